package unnamed;

import android.view.View;

/**
 * A deferred job of the app's dialogs: type 5 shows the out-of-AI-usage dialog's content once it
 * is on screen.
 */
public final class DeferredTask implements Runnable {
    public final byte type;
    public Object target;

    public DeferredTask(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        View overlay = ((OutOfAiUsageBinding) ((ConfirmationDialog) this.target).getBinding()).processingOverlay;
        overlay.setVisibility(View.VISIBLE);
    }
}
