package unnamed;

/**
 * Posted to the gallery's view once a widget was pinned: it says so. This is DispatchRunnable's
 * kind 28 under another name.
 */
public final class FragmentRunnable implements Runnable {
    public final GalleryFragment fragment;
    public final byte mode;

    public FragmentRunnable(GalleryFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        new DispatchRunnable(fragment, mode).run();
    }
}
