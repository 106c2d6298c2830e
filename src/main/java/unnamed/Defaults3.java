package unnamed;

public abstract class Defaults3 {
    public static final DispatchPolicy DEFAULT_POLICY = DispatchPolicy.DEFAULT;
    public static final BackgroundDispatcher DEFAULT_CONFIG;

    static {
        int marker = DispatcherDefaults.MARKER;
        // MusicController launches its path-update work on this dispatcher.
        DEFAULT_CONFIG = BackgroundDispatcher.INSTANCE;
    }
}
