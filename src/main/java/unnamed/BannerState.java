package unnamed;

/** Where an inline banner slot of the AI Studio list stands. */
public enum BannerState {
    IDLE,
    LOADING,
    LOADED,
    FAILED
}
