package unnamed;

/**
 * What a rewarded ad unlocks: the watermark's removal, a save, or the pro banner's offer.
 */
public enum ExportMode {
    WATERMARK,
    SAVE,
    BANNER
}
