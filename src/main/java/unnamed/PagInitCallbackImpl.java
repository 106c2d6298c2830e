/*
 * Turns PAGSdk initialization callbacks into the completion of a PendingResult, in each case
 * completing first and clearing PermissionChecker.pendingResult second.
 */
package unnamed;

import kotlin.Unit;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Completes the pending init result with the outcome and clears
 * {@link PermissionChecker#pendingResult} afterwards.
 */
public final class PagInitCallbackImpl implements PAGSdk.PAGInitCallback {
    public final PendingResult listener;

    public PagInitCallbackImpl(PendingResult listener) {
        this.listener = listener;
    }

    @Override
    public final void fail(int code, String msg) {
        // For example, code 1 with message timeout gives "PAGSdk init failed: code=1 msg=timeout",
        // wrapped in an ExceptionalCompletion.
        Exception ex = new Exception("PAGSdk init failed: code=" + code + " msg=" + msg);
        listener.complete(new ExceptionalCompletion(ex, false));
        PermissionChecker.pendingResult = null;
    }

    @Override
    public final void success() {
        listener.complete(Unit.INSTANCE);
        PermissionChecker.pendingResult = null;
    }
}
