/*
 * Bundles a session's collaborators with four settings that are read from a SessionConfig once and
 * stored in final fields, along with the creation time.
 */
package unnamed;

public final class SessionSnapshot {
    public final RequestSource requestSource;
    public final FutureChain futureChain;
    public final PropertyStore propertyStore;
    public final PropertyReader propertyReader;
    public final EventLogger eventLogger;
    public final long primaryDuration;
    public final LazyService lazyService;
    public final long secondaryDuration;
    public final long createdAt;
    public final boolean enabled;
    public final long timeout;

    /**
     * sessionConfig must be non-null; its getters are called only here, so the stored values stay
     * as they were at construction.
     */
    public SessionSnapshot(RequestSource requestSource, FutureChain futureChain, PropertyStore propertyStore, PropertyReader propertyReader, EventLogger eventLogger, LazyService lazyService, SessionConfig sessionConfig) {
        this.requestSource = requestSource;
        this.futureChain = futureChain;
        this.propertyStore = propertyStore;
        this.propertyReader = propertyReader;
        this.eventLogger = eventLogger;
        this.primaryDuration = sessionConfig.getPrimaryDuration();
        this.lazyService = lazyService;
        this.secondaryDuration = sessionConfig.getSecondaryDuration();
        // Wall-clock milliseconds at construction, comparable with other System.currentTimeMillis
        // readings.
        this.createdAt = System.currentTimeMillis();
        this.enabled = sessionConfig.isEnabled();
        this.timeout = sessionConfig.getTimeout();
    }
}
