/*
 * Shows a dialog on the preview screen that promotes another app. It fills a data-binding layout
 * with the app config, a title, a description and an image. It logs analytics events when the
 * dialog is shown and when it is closed. Callers construct it, call setContent to choose which
 * tool it promotes, and then show it. The stored type links the show event logged in setContent to
 * the close event logged in dismiss. The close button and the call-to-action button share one
 * handler class, told apart by a byte code.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.preview.PreviewActivity;

public final class CrossPromoDialog extends BaseDialog {
    public final PreviewActivity activity;
    /**
     * Tool id from setContent, narrowed to a byte; dismiss compares it with the activity's tool
     * ids to choose which close event to log.
     */
    public byte type;
    public boolean initialized;
    public final LaunchAppAction promo;
    public boolean closing;

    public CrossPromoDialog(PreviewActivity activity, LaunchAppAction promo) {
        super(activity);
        this.activity = activity;
        this.promo = promo;
        this.initialized = true;
        // The config model is bound by hand: dirty bit 1 is set under the binding's lock, then
        // notifyChange and requestRebind make the layout pick up the model on the next rebind.
        ToolbarBinding modelBinding = (ToolbarBinding) this.getBinding();
        modelBinding.model = AppConfig.getConfig();
        synchronized (modelBinding) {
            modelBinding.dirtyFlags |= 1L;
        }
        modelBinding.notifyChange();
        modelBinding.requestRebind();

        Window window = this.getWindow();
        if (window != null) {
            // Width is 91% of the screen in integer math, e.g. 1080 px gives 1080*91/100 = 982;
            // the height wraps the content.
            window.setLayout(getScreenWidth() * 91 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Window window2 = this.getWindow();
        if (window2 != null) {
            // A transparent window background lets the layout's own background show at the window
            // edges.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }

        ToolbarBinding binding = ((ToolbarBinding) this.getBinding());
        binding.layout.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_direct_another_app;
    }

    @Override
    public final void bindListeners() {
        // Both buttons use the same handler class, told apart by the byte passed in: 0 for close,
        // 1 for the call-to-action.
        AppCompatImageView closeButton = ((ToolbarBinding) this.getBinding()).closeButton;
        ViewAnimHelper.setClickListener(closeButton, new CrossPromoClickHandler(this, (byte) 0));

        AppCompatTextView ctaButton = ((ToolbarBinding) this.getBinding()).ctaButton;
        ViewAnimHelper.setClickListener(ctaButton, new CrossPromoClickHandler(this, (byte) 1));
    }

    @Override
    public final void dismiss() {
        // Close events are logged only while closing is unset. A type that matches none of the
        // three tool ids logs nothing, but the dialog is dismissed either way.
        if (!this.closing) {
           byte type = this.type;
           PreviewActivity activity = this.activity;

           if (type == activity.toolTextId) {
               Analytics.INSTANCE.getClass();
               Analytics.logEvent("CrossTextDlg_Close_Clicked");

           }
           else if (type == activity.toolBirthdayId) {
               Analytics.INSTANCE.getClass();
               Analytics.logEvent("CrossBirthdayDlg_Close_Clicked");
           }

           else if (type == activity.toolCutId) {
               Analytics.INSTANCE.getClass();
               Analytics.logEvent("CrossKutDlg_Close_Clicked");
           }
        }
        super.dismiss();
    }


    @Override
    public final void bindBinding(androidx.databinding.ViewDataBinding binding) {
        ToolbarBinding toolbarBinding = (ToolbarBinding) binding;
    }

    public final void setContent(int type, int imageRes, String title, String description) {

        // The int is narrowed to a byte, so ids compared with it in dismiss only match if they fit
        // the byte range.
        this.type = (byte) type;
        ((ToolbarBinding) this.getBinding()).title.setText(title);
        ((ToolbarBinding) this.getBinding()).description.setText(description);

        // Glide loads the drawable resource into the image view asynchronously, using the view's
        // context.
        com.bumptech.glide.Glide.with(((ToolbarBinding) this.getBinding()).image.getContext()).load(imageRes).into(((ToolbarBinding) this.getBinding()).image);
        PreviewActivity activity = this.activity;

        if (type == activity.toolTextId) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("CrossTextDlg_Show");

        }

        else if (type == activity.toolBirthdayId) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("CrossBirthdayDlg_Show");

        }

        else if (type == activity.toolCutId) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("CrossKutDlg_Show");
        }
    }

    @Override
    public final void show() {
        // Posted before super.show, the runnable with code 1 runs 150 ms later on this thread's
        // looper, after the dialog has been put on screen.
        Handler handler = new Handler();
        CrossPromoRunnable runnable = new CrossPromoRunnable(this, (byte) 1);
        handler.postDelayed(runnable, 150);

        super.show();
    }
}
