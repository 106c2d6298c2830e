package unnamed;

/**
 * Where an inline ad slot's load stands (AdHolder2.state): PENDING until a load starts, LOADING
 * from then on.
 */
public enum LoadState {
    PENDING,
    LOADING
}
