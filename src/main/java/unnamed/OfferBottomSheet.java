/*
 * Shows a subscription offer as a bottom sheet. setup must run before the sheet is shown so that
 * prefs, offer, state and activity are in place. onCreateView inflates the layout into binding and
 * applies the theme mode. onViewCreated then hides the container and, when an offer is set, fills
 * in the title, discount, prices and texts, picks the button label, and adds the terms links and
 * click handlers. Dismissal is reported to state before the base class handles it.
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

public final class OfferBottomSheet extends BaseBottomSheet {
    /**
     * Set only through setup; read for the theme mode and for the terms links.
     */
    public PrefsStore prefs;
    public AdDialogState state;
    public OfferInfo offer;
    /**
     * Null until onCreateView runs. Every later read checks it and calls
     * Equality.throwUninitialized with "binding" if it is still null.
     */
    public OfferBinding binding;
    public BaseActivity activity;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom sheet theme; setStyle has to run before the dialog is created,
        // which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass on a null reference throws NullPointerException, so these calls stop on a null
        // argument or result.
        inflater.getClass();
        androidx.databinding.ViewDataBinding current = BindingInflater.inflate(inflater, R.layout.fragment_bottom_offer1, container, false);
        current.getClass();
        binding = (OfferBinding) current;

        PrefsStore prefsStore = this.prefs;
        // With no prefs set, the theme mode is null.
        binding.themeMode = prefsStore != null ? prefsStore.getThemeMode() : null;

        // Sets dirty bit 1 under the binding's lock so the next rebind applies themeMode;
        // requestRebind then schedules that rebind.
        synchronized (binding) {
            binding.dirtyFlags |= 0x1;
        }
        binding.e();
        binding.requestRebind();
        androidx.databinding.ViewDataBinding options = this.binding;
        if (options == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        androidx.databinding.ViewDataBinding binding = options;
        View view = binding.d;
        view.getClass();
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        // State may be null if setup received none. It is told of the dismissal before
        // super.onDismiss runs.
        AdDialogState dialogState = this.state;
        if (dialogState != null) {
            dialogState.onDismissed();
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        setCancelable(true);

        OfferBinding offerBinding = this.binding;
        if (offerBinding == null) {
            Equality.throwUninitialized("binding");
            throw null;
        }
        FrameLayout frameLayout = offerBinding.container;
        frameLayout.getClass();
        // The container is made invisible here, and nothing later in this method makes it visible
        // again.
        ViewAnimHelper.setInvisible(frameLayout);


        OfferInfo offerInfo = this.offer;
        // Without an offer, the texts stay as inflated and neither click listener is set.
        if (offerInfo != null) {
            OfferBinding offerBinding1 = this.binding;
            if (offerBinding1 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            offerBinding1.titleText.setText(offerInfo.title);

            // Turns the fraction into a whole percentage by truncation, so a discount of 0.5 gives
            // 50.
            int intValue = (int) (offerInfo.discount * 100);
            OfferBinding offerBinding3 = this.binding;
            if (offerBinding3 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            TextView textView = offerBinding3.discountText;
            String string = getString(R.string.claim_30_off);
            string.getClass();

            // Swaps the literal "30%" in the claim string for the computed value, for example
            // "50%".
            String value = StringUtils2.replace(string, "30%", intValue + "%");
            textView.setText(value);

            OfferBinding offerBinding4 = this.binding;
            if (offerBinding4 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            // The same price is written to both price fields.
            offerBinding4.priceText.setText(offerInfo.price);
            OfferBinding offerBinding5 = this.binding;
            if (offerBinding5 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            offerBinding5.secondPriceText.setText(offerInfo.price);
            OfferBinding offerBinding6 = this.binding;
            if (offerBinding6 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            offerBinding6.subtitleText.setText(offerInfo.subtitle);
            OfferBinding offerBinding7 = this.binding;
            if (offerBinding7 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            offerBinding7.captionText.setText(offerInfo.caption);

            // Free-trial offers get the free-trial label; all other offers get the subscribe
            // label.
            if (offerInfo.freeTrial) {
                OfferBinding offerBinding8 = this.binding;
                if (offerBinding8 == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                offerBinding8.actionButton.setText(getString(R.string.start_free_trail));
            } else {
                OfferBinding offerBinding9 = this.binding;
                if (offerBinding9 == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                offerBinding9.actionButton.setText(getString(R.string.subscribe));
            }

            // Terms links are added only when prefs were set, using the terms view's context.
            PrefsStore prefsStore = this.prefs;
            if (prefsStore != null) {
                PaywallUtils utils = new PaywallUtils((byte) 20);
                OfferBinding binding = this.binding;
                if (binding == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                Context context = binding.container.getContext();
                context.getClass();

                OfferBinding binding1 = this.binding;
                if (binding1 == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                AppCompatTextView appCompatTextView = binding1.termsText;
                appCompatTextView.getClass();
                utils.applyPaywallLinks(context, appCompatTextView, prefsStore);
            }

            // The shake animation on the action button runs only when an activity was given.
            BaseActivity appCompatActivity = this.activity;
            if (appCompatActivity != null) {
                OfferBinding offerBinding12 = this.binding;
                if (offerBinding12 == null) {
                    Equality.throwUninitialized("binding");
                    throw null;
                }
                AppCompatTextView appCompatTextView = offerBinding12.actionButton;
                appCompatTextView.getClass();
                ViewAnimHelper.shake(appCompatTextView, appCompatActivity);
            }

            OfferBinding offerBinding12 = this.binding;
            if (offerBinding12 == null) {
               Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatImageView imageView = offerBinding12.closeButton;
            imageView.getClass();

            // The close and action buttons each get a DialogClickAction2 bound to this sheet, told
            // apart by the byte 0 or 1.
            ViewAnimHelper.setClickListener(imageView, new DialogClickAction2(this, (byte) 0));
            OfferBinding offerBinding13 = this.binding;
            if (offerBinding13 == null) {
                Equality.throwUninitialized("binding");
                throw null;
            }
            AppCompatTextView textView1 = offerBinding13.actionButton;
            textView1.getClass();
            ViewAnimHelper.setClickListener(textView1, new DialogClickAction2(this, (byte) 1));
        }
    }

    /**
     * Stores the collaborators that onCreateView and onViewCreated use later. prefs, offer and
     * listener must be non-null, while activity and state may be null; listener is checked but not
     * kept.
     */
    public final void setup(BaseActivity activity, PrefsStore prefsStore, AdDialogState state, OfferInfo offerInfo, ActivityBinding listener) {
        prefsStore.getClass();
        offerInfo.getClass();
        listener.getClass();

        this.activity = activity;
        this.prefs = prefsStore;
        this.state = state;
        this.offer = offerInfo;
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        fragmentManager.getClass();
        // Posts a NoInternetShowAction to run 100 ms later, then shows the sheet under the fixed
        // tag "Offer" whatever tag is passed. new Handler() binds to the current thread's looper.
        new Handler().postDelayed(new NoInternetShowAction(this, (byte) 11), 100L);
        super.show(fragmentManager, "Offer");
    }
}
