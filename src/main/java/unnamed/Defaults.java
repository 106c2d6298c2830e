package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_FLAGS;

    static {
        // Stays 0 regardless of what ConfigConstants.flags holds.
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure ConfigConstants is initialized.
        int ignored = ConfigConstants.flags;
    }
}
