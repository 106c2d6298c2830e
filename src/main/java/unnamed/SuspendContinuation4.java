/*
 * Holds resumable state for MemoryPhotoLoader.queryMemories; on resume it stores the result, sets
 * the sign bit of label, and re-enters queryMemories with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class SuspendContinuation4 extends ContinuationImpl {
    public boolean isComplete;
    public ArrayList collected;
    public Object result;
    public int label;
    public final MemoryPhotoLoader owner;

    public SuspendContinuation4(MemoryPhotoLoader loader, ContinuationImpl completion) {
        super(completion);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.queryMemories(false, this);
    }
}
