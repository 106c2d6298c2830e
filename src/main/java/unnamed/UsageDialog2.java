package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Tells the user that the extra AI usage they bought is ready: its title and content, a CTA that
 * closes it, and onClose, which the screen that opened it runs when it closes (the AI screen
 * refreshes its quota). The content shows after the dialog's short delay.
 */
public final class UsageDialog2 extends BaseDialog {
    public final Activity activity;
    public final String title;
    public final String content;
    public final Callback onClose;
    public boolean ctaClicked;

    public UsageDialog2(Activity activity, String title, String content, Callback onClose) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.onClose = onClose;
        getBinding();
        if (getWindow() != null) {
            getWindow().setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_usage_success;
    }

    @Override
    public void bindViewData(androidx.databinding.ViewDataBinding binding) {
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.usage_success_title)).setText(title);
        ((TextView) root.findViewById(R.id.usage_success_content)).setText(content);
        root.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setupListeners() {
        View cta = getBinding().getRoot().findViewById(R.id.usage_success_cta);
        ViewAnimHelper.setClickListener(cta, new Callback2(this, (byte) 14));
    }

    @Override
    public void show() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Analytics.logEvent("Dlg_ExtraAI_Success_Show");
            super.show();
        }
        ViewAnimHelper.runDelayed(delayMillis, new DispatchTask3(this, (byte) 18));
    }

    @Override
    public void dismiss() {
        if (!ctaClicked) {
            Analytics.logEvent("Dlg_ExtraAI_Success_Close_Clicked");
        }
        super.dismiss();
        if (onClose != null) {
            onClose.invoke();
        }
    }
}
