/*
 * A coroutine flow collector whose emit behaviour is picked by a byte kind fixed at construction,
 * with target and argument left untyped and cast per kind. For kind 0, target is a shared mutable
 * int counter and argument is a UI event handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionHandler2 implements FlowCollector {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ActionHandler2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0 counts emissions and passes the new count, starting at 1. The library's kinds (1 and
     * 2) are in ActionHandler2LibraryRoles.
     */
    @Override
    public final Object emit(Object value, Continuation continuation2) {
        byte kind = this.kind;
        Object done = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for a value that is not Unit, and it does so
                // before the counter moves.
                Unit unit = (Unit) value;
                ((Ref.IntRef) target).element++;
                ((UiEventHandler) argument).invoke(new Integer(((Ref.IntRef) target).element));
                return done;
            default:
                return done;
        }
    }
}
