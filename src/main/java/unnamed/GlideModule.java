/*
 * A base class with empty hooks for applying options and registering components, plus two static
 * helpers: an emptiness check over an iterator and an executor wrapper.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executor;

public abstract class GlideModule {
    public void applyOptions(Context context, OptionsBuilder builder) {
    }

    public void registerComponents(Context context, com.bumptech.glide.a glide, com.bumptech.glide.Registry registry) {
    }

    public static void assertEmpty() {
        // The iterator comes from the shared empty list, so the early return is taken.
        Iterator it = Collections.EMPTY_LIST.iterator();
        if (!it.hasNext()) {
            return;
        }
        throw ExceptionUtil.unexpectedElement(it);
    }

    // The direct executor is returned as is; any other is bound to the future.
    public static Executor wrapExecutor(Executor executor, TrackedFuture future) {
        // A null executor fails here with NullPointerException, before the identity comparison.
        executor.getClass();
        return executor == DirectExecutor.INSTANCE ? executor : new FutureBoundExecutor(executor, future);
    }
}
