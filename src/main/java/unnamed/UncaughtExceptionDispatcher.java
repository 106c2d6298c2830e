/*
 * Forwards a throwable to the uncaught-exception pre-handler that Thread exposes by reflection, on
 * devices below API 28 only. The lookup runs once, and its result, a Method or null, is cached in
 * _preHandler for later calls.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDispatcher extends AbstractContextElement implements ContextElement {

    /** 缓存的 getUncaughtExceptionPreHandler 方法, 仍为 this 时表示尚未查找 */
    private volatile Object _preHandler = this;

    public UncaughtExceptionDispatcher() {
        super(MultiTypeAdapterLibraryRoles.TYPE_1);
    }

    public final void handleException(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        Method method;
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object cached = _preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            Method candidate = null;
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                int modifiers = declaredMethod.getModifiers();
                // Only a public static method is kept, since it is invoked with a null receiver;
                // anything else caches null and turns forwarding off.
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                    candidate = declaredMethod;
                }
                method = candidate;
            } catch (Throwable ignored) {
                // Any lookup failure is cached as null, so later calls skip the reflection.
                method = null;
            }
            _preHandler = method;
        }
        Object handlerObject = null;
        if (method != null) {
            handlerObject = method.invoke(null, new Object[0]);
        }
        // A result that is not an UncaughtExceptionHandler, including null, is dropped and nothing
        // is forwarded.
        if (!(handlerObject instanceof Thread.UncaughtExceptionHandler)) {
            handlerObject = null;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handlerObject;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
