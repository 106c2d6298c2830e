package unnamed;

public final class CoroutineAction extends SuspendLambdaImpl implements TwoArgFunction {
    public final byte kind;
    public final FilterDao session;
    public final TabEntry request;

    public CoroutineAction(FilterDao session, TabEntry request, Continuation2 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.session = session;
        this.request = request;
    }

    @Override
    public final Continuation2 create(Object event, Continuation2 completion) {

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
                    this.create((CoroutineScope)ctx, (Continuation2)completion)
            ).invokeSuspend(Unit.INSTANCE);

            default:

            return ((CoroutineAction)
                    this.create((CoroutineScope)ctx, (Continuation2)completion))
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

            if (this.session != null) {

                String tabId = this.request.tabId;

                TransitionDbUtils.runInTransaction(
                        this.session.database,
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

                TransitionDbUtils.runInTransaction(
                        this.session.database,
                        false,
                        true,
                        new TabUpdateTask(this.request.position, tabId)
                );

            }

            return Unit.INSTANCE;
        }
    }
}
