package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final TypedHolder serializers;

    static {
        // Create empty HashMaps
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();

        // Local variables for keys and values
        Class<?> cls1 = SerializerRegistry.class;
        Class<?> cls2 = RequestConfig.class;
        Class<?> cls3 = TimeWindow.class;
        Class<?> cls4 = LogSourceMetrics.class;
        Class<?> cls5 = LogEventDropped.class;
        Class<?> cls6 = GlobalMetrics.class;
        Class<?> cls7 = CacheSizeData.class;

        // First pair: SerializerRegistry -> SerializerRegistryEncoder.INSTANCE
        SerializerRegistryEncoder encoder1 = SerializerRegistryEncoder.INSTANCE;
        map1.put(cls1, encoder1);
        map2.remove(cls1);

        // Second pair: RequestConfig -> RequestConfigEncoder.INSTANCE
        RequestConfigEncoder encoder2 = RequestConfigEncoder.INSTANCE;
        map1.put(cls2, encoder2);
        map2.remove(cls2);

        // Third pair: TimeWindow -> TimeWindowEncoder.INSTANCE
        TimeWindowEncoder encoder3 = TimeWindowEncoder.INSTANCE;
        map1.put(cls3, encoder3);
        map2.remove(cls3);

        // Fourth pair: LogSourceMetrics -> LogSourceMetricsEncoder.INSTANCE
        LogSourceMetricsEncoder encoder4 = LogSourceMetricsEncoder.INSTANCE;
        map1.put(cls4, encoder4);
        map2.remove(cls4);

        // Fifth pair: LogEventDropped -> LogEventDroppedEncoder.INSTANCE
        LogEventDroppedEncoder encoder5 = LogEventDroppedEncoder.INSTANCE;
        map1.put(cls5, encoder5);
        map2.remove(cls5);

        // Sixth pair: GlobalMetrics -> GlobalMetricsEncoder.INSTANCE
        GlobalMetricsEncoder encoder6 = GlobalMetricsEncoder.INSTANCE;
        map1.put(cls6, encoder6);
        map2.remove(cls6);

        // Seventh pair: CacheSizeData -> CacheSizeEncoder.INSTANCE
        CacheSizeEncoder encoder7 = CacheSizeEncoder.INSTANCE;
        map1.put(cls7, encoder7);
        map2.remove(cls7);

        // Create copies of the maps
        HashMap mapCopy1 = new HashMap(map1);
        HashMap mapCopy2 = new HashMap(map2);

        // Instantiate TypedHolder and assign to static field
        TypedHolder typedHolder = new TypedHolder(mapCopy1, mapCopy2, (byte) 10);
        serializers = typedHolder;
    }
}
