/*
 * Message type holding a choice code, an enabled flag, a double score, an items list and two
 * strings, with presence of optional fields kept as bits of bitField0_. Its default instance is
 * passed to o79.f at class load. The c method maps operation codes through MethodInvokeMap.indices
 * to a new instance, builder, schema data, the default instance or a lazily shared parser. The
 * getters read fields directly, except getChoice, which converts the raw code first.
 */
package unnamed;

import java.util.List;

public final class ClipSettings extends o79 {
    private static final ClipSettings DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int choiceCode_;
    private boolean enabled_;
    private double score_;
    private e99 items_ = pd9.e;
    private String title_ = "";
    private String description_ = "";

    static {
        ClipSettings clipSettings = new ClipSettings();
        DEFAULT_INSTANCE = clipSettings;
        o79.f(ClipSettings.class, clipSettings);
    }

    @Override // unnamed.o79
    public final Object c(int i) {
        // The table is read at i - 1, so i must be at least 1. A code beyond the table throws
        // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 7 reaches Logger.fail.
        switch (MethodInvokeMap.indices[i - 1]) {
            case 1:
                return new ClipSettings();
            case 2:
                return new InstanceBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", MessageFieldVerifier.INSTANCE, "", ClipSettings.class, "", "", "", ""};
                ClipSettings clipSettings = DEFAULT_INSTANCE;
                return new ud9(clipSettings, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ClipSettings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser((byte) 23);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger.fail();
                return null;
        }
    }

    public final double getScore() {
        return this.score_;
    }

    public final int getChoice() {
        // A result of 0 from forNumber is reported as 1, so this getter never returns 0.
        int choice = ClipSettingsChoiceCode.forNumber(this.choiceCode_);
        return choice == 0 ? 1 : choice;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    /**
     * The masks 4, 8 and 16 test separate bits of bitField0_, so each presence check is
     * independent of the others.
     */
    public final boolean hasThumbnail() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasDuration() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 4) != 0;
    }
}
