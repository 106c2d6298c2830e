/*
 * Builds the main-thread CoroutineDispatcher once, when the class loads. A single
 * DispatcherFactory is turned into a list through MultiSourceIterable and SingleUseSequence, and
 * only the first element is kept. If one is found and the main Looper exists, the dispatcher wraps
 * a Handler on that Looper. Either missing piece ends in Logger2.fail, so the class cannot
 * initialise without both.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final CoroutineDispatcher mainDispatcher;

    static {
        Object obj;
        int i = SystemProps.value;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            // Any failure while building the factory iterator is rethrown as a
            // ServiceConfigurationError that keeps the original message and cause.
            iterator = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        MultiSourceIterable multiSourceIterable = new MultiSourceIterable(iterator, (byte) 2);
        Iterator it = ((Iterable) ListUtils5.toList(new SingleUseSequence(multiSourceIterable))).iterator();
        if (!it.hasNext()) {
            obj = null;
        } else {
            // Only the first element is used. Any further elements are still consumed from the
            // iterator but then discarded.
            obj = it.next();
            if (it.hasNext()) {
                do {
                    it.next();
                } while (it.hasNext());
            }
        }
        if (obj != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new CoroutineDispatcher(HandlerUtils.createHandler(mainLooper), false);
            } else {
                Logger2.fail("The main looper is not available");
                throw null;
            }
        } else {
            Logger2.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
