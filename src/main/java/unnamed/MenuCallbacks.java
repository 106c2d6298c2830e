package unnamed;

/**
 * The screen behind a saved video's or photo's options menu (IncludedLayouts): it hears that a
 * dialog opens over it, that a delete was asked for and that the delete was done.
 */
public interface MenuCallbacks {
    void onDialogOpened();

    void onDeleteClicked();

    void onDeleteConfirmed();
}
