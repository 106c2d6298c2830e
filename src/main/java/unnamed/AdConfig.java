package unnamed;

/**
 * A fixed marker object that a class keeps in a static field (VideoItemMapper, BannerAdUtils,
 * AdHelper, ...); kind tells the markers apart.
 */
public final class AdConfig {
    public final byte kind;

    public AdConfig(byte kind) {
        this.kind = kind;
    }
}
