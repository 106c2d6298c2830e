/*
 * Dialog on dialog_usage_about, sized to 90% of the screen width over a transparent background.
 * Its CTA goes to ActionDispatcher kind 0, and show schedules LazyProvider2 kind 1 after
 * delayMillis.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Explains the AI usage on the usage screen's "about" button: its content shows after the
 * dialog's short delay, and its CTA closes it.
 */
public final class UsageDialog extends BaseDialog {
    public final Activity activity;
    public boolean ctaClicked;

    public UsageDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        getBinding();
        if (getWindow() != null) {
            // Integer percent: on a 1080 px wide screen, 1080 * 90 / 100 = 972 px; the height
            // wraps the content.
            getWindow().setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usage_about;
    }

    @Override
    public void setupListeners() {
        ViewAnimHelper.setClickListener(((UsageDialogBinding) getBinding()).ctaButton, new ActionDispatcher(this, (byte) 0));
    }

    @Override
    public void show() {
        // For a finishing or destroyed activity the dialog is not shown, but the delayed task is
        // still scheduled.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            super.show();
        }
        ViewAnimHelper.runDelayed(delayMillis, new LazyProvider2(this, (byte) 1));
    }
}
