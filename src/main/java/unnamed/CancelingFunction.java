/*
 * Callback whose action is chosen by kind. Kind 0 cancels a Retrofit Call and kind 1 cancels a
 * Canceller. Any other kind resumes a CancellableContinuation with whether the given list is
 * non-empty, but only while its state is a ContinuationState. Each case returns Unit.INSTANCE.
 */
package unnamed;

import retrofit2.Call;
import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public final class CancelingFunction implements ClickHandler {
    public final byte kind;
    public final Object target;

    /**
     * target must have the type that the case selected by kind casts it to; otherwise invoke
     * throws ClassCastException.
     */
    public CancelingFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ((Call) this.target).cancel();
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                ((Canceller) this.target).cancel();
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                if (((CancellableContinuation) this.target).getState() instanceof ContinuationState) {
                    ((CancellableContinuation) this.target).resumeWith(!((Collection) list).isEmpty());
                }
                return Unit.INSTANCE;
        }
    }

}
