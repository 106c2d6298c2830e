/*
 * Reflective call that passes a network's capabilities and two long values to a cached static
 * method. It parses the returned string into up to three Long values and writes them into the
 * listener's SessionRecord while holding the listener's lock. Construction hands two fixed
 * strings, the listener, an int and 11 to ReflectiveCall.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class TrafficSampleTask extends ReflectiveCall {
    public final ConnectionListener networkSource;
    public final long sampleStart;
    public final long sampleEnd;
    public TrafficSampleTask(AdServiceHost context, ResultCallback2 listener, int rxBytes, ConnectionListener networkSource, long txBytes, long worker) {
        super(
                context,
                "0RGuaC1LZ8p4RZIWK5IFPvVh1XqX7pdLKGQgqTXZ1mkub6VwNtebK8xyUGpHkvMn",
                "mIcXOfgrOloP6pQFjXZ3aL2iJ7mq+own2SaqzDvu6Tk=",
                listener,
                rxBytes,
                11);
        this.networkSource = networkSource;
        // The constructor parameter txBytes becomes sampleStart, and worker becomes sampleEnd.
        this.sampleStart = txBytes;
        this.sampleEnd = worker;
    }
    @Override
    public final void invokeTarget() throws IllegalAccessException, InvocationTargetException {
        ConnectionListener networkSource = this.networkSource;
     // A null networkSource skips the call and all writes.
     if (networkSource != null) {
      String raw = (String) this.cachedMethod.invoke(null, (NetworkCapabilities) networkSource.networkCapabilities,sampleStart  ,sampleEnd);
         SampleResult result = new SampleResult();
         // Keys 0, 1 and 2 map to first, second and third. A null map leaves the result fields as
         // SampleResult created them.
         HashMap map = ImageLoader.parseValues(raw);

         if (map != null) {

             result.first = (Long) map.get(0);
             result.second = (Long) map.get(1);
             result.third = (Long) map.get(2);
         }
         AbstractWrapper listener = this.listener;
         // Locking on the listener keeps the ensureReady calls and the three writes from
         // interleaving with other code that locks the same listener.
         synchronized (listener) {
             long hitCount = result.first;
             listener.ensureReady();
           ((SessionRecord)listener.session).setFirst(hitCount);
             // first is always written, while second and third are written only when non-negative.
             // Values 5, -1 and 3 set first to 5 and third to 3 and leave second unchanged.
             boolean result1 = (Long)result.second>=0;
             if (result1) {
                 long missCount = result.second;
                 listener.ensureReady();
                 (( SessionRecord)listener.session).setSecond(missCount);
             }
             boolean result2 = (Long)result.third>=0;
             if (result2) {
                 long evictionCount = result.third;
                 listener.ensureReady();
                 ((SessionRecord)listener.session).setThird(evictionCount);
             }
         }
     }

    }
}
