package unnamed;

/**
 * AppLovin SDK callbacks that were merged into TypedDelegate2: they read the SDK's own classes
 * (com.applovin.impl), which no served artifact holds under these names. Nothing in the app makes
 * one.
 */
public final class AppLovinEntryRoles implements com.applovin.impl.sdk.m.d, com.applovin.impl.w3.b {
    public final byte type;

    public AppLovinEntryRoles(byte b) {
        this.type = b;
    }

    @Override
    public Object a(Object obj) {
        return com.applovin.impl.y3.b((Long) obj);
    }

    @Override
    public Object apply(Object obj) {
        int i = this.type;
        com.applovin.impl.m5 entry = (com.applovin.impl.m5) obj;
        switch (i) {
            case 0:
                return com.applovin.impl.c3.v(entry);
            case 1:
                return com.applovin.impl.c3.u(entry);
            case 2:
                return com.applovin.impl.c3.w(entry);
            case 3:
                return com.applovin.impl.c3.x(entry);
            default:
                return com.applovin.impl.o3.h(entry);
        }
    }
}
