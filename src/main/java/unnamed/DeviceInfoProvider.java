package unnamed;

/**
 * Which installation value a component gives (kind 7 target SDK, 8 min SDK, 9 device type, else installer).
 */
public class DeviceInfoProvider {
    public final int kind;

    public DeviceInfoProvider(int kind) {
        this.kind = kind;
    }
}
