// Stand-in for Play Core's in-app update client (the Play Store service that installs a
// downloaded update); there is no Play Store here, so the service never binds.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Kind 1 runs the wrapped kind 0 task on the service's thread; kind 0 asks the service to install
 * the update, which without a Play Store fails with -9.
 */
public final class UpdateCompletionTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final TaskCompletionSource result;
    public final Object next;
    public final byte kind;

    public UpdateCompletionTask(Object owner, TaskCompletionSource source, TaskCompletionSource result, Object next, byte kind) {
        this.owner = owner;
        this.source = source;
        this.result = result;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) next).run();
        } else {
            result.trySetException(new UpdateFailedException(-9));
        }
    }
}
