package unnamed;

import kotlin.coroutines.Continuation;

public final class ActionHandler2 implements ValueCollector {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionHandler2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The kind decides how value, target and argument are cast. Kind 0 counts emissions and passes
     * the new count, starting at 1. Kind 1 returns a suspension unchanged so the collector
     * suspends. Any other kind forwards to onResult.
     */
    @Override
    public final Object emit(Object value, Continuation continuation2) {
        byte kind = this.kind;
        Object done = VoidResult.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                VoidResult unit = (VoidResult) value;
                ((CounterHolder) target).count++;
                ((UiEventHandler) argument).invoke(new Integer(((CounterHolder) target).count));
                return done;
            case 1:
                Object outcome = ((ProcessItemCoroutine) target).process((TaskScope) argument, (PlaybackItem) value, continuation2);
                return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : done;
            default:
                ((ResultCallback3) target).onResult((ActionKey) argument, (ActionResult) value);
                return done;
        }
    }
}
