package unnamed;

/**
 * What the theme details screen does once its loading overlay is gone.
 */
public interface DetailsAction {
    void invoke();
}
