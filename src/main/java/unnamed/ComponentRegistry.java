/*
 * When the class is initialized, runs four SystemInfoCollector callables once through
 * CodecUtils.callSchedulerCallable, in the order 4, 1, 2, 3, and keeps only the kind 2 result as
 * registry.
 */
package unnamed;

public abstract class ComponentRegistry {
    public static final ProtoBaseMessage registry;

    static {
        CodecUtils.callSchedulerCallable(new SystemInfoCollector((byte) 4));
        CodecUtils.callSchedulerCallable(new SystemInfoCollector((byte) 1));
        registry = CodecUtils.callSchedulerCallable(new SystemInfoCollector((byte) 2));
        int dummy = ConstantsHolder2.VALUE;
        CodecUtils.callSchedulerCallable(new SystemInfoCollector((byte) 3));
    }
}
