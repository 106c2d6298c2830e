/*
 * Defines a message type for the yn9 runtime. The static initializer creates the shared default
 * instance and registers it through yn9.k under this class. f then answers the runtime's requests
 * by operation code.
 */
package unnamed;

public final class GeneratedSettingsMessage2 extends yn9 {
    private static final GeneratedSettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private i89 settingsValue;
    private j79 settingsFlags;

    // Dispatches on the operation code requested by the message runtime.
    @Override
    public final Object f(int i) {
        // The switch is on i - 1. So i = 1 returns the byte 1, i = 3 returns a jp9 built from the
        // default instance, and i = 4 returns a new message. i = 5 returns an mm8 over the
        // default, and i = 6 returns the default itself. Any other code, 2 included, throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                GeneratedSettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new jp9(defaultInstance, "", objects);
            }
            case 3:
                return new GeneratedSettingsMessage2();
            case 4:
                return new mm8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        GeneratedSettingsMessage2 defaultInstance = new GeneratedSettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        yn9.k(GeneratedSettingsMessage2.class, defaultInstance);
    }
}
