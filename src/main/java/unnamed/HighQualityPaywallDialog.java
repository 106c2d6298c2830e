/*
 * Shows a bottom-sheet paywall over the editor that offers an upgrade for high-quality export.
 * onCreateView inflates the binding, and every later view access goes through it and throws if it
 * is still unset. onViewCreated bumps a stored show counter, builds the IapUtils with a listener,
 * picks the product id from a stored config string and then calls showPaywallContent. That method
 * either starts the product query or falls through to onLoadFailed. Both dismissal paths act only
 * while the host activity is alive and not paused; otherwise they set dismissRequested.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.paywall.IapUtils;

import java.util.List;

public final class HighQualityPaywallDialog extends BaseBottomSheetFragment {
    /**
     * Host editor. When it is null, onViewCreated skips prefs, billing and product setup but still
     * wires the three click listeners.
     */
    public EditActivity activity;
    public Callback onUpgradeCallback;
    public Callback onExportCallback;
    public Callback onDismissCallback;
    /**
     * Set true by show and false by either dismissal path; onLoadFailed and showRetry do nothing
     * unless it is true.
     */
    public boolean isShowing;
    /**
     * Set when a dismissal arrives while the activity is gone or paused; no method here clears or
     * reads it.
     */
    public boolean dismissRequested;
    /**
     * onDismiss runs onDismissCallback only while this is set, and clears it first, so one setting
     * yields at most one callback.
     */
    public boolean dismissCallbackPending;
    public PrefsManager prefs;
    /**
     * onViewCreated writes this field plus one under PREFS_PAYWALL_SHOW and then reads the stored
     * value back into it.
     */
    public int paywallShowCount;
    public ExportPriceBinding binding;
    public IapUtils iapUtils;
    public String productId;
    /** The editor's network helper: without a connection no price can load. */
    public PermissionManager loadResult;
    public boolean hasPurchased;
    public String priceText;
    public String currency;
    public String source;
    public TextEntry priceInfo;

    @Override
    public final void dismiss() {
        EditActivity editActivity = this.activity;
        // Here the dismissal runs only if the activity exists, is alive and is not paused, and it
        // also flags the activity's dialogClosed.
        if (editActivity != null && editActivity.isActivityAlive() && !editActivity.isPaused) {
            super.dismiss();
            this.isShowing = false;
            editActivity.dialogClosed = true;
        } else {
            // The activity can't handle the dismissal right now; remember it for later.
            this.dismissRequested = true;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 keeps the normal dialog style; only the bottom-sheet theme is swapped in.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflated = BindingInflater.inflate(layoutInflater, R.layout.fragment_bottom_high_quality, viewGroup, false);
        ExportPriceBinding exportPriceBinding = (ExportPriceBinding) inflated;
        this.binding = exportPriceBinding;
        PrefsManager prefsHelper = this.prefs;
        // themeMode stays null when no PrefsManager was assigned before the view was created.
        exportPriceBinding.themeMode = prefsHelper != null ? Integer.valueOf(prefsHelper.getThemeMode()) : null;
        // The dirty bit is set under the binding's lock, and the binding is then notified and
        // executed at once, so the theme applies before the root view is returned.
        synchronized (exportPriceBinding) {
            exportPriceBinding.dirtyFlags |= 1L;
        }
        exportPriceBinding.notifyChange();
        exportPriceBinding.executePendingBindings();
        ExportPriceBinding exportPriceBinding2 = this.binding;
        if (exportPriceBinding2 == null) {
            // throwUninitialized throws; the throw null after it is never reached and only ends
            // the branch.
            Equality.throwUninitialized("binding");
            throw null;
        }
        View view = exportPriceBinding2.getRoot();
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EditActivity editActivity = this.activity;
        if (editActivity != null && editActivity.isActivityAlive() && !editActivity.isPaused) {
            // Same gate as dismiss(). When it fails, super.onDismiss is skipped and the pending
            // dismiss callback is not run.
            super.onDismiss(dialogInterface);
            this.isShowing = false;
            editActivity.dialogClosed = true;
            if (this.dismissCallbackPending) {
                this.dismissCallbackPending = false;
                Callback callback = this.onDismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        } else {
            this.dismissRequested = true;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // When the sheet's outside-touch view exists, it gets click action 0 of
            // ActionClickListener.
            View findViewById = dialog.findViewById(R.id.touch_outside);
            if (findViewById != null) {
                findViewById.setOnClickListener(new ActionClickListener(this, (byte) 0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        EditActivity context = this.activity;
        if (context != null) {
            PrefsManager prefsHelper = this.prefs;
            if (prefsHelper == null) {
                // Created lazily on first view creation and kept for show and later reads.
                prefsHelper = new PrefsManager(context);
                this.prefs = prefsHelper;
            }
            // putInt takes the value first and the key second. The value comes from the field, not
            // from the stored count: a fresh instance with the field at 0 writes 1.
            prefsHelper.putInt(this.paywallShowCount + 1, "PREFS_PAYWALL_SHOW");
            PrefsManager prefsHelper2 = this.prefs;
            if (prefsHelper2 != null) {
                this.paywallShowCount = prefsHelper2.prefs.getInt("PREFS_PAYWALL_SHOW", 0);
                // Applies the paywall links to the old-price text view, using the prefs that were
                // just updated.
                PaywallUtils paywallUtils = new PaywallUtils((byte) 20);
                ExportPriceBinding exportPriceBinding = this.binding;
                if (exportPriceBinding == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                AppCompatTextView appCompatTextView = exportPriceBinding.txtPriceOld;
                paywallUtils.applyPaywallLinks(context, appCompatTextView, prefsHelper2);
            }
            // IapUtils gets its own PrefsManager, not this.prefs.
            this.iapUtils = new IapUtils(context, new PrefsManager(context), new IapListener(this, context, (byte) 3));
            PrefsManager prefsHelper3 = this.prefs;
            // With no prefs, config is null, parts is null and the default product id is used.
            String config = prefsHelper3 != null ? prefsHelper3.getString("paywall_screen_and_price_after_lib") : null;
            // An empty stored config is replaced by the default. For example,
            // "0__sub_1week_7days_399_2024" splits on "__" into ["0", "sub_1week_7days_399_2024"],
            // and index 1 becomes productId.
            if (Equality.areEqual(config, "")) {
                config = "0__sub_1week_7days_399_2024";
            }
            // The config has the form "<screen>__<product id>".
            List parts = config != null ? StringHelper.split(config, new String[]{"__"}) : null;
            // A config without "__" yields one part, so the default id is kept.
            this.productId = parts != null && parts.size() >= 2 ? (String) parts.get(1) : "sub_1week_7days_399_2024";
            // Must run after iapUtils is assigned above, because showPaywallContent calls
            // getIapUtils.
            showPaywallContent();
        }
        ExportPriceBinding exportPriceBinding2 = this.binding;
        if (exportPriceBinding2 == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView2 = exportPriceBinding2.btnContinue;
        // Actions 0, 1 and 2 of PaywallClickAction go to the continue button, the export row and
        // the close icon.
        ViewAnimHelper.setClickListener(appCompatTextView2, new PaywallClickAction(this, (byte) 0));
        ExportPriceBinding exportPriceBinding3 = this.binding;
        if (exportPriceBinding3 == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat = exportPriceBinding3.llExport;
        ViewAnimHelper.setClickListener(linearLayoutCompat, new PaywallClickAction(this, (byte) 1));
        ExportPriceBinding exportPriceBinding4 = this.binding;
        if (exportPriceBinding4 == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        AppCompatImageView appCompatImageView = exportPriceBinding4.imgClose;
        ViewAnimHelper.setClickListener(appCompatImageView, new PaywallClickAction(this, (byte) 2));
    }

    /**
     * Defaults let a sheet shown without onViewCreated setup still carry a product id and an
     * "ExportQuality" source.
     */
    public HighQualityPaywallDialog() {
        this.productId = "sub_1week_7days_399_2024";
        this.priceText = "";
        this.currency = "";
        this.source = "ExportQuality";
        this.priceInfo = new TextEntry((byte) 0);
    }

    public final IapUtils getIapUtils() {
        // Set only in onViewCreated with a non-null activity; calling this earlier throws.
        IapUtils utils = this.iapUtils;
        if (utils == null) {
            Equality.throwUninitialized("iapUtils");
            throw null;
        }
        return utils;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
        this.isShowing = true;
        // isShowing is set after super.show, so both load-failure and retry handling work from
        // this point.
        Analytics.logEvent("EditScr_PaywallHD_Show");
        PrefsManager prefsHelper = this.prefs;
        if (prefsHelper != null) {
            // Unlike the show counter, this increments the stored value itself: 4 stored becomes
            // 5. It is skipped if prefs was not assigned before show.
            prefsHelper.putInt(prefsHelper.prefs.getInt("PREFS_BOTTOM_EXPORT_HIGH", 0) + 1, "PREFS_BOTTOM_EXPORT_HIGH");
        }
    }

    /**
     * The export row is always hidden. With a connection, the content and loading views show and
     * products load; otherwise the load-failure path closes the sheet.
     */
    public final void showPaywallContent() {
        ExportPriceBinding exportPriceBinding = this.binding;
        if (exportPriceBinding == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        LinearLayoutCompat linearLayoutCompat = exportPriceBinding.llExport;
        // Hidden whether or not the query proceeds.
        ViewAnimHelper.hide(linearLayoutCompat);
        PermissionManager result = this.loadResult;
        // A null loadResult counts as offline and goes straight to onLoadFailed.
        if (result != null && ConnectivityUtils.isConnected(result.context)) {
            ExportPriceBinding exportPriceBinding2 = this.binding;
            if (exportPriceBinding2 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = exportPriceBinding2.layoutContent;
            ViewAnimHelper.setVisible(constraintLayout);
            ExportPriceBinding exportPriceBinding3 = this.binding;
            if (exportPriceBinding3 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            RelativeLayout relativeLayout = exportPriceBinding3.layoutLoading;
            // The loading view shows alongside the content, and the error text is made invisible,
            // until the product query answers.
            ViewAnimHelper.setVisible(relativeLayout);
            ExportPriceBinding exportPriceBinding4 = this.binding;
            if (exportPriceBinding4 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatTextView appCompatTextView = exportPriceBinding4.txtError;
            ViewAnimHelper.setInvisible(appCompatTextView);
            getIapUtils().queryProductDetails();
            return;
        }
        onLoadFailed();
    }

    public final void onLoadFailed() {
        BaseActivity baseActivity = this.activity;
        // A failure after the sheet has closed or while the activity is gone is ignored: nothing
        // is logged and nothing is dismissed.
        if (baseActivity != null && baseActivity.isActivityAlive() && this.isShowing) {
            Analytics.logEvent("EditScr_PaywallHD_LoadFail");
            // dismiss() may itself only set dismissRequested if the activity is paused.
            dismiss();
        }
    }

    public final void showRetry() {
        EditActivity editActivity = this.activity;
        // Same gate as onLoadFailed: a retry prompt appears only on a live, showing sheet.
        if (editActivity != null && editActivity.isActivityAlive() && this.isShowing) {
            ExportPriceBinding exportPriceBinding = this.binding;
            if (exportPriceBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatTextView appCompatTextView = exportPriceBinding.txtError;
            ViewAnimHelper.setVisible(appCompatTextView);
            ExportPriceBinding exportPriceBinding2 = this.binding;
            if (exportPriceBinding2 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            // The retry label is set from resources before the loading view is hidden and the
            // retry text is made visible.
            exportPriceBinding2.txtRetry.setText(editActivity.getString(R.string.retry));
            ExportPriceBinding exportPriceBinding3 = this.binding;
            if (exportPriceBinding3 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            RelativeLayout relativeLayout = exportPriceBinding3.layoutLoading;
            ViewAnimHelper.hide(relativeLayout);
            ExportPriceBinding exportPriceBinding4 = this.binding;
            if (exportPriceBinding4 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatTextView appCompatTextView2 = exportPriceBinding4.txtRetry;
            ViewAnimHelper.setVisible(appCompatTextView2);
        }
    }

    // Leaves every field at its default value.
    public HighQualityPaywallDialog(int variant) {}
}
