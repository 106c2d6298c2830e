/*
 * Guava Supplier singleton that creates one GmsFlags, wrapped in a SuppliedInstance, when the
 * class loads. get returns that held instance cast to GmsFlags.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class GmsFlagsHolder implements Supplier {
    public static final GmsFlagsHolder INSTANCE;
    public final SuppliedInstance provider;

    static {
        GmsFlagsHolder gmsFlagsHolder = new GmsFlagsHolder();
        INSTANCE = gmsFlagsHolder;
    }

    public GmsFlagsHolder() {
        GmsFlags gmsFlags = new GmsFlags();
        SuppliedInstance suppliedInstance = new SuppliedInstance(gmsFlags);
        this.provider = suppliedInstance;
    }

    /**
     * Touching INSTANCE forces the static initializer to run, so the flags object exists before
     * its first real use.
     */
    public static void warmUp() {
        GmsFlagsHolder gmsFlagsHolder = INSTANCE;
        gmsFlagsHolder.get();
    }

    @Override
    public final Object get() {
        SuppliedInstance suppliedInstance = this.provider;
        return (GmsFlags) suppliedInstance.instance;
    }
}
