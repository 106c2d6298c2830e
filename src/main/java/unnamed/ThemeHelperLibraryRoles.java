package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * kotlinx-coroutines' own context folding, dispatcher defaulting and undispatched-frame search,
 * which were merged into ThemeHelper. Nothing in the app calls them, and they name the library's
 * internal frame and marker classes under shrunk names. Kept verbatim, out of the build.
 */
public abstract class ThemeHelperLibraryRoles {

    /**
     * Without copyable elements on either side, the two contexts are simply added. Otherwise the
     * left one is folded into a fresh context, and the right one is copied only when it holds
     * copyable elements.
     */
    public static final Operation combineContexts(Operation operation, Operation operation2, boolean z) {
        boolean booleanValue = ((Boolean) operation.fold(Boolean.FALSE, ContextFoldOp.IS_COPYABLE)).booleanValue();
        boolean booleanValue2 = ((Boolean) operation2.fold(Boolean.FALSE, ContextFoldOp.IS_COPYABLE)).booleanValue();
        if (!booleanValue && !booleanValue2) {
            return operation.plus(operation2);
        }
        ContextFoldOp foldOp = new ContextFoldOp((byte) 7, 2);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        Operation operation3 = (Operation) operation.fold(emptyCoroutineContext, foldOp);
        if (booleanValue2) {
            operation2 = (Operation) operation2.fold(emptyCoroutineContext, ContextFoldOp.COPY);
        }
        return operation3.plus(operation2);
    }
    /**
     * Adds the default dispatcher only when the combined context has no interceptor and is not
     * already that default.
     */
    public static final Operation resolveDispatcher(CoroutineScope coroutineScope, Operation operation) {
        Operation combined = combineContexts(coroutineScope.getContext(), operation, true);
        CoroutineContext coroutineContext = DispatcherHolder.DEFAULT_POLICY;
        if (combined != coroutineContext && combined.get(PriceFormatter2.interceptorKey) == null) {
            return combined.plus(coroutineContext);
        }
        return combined;
    }
    // walks the caller frames up to the nearest undispatched frame, stopping at a dispatched one
    public static final UndispatchedFrame updateUndispatched(Continuation continuation2, Operation operation, Object obj) {
        UndispatchedFrame undispatched;
        // Null unless this is a StackFrame continuation and the context carries the undispatched
        // marker.
        if (!(continuation2 instanceof StackFrame) || operation.get(UndispatchedMarker.KEY) == null) {
            return null;
        }
        StackFrame frame = (StackFrame) continuation2;
        while (true) {
            // The starting frame itself is tested only for being dispatched; the search for an
            // undispatched frame begins at its caller.
            if (frame instanceof DispatchedFrame) {
                undispatched = null;
                break;
            }
            frame = frame.getCallerFrame();
            if (frame == null) {
                undispatched = null;
                break;
            }
            if (frame instanceof UndispatchedFrame) {
                undispatched = (UndispatchedFrame) frame;
                break;
            }
        }
        if (undispatched != null) {
            // The found frame stores the context and value.
            undispatched.saveContext(operation, obj);
        }
        return undispatched;
    }
}
