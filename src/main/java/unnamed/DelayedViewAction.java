package unnamed;

import android.view.View;

/**
 * Shows a view of a screen later, e.g. the loading overlay's close button.
 */
public final class DelayedViewAction implements Runnable {
    public final BaseActivity activity;
    public final View view;
    public final byte kind;

    public DelayedViewAction(BaseActivity activity, View view, byte kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewAnimHelper.setVisible(view);
    }
}
