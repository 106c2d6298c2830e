/*
 * Routes a back event from the dispatcher to its back callbacks, as a one-argument function whose
 * behaviour depends on mode. Mode 0 starts a gesture: it searches the deque from its end for the
 * last enabled callback, calls aVar.c() if a callback is already recorded in aVar.c, records the
 * new pick there and calls handleOnBackStarted. Any other mode sends progress to the recorded
 * callback, or to the last enabled one in the deque when none is recorded.
 */
package unnamed;

import kotlin.Unit;
import java.util.ListIterator;

public final class BackDispatchAction extends Lambda implements ClickHandler {
    public final byte mode;
    public final androidx.activity.a dispatcher;

    public BackDispatchAction(androidx.activity.a aVar, byte b) {
        super(1);
        this.mode = b;
        this.dispatcher = aVar;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object found = null;
        androidx.activity.a aVar = this.dispatcher;
        switch (mode) {
            case 0: {
                BackEvent backEvent = (BackEvent) obj;
                CallbackDeque callbackDeque = aVar.b;
                // Starting the iterator at getSize() and walking backward means the most recently
                // added enabled callback wins; for a deque [A enabled, B disabled, C enabled] the
                // result is C.
                ListIterator listIterator = callbackDeque.listIterator(callbackDeque.getSize());
                while (listIterator.hasPrevious()) {
                    Object candidate = listIterator.previous();
                    if (((BackCallback) candidate).isEnabled()) {
                        found = candidate;
                        break;
                    }
                }
                BackCallback backCallback = (BackCallback) found;
                if (aVar.c != null) {
                    aVar.c();
                }
                // The pick is stored even when it is null, so a later progress call with no
                // enabled callback finds nothing recorded and searches again.
                aVar.c = backCallback;
                if (backCallback != null) {
                    backCallback.handleOnBackStarted(backEvent);
                }
                return unit;
            }
            default: {
                BackEvent backEvent2 = (BackEvent) obj;
                BackCallback backCallback2 = aVar.c;
                // This fallback search does not store its result in aVar.c, so each progress event
                // without a recorded callback repeats the scan.
                if (backCallback2 == null) {
                    CallbackDeque callbackDeque2 = aVar.b;
                    ListIterator listIterator2 = callbackDeque2.listIterator(callbackDeque2.getSize());
                    while (listIterator2.hasPrevious()) {
                        Object candidate = listIterator2.previous();
                        if (((BackCallback) candidate).isEnabled()) {
                            found = candidate;
                            break;
                        }
                    }
                    backCallback2 = (BackCallback) found;
                }
                if (backCallback2 != null) {
                    backCallback2.handleOnBackProgressed(backEvent2);
                }
                return unit;
            }
        }
    }
}
