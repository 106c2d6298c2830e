package unnamed;

/**
 * A named value about the app's installation (target SDK, device type, installer).
 */
public final class InstallerInfo {
    public final String name;
    public final String value;

    public InstallerInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
