/*
 * Wraps a flow state as a subscription and keeps it for later reads.
 */
package unnamed;

public final class ConfigHolder2 extends FlowSubscription {
    public final FlowState config;

    public ConfigHolder2(FlowState config) {
        this.config = config;
    }
}
