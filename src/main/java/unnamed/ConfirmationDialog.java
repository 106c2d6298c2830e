/*
 * A dialog in one of two forms, chosen by the constructor used: variant 0, for an activity and a
 * VideoAIAddPhotoAction, shows the out-of-AI-usage layout, and variant 1, for EditActivity and
 * QuitDialogArgs, shows a save or quit layout whose wording follows saveMode. Each override
 * switches on variant to pick the layout, wire buttons to click actions carrying this dialog and a
 * byte code, fill texts and log analytics. The public flags cancelled and actionTaken decide
 * whether dismiss logs a close, so a handler that sets them before dismissing keeps that close
 * unlogged.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

public final class ConfirmationDialog extends BaseDialog {
    /**
     * 0 or 1, fixed by the constructor and read by every override.
     */
    public final byte variant;
    /**
     * VideoAIAddPhotoAction for variant 0, QuitDialogArgs for variant 1, which dismiss casts it
     * back to.
     */
    public final Object owner;

    public final Activity activity;

    /**
     * Read only by variant 1's dismiss; when true, no close event is logged.
     */
    public boolean cancelled;

    /**
     * Variant 1: true picks the save-your-changes and quit texts and QuitSaveDlg events, false the
     * change-apply and keep-editing texts and RenderDlg events; variant 0's constructor leaves it
     * false.
     */
    public boolean saveMode;

    /** Set once a button acted, so closing is not logged as a plain close. */
    public boolean actionTaken;

    /** How long, in ms, before the delayed show task runs. */
    public byte showDelay = 100;

    /** The app state the layout's binding reads (theme and the like). */
    public final Supplier appState = () -> prefsStore;

    public ConfirmationDialog(Activity activity, VideoAIAddPhotoAction addPhotoAction) {
        super(activity);
        this.variant = (byte) 0;
        this.activity = activity;
        this.owner = addPhotoAction;
        OutOfAiUsageBinding binding = (OutOfAiUsageBinding) getBinding();
        appState.get();
        Window window = getWindow();
        if (window != null) {
            // -2 is wrap-content height; a 1080-pixel-wide screen gives a 972-pixel dialog.
            window.setLayout((getScreenWidth() * 90) / 100, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = ((OutOfAiUsageBinding) getBinding()).processingOverlay;
        view.setVisibility(View.GONE);
    }

    public ConfirmationDialog(EditActivity detailEditActivity, boolean mode, QuitDialogArgs quitDialogArgs) {
        super(detailEditActivity);
        this.variant = (byte) 1;
        this.activity = detailEditActivity;
        this.saveMode = mode;
        this.owner = quitDialogArgs;
        SaveDialogBinding saveBinding = (SaveDialogBinding) getBinding();
        saveBinding.appState = appState.get();
        // Marking the lowest dirty bit under the binding's lock, then notifying and invalidating,
        // makes the binding rebind with the new app state.
        synchronized (saveBinding) {
            saveBinding.dirtyFlags |= 1L;
        }
        saveBinding.notifyChange();
        saveBinding.invalidateAll();
        Window window = getWindow();
        if (window != null) {
            // 93% here, with integer division: 1080 pixels gives 1004.
            window.setLayout((getScreenWidth() * 93) / 100, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = ((SaveDialogBinding) getBinding()).processingOverlay;
        view.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        switch (this.variant) {
            case 0:
                return R.layout.dialog_out_of_ai_video_usage;
            default:
                return R.layout.dialog_fragment_save;
        }
    }

    @Override
    public final void bindViews() {
        // The byte code tells the shared click class which button fired: variant 0 uses 0 for the
        // no-ad view and 1 for close, variant 1 uses 0 to 3 for right text, left text, top image
        // and close frame.
        switch (this.variant) {
            case 0:
                LinearLayoutCompat linearLayoutCompat = ((OutOfAiUsageBinding) getBinding()).noAdView;
                ViewUtils2.setClickListener(linearLayoutCompat, new DialogClickAction(this, (byte) 0));
                AppCompatImageView appCompatImageView = ((OutOfAiUsageBinding) getBinding()).buttonClose;
                ViewUtils2.setClickListener(appCompatImageView, new DialogClickAction(this, (byte) 1));
                return;
            default:
                AppCompatTextView appCompatTextView2 = ((SaveDialogBinding) getBinding()).tvContentRight;
                ViewUtils2.setClickListener(appCompatTextView2, new QuitDialogClickListener(this, (byte) 0));
                AppCompatTextView appCompatTextView3 = ((SaveDialogBinding) getBinding()).tvContentLeft;
                ViewUtils2.setClickListener(appCompatTextView3, new QuitDialogClickListener(this, (byte) 1));
                AppCompatImageView appCompatImageView2 = ((SaveDialogBinding) getBinding()).ivContentTop;
                ViewUtils2.setClickListener(appCompatImageView2, new QuitDialogClickListener(this, (byte) 2));
                FrameLayout frameLayout = ((SaveDialogBinding) getBinding()).flClose;
                ViewUtils2.setClickListener(frameLayout, new QuitDialogClickListener(this, (byte) 3));
                return;
        }
    }

    @Override
    public final void dismiss() {
        byte b = this.variant;
        switch (b) {
            case 0:
                // saveMode is always false for this variant, so actionTaken alone decides whether
                // the close is logged.
                if (!this.saveMode && !this.actionTaken) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AILimitDlg_Close_Clicked");
                }
                super.dismiss();
                return;
            default:
                // The decision is taken before super.dismiss, while isShowing still holds;
                // dismissing an already hidden dialog logs nothing.
                if (isShowing() && !this.cancelled && !this.actionTaken) {
                    b = 1;
                } else {
                    b = 0;
                }
                BaseActivity hostActivity = ((QuitDialogArgs) this.owner).activity;
                // A paused host skips the back-stack pop, but the dialog still closes.
                if (!hostActivity.isPaused) {
                    UiHelpers.popFragmentBackStack(hostActivity);
                }
                super.dismiss();
                if (b != 0) {
                    Analytics analytics = Analytics.INSTANCE;
                    String str = this.saveMode ? "EditScr_QuitSaveDlg_Close_Clicked" : "EditScr_RenderDlg_Close_Clicked";
                    analytics.getClass();
                    Analytics.logEvent(str);
                }
                return;
        }
    }

    @Override
    public final void bindViewData(androidx.databinding.ViewDataBinding binding) {
        switch (this.variant) {
            case 0:
                View view = ((OutOfAiUsageBinding) binding).processingOverlay;
                view.setVisibility(View.GONE);
                return;
            default:
                SaveDialogBinding saveBinding = (SaveDialogBinding) binding;
                // Variant 1 is only built with an EditActivity, so this cast holds.
                Context context = (EditActivity) this.activity;
                TextView textView = saveBinding.tvContentLeft;
                TextView textView2 = saveBinding.tvTitle;
                boolean z = this.saveMode;
                if (z) {
                    textView2.setText(context.getString(R.string.save_your_changes));
                    textView.setText(context.getString(R.string.quit));
                } else {
                    textView2.setText(context.getString(R.string.change_apply));
                    textView.setText(context.getString(R.string.keep_editing));
                }
                return;
        }
    }

    @Override
    public final void show() {
        byte variant = this.variant;
        byte delay = this.showDelay;
        switch (variant) {
            case 0:
                Activity activity = this.activity;
                // A finishing or destroyed activity skips the show, yet the delayed task is still
                // posted.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }
                new Handler().postDelayed(new DeferredTask(this, (byte) 5), delay);
                return;
            default:
                Analytics analytics = Analytics.INSTANCE;
                String str = this.saveMode ? "EditScr_QuitSaveDlg_Show" : "EditScr_RenderDlg_Show";
                analytics.getClass();
                Analytics.logEvent(str);
                // The Handler uses the calling thread's looper, so the action runs there showDelay
                // ms later, after the show call below.
                new Handler().postDelayed(new DelayedActionRunnable(this, (byte) 16), delay);
                super.show();
                return;
        }
    }
}
