package unnamed;

/** Told when the gallery adapter's item lists are replaced. */
public interface GalleryChangeCallback {
    void onItemsChanged();
}
