package unnamed;

/** The app-wide settings object that screens read; instance is null until one is set. */
public final class AppConfig {
    public static AppConfig instance;

    public static AppConfig getConfig() {
        return instance;
    }
}
