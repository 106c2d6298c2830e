/*
 * Proxy handler that forwards each call to target by reflection. It loads the method's declaring
 * class through the ProxyTarget class loader, finds the declared method with the same name and
 * parameter types, and invokes it on target. Exceptions from the target method are rethrown
 * unwrapped, while other reflection failures are reported through CallbackHelper and return null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final ProxyTarget target;

    public ReflectiveInvocationHandler(ProxyTarget target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ProxyTarget receiver = this.target;
        ClassLoader loader = ProxyTarget.class.getClassLoader();

        try {
            String name = method.getDeclaringClass().getName();
            Class<?> cls = Class.forName(name, true, loader);

            Class[] paramTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared in that class itself, not inherited
            // ones.
            java.lang.reflect.Method reflected =
                    cls.getDeclaredMethod(method.getName(), paramTypes);

            return reflected.invoke(receiver, args);
        } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex) {
            CallbackHelper.reportFailure("Reflection failed for method ", method, ex);
            return null;
        }
    }
}
