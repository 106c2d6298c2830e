package unnamed;

/** Posted to the gallery's view once a widget was added: the widget row is drawn again. */
public final class FragmentRunnable implements Runnable {
    public final GalleryFragment fragment;
    public final byte mode;

    public FragmentRunnable(GalleryFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        GalleryWidgetHelper.updateWidgets(fragment);
    }
}
