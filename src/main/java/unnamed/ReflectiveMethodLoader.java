/*
 * Starts resolving a named method in the background as soon as it is built: the constructor stores
 * the lookup inputs and then submits a ResolveMethodTask on the owner's executor. resolvedMethod
 * is volatile and resolvedLatch starts at one, so other threads can wait for the result.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class ReflectiveMethodLoader {
    public final MethodOwner owner;
    public final String methodName;
    public final String alternateName;
    public final Class[] parameterTypes;
    public volatile Method resolvedMethod;
    public final CountDownLatch resolvedLatch;

    public ReflectiveMethodLoader(MethodOwner owner, String name, String alternate, Class... paramTypes) {
        this.resolvedMethod = null;
        this.resolvedLatch = new CountDownLatch(1);
        this.owner = owner;
        this.methodName = name;
        this.alternateName = alternate;
        this.parameterTypes = paramTypes;
        // Submitted last, after every field is set, because the task receives this object.
        owner.executor.submit(new ResolveMethodTask(this, (byte) 19));
    }
}
