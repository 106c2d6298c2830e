package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.text.Html;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;
import com.jalnorex.slideshow.features.paywall.paywall_eight.PaywallEightActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallOneChangeTopActivity;

import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Coroutine body that fills a paywall screen with the loaded store prices; {@code variant} selects the screen.
 */
public final class PaywallPriceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Picks the branch in create and invokeSuspend and the class target is cast to: 0 the export
    * dialog, 1 PaywallActivity, 2 PaywallEightActivity, 3 PaywallFiveActivity, 4
    * PaywallFourActivity, 5 PaywallHorizontalActivity, 6 PaywallOneActivity, 7
    * PaywallOneChangeTopActivity, 8 PaywallSevenActivity; any other value falls to the
    * PaywallSixActivity branch, and create rebuilds such an instance with variant 9.
    */
   public final byte variant;

   /**
    * Outcome of the price load: when false, no product is read and each activity branch hides
    * loading, logs a LoadingFail analytics event and calls onLoadFailed, while the dialog branch
    * calls onLoadFailed alone.
    */
   public final boolean success;
   /**
    * Read only when success is true; true skips all price work and calls the activity's onRetry,
    * or for the dialog runs its upgrade callback and dismisses it. With success false the value is
    * ignored.
    */
   public final boolean retry;
   /**
    * The screen being filled, held as Object because its class depends on variant; the cast in
    * create or invokeSuspend throws ClassCastException when variant and the real class do not
    * match.
    */
   public final Object target;

   /**
    * Builds the variant-0 instance for the export dialog. The arity 2 given to SuspendLambda
    * matches the two arguments invoke receives, the coroutine scope and the completion
    * continuation.
    */
   public PaywallPriceLoader(final HighQualityPaywallDialog activity, final boolean success, final boolean retry, final Continuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.target = activity;
      this.success = success;
      this.retry = retry;
   }

   /**
    * Builds an instance for one activity screen. Nothing checks that variant fits the activity's
    * real class, so the caller must pass the number whose branch casts to it, e.g. 3 for
    * PaywallFiveActivity or 6 for PaywallOneActivity.
    */
   public PaywallPriceLoader(final boolean success, final boolean retry, final BaseActivity activity, final Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.success = success;
      this.retry = retry;
      this.target = activity;
   }

   /**
    * Variant 3 body for PaywallFiveActivity, which sells one subscription product: a free-phase
    * pass records the trial length and fills the plan entry, then a rendering pass writes
    * tvPriceFree and the tvCancelAnytime button from each priced phase, choosing trial wording
    * when plan.enabled is set and plain price wording otherwise. The lookup reads
    * activity.productId, so that field must hold the product id before the coroutine runs; the
    * method returns Unit on every path.
    */
   private final Object updatePaywallFive(final Object result) {
      PaywallFiveActivity activity = (PaywallFiveActivity) this.target;
      // Rethrows when the value the coroutine resumed with is a failed Result; every later step
      // assumes a normal resume.
      kotlin.ResultKt.throwOnFailure(result);
      if (this.success) {
         if (this.retry) {
            activity.onRetry();
         } else {
            // plan is the activity's own entry object, so title, subtitle and enabled written
            // below stay on the activity after this returns; enabled is never set back to false in
            // this method, so a value left from an earlier run still selects the trial wording.
            TextEntry plan = activity.priceInfo;
            // A null result ends in onProductMissing and no pricing view is written.
            ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
            // Trial length shown when plan.enabled is true but no free phase sets it, e.g. an
            // enabled flag left from an earlier run; held as Object because the parse step below
            // may briefly store a Result failure in it.
            Object trialDays = 3;
            if (product != null) {
               // A product without subscription offers produces neither texts nor
               // onProductMissing, leaving every view as it was.
               Iterable offers = product.getSubscriptionOfferDetails();
               if (offers != null) {
                  // Localized word for the period of the latest priced phase; it carries over
                  // across phases and offers, and stays empty if no period matched, giving text
                  // such as "<b>4.99/</b>".
                  String periodName = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     // In Play Billing the base plan's own offer has no offer id; that offer's
                     // base plan id becomes the plan title, and with several such offers the last
                     // one wins.
                     if (offerId == null) {
                        plan.title = basePlanId;
                     }
                     // First pass: only free phases of this offer matter here; priced phases are
                     // rendered by the pass that follows.
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // A phase is a free trial when it costs 0 micros and has recurrence mode
                        // 1; both tests are needed, since the rendering pass treats a zero-priced
                        // phase with another mode as a priced one.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           // Fall back to the known period codes when the billing period can't be parsed.
                           try {
                              // ISO-8601 parsing with months counted as 30 days: "P3D" gives
                              // 0*30+3 = 3, "P2W" gives 14 because weeks are stored as days, "P1M"
                              // gives 30 and "P1Y" gives 12*30 = 360; a null or malformed string
                              // throws and is caught below.
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              // Catching Throwable keeps a bad period from ending the coroutine;
                              // wrapping the exception in a kotlin Result Failure lets one Object
                              // slot carry either a day count or the error.
                              trialDays = new Failure(e);
                           }
                           // When Results.exceptionOrNull reports the stored failure, the fixed
                           // codes below supply the day count, so trialDays leaves this block as a
                           // plain Integer and the text never prints a failure object.
                           if (Results.exceptionOrNull(trialDays) != null) {
                              // The hash comparison only gates the equals test: "P3D" becomes 3,
                              // "P1W" becomes 7, and any other string, including one that shares a
                              // hash but not the text, becomes 0.
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           // Set whatever the day count, even a fallback 0; with several free
                           // phases the last one's length and base plan id are the ones kept.
                           plan.enabled = true;
                           plan.subtitle = basePlanId;
                        }
                     }
                     // The rendering pass restarts at the first offer on every turn of the outer
                     // loop, so with two offers the views are written twice and the final texts
                     // come from the last priced phase of the last offer.
                     Iterator iterator = offers.iterator();
                     while (iterator.hasNext()) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Free trial phases are skipped by the same test as the first pass;
                           // every other phase, priced or not, reaches the rendering steps.
                           if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                              continue;
                           }
                           // The price label and button are revealed and loading is hidden before
                           // any text is chosen, so the screen leaves its loading look even when
                           // neither text branch below applies.
                           ViewAnimHelper.setVisible(((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime);
                           ViewAnimHelper.shake(((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime, activity);
                           ViewAnimHelper.setInvisible(((ActivityPaywallFiveBinding) activity.getBinding()).rlContent);
                           ViewAnimHelper.setVisible(((ActivityPaywallFiveBinding) activity.getBinding()).tvPriceFree);
                           ViewAnimHelper.hide(((ActivityPaywallFiveBinding) activity.getBinding()).tvLoading);
                           activity.getIapUtils();
                           String price = phase.getFormattedPrice();
                           if (price.length() == 0) {
                              price = "";
                           }
                           // activity.price is stored on the activity, where other code of the
                           // screen can read it, and is read back at once as currentPrice for the
                           // checks below.
                           activity.price = price;
                           // Only periods starting with P1W, P1M or P1Y set the word; e.g. "P3M"
                           // keeps the word from an earlier phase or the empty default.
                           if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                              periodName = activity.getString(R.string.week);
                           } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                              periodName = activity.getString(R.string.month);
                           } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                              periodName = activity.getString(R.string.year);
                           }
                           // plan.enabled reflects free phases found in offers the outer loop has
                           // already visited, not only the offer owning this phase, so a trial in
                           // the first offer gives trial wording to every priced phase rendered
                           // after it.
                           boolean hasTrial = plan.enabled;
                           String currentPrice = activity.price;
                           if (hasTrial) {
                              // Format arguments are an opening bold tag, a closing bold tag and
                              // the bolded price per period, e.g. "<b>4.99/week</b>" for price
                              // "4.99" and a P1W phase.
                              Object[] args = {"<b>", "</b>", "<b>" + currentPrice + "/" + periodName + "</b>"};
                              String template = activity.getString(R.string.price_free_then_trial_new);
                              // Before formatting, every "3" in the template becomes the trial day
                              // count, e.g. "7" for a seven-day trial, and every comma is followed
                              // by a line break tag; Html.fromHtml then turns the tags into styled
                              // text, with flag value 63 passed through.
                              String text = String.format(StringUtils2.replace(StringUtils2.replace(template, "3", "" + trialDays), ",", ", <br>"), args);
                              ((ActivityPaywallFiveBinding) activity.getBinding()).tvPriceFree.setText(Html.fromHtml(text, 63));
                              ViewAnimHelper.setVisible(((ActivityPaywallFiveBinding) activity.getBinding()).tvPriceFree);
                              ViewAnimHelper.setVisible(((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime);
                              ViewAnimHelper.hide(((ActivityPaywallFiveBinding) activity.getBinding()).tvLoading);
                              ViewAnimHelper.setInvisible(((ActivityPaywallFiveBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.shake(((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime, activity);
                              ((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime.setText(activity.getString(R.string.start_free_trail));
                              // continue moves to the next phase, so a trial plan never reaches
                              // the plain-price branch for the same phase.
                              continue;
                           }
                           // Plain price text needs a non-empty price; when the store gave an
                           // empty formatted price, the views stay revealed but tvPriceFree and
                           // the button keep their earlier text.
                           if (currentPrice != null && currentPrice.length() != 0 && !Equality.areEqual(activity.price, "")) {
                              // The comma and line break sit inside the argument here, e.g.
                              // "<b>4.99/month</b>, <br>", because this template gets no comma
                              // replacement; the button then reads subscribe instead of the
                              // free-trial label.
                              Object[] args = {"<b>", "</b>", "<b>" + activity.price + "/" + periodName + "</b>, <br>"};
                              String template = activity.getString(R.string.just_price_and_cancel);
                              String text = String.format(template, args);
                              ((ActivityPaywallFiveBinding) activity.getBinding()).tvPriceFree.setText(Html.fromHtml(text, 63));
                              ViewAnimHelper.setVisible(((ActivityPaywallFiveBinding) activity.getBinding()).tvPriceFree);
                              ((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime.setText(activity.getString(R.string.subscribe));
                              ViewAnimHelper.setVisible(((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime);
                              ViewAnimHelper.hide(((ActivityPaywallFiveBinding) activity.getBinding()).tvLoading);
                              ViewAnimHelper.shake(((ActivityPaywallFiveBinding) activity.getBinding()).tvCancelAnytime, activity);
                           }
                        }
                     }
                  }
               }
            } else {
               // Reached only when the product lookup returned null; a found product whose offer
               // list is null does not come here.
               activity.onProductMissing();
            }
         }
      } else {
         // Failed load: the loading view is hidden first, then the event is logged and
         // onLoadFailed lets the activity show its failure state.
         activity.hideLoading();
         Analytics.logEvent("Paywall5_LoadingFail_Show");
         activity.onLoadFailed();
      }
      // No step suspends, so the body completes in one call and hands Unit back to invokeSuspend.
      return Unit.INSTANCE;
   }

   /**
    * Variant 4 body for PaywallFourActivity; mirrors updatePaywallFive step for step, differing
    * only in the binding class it casts to and the analytics event name, so the two screens render
    * the same wording for the same product.
    */
   private final Object updatePaywallFour(final Object result) {
      PaywallFourActivity activity = (PaywallFourActivity) this.target;
      // Rethrows a failed resume value before any view is touched.
      kotlin.ResultKt.throwOnFailure(result);
      if (this.success) {
         if (this.retry) {
            activity.onRetry();
         } else {
            // Writes go to the activity's own priceInfo entry; title, subtitle and enabled stay
            // set on the activity after this returns.
            TextEntry plan = activity.priceInfo;
            ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
            // Default of 3 days stays only if no free phase is parsed; it is printed only through
            // the trial template.
            Object trialDays = 3;
            if (product != null) {
               Iterable offers = product.getSubscriptionOfferDetails();
               if (offers != null) {
                  String periodName = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        plan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Free trial test: zero micros and recurrence mode 1. Each match
                        // overwrites trialDays, so the last free phase across the offers decides
                        // the shown length.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           // Fall back to the known period codes when the billing period can't be parsed.
                           try {
                              // Day count is total months times 30 plus days, e.g. "P1M" is 30 and
                              // "P7D" is 7; the catch turns a parse error into a stored Failure.
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           // Fallback after a failed parse: the hash test narrows and equals
                           // decides, giving 3 for "P3D", 7 for "P1W" and 0 for anything else.
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           // enabled becomes true even when the fallback produced 0 days, and the
                           // trial text then uses 0 as the day count.
                           plan.enabled = true;
                           plan.subtitle = basePlanId;
                        }
                     }
                     // Rendering pass over all offers again; it runs once per outer offer, and the
                     // last priced phase visited sets the final texts.
                     Iterator iterator = offers.iterator();
                     while (iterator.hasNext()) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Skips the free phases already handled; a zero-priced phase with any
                           // other recurrence mode is rendered like a priced one.
                           if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                              continue;
                           }
                           // Shows tvCancelAnytime with a shake and the price label, and hides
                           // loading, before the wording is decided.
                           ViewAnimHelper.setVisible(((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime);
                           ViewAnimHelper.shake(((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime, activity);
                           ViewAnimHelper.setInvisible(((ActivityPaywallFourBinding) activity.getBinding()).rlContent);
                           ViewAnimHelper.setVisible(((ActivityPaywallFourBinding) activity.getBinding()).tvPriceFree);
                           ViewAnimHelper.hide(((ActivityPaywallFourBinding) activity.getBinding()).tvLoading);
                           activity.getIapUtils();
                           String price = phase.getFormattedPrice();
                           if (price.length() == 0) {
                              price = "";
                           }
                           // The formatted price string is kept on the activity and is also the
                           // value checked for emptiness below.
                           activity.price = price;
                           // Only the three one-unit periods change periodName; any other period
                           // keeps the word from before.
                           if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                              periodName = activity.getString(R.string.week);
                           } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                              periodName = activity.getString(R.string.month);
                           } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                              periodName = activity.getString(R.string.year);
                           }
                           // Read after the first pass has finished for the current outer offer,
                           // so a trial in any offer visited so far selects the trial template.
                           boolean hasTrial = plan.enabled;
                           String currentPrice = activity.price;
                           if (hasTrial) {
                              Object[] args = {"<b>", "</b>", "<b>" + currentPrice + "/" + periodName + "</b>"};
                              String template = activity.getString(R.string.price_free_then_trial_new);
                              // Each "3" in the trial template becomes the real day count and each
                              // comma gains a line break, e.g. 14 days for a "P2W" trial, before
                              // the bold arguments are formatted in.
                              String text = String.format(StringUtils2.replace(StringUtils2.replace(template, "3", "" + trialDays), ",", ", <br>"), args);
                              ((ActivityPaywallFourBinding) activity.getBinding()).tvPriceFree.setText(Html.fromHtml(text, 63));
                              ViewAnimHelper.setVisible(((ActivityPaywallFourBinding) activity.getBinding()).tvPriceFree);
                              ViewAnimHelper.setVisible(((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime);
                              ViewAnimHelper.hide(((ActivityPaywallFourBinding) activity.getBinding()).tvLoading);
                              ViewAnimHelper.setInvisible(((ActivityPaywallFourBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.shake(((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime, activity);
                              ((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime.setText(activity.getString(R.string.start_free_trail));
                              // The trial branch ends here for this phase; the plain-price branch
                              // below serves plans without a free phase.
                              continue;
                           }
                           // Plain wording is used only for a non-empty price string; an empty one
                           // leaves the text views unchanged.
                           if (currentPrice != null && currentPrice.length() != 0 && !Equality.areEqual(activity.price, "")) {
                              // Bold price per period with its own trailing line break, e.g.
                              // "<b>9.99/year</b>, <br>" for a P1Y phase.
                              Object[] args = {"<b>", "</b>", "<b>" + activity.price + "/" + periodName + "</b>, <br>"};
                              String template = activity.getString(R.string.just_price_and_cancel);
                              String text = String.format(template, args);
                              ((ActivityPaywallFourBinding) activity.getBinding()).tvPriceFree.setText(Html.fromHtml(text, 63));
                              ViewAnimHelper.setVisible(((ActivityPaywallFourBinding) activity.getBinding()).tvPriceFree);
                              ((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime.setText(activity.getString(R.string.subscribe));
                              ViewAnimHelper.setVisible(((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime);
                              ViewAnimHelper.hide(((ActivityPaywallFourBinding) activity.getBinding()).tvLoading);
                              ViewAnimHelper.shake(((ActivityPaywallFourBinding) activity.getBinding()).tvCancelAnytime, activity);
                           }
                        }
                     }
                  }
               }
            } else {
               // Product not found: the activity's onProductMissing runs and no pricing view is
               // written.
               activity.onProductMissing();
            }
         }
      } else {
         activity.hideLoading();
         // The event name is specific to this screen, so failures of variants 3 and 4 are logged
         // under different names.
         Analytics.logEvent("Paywall4_LoadingFail_Show");
         activity.onLoadFailed();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 5 body for PaywallHorizontalActivity, a screen with two subscription plans and a
    * lifetime purchase. An optional offer section first derives an intro-price deal description
    * into offerInfo; then, only when all three products are found, the second plan is rendered
    * before the first, because the second plan's period sets showWeekly or showMonthly, which
    * decide whether the first plan's price is restated per week or per month. The lifetime price
    * and showContent finish the success path.
    */
   private final Object updatePaywallHorizontal(final Object result) {
      PaywallHorizontalActivity activity = (PaywallHorizontalActivity) this.target;
      // Rethrows a failed resume value before any product lookup.
      kotlin.ResultKt.throwOnFailure(result);
      if (this.success) {
         if (this.retry) {
            activity.onRetry();
         } else {
            TextEntry plan = activity.priceInfo;
            // All three lookups happen up front; the price section needs every one to be non-null,
            // while the offer section below runs either way.
            ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
            ProductDetails secondProduct = activity.getIapUtils().getProductDetails(activity.secondProductId);
            ProductDetails lifetimeProduct = activity.getIapUtils().getProductDetails(activity.lifetimeProductId);
            // When offerConfig.enabled is true, offerConfig.subtitle is taken as the offer's
            // product id; this section only fills offerPlan and offerInfo and writes no views.
            if (activity.offerConfig.enabled) {
               ProductDetails offerProduct = activity.getIapUtils().getProductDetails(activity.offerConfig.subtitle);
               TextEntry offerPlan = activity.offerPlan;
               OfferInfo offerInfo = activity.offerInfo;
               // Starting trial length for the deal text; it stays 3 when no offer has a free
               // phase, and it is not reset between offers.
               Integer defaultTrialDays = 3;
               Iterable offers;
               // A missing offer product leaves offers null, which skips the section without
               // touching offerPlan or offerInfo.
               if (offerProduct != null) {
                  offers = offerProduct.getSubscriptionOfferDetails();
               } else {
                  offers = null;
               }
               if (offers != null) {
                  // Prices, micros, period words and day counts live outside the loop, so an offer
                  // missing an intro or regular phase reuses the previous offer's values.
                  Iterator iterator = offers.iterator();
                  String introPrice = "";
                  String regularPrice = "";
                  String introPeriod = "";
                  String regularPeriod = "";
                  long introMicros = 0L;
                  long regularMicros = 0L;
                  Object trialDays = defaultTrialDays;
                  int introDays = 0;
                  int regularDays = 0;
                  while (iterator.hasNext()) {
                     ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) iterator.next();
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     ProductDetails.PricingPhases phaseList = offer.getPricingPhases();
                     if (offerId == null) {
                        offerPlan.title = basePlanId;
                     }
                     ArrayList phases = (ArrayList) phaseList.getPricingPhaseList();
                     // An offer needs trial, intro and regular phases.
                     if (phases.size() < 3) {
                        // break, not continue: the first offer with fewer than three phases ends
                        // the whole scan, so later offers are never read.
                        break;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Free trial phase of the deal: zero micros and recurrence mode 1.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           try {
                              // Same 30-day month rule as the single-product screens, e.g. "P1W"
                              // gives 7 and "P3D" gives 3.
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              // This fallback also knows "P1M" as 30 days, besides "P3D" as 3 and
                              // "P1W" as 7; any other string gives 0, which later blocks the
                              // description.
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78476) {
                                 if (hashCode != 78486) {
                                    if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                       days = 3;
                                    } else {
                                       days = 0;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    days = 7;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1M")) {
                                 days = 30;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           offerPlan.enabled = true;
                           offerPlan.subtitle = basePlanId;
                           // dealType becomes true as soon as the deal offer has a free phase,
                           // even if the description below is never built.
                           offerInfo.dealType = true;
                        }
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Intro phase: a priced phase with billing cycle count 2. Regular pricing
                        // is picked by the next pass from a priced phase with cycle count 1; a
                        // phase with any other count is ignored by both.
                        if (priceMicros > 0L && phase.getBillingCycleCount() == 2) {
                           activity.getIapUtils();
                           introPrice = phase.getFormattedPrice();
                           if (introPrice.length() == 0) {
                              introPrice = "";
                           }
                           // Micros are kept for the savings ratio, the formatted string for
                           // display.
                           introMicros = phase.getPriceAmountMicros();
                           // This parse has no catch, so a period it rejects throws
                           // DateTimeParseException out of invokeSuspend and the coroutine fails.
                           Period period = Period.parse(billingPeriod);
                           introDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           // The period word uses the week2, month2 and year2 strings for exact
                           // "P1W", "P1M" and "P1Y"; a matched case continues to the next phase,
                           // and any other period, e.g. "P3M", falls through and sets introPeriod
                           // to empty.
                           int hashCode = billingPeriod.hashCode();
                           if (hashCode != 78476) {
                              if (hashCode != 78486) {
                                 if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                    introPeriod = activity.getString(R.string.year2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 introPeriod = activity.getString(R.string.week2);
                                 continue;
                              }
                           } else if (billingPeriod.equals("P1M")) {
                              introPeriod = activity.getString(R.string.month2);
                              continue;
                           }
                           introPeriod = "";
                        }
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Regular phase: priced with billing cycle count 1; parsed and named
                        // exactly like the intro phase, with the same unguarded parse.
                        if (priceMicros > 0L && phase.getBillingCycleCount() == 1) {
                           activity.getIapUtils();
                           String formattedPrice = phase.getFormattedPrice();
                           regularPrice = formattedPrice.length() == 0 ? "" : formattedPrice;
                           regularMicros = phase.getPriceAmountMicros();
                           Period period = Period.parse(billingPeriod);
                           regularDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           int hashCode = billingPeriod.hashCode();
                           if (hashCode != 78476) {
                              if (hashCode != 78486) {
                                 if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                    regularPeriod = activity.getString(R.string.year2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 regularPeriod = activity.getString(R.string.week2);
                                 continue;
                              }
                           } else if (billingPeriod.equals("P1M")) {
                              regularPeriod = activity.getString(R.string.month2);
                              continue;
                           }
                           regularPeriod = "";
                        }
                     }
                     String template = activity.getString(R.string.free_then_trial_offer2);
                     // All eight checks must pass, otherwise break ends the scan and offerInfo
                     // keeps whatever an earlier offer or earlier run left. The period words must
                     // also match, e.g. a weekly intro before a monthly regular price blocks the
                     // text, while two unmatched periods, both empty, still count as equal.
                     if (((Integer) trialDays).intValue() == 0 || introDays == 0 || regularDays == 0 || introMicros == 0L || regularMicros == 0L
                           || introPrice.equals("") || regularPrice.equals("") || !introPeriod.equals(regularPeriod)) {
                        break;
                     }
                     // Placeholders "3%" to "7%" receive, in order, trial days, intro price, intro
                     // period, regular price and regular period, e.g. 3, "2.99", "week", "5.99",
                     // "week" for a three-day trial, two weeks at 2.99 and then 5.99 weekly.
                     String withPrice = StringUtils2.replace(StringUtils2.replace(template, "3%", "" + trialDays), "4%", "" + introPrice);
                     // Locale.ROOT makes the lower-casing independent of the device language,
                     // avoiding rules such as the Turkish dotless i.
                     Locale locale = Locale.ROOT;
                     String introPeriodLower = introPeriod.toLowerCase(locale);
                     String withPeriod = StringUtils2.replace(StringUtils2.replace(withPrice, "5%", introPeriodLower), "6%", "" + regularPrice);
                     String regularPeriodLower = regularPeriod.toLowerCase(locale);
                     String description = StringUtils2.replace(withPeriod, "7%", regularPeriodLower);
                     offerInfo.descriptionMessage = description;
                     // Savings as a fraction: the float multiply prevents long division, e.g.
                     // intro 2,990,000 and regular 5,990,000 micros give 1 - 0.4992, about 0.5008,
                     // where integer division would give 1.
                     offerInfo.savePercentage = 1.0F - introMicros * 1.0F / regularMicros;
                     // Plan B fields get the regular period word and price, and weekB gets the
                     // intro price.
                     offerInfo.periodPlanB = regularPeriod;
                     offerInfo.pricePlanB = regularPrice;
                     offerInfo.weekB = introPrice;
                  }
               }
            }
            if (product != null && secondProduct != null && lifetimeProduct != null) {
               TextEntry secondPlan = activity.secondPlan;
               // The second product starts as the selected one on this screen, unlike variants 2,
               // 6 and 7, which select the first product.
               activity.selectedProductId = activity.secondProductId;
               Iterable secondOffers = secondProduct.getSubscriptionOfferDetails();
               if (secondOffers != null) {
                  // Trial label for the second plan, built from the _3_day_trial string; it stays
                  // empty when no free phase exists.
                  String trialText = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) secondOffers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        secondPlan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Free phase of the second plan: its length, parsed with the same fallback
                        // as the single-product screens, fills the trial label and marks
                        // secondPlan enabled.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           Object trialDays;
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           // The cast succeeds when trialDays holds an Integer, which the parse or
                           // the fallback above supplies.
                           Integer days = (Integer) trialDays;
                           secondPlan.subtitle = basePlanId;
                           secondPlan.enabled = true;
                           String template = activity.getString(R.string._3_day_trial);
                           // Each "3" in the label becomes the day count, e.g. "7" for a "P1W"
                           // trial.
                           trialText = StringUtils2.replace(template, "3", "" + days);
                        }
                     }
                     // Rendering pass over every offer of the second product, repeated once per
                     // outer offer; the last priced phase visited sets the final texts and flags.
                     Iterator iterator = secondOffers.iterator();
                     while (iterator.hasNext()) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           // The currency code goes with the micros to formatPrice for the
                           // per-unit line; the raw formatted price is still what tvPriceSecond
                           // shows.
                           String currencyCode = phase.getPriceCurrencyCode();
                           String billingPeriod = phase.getBillingPeriod();
                           // Negation of the free-phase test: every phase that is not zero-priced
                           // with recurrence mode 1 is rendered.
                           if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                              activity.getIapUtils();
                              String price = phase.getFormattedPrice();
                              if (price.length() == 0) {
                                 price = "";
                              }
                              ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe);
                              ViewAnimHelper.shake(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe, activity);
                              ViewAnimHelper.setInvisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).groupCancelSub);
                              ViewAnimHelper.hide(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvDescriptionSub);
                              // With a trial, the preview block replaces clSub and shows the trial
                              // label twice, in the normal and the selected preview; without one,
                              // clSub returns and the previews are hidden.
                              if (secondPlan.enabled) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.start_free_trail));
                                 ViewAnimHelper.setInvisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).clSub);
                                 ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).clSubMenhGia);
                                 ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvSubPreview);
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvSubPreview.setText(trialText);
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvSubPreviewSelected.setText(trialText);
                              } else {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.subscribe));
                                 ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).clSub);
                                 ViewAnimHelper.setInvisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).clSubMenhGia);
                                 ViewAnimHelper.setInvisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvSubPreview);
                                 ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.hide(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvDescriptionSub);
                                 ViewAnimHelper.shake(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe, activity);
                              }
                              // The second plan's period sets showWeekly and showMonthly, which
                              // the first plan reads later; a yearly second plan changes neither
                              // flag, so their earlier values remain.
                              if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.week2));
                                 TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerSecond;
                                 // formatPrice receives 1 as its first argument here, the value
                                 // used whenever the shown unit equals the plan's own period; the
                                 // first plan passes 4, 12 or 52 when it restates a longer period.
                                 String formatted = PaywallHorizontalActivity.formatPrice(1, priceMicros, currencyCode);
                                 String unitName = activity.getString(R.string.week);
                                 priceView.setText(new StringBuilder(formatted).append("/").append(unitName).toString());
                                 activity.showMonthly = false;
                                 activity.showWeekly = true;
                              } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.month2));
                                 TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerSecond;
                                 String formatted = PaywallHorizontalActivity.formatPrice(1, priceMicros, currencyCode);
                                 String unitName = activity.getString(R.string.month);
                                 priceView.setText(new StringBuilder(formatted).append("/").append(unitName).toString());
                                 activity.showMonthly = true;
                                 activity.showWeekly = false;
                              } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.year2));
                                 TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerSecond;
                                 String formatted = PaywallHorizontalActivity.formatPrice(1, priceMicros, currencyCode);
                                 String unitName = activity.getString(R.string.year);
                                 priceView.setText(new StringBuilder(formatted).append("/").append(unitName).toString());
                              }
                              ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPriceSecond.setText(price);
                           }
                        }
                     }
                  }
               }
               // First product, rendered after the second so showWeekly and showMonthly are
               // already set; its free-phase pass only enables the plan and records the base plan
               // id, without building a trial label.
               Iterable offers = product.getSubscriptionOfferDetails();
               if (offers != null) {
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        plan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        if (phase.getPriceAmountMicros() == 0L && phase.getRecurrenceMode() == 1) {
                           plan.enabled = true;
                           plan.subtitle = basePlanId;
                        }
                     }
                     // Rendering pass again over all first-product offers for each outer offer;
                     // the last priced phase wins.
                     Iterator iterator = offers.iterator();
                     while (iterator.hasNext()) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           String currencyCode = phase.getPriceCurrencyCode();
                           if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                              activity.getIapUtils();
                              String price = phase.getFormattedPrice();
                              if (price.length() == 0) {
                                 price = "";
                              }
                              ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe);
                              ViewAnimHelper.shake(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe, activity);
                              ViewAnimHelper.setInvisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).groupCancelSub);
                              ViewAnimHelper.hide(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvDescriptionSub);
                              // Only the button text depends on a trial here; without a trial the
                              // button is also shown again and the description hidden.
                              if (plan.enabled) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.start_free_trail));
                              } else {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.subscribe));
                                 ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.hide(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvDescriptionSub);
                              }
                              // Show this plan's price per the period used by the other plan.
                              if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.week2));
                                 TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerFirst;
                                 String formatted = PaywallHorizontalActivity.formatPrice(1, priceMicros, currencyCode);
                                 String unitName = activity.getString(R.string.week);
                                 priceView.setText(new StringBuilder(formatted).append("/").append(unitName).toString());
                              } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.month2));
                                 // A monthly first plan is restated per week with 4 when the
                                 // second plan is weekly, or per month with 1 when it is monthly;
                                 // with neither flag, e.g. a yearly second plan, tvPricePerFirst
                                 // keeps its previous text.
                                 if (activity.showWeekly) {
                                    TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerFirst;
                                    String formatted = PaywallHorizontalActivity.formatPrice(4, priceMicros, currencyCode);
                                    String unitName = activity.getString(R.string.week);
                                    priceView.setText(new StringBuilder(formatted).append("/").append(unitName)
                                          .toString());
                                 } else if (activity.showMonthly) {
                                    TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerFirst;
                                    String formatted = PaywallHorizontalActivity.formatPrice(1, priceMicros, currencyCode);
                                    String unitName = activity.getString(R.string.month);
                                    priceView.setText(new StringBuilder(formatted).append("/").append(unitName)
                                          .toString());
                                 }
                              } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                 ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.year2));
                                 // A yearly first plan uses 52 when shown per week and 12 when
                                 // shown per month, so both per-unit prices share the second
                                 // plan's unit; with neither flag set the per-unit text is left
                                 // unchanged.
                                 if (activity.showWeekly) {
                                    TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerFirst;
                                    String formatted = PaywallHorizontalActivity.formatPrice(52, priceMicros, currencyCode);
                                    String unitName = activity.getString(R.string.week);
                                    priceView.setText(new StringBuilder(formatted).append("/").append(unitName)
                                          .toString());
                                 } else if (activity.showMonthly) {
                                    TextView priceView = ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPricePerFirst;
                                    String formatted = PaywallHorizontalActivity.formatPrice(12, priceMicros, currencyCode);
                                    String unitName = activity.getString(R.string.month);
                                    priceView.setText(new StringBuilder(formatted).append("/").append(unitName)
                                          .toString());
                                 }
                              }
                              ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvPriceFirst.setText(price);
                           }
                        }
                     }
                  }
               }
               // Lifetime price comes from the one-time purchase details; when they are absent,
               // lifetimePrice is null and the TextView shows empty text.
               ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = lifetimeProduct.getOneTimePurchaseOfferDetails();
               String lifetimePrice = oneTimeOffer != null ? oneTimeOffer.getFormattedPrice() : null;
               ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe);
               ViewAnimHelper.shake(((ActivityPaywallHorizontalBinding) activity.getBinding()).btnSubscribe, activity);
               ViewAnimHelper.setInvisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).rlContent);
               ViewAnimHelper.setVisible(((ActivityPaywallHorizontalBinding) activity.getBinding()).groupCancelSub);
               ViewAnimHelper.hide(((ActivityPaywallHorizontalBinding) activity.getBinding()).tvDescriptionSub);
               ((ActivityPaywallHorizontalBinding) activity.getBinding()).tvLifetimePrice.setText(lifetimePrice);
               // Reveals the content after all three blocks are written; the missing-product path
               // below does not call it.
               activity.showContent();
            } else {
               // Any of the three products missing sends control here, after the offer section has
               // already run.
               activity.onProductMissing();
            }
         }
      } else {
         activity.hideLoading();
         Analytics.logEvent("Paywall_4_LoadingFail_Show");
         activity.onLoadFailed();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 6 body for PaywallOneActivity. It shares the offer-deal section with variants 2, 5
    * and 7; its price section needs all three products, shows the best-deal badge, selects the
    * first product, and renders each plan with a title, a per-period label and its price, using
    * the trial label as the title when that plan has a free phase. The lifetime price and
    * showContent close the success path.
    */
   private final Object updatePaywallOne(final Object result) {
      PaywallOneActivity activity = (PaywallOneActivity) this.target;
      kotlin.ResultKt.throwOnFailure(result);
      if (this.success) {
         if (this.retry) {
            activity.onRetry();
         } else {
            // priceInfo and secondPlan are the activity's entries for the two plans; the enabled
            // flags set here decide titles and button text in the rendering passes.
            TextEntry plan = activity.priceInfo;
            ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
            ProductDetails secondProduct = activity.getIapUtils().getProductDetails(activity.secondProductId);
            ProductDetails lifetimeProduct = activity.getIapUtils().getProductDetails(activity.lifetimeProductId);
            // Offer section: fills offerPlan and offerInfo from the product named by
            // offerConfig.subtitle, without writing views.
            if (activity.offerConfig.enabled) {
               ProductDetails offerProduct = activity.getIapUtils().getProductDetails(activity.offerConfig.subtitle);
               TextEntry offerPlan = activity.offerPlan;
               OfferInfo offerInfo = activity.offerInfo;
               // Deal trial length, 3 until a free phase is parsed; it carries over from one offer
               // to the next.
               Object trialDays = 3;
               Iterable offers;
               if (offerProduct != null) {
                  offers = offerProduct.getSubscriptionOfferDetails();
               } else {
                  offers = null;
               }
               if (offers != null) {
                  String introPrice = "";
                  String regularPrice = "";
                  String introPeriod = "";
                  String regularPeriod = "";
                  long introMicros = 0L;
                  long regularMicros = 0L;
                  int introDays = 0;
                  int regularDays = 0;
                  // Phase results declared above persist across offers, so an offer lacking an
                  // intro or regular phase reuses the previous values.
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     ProductDetails.PricingPhases phaseList = offer.getPricingPhases();
                     if (offerId == null) {
                        offerPlan.title = basePlanId;
                     }
                     ArrayList phases = (ArrayList) phaseList.getPricingPhaseList();
                     // An offer needs trial, intro and regular phases.
                     if (phases.size() < 3) {
                        // The first offer with fewer than three phases stops the scan; no later
                        // offer is examined.
                        break;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           // Fallback for an unparsable period: "P1M" 30, "P1W" 7, "P3D" 3, else
                           // 0; the hash test only narrows before equals decides.
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78476) {
                                 if (hashCode != 78486) {
                                    if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                       days = 3;
                                    } else {
                                       days = 0;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    days = 7;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1M")) {
                                 days = 30;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           // A free phase marks the deal plan enabled and sets dealType on
                           // offerInfo, whether or not a description is produced.
                           offerPlan.enabled = true;
                           offerInfo.dealType = true;
                           offerPlan.subtitle = basePlanId;
                        }
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Intro price: a priced phase billed for 2 cycles. Its micros feed the
                        // savings ratio, its parsed days must be non-zero, and its period word
                        // must equal the regular one.
                        if (priceMicros > 0L && phase.getBillingCycleCount() == 2) {
                           activity.getIapUtils();
                           introPrice = phase.getFormattedPrice();
                           if (introPrice.length() == 0) {
                              introPrice = "";
                           }
                           introMicros = phase.getPriceAmountMicros();
                           // Unguarded parse: a period it rejects throws out of the coroutine
                           // body.
                           Period period = Period.parse(billingPeriod);
                           introDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           // Period word for exact one-unit periods only; a match continues to the
                           // next phase, while a miss sets introPeriod to empty.
                           int hashCode = billingPeriod.hashCode();
                           if (hashCode != 78476) {
                              if (hashCode != 78486) {
                                 if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                    introPeriod = activity.getString(R.string.year2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 introPeriod = activity.getString(R.string.week2);
                                 continue;
                              }
                           } else if (billingPeriod.equals("P1M")) {
                              introPeriod = activity.getString(R.string.month2);
                              continue;
                           }
                           introPeriod = "";
                        }
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Regular price: a priced phase billed for 1 cycle, handled the same way
                        // as the intro phase.
                        if (priceMicros > 0L && phase.getBillingCycleCount() == 1) {
                           activity.getIapUtils();
                           regularPrice = phase.getFormattedPrice();
                           if (regularPrice.length() == 0) {
                              regularPrice = "";
                           }
                           regularMicros = phase.getPriceAmountMicros();
                           Period period = Period.parse(billingPeriod);
                           regularDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           int hashCode = billingPeriod.hashCode();
                           if (hashCode != 78476) {
                              if (hashCode != 78486) {
                                 if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                    regularPeriod = activity.getString(R.string.year2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 regularPeriod = activity.getString(R.string.week2);
                                 continue;
                              }
                           } else if (billingPeriod.equals("P1M")) {
                              regularPeriod = activity.getString(R.string.month2);
                              continue;
                           }
                           regularPeriod = "";
                        }
                     }
                     String template = activity.getString(R.string.free_then_trial_offer2);
                     // Guard: every value must be non-zero or non-empty and both period words
                     // equal; on any miss break leaves offerInfo as an earlier pass left it.
                     if (((Integer) trialDays).intValue() == 0 || introDays == 0 || regularDays == 0 || introMicros == 0L || regularMicros == 0L
                           || introPrice.equals("") || regularPrice.equals("") || !introPeriod.equals(regularPeriod)) {
                        break;
                     }
                     // Fills "3%" with trial days and "4%" with the intro price, e.g. 3 and
                     // "1.99"; the lower-cased period words and the regular price follow in the
                     // next steps.
                     String withPrice = StringUtils2.replace(StringUtils2.replace(template, "3%", "" + trialDays), "4%", "" + introPrice);
                     Locale locale = Locale.ROOT;
                     String introPeriodLower = introPeriod.toLowerCase(locale);
                     String withPeriod = StringUtils2.replace(StringUtils2.replace(withPrice, "5%", introPeriodLower), "6%", "" + regularPrice);
                     String regularPeriodLower = regularPeriod.toLowerCase(locale);
                     String description = StringUtils2.replace(withPeriod, "7%", regularPeriodLower);
                     offerInfo.descriptionMessage = description;
                     // Savings fraction 1 - intro/regular computed in float, e.g. 1,000,000 and
                     // 4,000,000 micros give 0.75.
                     offerInfo.savePercentage = 1.0F - introMicros * 1.0F / regularMicros;
                     offerInfo.periodPlanB = regularPeriod;
                     offerInfo.pricePlanB = regularPrice;
                     offerInfo.weekB = introPrice;
                  }
               }
            }
            // The price section needs product, second product and lifetime product all found;
            // otherwise onProductMissing runs.
            if (product != null && secondProduct != null && lifetimeProduct != null) {
               // The best-deal badge is shown and the first product selected before any price is
               // known.
               ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).llBestDeal);
               activity.selectedProductId = activity.productId;
               Iterable offers = product.getSubscriptionOfferDetails();
               if (offers != null) {
                  // Trial label for the first plan from _3_day_trial with the day count put in; it
                  // stays empty while no free phase is found, and a plan without a trial shows a
                  // period title instead.
                  String trialText = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        plan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Free phase of the first plan: computes its length with the same parse
                        // and fallback and enables the plan.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           Object trialDays;
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           // Integer cast of the day count, which trialDays holds either from the
                           // parse or from the fallback.
                           Integer days = (Integer) trialDays;
                           plan.enabled = true;
                           plan.subtitle = basePlanId;
                           String template = activity.getString(R.string._3_day_trial);
                           trialText = StringUtils2.replace(template, "3", "" + days);
                        }
                     }
                     // Rendering pass: walks every offer again for each outer offer; otherOffer is
                     // the offer owning the phase, and its base plan id is used below.
                     for (ProductDetails.SubscriptionOfferDetails otherOffer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) otherOffer.getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Every phase except a zero-priced one with recurrence mode 1 is
                           // rendered.
                           if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                              activity.getIapUtils();
                              String price = phase.getFormattedPrice();
                              if (price.length() == 0) {
                                 price = "";
                              }
                              ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe);
                              ViewAnimHelper.shake(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe, activity);
                              ViewAnimHelper.setInvisible(((ActivityPaywallOneBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).groupCancelSub);
                              ViewAnimHelper.hide(((ActivityPaywallOneBinding) activity.getBinding()).tvDescriptionSub);
                              // Overwrites the title taken from the base-plan offer with the base
                              // plan id of the offer holding this priced phase; the last such
                              // phase decides.
                              plan.title = otherOffer.getBasePlanId();
                              // A trial plan shows its trial label as title and the free-trial
                              // button; otherwise the title is Weekly, Monthly or Yearly from the
                              // period, and other periods leave the title unchanged.
                              if (plan.enabled) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleFirst.setText(trialText);
                                 ((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.start_free_trail));
                              } else {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.subscribe));
                                 ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.hide(((ActivityPaywallOneBinding) activity.getBinding()).tvDescriptionSub);
                                 if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                    ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleFirst.setText(activity.getString(R.string.weekly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                    ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleFirst.setText(activity.getString(R.string.monthly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                    ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleFirst.setText(activity.getString(R.string.yearly));
                                 }
                              }
                              // The per-period label is set whether or not there is a trial, e.g.
                              // per_month for "P1M"; the raw formatted price follows.
                              if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.per_week));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.per_month));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.per_year));
                              }
                              ((ActivityPaywallOneBinding) activity.getBinding()).tvPriceFirst.setText(price);
                           }
                        }
                     }
                  }
               }
               // Second plan, rendered the same way into the Second views; its passes never set
               // the button text, so the label chosen by the first plan stays.
               TextEntry secondPlan = activity.secondPlan;
               Iterable secondOffers = secondProduct.getSubscriptionOfferDetails();
               if (secondOffers != null) {
                  String trialText = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) secondOffers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        secondPlan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           Object trialDays;
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           Integer days = (Integer) trialDays;
                           secondPlan.enabled = true;
                           secondPlan.subtitle = basePlanId;
                           String template = activity.getString(R.string._3_day_trial);
                           trialText = StringUtils2.replace(template, "3", "" + days);
                        }
                     }
                     // Rendering pass for the second plan, again repeated for each outer offer.
                     for (ProductDetails.SubscriptionOfferDetails otherOffer : (Iterable<ProductDetails.SubscriptionOfferDetails>) secondOffers) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) otherOffer.getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                              activity.getIapUtils();
                              String price = phase.getFormattedPrice();
                              if (price.length() == 0) {
                                 price = "";
                              }
                              ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe);
                              ViewAnimHelper.shake(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe, activity);
                              ViewAnimHelper.setInvisible(((ActivityPaywallOneBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).groupCancelSub);
                              ViewAnimHelper.hide(((ActivityPaywallOneBinding) activity.getBinding()).tvDescriptionSub);
                              secondPlan.title = otherOffer.getBasePlanId();
                              if (secondPlan.enabled) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleSecond.setText(trialText);
                              } else {
                                 // Without a trial the button is shown and shaken again; its label
                                 // stays as set by the first plan.
                                 ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.hide(((ActivityPaywallOneBinding) activity.getBinding()).tvDescriptionSub);
                                 ViewAnimHelper.shake(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe, activity);
                                 if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                    ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleSecond.setText(activity.getString(R.string.weekly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                    ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleSecond.setText(activity.getString(R.string.monthly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                    ((ActivityPaywallOneBinding) activity.getBinding()).tvTitleSecond.setText(activity.getString(R.string.yearly));
                                 }
                              }
                              if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.per_week));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.per_month));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                 ((ActivityPaywallOneBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.per_year));
                              }
                              ((ActivityPaywallOneBinding) activity.getBinding()).tvPriceSecond.setText(price);
                           }
                        }
                     }
                  }
               }
               // Lifetime price from the one-time offer, null if the product has none, which the
               // TextView shows as empty.
               ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = lifetimeProduct.getOneTimePurchaseOfferDetails();
               String lifetimePrice = oneTimeOffer != null ? oneTimeOffer.getFormattedPrice() : null;
               ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe);
               ViewAnimHelper.shake(((ActivityPaywallOneBinding) activity.getBinding()).btnSubscribe, activity);
               ViewAnimHelper.setInvisible(((ActivityPaywallOneBinding) activity.getBinding()).rlContent);
               ViewAnimHelper.setVisible(((ActivityPaywallOneBinding) activity.getBinding()).groupCancelSub);
               ViewAnimHelper.hide(((ActivityPaywallOneBinding) activity.getBinding()).tvDescriptionSub);
               ((ActivityPaywallOneBinding) activity.getBinding()).tvLifetimePrice.setText(lifetimePrice);
               // showContent runs only on this complete path.
               activity.showContent();
            } else {
               // A missing product among the three ends here, after the offer section has already
               // filled offerInfo.
               activity.onProductMissing();
            }
         }
      } else {
         activity.hideLoading();
         Analytics.logEvent("Paywall1_LoadingFail_Show");
         activity.onLoadFailed();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 7 body for PaywallOneChangeTopActivity; follows updatePaywallOne step for step
    * against ActivityPaywallOneChangeTopBinding, with its own failure event name.
    */
   private final Object updatePaywallOneChangeTop(final Object result) {
      PaywallOneChangeTopActivity activity = (PaywallOneChangeTopActivity) this.target;
      kotlin.ResultKt.throwOnFailure(result);
      if (this.success) {
         if (this.retry) {
            activity.onRetry();
         } else {
            TextEntry plan = activity.priceInfo;
            ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
            ProductDetails secondProduct = activity.getIapUtils().getProductDetails(activity.secondProductId);
            ProductDetails lifetimeProduct = activity.getIapUtils().getProductDetails(activity.lifetimeProductId);
            // Deal section as in variant 6: runs only when offerConfig.enabled and writes just
            // offerPlan and offerInfo.
            if (activity.offerConfig.enabled) {
               ProductDetails offerProduct = activity.getIapUtils().getProductDetails(activity.offerConfig.subtitle);
               TextEntry offerPlan = activity.offerPlan;
               OfferInfo offerInfo = activity.offerInfo;
               // Defaults to 3 days; kept across offers and used in the deal text unless a free
               // phase sets another value.
               Object trialDays = 3;
               Iterable offers;
               if (offerProduct != null) {
                  offers = offerProduct.getSubscriptionOfferDetails();
               } else {
                  offers = null;
               }
               if (offers != null) {
                  String introPrice = "";
                  String regularPrice = "";
                  String introPeriod = "";
                  String regularPeriod = "";
                  long introMicros = 0L;
                  long regularMicros = 0L;
                  int introDays = 0;
                  int regularDays = 0;
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     ProductDetails.PricingPhases phaseList = offer.getPricingPhases();
                     if (offerId == null) {
                        offerPlan.title = basePlanId;
                     }
                     ArrayList phases = (ArrayList) phaseList.getPricingPhaseList();
                     // An offer needs trial, intro and regular phases.
                     if (phases.size() < 3) {
                        // A short offer stops the scan outright, so offers listed after it are
                        // ignored.
                        break;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Deal free phase: zero micros, recurrence mode 1; its length is parsed
                        // and, failing that, read from the fixed codes, which include "P1M" as 30.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78476) {
                                 if (hashCode != 78486) {
                                    if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                       days = 3;
                                    } else {
                                       days = 0;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    days = 7;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1M")) {
                                 days = 30;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           // Marks the deal plan enabled and dealType true whenever a free phase
                           // exists.
                           offerPlan.enabled = true;
                           offerInfo.dealType = true;
                           offerPlan.subtitle = basePlanId;
                        }
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Cycle count 2 identifies the intro phase here and count 1 the regular
                        // phase in the next pass; both parses are unguarded.
                        if (priceMicros > 0L && phase.getBillingCycleCount() == 2) {
                           activity.getIapUtils();
                           introPrice = phase.getFormattedPrice();
                           if (introPrice.length() == 0) {
                              introPrice = "";
                           }
                           introMicros = phase.getPriceAmountMicros();
                           // E.g. "P1W" gives introDays 7 and the week2 word; "P2W" gives 14 days
                           // but no word, so introPeriod becomes empty.
                           Period period = Period.parse(billingPeriod);
                           introDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           int hashCode = billingPeriod.hashCode();
                           if (hashCode != 78476) {
                              if (hashCode != 78486) {
                                 if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                    introPeriod = activity.getString(R.string.year2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 introPeriod = activity.getString(R.string.week2);
                                 continue;
                              }
                           } else if (billingPeriod.equals("P1M")) {
                              introPeriod = activity.getString(R.string.month2);
                              continue;
                           }
                           introPeriod = "";
                        }
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        if (priceMicros > 0L && phase.getBillingCycleCount() == 1) {
                           activity.getIapUtils();
                           regularPrice = phase.getFormattedPrice();
                           if (regularPrice.length() == 0) {
                              regularPrice = "";
                           }
                           regularMicros = phase.getPriceAmountMicros();
                           Period period = Period.parse(billingPeriod);
                           regularDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           int hashCode = billingPeriod.hashCode();
                           if (hashCode != 78476) {
                              if (hashCode != 78486) {
                                 if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                    regularPeriod = activity.getString(R.string.year2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 regularPeriod = activity.getString(R.string.week2);
                                 continue;
                              }
                           } else if (billingPeriod.equals("P1M")) {
                              regularPeriod = activity.getString(R.string.month2);
                              continue;
                           }
                           regularPeriod = "";
                        }
                     }
                     String template = activity.getString(R.string.free_then_trial_offer2);
                     // Eight conditions gate the description; any failing one breaks out of the
                     // offer loop.
                     if (((Integer) trialDays).intValue() == 0 || introDays == 0 || regularDays == 0 || introMicros == 0L || regularMicros == 0L
                           || introPrice.equals("") || regularPrice.equals("") || !introPeriod.equals(regularPeriod)) {
                        break;
                     }
                     // Same placeholder order as the other deal screens, "3%" through "7%".
                     String withPrice = StringUtils2.replace(StringUtils2.replace(template, "3%", "" + trialDays), "4%", "" + introPrice);
                     Locale locale = Locale.ROOT;
                     String introPeriodLower = introPeriod.toLowerCase(locale);
                     String withPeriod = StringUtils2.replace(StringUtils2.replace(withPrice, "5%", introPeriodLower), "6%", "" + regularPrice);
                     String regularPeriodLower = regularPeriod.toLowerCase(locale);
                     String description = StringUtils2.replace(withPeriod, "7%", regularPeriodLower);
                     offerInfo.descriptionMessage = description;
                     // E.g. intro 3,000,000 and regular 6,000,000 micros give a savings fraction
                     // of 0.5.
                     offerInfo.savePercentage = 1.0F - introMicros * 1.0F / regularMicros;
                     offerInfo.periodPlanB = regularPeriod;
                     offerInfo.pricePlanB = regularPrice;
                     offerInfo.weekB = introPrice;
                  }
               }
            }
            // All three products are required; otherwise onProductMissing runs.
            if (product != null && secondProduct != null && lifetimeProduct != null) {
               ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).llBestDeal);
               // The first product is preselected.
               activity.selectedProductId = activity.productId;
               Iterable offers = product.getSubscriptionOfferDetails();
               if (offers != null) {
                  String trialText = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        plan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Free phase of the first plan: fills the trial label and the enabled
                        // flag.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           Object trialDays;
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           Integer days = (Integer) trialDays;
                           plan.enabled = true;
                           plan.subtitle = basePlanId;
                           String template = activity.getString(R.string._3_day_trial);
                           trialText = StringUtils2.replace(template, "3", "" + days);
                        }
                     }
                     // Rendering pass for each outer offer; the last priced phase sets title,
                     // period label and price.
                     for (ProductDetails.SubscriptionOfferDetails otherOffer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) otherOffer.getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                              activity.getIapUtils();
                              String price = phase.getFormattedPrice();
                              if (price.length() == 0) {
                                 price = "";
                              }
                              ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe);
                              ViewAnimHelper.shake(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe, activity);
                              ViewAnimHelper.setInvisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).groupCancelSub);
                              ViewAnimHelper.hide(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvDescriptionSub);
                              plan.title = otherOffer.getBasePlanId();
                              // Trial: label as title and the free-trial button; otherwise a
                              // Weekly, Monthly or Yearly title and the subscribe button.
                              if (plan.enabled) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleFirst.setText(trialText);
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.start_free_trail));
                              } else {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe.setText(activity.getString(R.string.subscribe));
                                 ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.hide(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvDescriptionSub);
                                 if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                    ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleFirst.setText(activity.getString(R.string.weekly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                    ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleFirst.setText(activity.getString(R.string.monthly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                    ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleFirst.setText(activity.getString(R.string.yearly));
                                 }
                              }
                              if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.per_week));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.per_month));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPeriodFirst.setText(activity.getString(R.string.per_year));
                              }
                              ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPriceFirst.setText(price);
                           }
                        }
                     }
                  }
               }
               // Second plan block; its button handling leaves the label set by the first plan.
               TextEntry secondPlan = activity.secondPlan;
               Iterable secondOffers = secondProduct.getSubscriptionOfferDetails();
               if (secondOffers != null) {
                  String trialText = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) secondOffers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        secondPlan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           Object trialDays;
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           Integer days = (Integer) trialDays;
                           secondPlan.enabled = true;
                           secondPlan.subtitle = basePlanId;
                           String template = activity.getString(R.string._3_day_trial);
                           trialText = StringUtils2.replace(template, "3", "" + days);
                        }
                     }
                     // Second plan rendering pass, repeated for each outer offer.
                     for (ProductDetails.SubscriptionOfferDetails otherOffer : (Iterable<ProductDetails.SubscriptionOfferDetails>) secondOffers) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) otherOffer.getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                              activity.getIapUtils();
                              String price = phase.getFormattedPrice();
                              if (price.length() == 0) {
                                 price = "";
                              }
                              ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe);
                              ViewAnimHelper.shake(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe, activity);
                              ViewAnimHelper.setInvisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).groupCancelSub);
                              ViewAnimHelper.hide(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvDescriptionSub);
                              secondPlan.title = otherOffer.getBasePlanId();
                              // Trial label as title when the second plan has a free phase;
                              // otherwise a period title.
                              if (secondPlan.enabled) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleSecond.setText(trialText);
                              } else {
                                 ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.hide(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvDescriptionSub);
                                 ViewAnimHelper.shake(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe, activity);
                                 if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                    ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleSecond.setText(activity.getString(R.string.weekly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                    ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleSecond.setText(activity.getString(R.string.monthly));
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                    ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvTitleSecond.setText(activity.getString(R.string.yearly));
                                 }
                              }
                              if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.per_week));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.per_month));
                              } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                 ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPeriodSecond.setText(activity.getString(R.string.per_year));
                              }
                              ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvPriceSecond.setText(price);
                           }
                        }
                     }
                  }
               }
               // Lifetime price, possibly null, followed by showContent.
               ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = lifetimeProduct.getOneTimePurchaseOfferDetails();
               String lifetimePrice = oneTimeOffer != null ? oneTimeOffer.getFormattedPrice() : null;
               ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe);
               ViewAnimHelper.shake(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).btnSubscribe, activity);
               ViewAnimHelper.setInvisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).rlContent);
               ViewAnimHelper.setVisible(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).groupCancelSub);
               ViewAnimHelper.hide(((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvDescriptionSub);
               ((ActivityPaywallOneChangeTopBinding) activity.getBinding()).tvLifetimePrice.setText(lifetimePrice);
               activity.showContent();
            } else {
               activity.onProductMissing();
            }
         }
      } else {
         activity.hideLoading();
         Analytics.logEvent("Paywall_5_LoadingFail_Show");
         activity.onLoadFailed();
      }
      return Unit.INSTANCE;
   }

   /**
    * Variant 8 body for PaywallSevenActivity; same two-pass flow as updatePaywallFive, adding the
    * imgKing image to the reveal and shake steps and the tvAlert view, shown when a free phase is
    * found and made invisible when a priced phase is rendered without a trial. The trial button
    * reads try_all_for_free and the plain one continue_.
    */
   private final Object updatePaywallSeven(final Object result) {
      PaywallSevenActivity activity = (PaywallSevenActivity) this.target;
      kotlin.ResultKt.throwOnFailure(result);
      if (this.success) {
         if (this.retry) {
            activity.onRetry();
         } else {
            // Entries written here persist on the activity; enabled is never cleared in this
            // method.
            TextEntry plan = activity.priceInfo;
            ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
            // 3 until a free phase is parsed.
            Object trialDays = 3;
            if (product != null) {
               Iterable offers = product.getSubscriptionOfferDetails();
               // A null offer list writes nothing and calls no callback.
               if (offers != null) {
                  String periodName = "";
                  for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                     String offerId = offer.getOfferId();
                     String basePlanId = offer.getBasePlanId();
                     if (offerId == null) {
                        plan.title = basePlanId;
                     }
                     for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                        long priceMicros = phase.getPriceAmountMicros();
                        String billingPeriod = phase.getBillingPeriod();
                        // Free phase test; each match overwrites the day count, enables the plan
                        // and shows tvAlert.
                        if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                           // Fall back to the known period codes when the billing period can't be parsed.
                           try {
                              Period period = Period.parse(billingPeriod);
                              trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                           } catch (Throwable e) {
                              trialDays = new Failure(e);
                           }
                           // Fixed fallback codes: "P3D" 3, "P1W" 7, otherwise 0.
                           if (Results.exceptionOrNull(trialDays) != null) {
                              int hashCode = billingPeriod.hashCode();
                              int days;
                              if (hashCode != 78486) {
                                 if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                    days = 3;
                                 } else {
                                    days = 0;
                                 }
                              } else if (billingPeriod.equals("P1W")) {
                                 days = 7;
                              } else {
                                 days = 0;
                              }
                              trialDays = days;
                           }
                           plan.enabled = true;
                           plan.subtitle = basePlanId;
                           // tvAlert appears as soon as any free phase is found and is hidden
                           // again only by a later non-trial render.
                           ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvAlert);
                        }
                     }
                     // Rendering pass, run again for every outer offer; the last priced phase
                     // wins.
                     Iterator iterator = offers.iterator();
                     while (iterator.hasNext()) {
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                              continue;
                           }
                           // Shows the button and the imgKing image with a shake and the price
                           // label, and hides loading, before choosing the wording.
                           ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime);
                           ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).imgKing);
                           ViewAnimHelper.shake(((ActivityPaywallSevenBinding) activity.getBinding()).imgKing, activity);
                           ViewAnimHelper.shake(((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime, activity);
                           ViewAnimHelper.setInvisible(((ActivityPaywallSevenBinding) activity.getBinding()).rlContent);
                           ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvPriceFree);
                           ViewAnimHelper.hide(((ActivityPaywallSevenBinding) activity.getBinding()).tvLoading);
                           activity.getIapUtils();
                           String price = phase.getFormattedPrice();
                           if (price.length() == 0) {
                              price = "";
                           }
                           // Price field on the activity, read back for both text branches.
                           activity.price = price;
                           if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                              periodName = activity.getString(R.string.week);
                           } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                              periodName = activity.getString(R.string.month);
                           } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                              periodName = activity.getString(R.string.year);
                           }
                           // Trial wording applies when plan.enabled was set by any free phase
                           // seen so far.
                           if (plan.enabled) {
                              Object[] args = {"<b>", "</b>", "<b>" + activity.price + "/" + periodName + "</b>"};
                              String template = activity.getString(R.string.price_free_then_trial_new);
                              // Template "3"s become the day count and commas gain line breaks;
                              // e.g. a "P3D" trial with weekly price "2.49" formats with day count
                              // 3 and "<b>2.49/week</b>".
                              String text = String.format(StringUtils2.replace(StringUtils2.replace(template, "3", "" + trialDays), ",", ", <br>"), args);
                              ((ActivityPaywallSevenBinding) activity.getBinding()).tvPriceFree.setText(Html.fromHtml(text, 63));
                              ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvPriceFree);
                              ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime);
                              ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).imgKing);
                              ViewAnimHelper.hide(((ActivityPaywallSevenBinding) activity.getBinding()).tvLoading);
                              ViewAnimHelper.setInvisible(((ActivityPaywallSevenBinding) activity.getBinding()).rlContent);
                              ViewAnimHelper.shake(((ActivityPaywallSevenBinding) activity.getBinding()).imgKing, activity);
                              ViewAnimHelper.shake(((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime, activity);
                              ((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime.setText(activity.getString(R.string.try_all_for_free));
                              // Skips both the plain branch and the tvAlert hiding for trial
                              // plans.
                              continue;
                           }
                           // Without a trial, tvAlert is hidden before the price check, so it
                           // disappears even when the price is empty.
                           ViewAnimHelper.setInvisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvAlert);
                           String currentPrice = activity.price;
                           if (currentPrice != null && currentPrice.length() != 0 && !Equality.areEqual(activity.price, "")) {
                              // Plain price argument with its own trailing line break, since this
                              // template gets no comma replacement.
                              Object[] args = {"<b>", "</b>", "<b>" + activity.price + "/" + periodName + "</b>, <br>"};
                              String template = activity.getString(R.string.just_price_and_cancel);
                              String text = String.format(template, args);
                              ((ActivityPaywallSevenBinding) activity.getBinding()).tvPriceFree.setText(Html.fromHtml(text, 63));
                              ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvPriceFree);
                              ((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime.setText(activity.getString(R.string.continue_));
                              ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime);
                              ViewAnimHelper.setVisible(((ActivityPaywallSevenBinding) activity.getBinding()).imgKing);
                              ViewAnimHelper.hide(((ActivityPaywallSevenBinding) activity.getBinding()).tvLoading);
                              ViewAnimHelper.shake(((ActivityPaywallSevenBinding) activity.getBinding()).imgKing, activity);
                              ViewAnimHelper.shake(((ActivityPaywallSevenBinding) activity.getBinding()).tvCancelAnytime, activity);
                           }
                        }
                     }
                  }
               }
            } else {
               // Product not found: onProductMissing.
               activity.onProductMissing();
            }
         }
      } else {
         activity.hideLoading();
         Analytics.logEvent("Paywall7_LoadingFail_Show");
         activity.onLoadFailed();
      }
      return Unit.INSTANCE;
   }

   /**
    * Gives a fresh instance for one run: copies variant, target, success and retry and binds the
    * new completion; value, the scope, is not kept. Each case recasts target to its class, so a
    * mismatched target fails here rather than later.
    */
   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      byte variant = this.variant;
      Object target = this.target;
      switch (variant) {
      case 0:
         return new PaywallPriceLoader((HighQualityPaywallDialog) target, success, retry, completion);
      case 1: {
         PaywallActivity activity = (PaywallActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 1);
      }
      case 2: {
         PaywallEightActivity activity = (PaywallEightActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 2);
      }
      case 3: {
         PaywallFiveActivity activity = (PaywallFiveActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 3);
      }
      case 4: {
         PaywallFourActivity activity = (PaywallFourActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 4);
      }
      case 5: {
         PaywallHorizontalActivity activity = (PaywallHorizontalActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 5);
      }
      case 6: {
         PaywallOneActivity activity = (PaywallOneActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 6);
      }
      case 7: {
         PaywallOneChangeTopActivity activity = (PaywallOneChangeTopActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 7);
      }
      case 8: {
         PaywallSevenActivity activity = (PaywallSevenActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 8);
      }
      // Any unlisted variant is rebuilt as 9 with a PaywallSixActivity cast; e.g. variant 12
      // yields a copy whose variant is 9, which invokeSuspend still routes to the same default
      // branch.
      default: {
         PaywallSixActivity activity = (PaywallSixActivity) target;
         return new PaywallPriceLoader(success, retry, activity, completion, (byte) 9);
      }
      }
   }

   /**
    * Launch entry: casts the arguments to a scope and a continuation, makes a fresh copy through
    * create and runs its body at once with Unit as the resume value. Every case does the same;
    * since no branch suspends, the copy has finished when Unit is returned.
    */
   @Override
   public final Object invoke(final Object scope, final Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope handle = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (variant) {
      case 0: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 1: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 2: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 3: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 4: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 5: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 6: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 7: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      case 8: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      default: {
         ((PaywallPriceLoader) create(handle, continuation)).invokeSuspend(unit);
         return unit;
      }
      }
   }

   /**
    * Coroutine body: reads the four fields into locals and switches on variant; variants 0, 1, 2
    * and the default are handled inline, 3 to 8 delegate to the private update methods. result is
    * the resume value and is rethrown if it is a failure.
    */
   @Override
   public final Object invokeSuspend(final Object result) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      boolean retry = this.retry;
      boolean success = this.success;
      Object target = this.target;
      switch (variant) {
      case 0: {
         // Rethrows a failed resume value; the dialog path then proceeds only if its owner is
         // still usable.
         kotlin.ResultKt.throwOnFailure(result);
         HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) target;
         BaseActivity owner = dialog.activity;
         // All three conditions must hold, else the branch does nothing at all, not even
         // onLoadFailed: an owner activity exists, reports alive, and the dialog is currently
         // showing.
         if (owner != null && owner.isActivityAlive() && dialog.isShowing) {
            if (success) {
               if (retry) {
                  // Retry after success: the optional upgrade callback runs first, then the dialog
                  // dismisses itself; a null callback only skips the call.
                  Callback onCancel = dialog.onUpgradeCallback;
                  if (onCancel != null) {
                     onCancel.invoke();
                  }
                  dialog.dismiss();
               } else {
                  // Dialog version of the single-product flow: the first pass records the trial,
                  // the second writes txtPrice and the continue button; a missing product calls
                  // onLoadFailed rather than onProductMissing.
                  TextEntry plan = dialog.priceInfo;
                  ProductDetails product = dialog.getIapUtils().getProductDetails(dialog.productId);
                  // 3-day default until a free phase is parsed.
                  Object trialDays = 3;
                  if (product != null) {
                     Iterable offers = product.getSubscriptionOfferDetails();
                     if (offers != null) {
                        String periodName = "";
                        for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                           String offerId = offer.getOfferId();
                           String basePlanId = offer.getBasePlanId();
                           if (offerId == null) {
                              plan.title = basePlanId;
                           }
                           for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                              long priceMicros = phase.getPriceAmountMicros();
                              String billingPeriod = phase.getBillingPeriod();
                              // Free phase: zero micros, recurrence mode 1; the parse and its
                              // fallback give the trial days, then the plan is enabled.
                              if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                                 // Fall back to the known period codes when the billing period can't be parsed.
                                 try {
                                    Period period = Period.parse(billingPeriod);
                                    trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                                 } catch (Throwable e) {
                                    trialDays = new Failure(e);
                                 }
                                 if (Results.exceptionOrNull(trialDays) != null) {
                                    int hashCode = billingPeriod.hashCode();
                                    int days;
                                    if (hashCode != 78486) {
                                       if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                          days = 3;
                                       } else {
                                          days = 0;
                                       }
                                    } else if (billingPeriod.equals("P1W")) {
                                       days = 7;
                                    } else {
                                       days = 0;
                                    }
                                    trialDays = days;
                                 }
                                 plan.enabled = true;
                                 plan.subtitle = basePlanId;
                              }
                           }
                           // Rendering pass over all offers, restarted for each outer offer; the
                           // last priced phase sets txtPrice.
                           Iterator iterator = offers.iterator();
                           while (iterator.hasNext()) {
                              for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                                 long priceMicros = phase.getPriceAmountMicros();
                                 String billingPeriod = phase.getBillingPeriod();
                                 // Priced or non-trial phases only; shows the subscribe block and
                                 // tvCancelAnytime and hides loading before the wording is chosen.
                                 if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                                    ViewAnimHelper.setVisible(dialog.binding.llSubscribe);
                                    ViewAnimHelper.setVisible(dialog.binding.tvCancelAnytime);
                                    ViewAnimHelper.setInvisible(dialog.binding.rlContainer);
                                    ViewAnimHelper.setVisible(dialog.binding.txtPrice);
                                    ViewAnimHelper.hide(dialog.binding.tvLoading);
                                    dialog.getIapUtils();
                                    String price = phase.getFormattedPrice();
                                    if (price.length() == 0) {
                                       price = "";
                                    }
                                    // dialog.priceText stores the formatted price and is read back
                                    // for the checks below.
                                    dialog.priceText = price;
                                    if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                       periodName = dialog.getString(R.string.week);
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                       periodName = dialog.getString(R.string.month);
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                       periodName = dialog.getString(R.string.year);
                                    }
                                    boolean hasTrial = plan.enabled;
                                    String currentPrice = dialog.priceText;
                                    // Trial wording uses the price_free_then_trial_new template,
                                    // plain wording just_price_and_cancel; both set the continue
                                    // button to export_high_quality, and an empty price with no
                                    // trial writes neither.
                                    if (hasTrial) {
                                       Object[] args = {"<b>", "</b>", "<b>" + currentPrice + "/" + periodName + "</b>"};
                                       String template = dialog.getString(R.string.price_free_then_trial_new);
                                       // E.g. trial days 7, price "3.99" and period "month" give
                                       // the template with 7 in place of each "3", line breaks
                                       // after commas, and "<b>3.99/month</b>" as the third
                                       // argument.
                                       String text = String.format(StringUtils2.replace(StringUtils2.replace(template, "3", "" + trialDays),
                                             ",", ", <br>"), args);
                                       dialog.binding.txtPrice.setText(Html.fromHtml(text, 63));
                                       ViewAnimHelper.setVisible(dialog.binding.txtPrice);
                                       ViewAnimHelper.setVisible(dialog.binding.llSubscribe);
                                       ViewAnimHelper.setVisible(dialog.binding.tvCancelAnytime);
                                       ViewAnimHelper.hide(dialog.binding.tvLoading);
                                       ViewAnimHelper.setInvisible(dialog.binding.rlContainer);
                                       dialog.binding.btnContinue.setText(dialog.getString(R.string.export_high_quality));
                                    } else if (currentPrice != null && currentPrice.length() != 0 && !Equality.areEqual(dialog.priceText, "")) {
                                       // The plain argument carries its own comma and line break.
                                       Object[] args = {"<b>", "</b>",
                                             "<b>" + dialog.priceText + "/" + periodName + "</b>, <br>"};
                                       String template = dialog.getString(R.string.just_price_and_cancel);
                                       String text = String.format(template, args);
                                       dialog.binding.txtPrice.setText(Html.fromHtml(text, 63));
                                       ViewAnimHelper.setVisible(dialog.binding.txtPrice);
                                       ViewAnimHelper.setVisible(dialog.binding.llSubscribe);
                                       ViewAnimHelper.setVisible(dialog.binding.tvCancelAnytime);
                                       ViewAnimHelper.hide(dialog.binding.tvLoading);
                                       dialog.binding.btnContinue.setText(dialog.getString(R.string.export_high_quality));
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     // A product not found counts as a load failure for the dialog.
                     dialog.onLoadFailed();
                  }
               }
            } else {
               // Failed load: onLoadFailed only, with no analytics event in this branch.
               dialog.onLoadFailed();
            }
         }
         return unit;
      }
      // Variant 1 for PaywallActivity: one product with a single plan card; the first pass finds
      // the trial, the second writes the trial label or hides the trial group, the button text,
      // the plan name and the price per period.
      case 1: {
         PaywallActivity activity = (PaywallActivity) target;
         kotlin.ResultKt.throwOnFailure(result);
         if (success) {
            if (retry) {
               activity.onRetry();
            } else {
               TextEntry plan = activity.priceInfo;
               ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
               // Default 3 days; printed only through the trial label when plan.enabled is set.
               Object trialDays = 3;
               if (product != null) {
                  Iterable offers = product.getSubscriptionOfferDetails();
                  if (offers != null) {
                     for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                        String offerId = offer.getOfferId();
                        String basePlanId = offer.getBasePlanId();
                        if (offerId == null) {
                           plan.title = basePlanId;
                        }
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // A free phase stores the base plan id as subtitle and marks the plan
                           // enabled.
                           if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                              // Fall back to the known period codes when the billing period can't be parsed.
                              try {
                                 Period period = Period.parse(billingPeriod);
                                 trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                              } catch (Throwable e) {
                                 trialDays = new Failure(e);
                              }
                              if (Results.exceptionOrNull(trialDays) != null) {
                                 int hashCode = billingPeriod.hashCode();
                                 int days;
                                 if (hashCode != 78486) {
                                    if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                       days = 3;
                                    } else {
                                       days = 0;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    days = 7;
                                 } else {
                                    days = 0;
                                 }
                                 trialDays = days;
                              }
                              plan.subtitle = basePlanId;
                              plan.enabled = true;
                           }
                        }
                        // The rendering pass restarts at the first offer on each outer turn; the
                        // last priced phase gives the final labels.
                        Iterator iterator = offers.iterator();
                        while (iterator.hasNext()) {
                           for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                              long priceMicros = phase.getPriceAmountMicros();
                              String billingPeriod = phase.getBillingPeriod();
                              // Every phase except a zero-priced one with recurrence mode 1 is
                              // rendered.
                              if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                                 activity.getIapUtils();
                                 String price = phase.getFormattedPrice();
                                 if (price.length() == 0) {
                                    price = "";
                                 }
                                 ViewAnimHelper.setVisible(((ActivityPaywallBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.shake(((ActivityPaywallBinding) activity.getBinding()).btnSubscribe, activity);
                                 ViewAnimHelper.setInvisible(((ActivityPaywallBinding) activity.getBinding()).rlContent);
                                 ViewAnimHelper.setVisible(((ActivityPaywallBinding) activity.getBinding()).clPlan);
                                 ViewAnimHelper.hide(((ActivityPaywallBinding) activity.getBinding()).tvDescriptionSub);
                                 // A trial fills tvTrial from _3_day_trial with each "3" replaced
                                 // by the day count, e.g. "14" for "P2W", and labels the button
                                 // start_free_trail; without one groupTrial is hidden and the
                                 // button reads subscribe.
                                 if (plan.enabled) {
                                    String template = activity.getString(R.string._3_day_trial);
                                    String trialText = StringUtils2.replace(template, "3", "" + trialDays);
                                    ((ActivityPaywallBinding) activity.getBinding()).tvTrial.setText(trialText);
                                    ((ActivityPaywallBinding) activity.getBinding()).btnSubscribe
                                          .setText(activity.getString(R.string.start_free_trail));
                                 } else {
                                    ViewAnimHelper.setInvisible(((ActivityPaywallBinding) activity.getBinding()).groupTrial);
                                    ((ActivityPaywallBinding) activity.getBinding()).btnSubscribe
                                          .setText(activity.getString(R.string.subscribe));
                                    ViewAnimHelper.setVisible(((ActivityPaywallBinding) activity.getBinding()).btnSubscribe);
                                 }
                                 // Plan name and price per period come from the period prefix,
                                 // e.g. "4.99" with "P1M" gives Monthly and "4.99/" followed by
                                 // the month word; other periods leave both views as they were.
                                 if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                    ((ActivityPaywallBinding) activity.getBinding()).tvPlanName
                                          .setText(activity.getString(R.string.weekly));
                                    TextView priceView = ((ActivityPaywallBinding) activity.getBinding()).tvPricePerPeriod;
                                    String unitName = activity.getString(R.string.week);
                                    priceView.setText(new StringBuilder(price).append("/").append(unitName)
                                          .toString());
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                    ((ActivityPaywallBinding) activity.getBinding()).tvPlanName
                                          .setText(activity.getString(R.string.monthly));
                                    TextView priceView = ((ActivityPaywallBinding) activity.getBinding()).tvPricePerPeriod;
                                    String unitName = activity.getString(R.string.month);
                                    priceView.setText(new StringBuilder(price).append("/").append(unitName)
                                          .toString());
                                 } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                    ((ActivityPaywallBinding) activity.getBinding()).tvPlanName
                                          .setText(activity.getString(R.string.yearly));
                                    TextView priceView = ((ActivityPaywallBinding) activity.getBinding()).tvPricePerPeriod;
                                    String unitName = activity.getString(R.string.year);
                                    priceView.setText(new StringBuilder(price).append("/").append(unitName)
                                          .toString());
                                 }
                              }
                           }
                        }
                     }
                  }
               } else {
                  // Product not found: onProductMissing.
                  activity.onProductMissing();
               }
            }
         } else {
            // Failure: hide loading, log Paywall_LoadingFail_Show, then onLoadFailed.
            activity.hideLoading();
            Analytics.logEvent("Paywall_LoadingFail_Show");
            activity.onLoadFailed();
         }
         return unit;
      }
      // Variant 2 for PaywallEightActivity: the shared deal section, then, with all three
      // products, a single plan card for the first product with trial card, title, period text and
      // price, followed by the lifetime price and showContent.
      case 2: {
         PaywallEightActivity activity = (PaywallEightActivity) target;
         kotlin.ResultKt.throwOnFailure(result);
         if (success) {
            if (retry) {
               activity.onRetry();
            } else {
               TextEntry plan = activity.priceInfo;
               ProductDetails product = activity.getIapUtils().getProductDetails(activity.productId);
               ProductDetails secondProduct = activity.getIapUtils().getProductDetails(activity.secondProductId);
               ProductDetails lifetimeProduct = activity.getIapUtils().getProductDetails(activity.lifetimeProductId);
               // The deal section runs only when offerConfig.enabled, and only fills offerPlan and
               // offerInfo.
               if (activity.offerConfig.enabled) {
                  ProductDetails offerProduct = activity.getIapUtils().getProductDetails(activity.offerConfig.subtitle);
                  TextEntry offerPlan = activity.offerPlan;
                  OfferInfo offerInfo = activity.offerInfo;
                  // Deal trial default of 3 days, shared across offers.
                  Object trialDays = 3;
                  Iterable offers;
                  if (offerProduct != null) {
                     offers = offerProduct.getSubscriptionOfferDetails();
                  } else {
                     offers = null;
                  }
                  if (offers != null) {
                     String introPrice = "";
                     String regularPrice = "";
                     String introPeriod = "";
                     String regularPeriod = "";
                     long introMicros = 0L;
                     long regularMicros = 0L;
                     int introDays = 0;
                     int regularDays = 0;
                     for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                        String offerId = offer.getOfferId();
                        String basePlanId = offer.getBasePlanId();
                        ProductDetails.PricingPhases phaseList = offer.getPricingPhases();
                        if (offerId == null) {
                           offerPlan.title = basePlanId;
                        }
                        ArrayList phases = (ArrayList) phaseList.getPricingPhaseList();
                        // An offer needs trial, intro and regular phases.
                        if (phases.size() < 3) {
                           // The first offer with fewer than three phases ends the scan.
                           break;
                        }
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Deal free phase: parsed with the fallback that also knows "P1M", then
                           // dealType and offerPlan are set.
                           if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                              try {
                                 Period period = Period.parse(billingPeriod);
                                 trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                              } catch (Throwable e) {
                                 trialDays = new Failure(e);
                              }
                              if (Results.exceptionOrNull(trialDays) != null) {
                                 int hashCode = billingPeriod.hashCode();
                                 int days;
                                 if (hashCode != 78476) {
                                    if (hashCode != 78486) {
                                       if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                          days = 3;
                                       } else {
                                          days = 0;
                                       }
                                    } else if (billingPeriod.equals("P1W")) {
                                       days = 7;
                                    } else {
                                       days = 0;
                                    }
                                 } else if (billingPeriod.equals("P1M")) {
                                    days = 30;
                                 } else {
                                    days = 0;
                                 }
                                 trialDays = days;
                              }
                              offerInfo.dealType = true;
                              offerPlan.enabled = true;
                              offerPlan.subtitle = basePlanId;
                           }
                        }
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Intro phase: priced and billed for 2 cycles; an unparsable period
                           // throws out of the body.
                           if (priceMicros > 0L && phase.getBillingCycleCount() == 2) {
                              activity.getIapUtils();
                              introPrice = phase.getFormattedPrice();
                              if (introPrice.length() == 0) {
                                 introPrice = "";
                              }
                              introMicros = phase.getPriceAmountMicros();
                              Period period = Period.parse(billingPeriod);
                              introDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                              int hashCode = billingPeriod.hashCode();
                              if (hashCode != 78476) {
                                 if (hashCode != 78486) {
                                    if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                       introPeriod = activity.getString(R.string.year2);
                                       continue;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    introPeriod = activity.getString(R.string.week2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1M")) {
                                 introPeriod = activity.getString(R.string.month2);
                                 continue;
                              }
                              introPeriod = "";
                           }
                        }
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Regular phase: priced and billed for 1 cycle, with the same unguarded
                           // parse.
                           if (priceMicros > 0L && phase.getBillingCycleCount() == 1) {
                              activity.getIapUtils();
                              String formattedPrice = phase.getFormattedPrice();
                              regularPrice = formattedPrice.length() == 0 ? "" : formattedPrice;
                              regularMicros = phase.getPriceAmountMicros();
                              Period period = Period.parse(billingPeriod);
                              regularDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                              int hashCode = billingPeriod.hashCode();
                              if (hashCode != 78476) {
                                 if (hashCode != 78486) {
                                    if (hashCode == 78488 && billingPeriod.equals("P1Y")) {
                                       regularPeriod = activity.getString(R.string.year2);
                                       continue;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    regularPeriod = activity.getString(R.string.week2);
                                    continue;
                                 }
                              } else if (billingPeriod.equals("P1M")) {
                                 regularPeriod = activity.getString(R.string.month2);
                                 continue;
                              }
                              regularPeriod = "";
                           }
                        }
                        String template = activity.getString(R.string.free_then_trial_offer2);
                        // Positive form of the other screens' guard: all values present and both
                        // period words equal build the description and continue to the next offer;
                        // any miss falls to break.
                        if (((Integer) trialDays).intValue() != 0 && introDays != 0 && regularDays != 0 && introMicros != 0L && regularMicros != 0L
                              && !introPrice.equals("") && !regularPrice.equals("") && introPeriod.equals(regularPeriod)) {
                           String withPrice = StringUtils2.replace(StringUtils2.replace(template, "3%", "" + trialDays), "4%", "" + introPrice);
                           Locale locale = Locale.ROOT;
                           String introPeriodLower = introPeriod.toLowerCase(locale);
                           String withPeriod = StringUtils2.replace(StringUtils2.replace(withPrice, "5%", introPeriodLower), "6%", "" + regularPrice);
                           String regularPeriodLower = regularPeriod.toLowerCase(locale);
                           String description = StringUtils2.replace(withPeriod, "7%", regularPeriodLower);
                           offerInfo.descriptionMessage = description;
                           offerInfo.savePercentage = 1.0F - introMicros * 1.0F / regularMicros;
                           offerInfo.periodPlanB = regularPeriod;
                           offerInfo.pricePlanB = regularPrice;
                           offerInfo.weekB = introPrice;
                           continue;
                        }
                        // Stops scanning at the first offer that cannot produce a complete
                        // description.
                        break;
                     }
                  }
               }
               // All three products are needed; otherwise onProductMissing runs after the deal
               // section has already filled offerInfo.
               if (product != null && secondProduct != null && lifetimeProduct != null) {
                  // Preselects the first product.
                  activity.selectedProductId = activity.productId;
                  Iterable offers = product.getSubscriptionOfferDetails();
                  if (offers != null) {
                     String trialText = "";
                     for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                        String offerId = offer.getOfferId();
                        String basePlanId = offer.getBasePlanId();
                        if (offerId == null) {
                           plan.title = basePlanId;
                        }
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.getPricingPhases().getPricingPhaseList()) {
                           long priceMicros = phase.getPriceAmountMicros();
                           String billingPeriod = phase.getBillingPeriod();
                           // Free phase of the first plan: sets enabled, posts an ActivityRunnable
                           // with code 1 to the UI thread, and builds the trial label from
                           // _3_day_free_trial.
                           if (priceMicros == 0L && phase.getRecurrenceMode() == 1) {
                              Object trialDays;
                              try {
                                 Period period = Period.parse(billingPeriod);
                                 trialDays = (int) (period.toTotalMonths() * 30L + period.getDays());
                              } catch (Throwable e) {
                                 trialDays = new Failure(e);
                              }
                              if (Results.exceptionOrNull(trialDays) != null) {
                                 int hashCode = billingPeriod.hashCode();
                                 int days;
                                 if (hashCode != 78486) {
                                    if (hashCode == 78529 && billingPeriod.equals("P3D")) {
                                       days = 3;
                                    } else {
                                       days = 0;
                                    }
                                 } else if (billingPeriod.equals("P1W")) {
                                    days = 7;
                                 } else {
                                    days = 0;
                                 }
                                 trialDays = days;
                              }
                              Integer days = (Integer) trialDays;
                              plan.enabled = true;
                              // Posted once per free phase found, after enabled is set.
                              activity.runOnUiThread(new ActivityRunnable(activity, (byte) 1));
                              plan.subtitle = basePlanId;
                              String template = activity.getString(R.string._3_day_free_trial);
                              trialText = StringUtils2.replace(template, "3", "" + days);
                           }
                        }
                        // Rendering pass for each outer offer; each priced phase also calls
                        // showContent, which runs once more at the end.
                        Iterator iterator = offers.iterator();
                        while (iterator.hasNext()) {
                           for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList()) {
                              long priceMicros = phase.getPriceAmountMicros();
                              String billingPeriod = phase.getBillingPeriod();
                              if (priceMicros != 0L || phase.getRecurrenceMode() != 1) {
                                 activity.getIapUtils();
                                 String price = phase.getFormattedPrice();
                                 if (price.length() == 0) {
                                    price = "";
                                 }
                                 ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe);
                                 ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).imgCrown);
                                 ViewAnimHelper.shake(((ActivityPaywallEightBinding) activity.getBinding()).imgCrown, activity);
                                 ViewAnimHelper.shake(((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe, activity);
                                 ViewAnimHelper.setInvisible(((ActivityPaywallEightBinding) activity.getBinding()).rlContent);
                                 ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).groupCancelSub);
                                 ViewAnimHelper.hide(((ActivityPaywallEightBinding) activity.getBinding()).tvDescriptionSub);
                                 activity.showContent();
                                 if (plan.enabled) {
                                    // hasTrial mirrors plan.enabled on the activity; trial plans
                                    // show cardTrial, the trial label as title, try_all_for_free
                                    // and an after-trial period text chosen by the period prefix.
                                    activity.hasTrial = true;
                                    ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).cardTrial);
                                    ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanTitle.setText(trialText);
                                    ((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe
                                          .setText(activity.getString(R.string.try_all_for_free));
                                    if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPeriod
                                             .setText(activity.getString(R.string.per_week_after_trial));
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPeriod
                                             .setText(activity.getString(R.string.per_month_after_trial));
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPeriod
                                             .setText(activity.getString(R.string.per_year_after_trial));
                                    }
                                 } else {
                                    // No trial: cardTrial hidden, continue_ button, a Weekly,
                                    // Monthly or Yearly title and the plain per-period text.
                                    activity.hasTrial = false;
                                    ViewAnimHelper.hide(((ActivityPaywallEightBinding) activity.getBinding()).cardTrial);
                                    ((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe
                                          .setText(activity.getString(R.string.continue_));
                                    ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe);
                                    ViewAnimHelper.hide(((ActivityPaywallEightBinding) activity.getBinding()).tvDescriptionSub);
                                    ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).imgCrown);
                                    if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanTitle
                                             .setText(activity.getString(R.string.weekly));
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanTitle
                                             .setText(activity.getString(R.string.monthly));
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanTitle
                                             .setText(activity.getString(R.string.yearly));
                                    }
                                    if (StringUtils2.startsWith(billingPeriod, "P1W")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPeriod
                                             .setText(activity.getString(R.string.per_week));
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1M")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPeriod
                                             .setText(activity.getString(R.string.per_month));
                                    } else if (StringUtils2.startsWith(billingPeriod, "P1Y")) {
                                       ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPeriod
                                             .setText(activity.getString(R.string.per_year));
                                    }
                                 }
                                 ((ActivityPaywallEightBinding) activity.getBinding()).tvPlanPrice.setText(price);
                              }
                           }
                        }
                     }
                  }
                  // Lifetime price from the one-time offer, possibly null.
                  ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = lifetimeProduct.getOneTimePurchaseOfferDetails();
                  String lifetimePrice = oneTimeOffer != null ? oneTimeOffer.getFormattedPrice() : null;
                  ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe);
                  ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).imgCrown);
                  ViewAnimHelper.shake(((ActivityPaywallEightBinding) activity.getBinding()).imgCrown, activity);
                  ViewAnimHelper.shake(((ActivityPaywallEightBinding) activity.getBinding()).btnSubscribe, activity);
                  ViewAnimHelper.setInvisible(((ActivityPaywallEightBinding) activity.getBinding()).rlContent);
                  ViewAnimHelper.setVisible(((ActivityPaywallEightBinding) activity.getBinding()).groupCancelSub);
                  ViewAnimHelper.hide(((ActivityPaywallEightBinding) activity.getBinding()).tvDescriptionSub);
                  ((ActivityPaywallEightBinding) activity.getBinding()).tvLifetimePrice.setText(lifetimePrice);
                  activity.showContent();
               } else {
                  activity.onProductMissing();
               }
            }
         } else {
            activity.hideLoading();
            Analytics.logEvent("Paywall8_LoadingFail_Show");
            activity.onLoadFailed();
         }
         return unit;
      }
      // Variants 3 to 8 delegate to the private methods, which each return Unit.
      case 3:
         return updatePaywallFive(result);
      case 4:
         return updatePaywallFour(result);
      case 5:
         return updatePaywallHorizontal(result);
      case 6:
         return updatePaywallOne(result);
      case 7:
         return updatePaywallOneChangeTop(result);
      case 8:
         return updatePaywallSeven(result);
      // Default branch, PaywallSixActivity: no product parsing happens here; a successful
      // non-retry load calls showPrices only while pricesShown is false.
      default: {
         PaywallSixActivity activity = (PaywallSixActivity) target;
         kotlin.ResultKt.throwOnFailure(result);
         if (success) {
            if (retry) {
               activity.onRetry();
            } else if (!activity.pricesShown) {
               activity.showPrices();
            }
         } else {
            // Failure: hide loading, log Paywall6_LoadingFail_Show, then onLoadFailed.
            activity.hideLoading();
            Analytics.logEvent("Paywall6_LoadingFail_Show");
            activity.onLoadFailed();
         }
         return unit;
      }
      }
   }
}
