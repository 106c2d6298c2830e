/*
 * Invokes a supplied method with "" as receiver and copies its results into the session record of
 * a callback. The constructors choose a mode. Mode 0 takes a payload source that supplies the call
 * arguments and expects two strings back. Mode 1 takes a map of network capabilities and two
 * longs, and expects three longs back. Each constructor hands two encoded strings and a metric
 * looked up from the logger to the base class.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveInvoker extends InvokerBase {
    /**
     * Set to 0 by the payload constructor and 1 by the map constructor.
     */
    public final byte mode;
    public final Object source;

    public ReflectiveInvoker(ResultCallback2 callback, InvokerContext context, PayloadSource payload, MetricsLogger metricsLogger) {
        super("Sg9wh/uRZZt11trI0/ArQR457JKvhvXPZq07aU70olp83YOM+BSyiAIXktC8LJHR", "EzsZPxHde//8PaxXqjETRoZ/+tCf60bKZdwrCpNCQLk=", callback, context, metricsLogger.lookup(116));
        this.mode = 0;
        this.source = payload;
    }

    public ReflectiveInvoker(ResultCallback2 callback, InvokerContext context, Map map, MetricsLogger metricsLogger) {
        super("lgB22o3+xtO6b1PB1kHO8Agbi+6HbLXaRU20SARWIrq6m129Ofvaya/yhX25r56V", "Rqk2tq5zRAYapYluu1wAppyX64RE9M13E2H+pIaATIY=", callback, context, metricsLogger.lookup(118));
        this.mode = 1;
        this.source = map;
    }

    @Override // unnamed.InvokerBase
    public final void invoke(Method method, ResultCallback2 callback) throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            case 1:
                Map map = (Map) this.source;
                // Map entries are read by the keys "ntc", "vs" and "vf". A missing key passes
                // null, and a value of the wrong type throws ClassCastException.
                Object[] results = (Object[]) method.invoke("", (NetworkCapabilities) map.get("ntc"), (Long) map.get("vs"), (Long) map.get("vf"));
                // A null result array throws here, before the record is touched.
                results.getClass();
                // The writes hold the callback's lock, so they are grouped with respect to other
                // code that locks the same callback.
                synchronized (callback) {
                    long mainValue = ((Long) results[0]).longValue();
                    // prepareWrite runs before each setter call on the record.
                    callback.prepareWrite();
                    ((SessionRecord) callback.record).setMainMetric(mainValue);
                    long extraValue = ((Long) results[1]).longValue();
                    // Negative results are not stored
                    if (extraValue >= 0) {
                        callback.prepareWrite();
                        ((SessionRecord) callback.record).setExtraMetric(extraValue);
                    }
                    long auxValue = ((Long) results[2]).longValue();
                    // Like the extra metric, the aux value is stored only when it is zero or
                    // greater, so -1 leaves the field unchanged.
                    if (auxValue >= 0) {
                        callback.prepareWrite();
                        ((SessionRecord) callback.record).setAuxMetric(auxValue);
                    }
                }
                return;
            default:
                // The arguments come from the payload's toArguments array, spread into the call.
                Object[] payloadResults = (Object[]) method.invoke("", ((PayloadSource) this.source).toArguments());
                payloadResults.getClass();
                synchronized (callback) {
                    String mainText = (String) payloadResults[0];
                    callback.prepareWrite();
                    ((SessionRecord) callback.record).setMainText(mainText);
                    String extraText = (String) payloadResults[1];
                    // Unlike the metric branch, both strings are stored unconditionally, including
                    // null.
                    callback.prepareWrite();
                    ((SessionRecord) callback.record).setExtraText(extraText);
                }
                return;
        }
    }
}
