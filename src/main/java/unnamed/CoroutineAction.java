/*
 * Suspend lambda that, when resumed, updates a tab through Room. If a FilterDao is present, it
 * runs a TabUpdateTask against that DAO's database via DBUtil.performBlocking, using the
 * TrendingScore's position and tabId. It then completes with Unit. create binds a fresh copy of
 * the same session and request to a new continuation, and invoke runs that copy at once, so each
 * launch works on its own instance. The kind byte selects a branch, and both branches do the same
 * work.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final FilterDao session;
    public final TrendingScore request;

    /**
     * The arity 2 given to SuspendLambda matches the two-argument shape that invoke implements.
     */
    public CoroutineAction(FilterDao session, TrendingScore request, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.session = session;
        this.request = request;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {

        // Any kind other than 0 is normalized to 1 in the copy.
        switch (this.kind) {
            case (byte) 0:
            return new CoroutineAction(this.session, this.request, completion, (byte) 0);

            default:
            return new CoroutineAction(this.session, this.request, completion, (byte) 1);
        }

    }

    @Override
    public final Object invoke(Object ctx, Object completion) {

        switch (this.kind) {
            case (byte) 0:

            return ((CoroutineAction)
                    this.create((CoroutineScope)ctx, (Continuation)completion)
            ).invokeSuspend(Unit.INSTANCE);

            default:

            return ((CoroutineAction)
                    this.create((CoroutineScope)ctx, (Continuation)completion))
                    .invokeSuspend(
                            Unit.INSTANCE
                    );

        }
    }

    @Override
    public final Object invokeSuspend(Object value) {

        switch (this.kind) {
            case (byte) 0:

            ResultChecks.throwOnFailure(value);

            // A null session skips the database work but still completes normally with Unit.
            if (this.session != null) {

                String tabId = this.request.tabId;

                // The two flags are Room's read-only (false) and in-transaction (true) arguments,
                // so the task runs as a blocking write inside a transaction on the calling thread.
                androidx.room.util.DBUtil.performBlocking(
                        this.session.db,
                        false,
                        true,
                        new TabUpdateTask(this.request.position, tabId)
                );

            }

            return Unit.INSTANCE;

            default:

            ResultChecks.throwOnFailure(value);

            if (this.session != null) {

                String tabId = this.request.tabId;

                androidx.room.util.DBUtil.performBlocking(
                        this.session.db,
                        false,
                        true,
                        new TabUpdateTask(this.request.position, tabId)
                );

            }

            return Unit.INSTANCE;
        }
    }
}
