/*
 * Times one request under requestKey: g stores the current elapsedRealtime in timings.c, and b
 * later removes that start and stores the elapsed milliseconds in timings.d under the request's g
 * name, so a start of 1000 and an end of 1250 give 250. b without an earlier g does nothing, and a
 * second g replaces the start.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class RequestTimer implements nz6, yx6 {
    public final dq0 owner;
    public final uv6 timings;
    public final po7 request;
    public final String requestKey;

    public RequestTimer(dq0 owner, uv6 timings, po7 request, String requestKey) {
        this.owner = owner;
        this.timings = timings;
        this.request = request;
        this.requestKey = requestKey;
    }

    @Override
    public final void g() {
        this.owner.getClass();
        Long start = SystemClock.elapsedRealtime();
        this.timings.c.put(this.requestKey, start);
    }

    @Override
    public final void b() {
        this.owner.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String name = this.request.g;
        uv6 registry = this.timings;
        ConcurrentHashMap concurrentHashMap = registry.c;
        String key = this.requestKey;
        Long l = (Long) concurrentHashMap.get(key);
        if (l == null) {
            return;
        }
        concurrentHashMap.remove(key);
        registry.d.put(name, elapsedRealtime - l.longValue());
    }
}
