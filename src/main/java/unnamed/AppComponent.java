package unnamed;

/** What the application's older start code asks its component for. */
public interface AppComponent {
    PrefsStore getPreferences();
}
