/*
 * Dialog with two variants, chosen by the constructor. Variant 0, built from an EditActivity and a
 * provider, shows the access-online-content layout, is not cancelable, and runs the
 * DismissCallback held in callback, if any. Variant 1, built with a parent dialog and two event
 * names, shows the back-edit layout, logs its show and dismiss events, and also dismisses the
 * parent. Every later override switches on variant, and suppressCallback turns off only the
 * dismiss callback or the dismiss event.
 */
package unnamed;

import java.util.function.Supplier;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;

public final class EditDialog extends BaseDialog {
    /**
     * Set to 0 or 1 by the constructor used; every switch treats any non-zero value like 1.
     */
    public final byte variant;

    /**
     * Holds the EditActivity for variant 0 and the parent dialog for variant 1.
     */
    public final Object activity;

    /**
     * Holds the LazyProvider2 for variant 0 and the show-event name for variant 1.
     */
    public final Object payload;

    /**
     * Holds a DismissCallback for variant 0 and the dismiss-event name for variant 1; dismiss
     * casts by variant, so what is stored here must match the variant.
     */
    public Object callback;

    /**
     * When true, dismiss still closes the dialog (and, in variant 1, the parent) but skips the
     * callback or dismiss event.
     */
    public boolean suppressCallback;

    /** The view config the layout's binding reads. */
    public final Supplier configProvider = () -> prefsStore;

    /** How long, in ms, before the delayed show task runs. */
    public long showDelayMs = 200L;

    public EditDialog(EditActivity editActivity, LazyProvider2 lazyProvider2) {
        super(editActivity);
        variant = 0;
        this.activity = editActivity;
        this.payload = lazyProvider2;
        BaseItemDialogBinder binding = (BaseItemDialogBinder)this.getBinding();
        // The config is set before dirty bit 1 is raised under the binding's lock, so the
        // following notify and invalidate passes read it.
        binding.viewConfig = this.configProvider.get();
        synchronized(binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        Window window = this.getWindow();
        if(window != null) {
            // Width is 90% of the screen width and height is -2 (wrap content); a 1080px screen
            // gives 1080*90/100 = 972px. Multiplying before dividing keeps integer precision.
            window.setLayout(this.getScreenWidth() * 90 / 100, -2);
        }

        Window window1 = this.getWindow();
        if(window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = ((BaseItemDialogBinder)this.getBinding()).rootLayout;
        view.getClass();
        // getClass null-checks the root layout, which starts GONE.
        view.setVisibility(View.GONE);
    }

    public EditDialog(BaseActivity baseActivity, ParentDialog parent, String showEvent, String dismissEvent) {
        super(baseActivity);
        variant = 1;
        this.activity = parent;
        this.payload = showEvent;
        this.callback = dismissEvent;
        WindowDialogBinder binding = (WindowDialogBinder)this.getBinding();
        // Same binding setup as variant 0, using the back-edit binding class.
        binding.viewConfig = this.configProvider.get();
        synchronized(binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.invalidateAll();
        Window window = this.getWindow();
        if(window != null) {
            // Here the width is 93%: a 1080px screen gives 100440/100, truncated to 1004px.
            window.setLayout(this.getScreenWidth() * 93 / 100, -2);
        }

        Window window1 = this.getWindow();
        if(window1 != null) {
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = ((WindowDialogBinder)this.getBinding()).rootLayout;
        view.getClass();
        view.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        // Variant 0 inflates the access-online-content layout; any other variant inflates
        // back-edit.
        switch(variant) {
            case 0: {
                return R.layout.dialog_access_online_content;
            }
            default:
        }
        return R.layout.dialog_back_edit;
    }

    @Override
    public final void setupClickListeners() {
        // Each click action receives a byte tag for the view that was clicked. Variant 0 wires the
        // duration text and the close icon; variant 1 wires the positive text, the container, the
        // negative text and the close icon.
        switch(variant) {
            case 0: {
                AppCompatTextView tvDuration = ((BaseItemDialogBinder)this.getBinding()).tvDuration;
                tvDuration.getClass();
                ViewAnimHelper.setClickListener(tvDuration, new NoInternetDialogClickAction(this, ((byte)0)));
                AppCompatImageView imgClose = ((BaseItemDialogBinder)this.getBinding()).imgClose;
                imgClose.getClass();
                ViewAnimHelper.setClickListener(imgClose, new NoInternetDialogClickAction(this, ((byte)1)));
                return;
            }
            default: {
                AppCompatTextView tvPositive = ((WindowDialogBinder)this.getBinding()).tvPositive;
                tvPositive.getClass();
                ViewAnimHelper.setClickListener(tvPositive, new EditDialogClickAction(this, ((byte)0)));
                FrameLayout layoutContainer = ((WindowDialogBinder)this.getBinding()).layoutContainer;
                layoutContainer.getClass();
                ViewAnimHelper.setClickListener(layoutContainer, new EditDialogClickAction(this, ((byte)1)));
                AppCompatTextView tvNegative = ((WindowDialogBinder)this.getBinding()).tvNegative;
                tvNegative.getClass();
                ViewAnimHelper.setClickListener(tvNegative, new EditDialogClickAction(this, ((byte)2)));
                AppCompatImageView imgClose = ((WindowDialogBinder)this.getBinding()).imgClose;
                imgClose.getClass();
                ViewAnimHelper.setClickListener(imgClose, new EditDialogClickAction(this, ((byte)3)));
                return;
            }
        }
    }

    @Override
    public final void dismiss() {
        // The superclass dismiss runs first in both variants; variant 1 then dismisses the parent
        // dialog whether or not suppressCallback is set.
        switch(this.variant) {
            case 0: {
                super.dismiss();
                if(!this.suppressCallback) {
                    DismissCallback dismissCallback = (DismissCallback)this.callback;
                    if(dismissCallback != null) {
                        dismissCallback.invoke();
                    }
                }

                return;
            }
            default: {
                super.dismiss();
                ((ParentDialog)this.activity).dismiss();
                if(!this.suppressCallback) {
                    String dismissEvent = (String)this.callback;
                    if(dismissEvent != null) {
                        EventLogger.logEvent(dismissEvent);
                    }
                }

                return;
            }
        }
    }

    @Override
    public final void bindBinding(androidx.databinding.ViewDataBinding binding) {
        // Only variant 0 makes the dialog non-cancelable; variant 1 keeps the default.
        switch(this.variant) {
            case 0: {
                this.setCancelable(false);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void show() {
        // Both variants log a show event and post a delayed task before calling super.show.
        switch(this.variant) {
            case 0: {
                EventLogger.logEvent("EditScr_NoInternetDownload_Show");
                // Variant 0 logs a fixed event name and uses a fixed 200 ms delay, ignoring
                // showDelayMs.
                new Handler().postDelayed(new NoInternetShowAction(this, ((byte)0)), 200L);
                super.show();
                return;
            }
            default: {
                String showEvent = (String)this.payload;
                if(showEvent != null) {
                    EventLogger.logEvent(showEvent);
                }

                // Variant 1 logs the show event it was given, if not null, and waits showDelayMs.
                new Handler().postDelayed(new NoInternetShowAction(this, ((byte)7)), this.showDelayMs);
                super.show();
            }
        }
    }
}
