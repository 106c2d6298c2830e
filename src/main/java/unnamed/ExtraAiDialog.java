/*
 * Bottom-sheet dialog that offers three usage packs as selectable cards, with the big one selected
 * at start. The constructor sizes the window, adds the policy links and puts a gradient span over
 * part of the title. setupListeners wires the close button, the three cards and continue.
 * selectTier and updateVisibility move selectedTier while skipping any tier in excludedTiers, and
 * both redraw the cards through updateCardStates. confirm hands the selected pack to the listener
 * and sets confirmed first, so dismiss logs the close event only for closes without a purchase.
 */
package unnamed;

import android.app.Activity;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class ExtraAiDialog extends BaseDialog {
    /**
     * Starts empty, so all three cards show. updateVisibility hides the cards for tiers in this
     * set and moves the selection off them.
     */
    public Set excludedTiers;
    public ExtendTier selectedTier;
    public final Activity activity;
    public final ExtraUsageListener listener;

    /**
     * The pack shown on each card. confirm does nothing while the pack for the selected tier is
     * null.
     */
    public UsagePack planBig;
    public UsagePack planMid;
    public UsagePack planMin;

    /**
     * When either flag is true, dismiss skips the close analytics event.
     */
    public boolean confirmed;
    public boolean dismissHandled;
    public PrefsManager dialogState;

    public ExtraAiDialog(Activity activity, ExtraUsageListener callback) {
        super(activity);
        this.activity = activity;
        this.listener = callback;
        this.excludedTiers = EmptySet.INSTANCE;
        this.selectedTier = ExtendTier.BIG;
        getBinding();
        this.dialogState = new PrefsManager(activity);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width; -2 is wrap-content, so the height follows the sheet's content.
            window.setLayout(getScreenWidth(), -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        PaywallUtils linkHelper = new PaywallUtils((byte) 20);
        AppCompatTextView textView = ((PaywallBottomSheetBinding) getBinding()).txtPrivacy;
        linkHelper.applyPaywallLinks(activity, textView, this.dialogState);
        ViewTreeObserver viewTreeObserver = ((PaywallBottomSheetBinding) getBinding()).layoutContent.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new PreDrawAdjuster(this, (byte) 0));
        TextView textView2 = ((PaywallBottomSheetBinding) getBinding()).txtTitle;

        String text = activity.getString(R.string.iap_extend_title);

        String string2 = activity.getString(R.string.iap_extend_title_extra);

        // Finds where the highlighted phrase starts in the title. A miss, or an empty phrase,
        // leaves valueOf null, and the title keeps its plain text. For example, if the title is
        // "Get Extra AI" and the phrase is "Extra AI", the span covers 4 to 12.
        int indexOf$default = StringUtils.indexOf(text, string2, 0, false, 6);
        Integer valueOf = indexOf$default;
        if (indexOf$default < 0 || string2.length() <= 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int intValue = valueOf;
            float measureText = textView2.getPaint().measureText(string2);
            // A zero measured width also skips the span. Otherwise the width goes to
            // GradientTextSpan along with the two colors.
            if (!(measureText <= 0.0f)) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new GradientTextSpan(ColorUtils.getColor(activity, R.color.iap_extend_red), ColorUtils.getColor(activity, R.color.selectedItemPaywall), measureText), intValue, string2.length() + intValue, 33);
                textView2.setText(spannableString);
            }
        }

        View rootView = getBinding().getRoot();

        ViewAnimHelper.enableMarquee(rootView);
    }

    /**
     * Padding is saved before setBackgroundResource and restored after it, because a new
     * background drawable can replace the view's padding with its own. Without this step the card
     * would shift when its selection toggles.
     */
    public static void setCardSelected(LinearLayoutCompat linearLayout, boolean z) {
        int paddingLeft = linearLayout.getPaddingLeft();
        int paddingTop = linearLayout.getPaddingTop();
        int paddingRight = linearLayout.getPaddingRight();
        int paddingBottom = linearLayout.getPaddingBottom();
        int resId = z ? R.drawable.bg_iap_extend_card_selected : R.drawable.bg_iap_extend_card;
        linearLayout.setBackgroundResource(resId);
        linearLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_iap_extend_usage;
    }

    /**
     * Card taps go through selectTier, so tapping the current tier or an excluded tier changes
     * nothing.
     */
    @Override
    public final void setupListeners() {
        AppCompatImageView imageView = ((PaywallBottomSheetBinding) getBinding()).imgClose;
        ViewAnimHelper.setClickListener(imageView, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        LinearLayoutCompat linearLayout = ((PaywallBottomSheetBinding) getBinding()).cardBig;
        ViewAnimHelper.setClickListener(linearLayout, view -> {
            selectTier(ExtendTier.BIG);
            return Unit.INSTANCE;
        });
        LinearLayoutCompat linearLayout2 = ((PaywallBottomSheetBinding) getBinding()).cardMid;
        ViewAnimHelper.setClickListener(linearLayout2, view -> {
            selectTier(ExtendTier.MID);
            return Unit.INSTANCE;
        });
        LinearLayoutCompat linearLayout3 = ((PaywallBottomSheetBinding) getBinding()).cardMin;
        ViewAnimHelper.setClickListener(linearLayout3, view -> {
            selectTier(ExtendTier.MIN);
            return Unit.INSTANCE;
        });
        AppCompatTextView textView = ((PaywallBottomSheetBinding) getBinding()).txtContinue;
        ViewAnimHelper.setClickListener(textView, view -> {
            confirm();
            return Unit.INSTANCE;
        });
    }

    /**
     * Logs the close event for any dismissal that did not come through confirm and is not marked
     * handled.
     */
    @Override
    public final void dismiss() {
        if (!this.confirmed && !this.dismissHandled) {
            Analytics.logEvent("Dlg_ExtraAI_Close_Clicked");
        }
        super.dismiss();
    }

    @Override
    public final void onBindingCreated(androidx.databinding.ViewDataBinding aVar) {
        PaywallBottomSheetBinding paywallBottomSheetBinding = (PaywallBottomSheetBinding) aVar;
        updateCardStates();
    }

    public final void updateVisibility() {
        boolean exclusionFlagOne = this.excludedTiers.contains(ExtendTier.BIG);
        boolean exclusionFlagTwo = this.excludedTiers.contains(ExtendTier.MID);
        boolean exclusionFlagThree = this.excludedTiers.contains(ExtendTier.MIN);
        LinearLayoutCompat linearLayout = ((PaywallBottomSheetBinding) getBinding()).cardBig;
        // 8 is GONE and 0 is VISIBLE, so an excluded tier's card takes no space.
        linearLayout.setVisibility(exclusionFlagOne ? 8 : 0);
        LinearLayoutCompat linearLayout2 = ((PaywallBottomSheetBinding) getBinding()).cardMid;
        linearLayout2.setVisibility(exclusionFlagTwo ? 8 : 0);
        LinearLayoutCompat linearLayout3 = ((PaywallBottomSheetBinding) getBinding()).cardMin;
        linearLayout3.setVisibility(exclusionFlagThree ? 8 : 0);
        View textView = ((PaywallBottomSheetBinding) getBinding()).txtBadge;
        // The badge shows only when big is available and at least one of mid or min is too. With
        // {MIN} excluded it shows; with {MID, MIN} excluded, big stands alone and the badge is
        // hidden.
        boolean z = true;
        if (!(!exclusionFlagOne) || (exclusionFlagTwo && exclusionFlagThree)) {
            z = false;
        }
        textView.setVisibility(z ? 0 : 8);
        // An excluded selection moves to the first tier in ENTRIES order that is not excluded. If
        // every tier is excluded, selectedTier stays as it was.
        if (this.excludedTiers.contains(this.selectedTier)) {
            ExtendTier firstAvailable = null;
            for (Object tier : ExtendTier.ENTRIES) {
                if (!this.excludedTiers.contains((ExtendTier) tier)) {
                    firstAvailable = (ExtendTier) tier;
                    break;
                }
            }
            if (firstAvailable != null) {
                this.selectedTier = firstAvailable;
            }
        }
        updateCardStates();
    }

    /**
     * The card that matches selectedTier gets the selected background and the others get the plain
     * one.
     */
    public final void updateCardStates() {
        LinearLayoutCompat linearLayout = ((PaywallBottomSheetBinding) getBinding()).cardBig;
        setCardSelected(linearLayout, this.selectedTier == ExtendTier.BIG );
        LinearLayoutCompat linearLayout2 = ((PaywallBottomSheetBinding) getBinding()).cardMid;
        setCardSelected(linearLayout2, this.selectedTier == ExtendTier.MID);
        LinearLayoutCompat linearLayout3 = ((PaywallBottomSheetBinding) getBinding()).cardMin;
        setCardSelected(linearLayout3, this.selectedTier == ExtendTier.MIN);
    }

    public final void bindPlanText(AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, UsagePack usagePack) {
        // The videos count is cast to int for the format argument, and photos is passed as it is.
        textView.setText(this.activity.getString(R.string.iap_extend_videos, (int) usagePack.videos));
        textView2.setText(this.activity.getString(R.string.iap_extend_photos, usagePack.photos));
        textView3.setText(usagePack.price);
        textView4.setText(usagePack.perUsage);
    }

    /** The chosen pack goes to the listener, to be bought; the dialog closes. */
    public final void confirm() {
        // Any tier other than BIG or MID falls through to planMin.
        UsagePack pack = selectedTier == ExtendTier.BIG ? planBig : selectedTier == ExtendTier.MID ? planMid : planMin;
        if (pack == null) {
            return;
        }
        // Must be set before dismiss runs, or the purchase would also be logged as a close.
        this.confirmed = true;
        listener.onExtraUsage(pack);
        dismiss();
    }

    public final void selectTier(ExtendTier tier) {
        // Returning early avoids a needless redraw and keeps excluded tiers from ever becoming
        // selected.
        if (this.selectedTier == tier) {
            return;
        } else if (this.excludedTiers.contains(tier)) {
            return;
        } else {
            this.selectedTier = tier;
            updateCardStates();
        }
    }

    @Override
    public final void show() {
        // A finishing or destroyed activity cannot host a new window, so the dialog is not shown
        // and the show event is not logged.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Analytics.logEvent("Dlg_ExtraAI_Show");
            super.show();
        }
    }
}
