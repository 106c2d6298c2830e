/*
 * Callable that returns an AdSignalProvider from one of the owner's three sources, picked by
 * stage.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskResultCallable implements Callable {
    public final int stage;
    public final TaskOwner owner;

    public TaskResultCallable(TaskOwner taskOwner, int i10) {
        this.owner = taskOwner;
        this.stage = i10;
    }

    @Override
    public final Object call() {
        // Stage is shifted down by one: stage 2 reads the first source, 3 the second and 4 the
        // third, while stage 1 or any other value reaches the default branch.
        switch (this.stage - 1) {
            case 1:
                return (AdSignalProvider) this.owner.firstSource.provide();
            case 2:
                return (AdSignalProvider) this.owner.secondSource.provide();
            case 3:
                return (AdSignalProvider) this.owner.thirdSource.provide();
            default:
                // null is returned only if this helper call returns normally.
                CallbackHelper.throwIllegalArgument();
                return null;
        }
    }
}
