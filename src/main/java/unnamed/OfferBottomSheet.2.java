/*
 * Bottom sheet that shows a subscription offer: a title, a discount, a struck-through original
 * price, the current price, a subscribe button and terms text. bindOffer must run before
 * onCreateView, because onCreateView reads the prefs manager for the theme and onViewCreated fills
 * the views only when offer data is present. The binding field is set in onCreateView, and every
 * later step reads it; each read fails through throwUninitialized if it is still null. Close and
 * subscribe taps go to OfferClickListener with kinds 0 and 1. Dismissal is reported to the dialog
 * state before the base class handles it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Locale;

public final class OfferBottomSheet extends BaseBottomSheet {
    public FragmentBottomOffer2Binding binding;
    public PrefsManager prefsManager;
    public BaseActivity baseActivity;
    public AdDialogState dialogState;
    public OfferData offerData;

    /**
     * The prefs, offer and app binding are null-checked with getClass and throw
     * NullPointerException when null; the activity and dialog state may be null. The app binding
     * is only checked, never stored.
     */
    public final void bindOffer(BaseActivity baseActivity, PrefsManager preMng, AdDialogState adDialogState, OfferData offerData, ActivityBinding androidApp) {
        preMng.getClass();
        offerData.getClass();
        androidApp.getClass();
        this.baseActivity = baseActivity;
        this.prefsManager = preMng;
        this.dialogState = adDialogState;
        this.offerData = offerData;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applying the custom bottom sheet theme in onCreate keeps it ahead of dialog creation.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        androidx.databinding.ViewDataBinding inflated = BindingInflater.inflate(layoutInflater, R.layout.fragment_bottom_offer2, viewGroup, false);
        inflated.getClass();
        FragmentBottomOffer2Binding offerBinding = (FragmentBottomOffer2Binding) inflated;
        this.binding = offerBinding;
        PrefsManager preMng = this.prefsManager;
        // The theme is left null when bindOffer has not run yet, rather than failing.
        offerBinding.theme = preMng != null ? Integer.valueOf(preMng.getThemeMode()) : null;
        synchronized (offerBinding) {
            // Marks the theme as changed under the binding's lock before the rebind calls that
            // follow.
            offerBinding.dirtyFlags |= 1L;
        }
        offerBinding.e();
        offerBinding.r();
        androidx.databinding.ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            View view = rootBinding.d;
            view.getClass();
            return view;
        }
        Equality.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        AdDialogState adDialogState = this.dialogState;
        if (adDialogState != null) {
            // The dialog state hears about the dismissal before the base dismiss logic runs.
            adDialogState.onDismissed();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        setCancelable(true);
        FragmentBottomOffer2Binding containerBinding = this.binding;
        if (containerBinding == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        FrameLayout containerOffer = containerBinding.containerOffer;
        containerOffer.getClass();
        // The container animates in even when there is no offer data to fill it.
        ViewAnimHelper.animateIn(containerOffer);
        OfferData offerData = this.offerData;
        if (offerData != null) {
            FragmentBottomOffer2Binding titleBinding = this.binding;
            if (titleBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            titleBinding.txtTitle.setText(offerData.title);
            // The discount is a fraction. Multiplying by 100 and casting truncates toward zero, so
            // 0.25 becomes 25 and shows as 25%.
            int i = (int) (offerData.discount * 100.0f);
            FragmentBottomOffer2Binding discountBinding = this.binding;
            if (discountBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            discountBinding.txtDiscount.setText(i + "%");
            FragmentBottomOffer2Binding originalPriceBinding = this.binding;
            if (originalPriceBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            TextView textView = originalPriceBinding.txtOriginalPrice;
            String str = offerData.period;
            // The period is lowercased with Locale.ROOT so locale-specific case rules cannot
            // change it. An original price of 9.99 with the period Month gives 9.99/month.
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            textView.setText(offerData.originalPrice + "/" + lowerCase);
            FragmentBottomOffer2Binding priceBinding = this.binding;
            if (priceBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            TextView textView2 = priceBinding.txtPrice;
            // The current price uses the same lowercased period as the original price.
            String str2 = offerData.price;
            String lowerCase2 = offerData.period.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            textView2.setText(str2 + "/" + lowerCase2);
            FragmentBottomOffer2Binding strikeBinding = this.binding;
            if (strikeBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            TextView textView3 = strikeBinding.txtOriginalPrice;
            // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG; ORing it in keeps the existing paint flags
            // set.
            textView3.setPaintFlags(textView3.getPaintFlags() | 16);
            boolean z = offerData.hasFreeTrial;
            FragmentBottomOffer2Binding buttonBinding = this.binding;
            // The button label depends on whether the offer has a free trial.
            if (z) {
                if (buttonBinding != null) {
                    buttonBinding.btnSubscribe.setText(getString(R.string.start_free_trail));
                } else {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
            } else if (buttonBinding != null) {
                buttonBinding.btnSubscribe.setText(getString(R.string.subscribe));
            } else {
                Equality.throwUninitialized("binding");
                throw null;
            }
            PrefsManager preMng = this.prefsManager;
            // The terms text is bound only when a prefs manager is set, and uses the offer
            // container's context.
            if (preMng != null) {
                PaywallUtils paywallUtils = new PaywallUtils((byte) 20);
                FragmentBottomOffer2Binding contextBinding = this.binding;
                if (contextBinding == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                Context context = contextBinding.containerOffer.getContext();
                context.getClass();
                FragmentBottomOffer2Binding termsBinding = this.binding;
                if (termsBinding == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                AppCompatTextView textView1 = termsBinding.txtTerms;
                textView1.getClass();
                paywallUtils.bindText(context, textView1, preMng);
            }
            BaseActivity baseActivity = this.baseActivity;
            // The subscribe button is tied to the activity only when an activity was bound.
            if (baseActivity != null) {
                FragmentBottomOffer2Binding subscribeBinding = this.binding;
                if (subscribeBinding == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                AppCompatTextView typefaceTextView = subscribeBinding.btnSubscribe;
                typefaceTextView.getClass();
                ViewAnimHelper.attachActivity(typefaceTextView, baseActivity);
            }
            FragmentBottomOffer2Binding closeBinding = this.binding;
            if (closeBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatImageView ivCloseOffer = closeBinding.ivCloseOffer;
            ivCloseOffer.getClass();
            // The close and subscribe listeners share one class, and the kind byte 0 or 1 tells
            // them apart.
            ViewAnimHelper.setOnClick(ivCloseOffer, new OfferClickListener(this, (byte) 0));
            FragmentBottomOffer2Binding clickBinding = this.binding;
            if (clickBinding == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatTextView typefaceTextView2 = clickBinding.btnSubscribe;
            typefaceTextView2.getClass();
            ViewAnimHelper.setOnClick(typefaceTextView2, new OfferClickListener(this, (byte) 1));
            return;
        }
    }

    /**
     * The passed tag is ignored and Offer is always used instead. A NoInternetShowAction is posted
     * to run 100 ms later, on a Handler bound to the calling thread's looper.
     */
    @Override
    public final void show(androidx.fragment.app.r manager, String tag) {
        manager.getClass();
        new Handler().postDelayed(new NoInternetShowAction(this, (byte) 12), 100L);
        super.show(manager, "Offer");
    }
}
