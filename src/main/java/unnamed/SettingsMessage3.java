/*
 * Protocol-buffer-lite style message whose entries are kept in an UnknownFields map. One default
 * instance is created and registered at class load. parseFrom parses a file stream starting from
 * that default instance and passes the result through checkInitialized. dynamicMethod answers the
 * message runtime's per-operation requests: an initialization byte, schema info, a new instance, a
 * builder, the default instance or the shared parser.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Collections;
import java.util.Map;

public final class SettingsMessage3 extends GeneratedMessage {
    /**
     * Created lazily by dynamicMethod with double-checked locking; volatile makes the stored
     * parser visible to other threads once published.
     */
    private static volatile MessageParser2 PARSER;
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private UnknownFields unknownFields = UnknownFields.EMPTY;

    static {
        // Registration at class load lets the message runtime find the default instance by class.
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage3 parseFrom(FileInputStream fileInputStream) {
        SettingsMessage3 settingsMessage3 = DEFAULT_INSTANCE;
        StreamInput streamInput = new StreamInput(fileInputStream);
        InstanceHolder instanceHolder = InstanceHolder.instance;
        int limit = MemoryConstants.DEFAULT_LIMIT;
        GeneratedMessage generatedMessage = GeneratedMessage.parsePartialFrom(settingsMessage3, streamInput, InstanceHolder.EMPTY);
        GeneratedMessage.checkInitialized(generatedMessage);
        return (SettingsMessage3) generatedMessage;
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copy on write: a map that is not mutable is copied the first time a mutable view is needed,
     * and the copy replaces the field so later calls reuse it.
     */
    public final UnknownFields getMutableUnknownFields() {
        UnknownFields current = this.unknownFields;
        UnknownFields result = current;
        if (!current.isMutable) {
            result = current.mutableCopy();
            this.unknownFields = result;
        }
        return result;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        MessageParser2 messageParser2;
        // The int is first mapped to an ordinal; ordinal 0 reports the byte 1.
        int ordinal = ListUtils.ordinalOf(i);
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            SettingsMessage3 settingsMessage3 = DEFAULT_INSTANCE;
            // Schema info is built from the default instance and DescriptorHolder.fieldSchema.
            return new MessageInfoFactory(settingsMessage3, "", new Object[]{"", DescriptorHolder.fieldSchema});
        } else if (ordinal == 3) {
            return new SettingsMessage3();
        } else {
            if (ordinal == 4) {
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // The fast path reads the volatile field without locking; callers that find it
                // null enter the synchronized block, where it is checked again so only one
                // LazyParser2 is ever stored.
                MessageParser2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SettingsMessage3.class) {
                    messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new LazyParser2(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                }
                return messageParser2;
            }
            throw null;
        }
    }

    public final int getEntryCount() {
        return this.unknownFields.size();
    }

    public final Map getEntries() {
        // Wrapped read-only, so callers cannot change entries through the returned view.
        return Collections.unmodifiableMap(this.unknownFields);
    }
}
