package unnamed;

/**
 * The collectors that were merged into ActionHandler2 besides the app's tick counter (kind 0): kind
 * 1 hands each item to a coroutine's process step (ProcessItemCoroutine), any other kind hands each
 * result of a library's combined tagged flows on to onResult (made only in
 * SuspendLambdaTaskLibraryRoles). They read classes that no served artifact holds under these
 * names, and nothing in the app makes one.
 */
public final class ActionHandler2LibraryRoles implements ValueCollector {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionHandler2LibraryRoles(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation2) {
        byte kind = this.kind;
        Object done = VoidResult.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 1:
                Object outcome = ((ProcessItemCoroutine) target).process((TaskScope) argument, (PlaybackItem) value, continuation2);
                return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : done;
            default:
                ((ResultCallback3) target).onResult((ActionKey) argument, (ActionResult) value);
                return done;
        }
    }
}
