package unnamed;

/** Told by ProCheckHelper whether the item just chosen makes the project use a pro feature. */
public interface ProStateListener {
    void onProStateChanged(boolean isPro);
}
