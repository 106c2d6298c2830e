/*
 * Builds one SessionRecord at class initialization and exposes it as a shared constant.
 */
package unnamed;

public final class DefaultSettingsHolder {
    public static final SessionRecord DEFAULT_SETTINGS;

    static {
        AbstractWrapper wrapper = SessionRecord.newBuilder();
        // The wrapped message must be made mutable before the setter below writes to it.
        wrapper.ensureMutable();
        ((SessionRecord) wrapper.message).setStringValue("");
        DEFAULT_SETTINGS = (SessionRecord) wrapper.build();
    }
}
