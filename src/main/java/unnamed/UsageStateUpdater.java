/*
 * Runnable that applies one of several paywall updates to a UsageActivity, chosen by actionType.
 * Action 0 orders the product ids by plan length and fills each slot from its billing
 * ProductDetails: price views, trial length and offer token in the activity's maps, and plan count
 * and unit labels, then refreshes the trial badge. Actions 1 and 4 refresh the top-up view model,
 * and 4 also resets every pack and the badge. Actions 2 and 3 hide the loading layout and show a
 * not-ready toast. Any other value hides that layout and, once per set unusedFlag, logs
 * subscription analytics and schedules a ButtonAction.
 */
package unnamed;

import kotlin.Result.Failure;
import android.os.Bundle;
import android.util.Pair;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;

import java.text.NumberFormat;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// 事件處理或決策 / 狀態更新或邏輯 / UI 更新與刷新
public final class UsageStateUpdater implements Runnable {

    public final byte actionType;
    public final UsageActivity activity;

    public UsageStateUpdater(UsageActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UsageActivity activity = this.activity;
        switch (actionType) {
            case 0: {
                int defaultIndex = UsageActivity.DEFAULT_INDEX;

                // Nothing is updated once the activity is destroyed or finishing, since every view
                // touched below belongs to it.
                if (activity.isDestroyed() || activity.isFinishing()) return;

                int dMonth = activity.periodToDays(activity.getProductConfig().monthlyId);
                int dYear = activity.periodToDays(activity.getProductConfig().yearlyId);

                // The order changes only when at least one day count differs from
                // Integer.MAX_VALUE. The plan with more days then goes first, a tie keeps yearly
                // first, and lifetime is third. For example, monthly 30 and yearly 365 give
                // yearly, monthly, lifetime; yearly MAX_VALUE and monthly 30 give the same order.
                if (dMonth != Integer.MAX_VALUE || dYear != Integer.MAX_VALUE) {
                    if              (dYear >= dMonth) {
                        activity.productIds = ListUtils3.listOf(
                                new String[]{activity.getProductConfig().yearlyId, activity.getProductConfig().monthlyId, activity.getProductConfig().lifetimeId}
                        );
                    } else activity.productIds = ListUtils3.listOf(
                            new String[]{activity.getProductConfig().monthlyId, activity.getProductConfig().yearlyId, activity.getProductConfig().lifetimeId}
                    );
                }

                // Slots line up by position: the i-th product id fills packViews.get(i), so the
                // pack view list needs at least as many entries as there are product ids.
                List<Pair<TextView, TextView>> packViews = activity.getPackViews();
                int index = 0;

                for (String productId : activity.getProductIds()) {
                    // Guards against the running index overflowing past Integer.MAX_VALUE; throw
                    // null ends the branch even if the helper returns.
                    if (index < 0) {
                        ListUtils3.throwIndexOverflow();
                        throw null;
                    }

                    final String productId_ = productId;
                    final int index_ = index;

                    BillingManager billingManager = activity.billingClient;

                    // A missing billing client and an unknown product id both leave the details
                    // null, which resets that slot through updatePackSizes instead of showing a
                    // price.
                    ProductDetails PurchaseRecord = billingManager != null
                            ? billingManager.findProductDetails(productId_)
                            : null;

                    if (PurchaseRecord == null) {
                        activity.updatePackSizes(index_);
                    } else {
                        Pair<TextView, TextView> orig_pair = packViews.get(index_);

                        final TextView physicalPrice = orig_pair.first;
                        final TextView displayText = orig_pair.second;

                        // The first view of the pair may be null and is touched only when present;
                        // the second is used unchecked.
                        if (physicalPrice != null) {
                            ViewExtensions.visible(physicalPrice);
                        }
                        ViewExtensions.visible(displayText);

                        // Slot 2 is treated as a one-time purchase. Its price comes from the
                        // single one-time offer, else from the first entry of the offer list, else
                        // it is an empty string.
                        if (index_ == 2) {
                            ProductDetails.OneTimePurchaseOfferDetails mostRecentPurchaseInfo = PurchaseRecord.getOneTimePurchaseOfferDetails();

                            if (mostRecentPurchaseInfo == null) {
                                List<ProductDetails.OneTimePurchaseOfferDetails> infos3 = PurchaseRecord.getOneTimePurchaseOfferDetailsList();
                                mostRecentPurchaseInfo = infos3 != null
                                        ? (ProductDetails.OneTimePurchaseOfferDetails) ListUtils2.firstOrNull(infos3)
                                        : null;
                            }

                            String formattedPrice = null;

                            formattedPrice = mostRecentPurchaseInfo != null
                                    ? mostRecentPurchaseInfo.getFormattedPrice() : null;

                            if (formattedPrice == null) formattedPrice = "";

                            displayText.setText(formattedPrice);

                        } else {
                            List<ProductDetails.SubscriptionOfferDetails> offers =
                                    PurchaseRecord.getSubscriptionOfferDetails();

                            // Base plan offer (no offer id), else the first offer
                            ProductDetails.SubscriptionOfferDetails selectedOffer = null;
                            if (offers != null) {
                                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                                    if (offer.getOfferId() == null) {
                                        selectedOffer = offer;
                                        break;
                                    }
                                }
                            }
                            // If no offer has a null id, the first offer is used; with no offers
                            // at all, the selection stays null.
                            if (selectedOffer == null) {
                                selectedOffer = offers != null ? (ProductDetails.SubscriptionOfferDetails) ListUtils2.firstOrNull(offers) : null;
                            }

                            // First offer that has a free phase billed once
                            ProductDetails.SubscriptionOfferDetails trialOffer = null;
                            if (offers != null) {
                                offerLoop:
                                for (ProductDetails.SubscriptionOfferDetails potentialTrialOffer : offers) {
                                    // Offers with no pricing phases are skipped, and the labelled
                                    // break stops at the first matching phase of the first
                                    // matching offer.
                                    ArrayList<ProductDetails.PricingPhase> phases = (ArrayList<ProductDetails.PricingPhase>) potentialTrialOffer.getPricingPhases().getPricingPhaseList();
                                    if (phases.isEmpty()) {
                                        continue;
                                    }
                                    for (ProductDetails.PricingPhase phase : phases) {
                                        if (phase.getPriceAmountMicros() == 0L && phase.getBillingCycleCount() == 1) {
                                            trialOffer = potentialTrialOffer;
                                            break offerLoop;
                                        }
                                    }
                                }
                            }

                            if (trialOffer != null) {
                                // The free phase is searched again in the chosen offer because the
                                // loop above keeps only the offer, not the phase.
                                ProductDetails.PricingPhase freePhase = null;
                                for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) trialOffer.getPricingPhases().getPricingPhaseList()) {
                                    if (phase.getPriceAmountMicros() == 0L && phase.getBillingCycleCount() == 1) {
                                        freePhase = phase;
                                        break;
                                    }
                                }

                                if (freePhase != null) {
                                    Map<String, Integer> trialDays = activity.trialDays;
                                    String period = freePhase.getBillingPeriod();

                                    Object matchNum;

                                    try {
                                        // Trial length in days counts each month as 30: P1M gives
                                        // 30, P1Y gives 12 months and so 360, P7D and P1W both
                                        // give 7, and P1M2D gives 32.
                                        Period parsedPeriod = Period.parse(period);
                                        matchNum = (int) (parsedPeriod.toTotalMonths() * 30L + parsedPeriod.getDays());
                                    } catch (Throwable e) {
                                        // A string that Period.parse rejects is wrapped as a
                                        // Result failure instead of propagating, and the check
                                        // below replaces it with a fixed fallback count.
                                        matchNum = new Failure(e);
                                    }

                                    if (Results.exceptionOrNull(matchNum) != null) {
                                        matchNum = Equality.areEqual(period, "") ? 3
                                                : Equality.areEqual(period, "") ? 7 : 0;
                                    }

                                    trialDays.put(productId_, ((Number) matchNum).intValue());
                                }
                            }

                            // When a trial offer exists it replaces the base-plan choice, so its
                            // token is stored and its paid phase is the one displayed.
                            if (trialOffer != null) {
                                selectedOffer = trialOffer;
                            }

                            Map<String, String> pendingTokens = activity.pendingTokens;

                            // The stored token falls back to an empty string when no offer was
                            // selected or it has no token, so every product reaching this branch
                            // gets an entry.
                            String basePlanIdCondition = selectedOffer != null ? selectedOffer.getOfferToken() : null;
                            pendingTokens.put(productId_, basePlanIdCondition != null ? basePlanIdCondition : "");

                            // The first phase priced above zero is shown, which skips a free trial
                            // phase. With phases of 0 micros for P1W then 4,990,000 micros for
                            // P1M, the P1M price is displayed. If every phase is free, the price
                            // text is empty.
                            ProductDetails.PricingPhase paidPhase = null;

                            if (selectedOffer != null) {
                                for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) selectedOffer.getPricingPhases().getPricingPhaseList()) {
                                    if (phase.getPriceAmountMicros() > 0L) {
                                        paidPhase = phase;
                                        break;
                                    }
                                }
                            }

                            String str = paidPhase != null ? paidPhase.getFormattedPrice() : null;
                            displayText.setText(str != null ? str : "");

                            if (physicalPrice != null) {
                                String s;

                                if (paidPhase != null) {
                                    long priceAmountMicros = paidPhase.getPriceAmountMicros();
                                    String currencyCode = paidPhase.getPriceCurrencyCode();

                                    String period2 = paidPhase.getBillingPeriod();

                                    String unitLabel = period2.toUpperCase(Locale.US);

                                    // The divisor turns one billing period's price into a weekly
                                    // price and defaults to 1.0; for example, 52,000,000 micros
                                    // with a divisor of 52.0 give 1.00 in the phase's currency.
                                    double weeksPerPeriod = unitLabel.equals("")
                                            ? 52.0
                                            : unitLabel.equals("")
                                                    ? 4.333333333333333
                                                    : 1.0;

                                    String weeklyPrice = null;

                                    try {
                                        // Uses the default locale's currency pattern but the
                                        // phase's own currency. An unknown currency code, or any
                                        // other formatting error, leaves the weekly price empty.
                                        NumberFormat format = NumberFormat.getCurrencyInstance();
                                        format.setCurrency(Currency.getInstance(currencyCode));
                                        weeklyPrice = format.format(priceAmountMicros / 1000000d / weeksPerPeriod);
                                    } catch (Exception e) {
                                        weeklyPrice = "";
                                    }

                                    s = activity.getString(R.string.usage_plan_per_week, weeklyPrice);
                                } else s = null;

                                physicalPrice.setText(s != null ? s : "");
                            }

                            String billingPeriod = paidPhase != null ? paidPhase.getBillingPeriod() : null;

                            Pair<AppCompatTextView, AppCompatTextView> pairQuant;

                            // Only the first two slots have count and unit views. The third skips
                            // them, and index is increased here because continue bypasses the
                            // increment at the end of the loop.
                            if      (index_ == 0) {
                                pairQuant = new Pair<AppCompatTextView, AppCompatTextView>(((PricingPlanBinding) activity.getBinding()).txtPlanCountLeft, ((PricingPlanBinding) activity.getBinding()).txtPlanUnitLeft);
                            }
                            else if (index_ == 1) {
                                pairQuant = new Pair<AppCompatTextView, AppCompatTextView>(((PricingPlanBinding) activity.getBinding()).txtPlanCountMid, ((PricingPlanBinding) activity.getBinding()).txtPlanUnitMid);
                            } else {
                                index++;
                                continue;
                            }

                            AppCompatTextView amountView = pairQuant.first;
                            AppCompatTextView unitView = pairQuant.second;

                            String upperCaseStr = billingPeriod != null
                                    ? billingPeriod.toUpperCase(Locale.US)
                                    : null;

                            if (upperCaseStr != null) {
                                // P7D is shown the same as P1W; any other period, such as P3M,
                                // leaves the count and unit views as they were.
                                switch (upperCaseStr) {
                                    case "P1M":
                                        amountView.setText("1");
                                        unitView.setText(R.string.month2);
                                        break;
                                    case "P1Y":
                                        amountView.setText("1");
                                        unitView.setText(R.string.year2);
                                        break;
                                    case "P1W":
                                        amountView.setText("1");
                                        unitView.setText(R.string.week2);
                                        break;
                                    case "P7D":
                                        amountView.setText("1");
                                        unitView.setText(R.string.week2);
                                        break;
                                }
                            }
                        }
                    }
                    index++;
                }
                // Runs after the loop, so every slot's trialDays entry has already been recorded.
                activity.updateTrialBadge();
                break;
            }

            case 1: {
                int defaultIndex = UsageActivity.DEFAULT_INDEX;
                activity.getTopUpViewModel().refresh();
                break;
            }
            // Actions 2 and 3 do the same thing: hide the loading overlay and tell the user it is
            // not ready.
            case 2:
                ConstraintLayout constraintLayout22 = (ConstraintLayout) ((PricingPlanBinding) activity.getBinding()).loadingAdsLayout.getRoot();

                ViewAnimHelper.hide(constraintLayout22);
                Toast.makeText(activity, R.string.not_ready, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                ConstraintLayout constraintLayout23 = (ConstraintLayout) ((PricingPlanBinding) activity.getBinding()).loadingAdsLayout.getRoot();

                ViewAnimHelper.hide(constraintLayout23);
                Toast.makeText(activity, R.string.not_ready, Toast.LENGTH_SHORT).show();
                break;
            case 4: {
                int defaultIndex = UsageActivity.DEFAULT_INDEX;
                // Refreshes the top-up data and then resets every product slot before refreshing
                // the badge; for example, three ids give updatePackSizes(0), (1) and (2).
                activity.getTopUpViewModel().refresh();

                int packCount = ((Collection) activity.getProductIds()).size();
                for (int i = 0; i < packCount; i++) {
                    activity.updatePackSizes(i);
                }

                activity.updateTrialBadge();
                break;
            }
            default:
                ConstraintLayout constraintLayout24 = (ConstraintLayout) ((PricingPlanBinding) activity.getBinding()).loadingAdsLayout.getRoot();

                ViewAnimHelper.hide(constraintLayout24);
                // The flag is cleared before logging, so a repeated run of this action hides the
                // layout but logs nothing more until the flag is set again.
                if (activity.unusedFlag) {
                    activity.unusedFlag = false;
                    SelectableItemViewModel planViewModel = activity.getPlanViewModel();

                    Integer d = (Integer) planViewModel.selectedPosition.getValue();
                    // A null selected position defaults to 1, and getOrNull turns an out-of-range
                    // position into null, which becomes an empty package name.
                    int selectedIndex = d != null ? d.intValue() : 1;

                    String productId_2 = (String) ListUtils2.getOrNull(selectedIndex,
                            activity.getProductIds());

                    String packageName3 = productId_2 != null ? productId_2 : "";

                    // The show count is sent as a string; for example, 3 becomes "3".
                    String paywallCount = activity.paywallShowCount + "";

                    Analytics analytics_ = activity.getAnalytics();

                    String packageNameKey = "package_name";
                    String packageName = packageName3;
                    String paywallCountKey = "paywall_count";
                    String paywallCountVal = paywallCount;

                    // The screen event and the subscribe event carry the same package name and
                    // count, and both name AIusage as the source screen.
                    Bundle params = BundleUtils.bundleOf(packageNameKey, packageName, paywallCountKey, paywallCountVal);

                    params.putString("from_screen", "AIusage");

                    String userView = "UsageScr_Plan_Subscribed";

                    AnalyticsEvent2 event = new AnalyticsEvent2(params, userView);

                    Analytics.log(event);

                    Analytics analytics__ = activity.getAnalytics();
                    String mLogShowProceed = packageName3;
                    String paywallCount2 = paywallCount;
                    AnalyticsEvent2 event2 = EventFactory.createSubscribeEvent(mLogShowProceed, paywallCount2, "AIusage");

                    Analytics.log(event2);

                    ViewAnimHelper.runDelayed(150L, new ButtonAction(activity, (byte) 1));
                    break;

                }
                break;
        }
    }
}
