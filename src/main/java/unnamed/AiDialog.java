/*
 * Shows one of seven small dialogs over an activity, chosen once by which constructor is called
 * and kept in variant; every overridden method then switches on that value to pick the layout, the
 * button handlers, the show-time check and delayed task, and the close behaviour. Each constructor
 * puts the theme mode from prefs into its binding, sizes the window to 90% of the screen width
 * with wrapped height on a transparent background, and hides the loading overlay. The coupon
 * variant also has helpers that put its input back into an editable state after a failed apply and
 * swap its background between normal and error drawables. The processing flag decides whether
 * closing is logged to analytics.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
@SuppressWarnings("FieldCanBeLocal")
public final class AiDialog extends BaseDialog {
    /**
     * Host activity; show() checks that it is neither finishing nor destroyed before showing, and
     * the coupon variant gets the input method service from it.
     */
    public final Activity activity;
    /**
     * Run on close by variants 0, 4, 5 and 6, where dismiss() casts it to VideoAIAddPhotoAction;
     * the constructors for those variants only accept that type, so the cast holds. Variants 2 and
     * 3 also store one and the coupon variant stores a DialogCallback, but dismiss() does not call
     * it for variants 1, 2 and 3.
     */
    public final Callback closeAction;
    /**
     * While true, dismiss() skips the close analytics event; showErrorMessage sets it back to
     * false.
     */
    public boolean processing;
    /**
     * Fixed by the constructor: 0 something went wrong, 1 coupon, 2 invalid ratio, 3 AI policy, 4
     * request in progress, 5 Error1, 6 AI error. Value 6 has no case of its own and is handled by
     * each switch's default branch.
     */
    public final byte variant;

    // Error1 dialog
    public AiDialog(VideoAIAddPhotoActivity activity, VideoAIAddPhotoAction closeAction) {
        // Chosen over the (Activity, VideoAIAddPhotoAction) constructor whenever the argument's
        // static type is VideoAIAddPhotoActivity, because overload resolution picks the most
        // specific match; show() relies on this when it casts activity back.
        super(activity);
        variant = 5;
        this.activity = activity;
        this.closeAction = closeAction;
        DialogSensitiveContentBinding sensitiveBinding = (DialogSensitiveContentBinding) getBinding();
        sensitiveBinding.themeMode = prefs.getThemeMode();
        // The theme mode is written first, then dirty bit 1 is set under the binding's own lock,
        // and only then are the change and the rebind requested.
        synchronized (sensitiveBinding) {
            sensitiveBinding.dirtyFlags |= 1L;
        }
        sensitiveBinding.notifyChange();
        sensitiveBinding.invalidateAll();
        Window window = getWindow();
        if (window != null) {
            // Multiplying before dividing keeps integer math from truncating 90/100 to zero: a
            // 1080 px screen gives 1080*90/100 = 972, a 1079 px screen gives 97110/100 = 971;
            // height wraps the content.
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            // A transparent window background leaves only what the layout itself draws visible
            // around its edges.
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((DialogSensitiveContentBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        // The overlay starts hidden; bindViewData hides it again when the binding is bound.
        loadingOverlay.setVisibility(View.GONE);
    }

    // AI error dialog
    public AiDialog(VideoAIAddPhotoActivity activity, VideoAIAddPhotoAction closeAction, byte dummy) {
        // Same parameters as the (Activity, VideoAIAddPhotoAction, byte) constructor but with the
        // more specific activity type, so a VideoAIAddPhotoActivity argument lands here as variant
        // 6 unless it is passed typed as Activity. The theme mode goes in through setContentResId
        // instead of a field plus dirty bit.
        super(activity);
        variant = 6;
        this.activity = activity;
        this.closeAction = closeAction;
        ((DialogSomethingWentWrongBinding) getBinding()).setContentResId(prefs.getThemeMode());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((DialogSomethingWentWrongBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        loadingOverlay.setVisibility(View.GONE);
    }

    // Coupon dialog
    public AiDialog(Activity activity, DialogCallback closeAction) {
        super(activity);
        // The only variant taking a DialogCallback, and the only one that uses the coupon
        // binding's input, apply button and error views.
        variant = 1;
        this.activity = activity;
        this.closeAction = closeAction;
        CouponInputBinding couponBinding = (CouponInputBinding) getBinding();
        // The theme mode is stored in the binding's couponState field and then flagged dirty,
        // notified and invalidated as in the other constructors.
        couponBinding.couponState = prefs.getThemeMode();
        synchronized (couponBinding) {
            couponBinding.dirtyFlags |= 1L;
        }
        couponBinding.notifyChange();
        couponBinding.invalidateAll();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((CouponInputBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        loadingOverlay.setVisibility(View.GONE);
    }

    // Something went wrong dialog
    public AiDialog(Activity activity, VideoAIAddPhotoAction closeAction) {
        super(activity);
        // Reached when the activity argument is typed as Activity; unlike variant 6, its show()
        // logs no show event and its dismiss() logs a different close event.
        variant = 0;
        this.activity = activity;
        this.closeAction = closeAction;
        ((DialogSomethingWentWrongBinding) getBinding()).setContentResId(prefs.getThemeMode());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((DialogSomethingWentWrongBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        loadingOverlay.setVisibility(View.GONE);
    }

    // Request in progress dialog
    public AiDialog(Activity activity, VideoAIAddPhotoAction closeAction, int dummy) {
        super(activity);
        // Selected by the int third argument, whose value is ignored.
        variant = 4;
        this.activity = activity;
        this.closeAction = closeAction;
        DialogSensitiveContentBinding requestBinding = (DialogSensitiveContentBinding) getBinding();
        requestBinding.themeMode = prefs.getThemeMode();
        synchronized (requestBinding) {
            requestBinding.dirtyFlags |= 1L;
        }
        requestBinding.notifyChange();
        requestBinding.invalidateAll();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((DialogSensitiveContentBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        loadingOverlay.setVisibility(View.GONE);
    }

    // Invalid ratio dialog
    public AiDialog(Activity activity, VideoAIAddPhotoAction closeAction, byte dummy) {
        // Variant 2. A caller holding a VideoAIAddPhotoActivity passes it typed as Activity to reach
        // this one rather than the variant 6 constructor.
        super(activity);
        variant = 2;
        this.activity = activity;
        this.closeAction = closeAction;
        DialogInvalidRatioBinding ratioBinding = (DialogInvalidRatioBinding) getBinding();
        ratioBinding.themeMode = prefs.getThemeMode();
        synchronized (ratioBinding) {
            ratioBinding.dirtyFlags |= 1L;
        }
        ratioBinding.notifyChange();
        ratioBinding.invalidateAll();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((DialogInvalidRatioBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        loadingOverlay.setVisibility(View.GONE);
    }

    // AI policy dialog
    public AiDialog(Activity activity, VideoAIAddPhotoAction closeAction, char dummy) {
        super(activity);
        // Selected by the char third argument, whose value is ignored; this is the only variant
        // with a cancel button besides OK.
        variant = 3;
        this.activity = activity;
        this.closeAction = closeAction;
        DialogMediaUploadBinding policyBinding = (DialogMediaUploadBinding) getBinding();
        policyBinding.themeMode = prefs.getThemeMode();
        synchronized (policyBinding) {
            policyBinding.dirtyFlags |= 1L;
        }
        policyBinding.notifyChange();
        policyBinding.invalidateAll();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(getScreenWidth() * 90 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window bgWindow = getWindow();
        if (bgWindow != null) {
            bgWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View loadingOverlay = ((DialogMediaUploadBinding) getBinding()).loadingView;
        Objects.requireNonNull(loadingOverlay);
        loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        // Variant 0 and the default branch (variant 6) share the something-went-wrong layout,
        // matching the binding type both their constructors cast to.
        switch (variant) {
            case 0:
                return R.layout.dialog_something_went_wrong;
            case 1:
                return R.layout.dialog_eco_mobile_coupon;
            case 2:
                return R.layout.dialog_invalid_ratio;
            case 3:
                return R.layout.dialog_media_upload;
            case 4:
                return R.layout.dialog_request_in_progress;
            case 5:
                return R.layout.dialog_sensitive_content;
            default:
                return R.layout.dialog_something_went_wrong;
        }
    }

    @Override
    public final void setupListeners() {
        // Each handler is built with this dialog and a byte code; where variants share a handler
        // class, the code is what tells them apart.
        switch (variant) {
            case 0:
                AppCompatTextView btnOk0 = ((DialogSomethingWentWrongBinding) getBinding()).okButton;
                Objects.requireNonNull(btnOk0);
                ViewAnimHelper.setClickListener(btnOk0, new ActionDispatcher(this, (byte) 4));
                return;
            case 1:
                AppCompatTextView btnApply = ((CouponInputBinding) getBinding()).applyButton;
                Objects.requireNonNull(btnApply);
                ViewAnimHelper.setClickListener(btnApply, new ActionDispatcher(this, (byte) 11));
                TextView etCoupon = ((CouponInputBinding) getBinding()).couponEdit;
                Objects.requireNonNull(etCoupon);
                // Besides the Apply button, the coupon field reacts to each text change and to the
                // keyboard's editor action.
                etCoupon.addTextChangedListener(new TextWatcherAdapter(this, (byte) 1));
                ((CouponInputBinding) getBinding()).couponEdit.setOnEditorActionListener(new EditorDoneListener(this));
                return;
            case 2:
                AppCompatTextView btnOk2 = ((DialogInvalidRatioBinding) getBinding()).okButton;
                Objects.requireNonNull(btnOk2);
                ViewAnimHelper.setClickListener(btnOk2, new ActionDispatcher(this, (byte) 15));
                return;
            case 3:
                AppCompatTextView btnOk3 = ((DialogMediaUploadBinding) getBinding()).okButton;
                Objects.requireNonNull(btnOk3);
                // OK and Cancel share AiPolicyClickListener and differ only by codes 0 and 1.
                ViewAnimHelper.setClickListener(btnOk3, new AiPolicyClickListener(this, (byte) 0));
                AppCompatTextView btnCancel = ((DialogMediaUploadBinding) getBinding()).cancelButton;
                Objects.requireNonNull(btnCancel);
                ViewAnimHelper.setClickListener(btnCancel, new AiPolicyClickListener(this, (byte) 1));
                return;
            case 4:
                AppCompatTextView btnOk4 = ((DialogSensitiveContentBinding) getBinding()).okButton;
                Objects.requireNonNull(btnOk4);
                ViewAnimHelper.setClickListener(btnOk4, new UiEventHandler(this, (byte) 3));
                return;
            case 5:
                AppCompatTextView btnOk5 = ((DialogSensitiveContentBinding) getBinding()).okButton;
                Objects.requireNonNull(btnOk5);
                ViewAnimHelper.setClickListener(btnOk5, new UiEventHandler(this, (byte) 6));
                return;
            default:
                AppCompatTextView btnOk6 = ((DialogSomethingWentWrongBinding) getBinding()).okButton;
                Objects.requireNonNull(btnOk6);
                ViewAnimHelper.setClickListener(btnOk6, new UiEventHandler(this, (byte) 7));
        }
    }

    @Override
    public final void bindViewData(androidx.databinding.ViewDataBinding binding) {
        // Hides the loading overlay for every variant, repeating what the constructors do; the
        // coupon variant also moves focus to the coupon field so typing can start at once.
        switch (variant) {
            case 0:
                View overlay0 = ((DialogSomethingWentWrongBinding) binding).loadingView;
                Objects.requireNonNull(overlay0);
                overlay0.setVisibility(View.GONE);
                return;
            case 1:
                CouponInputBinding couponBinding = (CouponInputBinding) binding;
                View overlay1 = couponBinding.loadingView;
                Objects.requireNonNull(overlay1);
                overlay1.setVisibility(View.GONE);
                couponBinding.couponEdit.requestFocus();
                return;
            case 2:
                View overlay2 = ((DialogInvalidRatioBinding) binding).loadingView;
                Objects.requireNonNull(overlay2);
                overlay2.setVisibility(View.GONE);
                return;
            case 3:
                View overlay3 = ((DialogMediaUploadBinding) binding).loadingView;
                Objects.requireNonNull(overlay3);
                overlay3.setVisibility(View.GONE);
                return;
            case 4:
                View overlay4 = ((DialogSensitiveContentBinding) binding).loadingView;
                Objects.requireNonNull(overlay4);
                overlay4.setVisibility(View.GONE);
                return;
            case 5:
                View overlay5 = ((DialogSensitiveContentBinding) binding).loadingView;
                Objects.requireNonNull(overlay5);
                overlay5.setVisibility(View.GONE);
                return;
            default:
                View overlay6 = ((DialogSomethingWentWrongBinding) binding).loadingView;
                Objects.requireNonNull(overlay6);
                overlay6.setVisibility(View.GONE);
        }
    }

    @Override
    public final void show() {
        // Shows only while the activity is neither finishing nor destroyed, since adding a dialog
        // window over a dead activity fails. Every variant except the coupon one schedules its
        // delayed task after delayMillis even when the show was skipped; the coupon variant
        // schedules it only after an actual show.
        switch (variant) {
            case 0:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }
                ViewAnimHelper.runDelayed(delayMillis, new LazyProvider2(this, (byte) 10));
                return;
            case 1:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                    ViewAnimHelper.runDelayed(delayMillis, new LazyProvider2(this, (byte) 20));
                }
                return;
            case 2:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }
                ViewAnimHelper.runDelayed(delayMillis, new LazyProvider2(this, (byte) 26));
                return;
            case 3:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }
                ViewAnimHelper.runDelayed(delayMillis, new DispatchTask3(this, (byte) 1));
                return;
            case 4:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // Analytics.INSTANCE.getClass() throws NullPointerException if the singleton
                    // is null before the static logEvent call; the show event is logged only when
                    // the dialog really shows.
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIRequestDlg_Show");
                    super.show();
                }
                ViewAnimHelper.runDelayed(delayMillis, new DispatchTask3(this, (byte) 10));
                return;
            case 5:
                // The cast holds because variant 5 only comes from the constructor that takes a
                // VideoAIAddPhotoActivity; the same goes for variant 6 below.
                VideoAIAddPhotoActivity activity = (VideoAIAddPhotoActivity) this.activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }
                ViewAnimHelper.runDelayed(delayMillis, new DispatchTask3(this, (byte) 13));
                return;
            default:
                VideoAIAddPhotoActivity activity1 = (VideoAIAddPhotoActivity) this.activity;
                if (!activity1.isFinishing() && !activity1.isDestroyed()) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIErrorDlg_Show");
                    super.show();
                }
                ViewAnimHelper.runDelayed(delayMillis, new DispatchTask3(this, (byte) 16));
        }
    }

    @Override
    public final void dismiss() {
        // Each branch ends in super.dismiss(). Variants 0, 5 and 6 run closeAction before logging,
        // variant 4 logs first and then runs it, and variants 1, 2 and 3 do not run it; the close
        // event is logged only when processing is false.
        switch (variant) {
            case 0:
                ((VideoAIAddPhotoAction) closeAction).invoke();
                if (!processing) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIError3_Close_Clicked");
                }
                super.dismiss();
                return;
            case 1:
                // Hides the soft keyboard opened for the coupon field, using the field's window
                // token while the dialog window is still attached.
                Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(service);
                ((InputMethodManager) service).hideSoftInputFromWindow(((CouponInputBinding) getBinding()).couponEdit.getWindowToken(), 0);
                super.dismiss();
                return;
            case 2:
                if (!processing) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("InvalidRatioDlg_Close_Clicked");
                }
                super.dismiss();
                return;
            case 3:
                if (!processing) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIPolicyDlg_Close_Clicked");
                }
                super.dismiss();
                return;
            case 4:
                if (!processing) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIRequestDlg_Close_Clicked");
                }
                ((VideoAIAddPhotoAction) closeAction).invoke();
                super.dismiss();
                return;
            case 5:
                ((VideoAIAddPhotoAction) closeAction).invoke();
                if (!processing) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIError1_Close_Clicked");
                }
                super.dismiss();
                return;
            default:
                ((VideoAIAddPhotoAction) closeAction).invoke();
                if (!processing) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("AIErrorDlg_Close_Clicked");
                }
                super.dismiss();
        }
    }

    /**
     * Theme mode 0 gets the light drawables and any other value the dark ones, with hasError
     * choosing between the error and normal pair; for example mode 1 with hasError true gives
     * bg_edt_coupon_error_dark.
     */
    public void updateCouponBackground(boolean hasError) {
        boolean isLight = prefs.getThemeMode() == 0;
        if (hasError) {
            ((CouponInputBinding) getBinding()).couponBackground.setBackgroundResource(
                    isLight ? R.drawable.bg_edt_coupon_error : R.drawable.bg_edt_coupon_error_dark
            );
        } else {
            ((CouponInputBinding) getBinding()).couponBackground.setBackgroundResource(
                    isLight ? R.drawable.bg_edt_coupon : R.drawable.bg_edt_coupon_dark
            );
        }
    }

    /**
     * Puts the coupon dialog back into its editable state and shows the error row, doing nothing
     * once the activity is finishing or destroyed. It clears processing so a later close is logged
     * again, restores the Apply label, hides the progress indicator and re-enables the field.
     */
    public void showErrorMessage(String message) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            processing = false;
            ((CouponInputBinding) getBinding()).applyButton.setText(R.string.apply);
            View progressIndicator = ((CouponInputBinding) getBinding()).applyProgress;
            Objects.requireNonNull(progressIndicator);
            progressIndicator.setVisibility(View.GONE);
            ((CouponInputBinding) getBinding()).couponEdit.setEnabled(true);

            // A message that StringUtils.isBlank reports as blank is treated like null, and in
            // both cases the previous error text stays in place.
            if (message != null) {
                if (StringUtils.isBlank(message)) {
                    message = null;
                }
                if (message != null) {
                    ((CouponInputBinding) getBinding()).errorText.setText(message);
                }
            }
            View errorContainer = ((CouponInputBinding) getBinding()).errorLayout;
            Objects.requireNonNull(errorContainer);
            // The error row and error background are shown even when no new text was set.
            errorContainer.setVisibility(View.VISIBLE);
            updateCouponBackground(true);
        }
    }
}
