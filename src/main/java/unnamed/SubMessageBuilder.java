/*
 * Builder step that sets the watermark config on a ConfigMessage3 it wraps.
 */
package unnamed;

public final class SubMessageBuilder extends AbstractWrapper {
    public SubMessageBuilder(GeneratedMessage message) {
        super(message);
    }

    public final void setSubMessage(WatermarkConfig config) {
        // Runs before the setter so the write lands on the instance the builder holds after the
        // copy step.
        copyOnWrite();
        // Throws ClassCastException if the wrapped message is not a ConfigMessage3.
        ConfigMessage3 configMessage = (ConfigMessage3) this.instance;
        configMessage.setWatermarkConfig(config);
    }
}
