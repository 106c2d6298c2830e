/*
 * Continuation that acts when a Play services task succeeds. It reads bytes from a wrapped source
 * and, if the task's result is ready, writes them through its writer with mode 0 and the stored
 * flags, then finishes and sends. It returns TRUE for a successful task and FALSE otherwise.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class WriteBytesContinuation implements Continuation {
    public final short flags;
    public final ReadOnlyWrapper bytesSource;

    public WriteBytesContinuation(ReadOnlyWrapper readOnlyWrapper, int i) {
        this.bytesSource = readOnlyWrapper;
        // The int is narrowed to a short, keeping only its low 16 bits.
        this.flags = (short) i;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            short s = this.flags;
            WriteResult result = (WriteResult) task.getResult();
            // The bytes are read even when the writer turns out not to be ready.
            byte[] b = ((ByteSource) this.bytesSource.get()).read();
            try {
                // Lets the RemoteException handler compile; the writer's calls don't declare it
                if (false) {
                    throw (RemoteException) null;
                }
                if (result.ready) {
                    ByteWriter writer = result.writer;
                    writer.write(b);
                    writer.setMode(0);
                    writer.setFlags(s);
                    writer.finish();
                    writer.send();
                }
            } catch (RemoteException unused) {
            }
            // A RemoteException from the writer is swallowed, so a successful task still returns
            // TRUE.
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
