/*
 * Coroutine body that runs once IapUtils reports onInitComplete, and turns the product details for
 * the activity's subscriptionId into the paywall's price and call-to-action views. On failure it
 * logs an event and opens the no-internet dialog; on success with retry it only calls
 * retryLoadingPrice. Otherwise a first pass over the offer list finds trial phases and writes
 * hasFreeTrial, offerToken and the trial template. A second pass nested inside it then fills
 * txtPrice and txtCTA from every other phase, reading what the first pass has left so far. create
 * copies the three captured values into a fresh instance that invoke runs at once.
 */
package com.jalnorex.slideshow.features.paywall.paywall_two;

import android.text.Html;
import android.text.Spanned;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.ProductDetails;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.IapUtils;

import java.time.Period;
import java.util.ArrayList;

import unnamed.ActivityPaywallTwoBinding;
import unnamed.Checks;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineScopeHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.EventLogger;
import unnamed.FormatUtils;
import unnamed.ResultUtils;
import unnamed.ResultValue;
import unnamed.StringJoin;
import unnamed.StringMatchUtils;
import unnamed.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ViewExtensions;

@CoroutineDebugInfo(
        c = "com.jalnorex.slideshow.features.paywall.paywall_two.PaywallTwoActivity$onCreate$1$onInitComplete$1",
        f = "PaywallTwoActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OnInitCompleteCoroutine extends SuspendBlock implements Function2 {
    // Holds onInitComplete's first argument; false sends the screen down the no-internet path.
    public final boolean success;
    // Holds onInitComplete's second argument; it is read only when success is true, and then it
    // skips all price building.
    public final boolean retry;
    public final PaywallTwoActivity activity;

    public OnInitCompleteCoroutine(boolean paramBoolean1, boolean paramBoolean2, PaywallTwoActivity activity, CoroutineContinuation<? super com.jalnorex.slideshow.features.paywall.paywall_two.OnInitCompleteCoroutine> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.success = paramBoolean1;
        this.retry = paramBoolean2;
        this.activity = activity;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object paramObject, CoroutineContinuation<?> continuation) {
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new OnInitCompleteCoroutine(this.success, this.retry, this.activity, (CoroutineContinuation) continuation);
    }

    @Override
    public final Object invoke(Object paramObject0, Object paramObject1) {
        return ((OnInitCompleteCoroutine) (Object) create((CoroutineScopeHandle) paramObject0, (CoroutineContinuation) paramObject1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        Object integer;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any branch is chosen; nothing in this body suspends.
        ResultUtils.throwOnFailure(paramObject);
        if (this.success) {
            ProductDetails productDetails;
            if (this.retry) {
                integer = PaywallTwoActivity.DEFAULT_VALUE;
                this.activity.retryLoadingPrice();
                return Unit.INSTANCE;
            }
            integer = PaywallTwoActivity.DEFAULT_VALUE;
            // Details are looked up by the id that initView settled on; null is shown on screen as
            // a load failure.
            productDetails = this.activity.getIapUtils().getProductDetails(this.activity.subscriptionId);
            if (productDetails == null) {
                this.activity.showLoadFailed();
                return Unit.INSTANCE;
            }

            // A null offer list skips both passes and returns without changing any view.
            Iterable simpleQueryAvailableProductDetailsParamsList = productDetails.h;
            // Both texts start empty; freeTrial stays empty unless a trial phase is found, and
            // recurringText stays empty unless a paid period matches week, month or year.
            String freeTrial = "";
            String recurringText = freeTrial;

            if (simpleQueryAvailableProductDetailsParamsList != null) {
                for (Object subscriptionOffer : simpleQueryAvailableProductDetailsParamsList) {
                    ProductDetails.SubscriptionOfferDetails offerDetails = ((ProductDetails.SubscriptionOfferDetails) subscriptionOffer);


                    ArrayList<ProductDetails.PricingPhase> pricingPhasesa = offerDetails.b.a;

                    Checks.requireNotNullValue(pricingPhasesa, "getPricingPhaseList(...)");


                    // Every phase of the offer is checked, so when there are several trial phases
                    // the values from the last one win.
                    for (ProductDetails.PricingPhase pricingPhase : pricingPhasesa) {

                        long freePriceAmountMicros = pricingPhase.b;

                        String billPeriod = pricingPhase.d;

                        // A free phase charged once is the trial
                        if (freePriceAmountMicros == 0L && pricingPhase.e == 1) {

                            Object volison;

                            try {
                                Period period = Period.parse(billPeriod);

                                Period checkedDays = period;

                                // Months count as 30 days each: "P1M" gives 1*30+0 = 30, "P1Y2D"
                                // gives 12*30+2 = 362, and "P1W" parses to 7 days and gives 7.
                                int days = (int) (checkedDays.toTotalMonths() * 30 + checkedDays.getDays());

                                volison = Integer.valueOf(days);

                            } catch (Throwable error) {

                                // Any parse error is kept as a failure value instead of
                                // propagating.
                                volison = ResultUtils.createFailure(error);

                            }

                            // Fall back to known periods when parsing failed
                            if (ResultValue.exceptionOrNull(volison) != null) {

                                int i = 0;

                                // Only "P1W" and "P3D" are recognised here, giving 7 and 3; the
                                // equals check inside each case guards against other strings with
                                // the same hash, and any other period gives 0 days.
                                switch (billPeriod.hashCode()) {

                                    case 78486:

                                        if (billPeriod.equals("P1W")) {

                                            i = 7;

                                        }

                                        break;

                                    case 78529:

                                        if (billPeriod.equals("P3D")) {

                                            i = 3;

                                        }

                                        break;

                                }

                                volison = Integer.valueOf(i);

                            }

                            // This holds either the parsed count or the fallback, so the cast
                            // never meets a failure value.
                            Integer days = (Integer) volison;

                            // This flag is set on the activity and never cleared here, so once any
                            // trial phase is seen, the second pass treats the product as having a
                            // trial.
                            this.activity.hasFreeTrial = true;

                            // This is the token of the offer that holds the trial; a later trial
                            // offer overwrites it.
                            this.activity.offerToken = offerDetails.a;


                            String freeText = this.activity.getString(R.string.price_free_then_trial_new);

                            Checks.requireNotNullValue(freeText, "getString(...)");

                            // Every "3" in the template is replaced by the day count, for example
                            // 7, and every comma then gains an HTML line break that Html.fromHtml
                            // renders below.
                            freeText = StringMatchUtils.replace(freeText, "3", "" + days);

                            freeTrial = StringMatchUtils.replace(freeText, ",", ", <br>");
                        }
                    }
                    // This loop is nested inside the outer offer loop, so it runs once per offer
                    // and sees the trial state gathered so far; each matching phase overwrites the
                    // views, so the last non-trial phase scanned decides what is shown.
                    for (Object otherOffer : simpleQueryAvailableProductDetailsParamsList) {
                        ProductDetails.SubscriptionOfferDetails otherOfferDetails = ((ProductDetails.SubscriptionOfferDetails) otherOffer);


                        ArrayList<ProductDetails.PricingPhase> pricingPhasesb = otherOfferDetails.b.a;

                        Checks.requireNotNullValue(pricingPhasesb, "getPricingPhaseList(...)");


                        for (ProductDetails.PricingPhase pricingPhase : pricingPhasesb) {

                            // Every phase that fails the trial test is treated as the paid price.
                            if (pricingPhase.b != 0L || pricingPhase.e != 1) {

                                // With the price ready, the CTA appears and pulses, the loader
                                // hides and the failure text goes away.
                                AppCompatTextView txtCta = this.activity.getBinding().txtCTA;

                                Checks.requireNotNullValue(txtCta, "txtCTA");

                                ViewExtensions.visible(txtCta);

                                AppCompatTextView appCompatTextView = this.activity.getBinding().txtCTA;

                                Checks.requireNotNullValue(appCompatTextView, "txtCTA");

                                ViewExtensions.startPulse(this.activity, appCompatTextView);


                                RelativeLayout relativeLayout = this.activity.getBinding().lavLoadingPrice;

                                Checks.requireNotNullValue(relativeLayout, "lavLoadingPrice");

                                ViewExtensions.invisible(relativeLayout);


                                AppCompatTextView appCompatTextView1 = this.activity.getBinding().txtPrice;

                                Checks.requireNotNullValue(appCompatTextView1, "txtPrice");

                                ViewExtensions.visible(appCompatTextView1);


                                AppCompatTextView appCompatTextView2 = this.activity.getBinding().txtLoadFailed;

                                Checks.requireNotNullValue(appCompatTextView2, "txtLoadFailed");

                                ViewExtensions.gone(appCompatTextView2);


                                AppCompatTextView appCompatTextView3 = this.activity.getBinding().txtPrice;

                                Checks.requireNotNullValue(appCompatTextView3, "txtPrice");

                                ViewExtensions.visible(appCompatTextView3);

                                this.activity.getIapUtils();

                                String price = pricingPhase.a;

                                Checks.requireNotNullValue(price, "getFormattedPrice(...)");

                                // The formatted price is kept on the activity as well as used in
                                // the labels below.
                                this.activity.formattedPrice = this.activity.getIapUtils().formatPrice(price);


                                String paidPeriod = pricingPhase.d;

                                // This sets the period unit for the bold label; a period matching
                                // none of the three keeps the recurringText left by an earlier
                                // phase, or the empty start value.
                                if (StringMatchUtils.contains(paidPeriod, "P1W")) {

                                    recurringText = this.activity.getString(R.string.week);

                                } else if (StringMatchUtils.contains(paidPeriod, "P1M")) {

                                    recurringText = this.activity.getString(R.string.month);

                                } else if (StringMatchUtils.contains(paidPeriod, "P1Y")) {

                                    recurringText = this.activity.getString(R.string.year);
                                }

                                // This bold label, such as <b>4.99/</b> plus the week string, is
                                // used only inside the trial text.
                                String priceAndDuration = "<b>" + this.activity.formattedPrice + "/" + recurringText + "</b>";

                                if (this.activity.hasFreeTrial) {

                                    // The trial template is formatted with three arguments: the
                                    // bold open tag, the close tag and priceAndDuration, in that
                                    // order.
                                    String text = FormatUtils.format(new Object[]{"<b>", "</b>", priceAndDuration}, 3, freeTrial, "format(...)");


                                    ActivityPaywallTwoBinding binding = this.activity.getBinding();

                                    // The text is parsed as HTML so that the bold tags and the
                                    // inserted <br> render.
                                    Spanned spanned = Html.fromHtml(text, 63);

                                    binding.txtPrice.setText(spanned);

                                    ActivityPaywallTwoBinding ctaBinding = this.activity.getBinding();

                                    String string = this.activity.getString(R.string.start_free_trail);

                                    ctaBinding.txtCTA.setText(string);

                                    // With a trial, the plain subscribe label below is skipped for
                                    // this phase.
                                    continue;
                                }

                                // Without a trial, the CTA reads subscribe and the price is plain
                                // text; a period matching none of month, week or year leaves
                                // txtPrice unchanged.
                                ActivityPaywallTwoBinding binding = this.activity.getBinding();

                                String string = this.activity.getString(R.string.subscribe);

                                binding.txtCTA.setText(string);

                                AppCompatTextView appCompatTextView4 = this.activity.getBinding().txtCTA;

                                Checks.requireNotNullValue(appCompatTextView4, "txtCTA");

                                ViewExtensions.visible(appCompatTextView4);

                                AppCompatTextView appCompatTextView5 = this.activity.getBinding().txtCTA;

                                Checks.requireNotNullValue(appCompatTextView5, "txtCTA");

                                ViewExtensions.startPulse(this.activity, appCompatTextView5);


                                if (StringMatchUtils.contains(paidPeriod, "P1M")) {


                                    ActivityPaywallTwoBinding priceBinding = this.activity.getBinding();


                                    String text = StringJoin.concat(this.activity.formattedPrice, "/", this.activity.getString(R.string.month));


                                    priceBinding.txtPrice.setText(text);

                                    continue;
                                }
                                if (StringMatchUtils.contains(paidPeriod, "P1W")) {


                                    ActivityPaywallTwoBinding priceBinding = this.activity.getBinding();


                                    String text = StringJoin.concat(this.activity.formattedPrice, "/", this.activity.getString(R.string.week));


                                    priceBinding.txtPrice.setText(text);

                                    continue;
                                }
                                if (StringMatchUtils.contains(paidPeriod, "P1Y")) {


                                    ActivityPaywallTwoBinding priceBinding = this.activity.getBinding();


                                    String text = StringJoin.concat(this.activity.formattedPrice, "/", this.activity.getString(R.string.year));


                                    priceBinding.txtPrice.setText(text);

                                }


                            }
                        }

                    }
                }
            }
        } else {
            // The event is logged only when analytics is set; the dialog opens either way.
            if (this.activity.analytics != null) {
                EventLogger.logEvent("Paywall2_LoadingFail_Show");
            }

            integer = PaywallTwoActivity.DEFAULT_VALUE;

            this.activity.showNoInternetDialog();
        }
        return Unit.INSTANCE;
    }
}
