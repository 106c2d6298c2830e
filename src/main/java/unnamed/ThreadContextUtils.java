/*
 * Installs and restores the thread-local values that context elements carry while a coroutine runs
 * on a thread. updateThreadContext returns the previous state, and the caller must later hand that
 * state, with the same context, to restoreThreadContext. callWithReceiver runs a two-argument
 * block with a continuation wrapped for the caller's context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** kotlinx-coroutines' thread context helpers and a coroutine start (copies of the libraries' internals). */
public abstract class ThreadContextUtils implements CoroutineMarker {
    /**
     * Returned when there is nothing to install, so restoreThreadContext can return at once on
     * seeing it.
     */
    public static final ChannelSymbol NO_THREAD_ELEMENTS_MARKER = new ChannelSymbol("NO_THREAD_ELEMENTS", (byte) 2);
    public static final int ZERO = 0;

    public static final void restoreThreadContext(Operation context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS_MARKER) return;

        // A single element's old value comes back as a plain object. The element is found again in
        // the context through RESTORE, and its thread local is reset to that value.
        if (!(oldState instanceof ThreadLocalState state)) {
            Object e = context.get(null, ThreadContextKeys.RESTORE);
            ((ThreadLocalSlot) e).threadLocal.set(oldState);
            return;
        }

        // Several slots are restored last first, in reverse of how they were filled. Zero slots
        // give i = -1, and nothing is done.
        int i = state.slots.length - 1;
        if (i < 0) return;

        while (true) {
            ThreadLocalSlot slot = state.slots[i];
            Object value = state.values[i];
            slot.threadLocal.set(value);
            if (--i < 0) break;
        }

    }

    public static final Object updateThreadContext(Operation context, Object countOrElement) {
        // Autoboxing caches small Integers, so a lookup that yields 0 returns this same object and
        // the identity check below holds.
        Integer zero = 0;
        // Without a given count or element, it comes from folding the context with UPDATE,
        // starting from the boxed zero.
        if (countOrElement == null) countOrElement = context.get(zero, ThreadContextKeys.UPDATE);

        // identity check against the boxed zero
        if (countOrElement == zero) {
            return NO_THREAD_ELEMENTS_MARKER;
        }

        // For a count, a state with that many slots is filled by folding with CREATE. That state
        // is the old state restoreThreadContext receives.
        if (countOrElement instanceof Integer) {
            ThreadLocalState state = new ThreadLocalState(((Number) countOrElement).intValue(), context);
            return context.get(state, ThreadContextKeys.CREATE);
        }

        // Otherwise the value is one element. Its thread local's current value is kept as the old
        // state, and the element's saved value is installed.
        ThreadLocalSlot slot = (ThreadLocalSlot) countOrElement;
        ThreadLocal local = slot.threadLocal;
        Object oldValue = local.get();

        local.set(slot.savedValue);

        return oldValue;
    }

    /**
     * Wraps the continuation, using a lighter wrapper for EmptyContext, then invokes block with
     * the receiver.
     */
    public static Object callWithReceiver(Function2 block, Object receiver, Continuation continuation) {
        // Throws NullPointerException right away if block is null.
        block.getClass();

        Operation ctx = continuation.getContext();
        ContinuationBase wrapped =
                ctx == EmptyContext.INSTANCE
                        ? new EmptyContextContinuation(continuation)
                        : new ContextContinuation(continuation, ctx);

        // block must take exactly two arguments: the receiver and the continuation.
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapped);
    }
}
