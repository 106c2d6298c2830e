/*
 * Callable base class that looks up a method by name and signature through its owning
 * AdServiceHost and times a call to it. The found method is stored in cachedMethod before
 * invokeTarget runs, so subclasses can invoke it from there. If the owner has an analytics logger,
 * the elapsed time is logged with the event type and id given at construction.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveCall implements Callable {
    public Method cachedMethod;
    public final AdServiceHost owner;
    public final String methodName;
    public final String signature;
    public final ResultCallback2 listener;
    public final int eventId;
    public final byte eventType;

    /**
     * The int event type is narrowed to a byte, which keeps only its low 8 bits; 300 becomes 44.
     */
    public ReflectiveCall(AdServiceHost adServiceHost, String str, String str2, ResultCallback2 resultCallback2, int i, int i2) {
        this.owner = adServiceHost;
        this.methodName = str;
        this.signature = str2;
        this.listener = resultCallback2;
        this.eventId = i;
        this.eventType = (byte) i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            long nanoTime = System.nanoTime();
            Method findMethod = this.owner.findMethod(this.methodName, this.signature);
            this.cachedMethod = findMethod;
            if (findMethod != null) {
                invokeTarget();
                AdServiceHost adServiceHost = this.owner;
                // Elapsed time is reported in microseconds; Integer.MIN_VALUE disables reporting.
                if (adServiceHost.analyticsLogger != null && this.eventId != Integer.MIN_VALUE) {
                    adServiceHost.analyticsLogger.log(this.eventType, this.eventId, (System.nanoTime() - nanoTime) / 1000, null, null);
                    return null;
                }
                return null;
            }
            return null;
        } catch (InvocationTargetException unused) {
            return null;
        } catch (IllegalAccessException unused2) {
            return null;
        }
    }

    public abstract void invokeTarget() throws IllegalAccessException, InvocationTargetException;
}
