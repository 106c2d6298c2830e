/*
 * One dialog class serves three prompts chosen by type: 0 asks for audio permission, 1 is a
 * no-internet paywall, and 2 asks for storage permission. The type picks the layout in
 * getLayoutResId, and each later switch casts the binding to the class of that layout, so all the
 * switches must agree. The constructor pushes the theme mode into the binding, sizes the window
 * and hides the root view. show logs an analytics event and schedules a task after delayMillis,
 * and dismiss shows a toast for types 0 and 2 unless isDismissedByUser is set.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import kotlin.jvm.functions.Function0;

public final class PermissionDialog extends BaseDialog {
    public final byte type;
    public final Activity activity;
    public final Function0 callback;
    /**
     * While false, dismiss on types 0 and 2 logs a Dismiss_Clicked event and shows a rejection
     * toast; nothing in this class sets it.
     */
    public boolean isDismissedByUser;

    public PermissionDialog(Activity activity, Function0 callback, byte type) {
        super(activity);
        // Set before the first getBinding, which picks the layout by type
        this.type = type;

        this.activity = activity;
        this.callback = callback;
        // Every branch runs the same steps against the binding class of its layout: store the
        // theme mode, mark it dirty, notify, size the window, make the background transparent and
        // hide the root.
        switch (type) {
            case 1: {
                activity.getClass();
                StorageItemBinding2 paywallBinding = (StorageItemBinding2) getBinding();
                paywallBinding.itemCount = prefs.getThemeMode();
                // Setting the dirty bit under the binding's own lock, then calling notifyChange
                // and invalidateAll, makes data binding re-evaluate expressions that use the new
                // theme value.
                synchronized (paywallBinding) {
                    paywallBinding.dirtyFlags |= 1L;
                }
                paywallBinding.notifyChange();
                paywallBinding.invalidateAll();
                Window window = getWindow();
                if (window != null) {
                    // Width is 90% of screen width, multiplied before dividing; e.g. 1080 gives
                    // 972 and 1079 gives 971.
                    window.setLayout(getScreenWidth() * 90 / 100, -2);
                }
                Window backgroundWindow = getWindow();
                if (backgroundWindow != null) {
                    // A transparent window background leaves only the layout's own drawn
                    // background visible.
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ((StorageItemBinding2) getBinding()).root.setVisibility(View.GONE);
                break;
            }
            case 2: {
                activity.getClass();
                StorageItemBinding3 binding = (StorageItemBinding3) getBinding();
                binding.progress = prefs.getThemeMode();
                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }
                binding.notifyChange();
                binding.invalidateAll();
                int w = getScreenWidth();

                Window window = getWindow();
                if (window != null) {
                    window.setLayout((w * 90) / 100, -2);
                }

                Window backgroundWindow = getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ((StorageItemBinding3) getBinding()).rootLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                ItemBinding2 audioBinding = (ItemBinding2) getBinding();
                audioBinding.theme = prefs.getThemeMode();
                synchronized (audioBinding) {
                    audioBinding.dirtyFlags |= 1L;
                }
                audioBinding.notifyChange();
                audioBinding.invalidateAll();
                Window window = getWindow();
                if (window != null) {
                    window.setLayout(getScreenWidth() * 90 / 100, -2);
                }
                Window backgroundWindow = getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }

                ((ItemBinding2) getBinding()).root.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        // Types 0 and 1 have their own layouts; every other value, including 2, uses the storage
        // layout.
        switch (this.type) {
            case 0:
                return R.layout.dialog_audio_permission;
            case 1:
                return R.layout.dialog_no_internet_paywall;
            default:
                return R.layout.dialog_permission_storage;
        }
    }

    @Override
    public final void bindBinding(androidx.databinding.ViewDataBinding binding) {
        // Type 0 is made non-cancelable, type 1 keeps the binding as inflated, and the storage
        // branch fills in text and image only while the activity is still valid.
        switch (this.type) {
            case 0:
                ItemBinding2 audioBinding = (ItemBinding2) binding;
                setCancelable(false);
                break;
            case 1:
                StorageItemBinding2 paywallBinding = (StorageItemBinding2) binding;
                break;
            default:
                StorageItemBinding3 storageBinding = (StorageItemBinding3) binding;
                TextView tvDes = storageBinding.durationView;
                AppCompatImageView imageView = storageBinding.imageView;

                if (isActivityValid()) {
                    setCancelable(false);

                    // On API 34 and later a different illustration is loaded with Glide and sized
                    // to a 130 dp square via density, e.g. 390 px at density 3.0; the cast
                    // requires the image's parent to be a RelativeLayout.
                    if (Build.VERSION.SDK_INT >= 34) {
                        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.ic_allow_all_14).into(imageView);
                        int imgWidth, imgHeight;
                        imgWidth = (int) (getContext().getResources().getDisplayMetrics().density * (float) 130);
                        imgHeight = (int) (getContext().getResources().getDisplayMetrics().density * (float) 130);

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                        layoutParams.width = imgWidth;
                        layoutParams.height = imgHeight;
                        imageView.setLayoutParams(layoutParams);
                    }

                    TextView titleView = storageBinding.titleView;
                    // API 33 and later ask for photo and video access; older versions ask for
                    // general storage access.
                    if (Build.VERSION.SDK_INT >= 33) {
                        titleView.setText(getContext().getString(R.string.need_to_access_your_photos_videos));
                        tvDes.setText(getContext().getString(R.string.request_permission_storage));
                    } else {
                        titleView.setText(getContext().getString(R.string.need_to_access_your_storage));
                        tvDes.setText(getContext().getString(R.string.storage_to_create_videos));
                    }
                }
                break;
        }

    }

    @Override
    public final void bindListeners() {
        // Each type wires its single action view; the byte passed to each dispatcher selects the
        // action it runs.
        switch (this.type) {
            case 0:
                AppCompatTextView actionView = ((ItemBinding2) getBinding()).actionView;
                actionView.getClass();
                LazyProvider2 touchAction = new LazyProvider2(this, (byte) 23);
                // Type 0 reacts to touches rather than clicks, with the lazy action wrapped inside
                // the touch dispatcher.
                actionView.setOnTouchListener(new TouchDispatcher(this, actionView, touchAction, (byte) 0));
                break;

            case 1:
                AppCompatTextView retryView = ((StorageItemBinding2) getBinding()).durationView;
                retryView.getClass();
                ViewAnimHelper.setClickListener(retryView, new ActionDispatcher(this, (byte) 24));
                break;

            default:
                AppCompatTextView grantBtn = ((StorageItemBinding3) getBinding()).subtitleView;
                grantBtn.getClass();
                ViewAnimHelper.setClickListener(grantBtn, new ActionDispatcher(this, (byte) 28));
                break;
        }
    }

    @Override
    public void dismiss() {
        // Type 1 always dismisses without logging, while type 2 dismisses only while its activity
        // is still valid.
        switch (this.type) {
            case 0:
                if (!this.isDismissedByUser) {
                    Analytics.instance.getClass();
                    Analytics.logEvent("AudioPerDlg_Dismiss_Clicked");
                    Toast.makeText(this.getContext(), R.string.can_not_use, Toast.LENGTH_LONG).show();
                }

                super.dismiss();
                break;

            case 2:
                if (this.isActivityValid()) {
                    if (!this.isDismissedByUser) {
                        Analytics.instance.getClass();
                        Analytics.logEvent("StoragePerDlg_Dismiss_Clicked");
                        Toast.makeText(this.getContext(), R.string.permission_reject, Toast.LENGTH_LONG).show();
                    }

                    super.dismiss();
                }
                break;

            default:
                super.dismiss();
                break;
        }

    }

    @Override
    public final void show() {
        // delayMillis is read once, and every branch schedules its task with this value.
        long delay = this.delayMillis;

        switch (this.type) {
            case 0:
                Analytics.instance.getClass();
                Analytics.logEvent("AudioPerDlg_Show");
                (new Handler()).postDelayed(new DelayedShowTask(this, (byte) 9), delay);
                super.show();
                break;
            case 1:
                Activity activity = this.activity;
                // The paywall shows only while its activity is neither finishing nor destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    super.show();
                }

                ViewAnimHelper.runDelayed(delay, new DispatchTask3(this, (byte) 4));
                break;
            default:
                if (this.isActivityValid()) {
                    Analytics.instance.getClass();
                    Analytics.logEvent("StoragePerDlg_Show");
                    (new Handler()).postDelayed(new DelayedActionRunnable(this, (byte) 9), delay);
                    super.show();
                }
                break;
        }
    }

    public boolean isActivityValid() {
        // Guards the storage branches of bindBinding, dismiss and show against a finishing or
        // destroyed activity.
        Activity activity = this.activity;
        return !activity.isDestroyed() && !activity.isFinishing();
    }
}
