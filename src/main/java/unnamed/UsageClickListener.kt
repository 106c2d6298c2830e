/*
 * Routes the usage screen's callbacks through one handler, where the action byte given at
 * construction picks the branch and arg is cast to the type that branch expects: View, Purchase,
 * PlanType, Int or List. Some branches forward selections to topUpViewModel and planViewModel.
 * Others bind up to three plan cards from a plan list, build a productId-to-price map from product
 * details, or launch a purchase through billingClient with a PurchaseCallback. Each branch returns
 * Unit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.ProductDetails as PurchaseRecord
import com.android.billingclient.api.Purchase
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity

/**
 * A wrong arg type for the chosen action fails at the cast. Any action outside 0 to 16 falls
 * through to the else branch, which expects a List.
 */
class UsageClickListener(val activity: UsageActivity, val action: Byte) : ClickHandler {
    override fun invoke(arg: Any?): Any? {
        val planMode = PlanType.PLAN
        val topUpMode = PlanType.TOPUP
        // i stays 0 unless branch 7 finds no active plan. In branch 11 its value 0 is the fallback
        // top-up index.
        var i = 0
        val host = activity
        val unit = Unit
        when (action.toInt()) {
            // The three pack taps log the same event but select different top-up positions: action
            // 15 selects 0, action 16 selects 1, and action 0 selects 2.
            0 -> {
                val view = arg as View
                host.markInteraction()
                Analytics.logEvent("UsageScr_Pack_Clicked")
                host.topUpViewModel.select(2)
                return unit
            }
            // Actions 1 to 3 map to plan positions 0 to 2 directly, without logging or
            // markInteraction.
            1 -> {
                val view = arg as View
                host.planViewModel.select(0)
                return unit
            }
            2 -> {
                val view = arg as View
                host.planViewModel.select(1)
                return unit
            }
            3 -> {
                val view = arg as View
                host.planViewModel.select(2)
                return unit
            }
            4 -> {
                // A single purchase is wrapped in a one-element list and processed with true,
                // while the else branch passes a whole list with false.
                val purchase = arg as Purchase
                host.processPurchases(listOf(purchase), true)
                return unit
            }
            5 -> {
                val mode = arg as PlanType
                host.applyPlanMode(mode)
                return unit
            }
            6 -> {
                val integer = arg as Int
                host.selectPlanCard(integer)
                return unit
            }
            7 -> {
                // Binds the left, middle and right cards to list entries 0, 1 and 2. getOrNull
                // makes a short list hand null to bindQuotaInfo for each missing card.
                val list = arg as List<*>
                val leftPlan = ListUtils2.getOrNull(0, list) as UsagePlan?
                val screen = activity
                val binding = screen.binding as PricingPlanBinding
                val cardPackLeft = binding.cardPackLeft
                val txtPriceLeft = binding.txtPriceLeft
                val txtVideoMid = binding.txtVideoMid
                val txtPhotoLeft = binding.txtPhotoLeft
                val txtPerUsageLeft = binding.txtPerUsageLeft
                screen.bindQuotaInfo(leftPlan, cardPackLeft, txtPriceLeft, txtVideoMid, txtPhotoLeft, txtPerUsageLeft)
                val midPlan = ListUtils2.getOrNull(1, list) as UsagePlan?
                val cardPackMid = binding.cardPackMid
                val txtPriceMid = binding.txtPriceMid
                val txtVideoLeft = binding.txtVideoLeft
                val txtPhotoMid = binding.txtPhotoMid
                val txtPerUsageMid = binding.txtPerUsageMid
                screen.bindQuotaInfo(midPlan, cardPackMid, txtPriceMid, txtVideoLeft, txtPhotoMid, txtPerUsageMid)
                val rightPlan = ListUtils2.getOrNull(2, list) as UsagePlan?
                val cardPackRight = binding.cardPackRight
                val txtPriceRight = binding.txtPriceRight
                val txtVideoRight = binding.txtVideoRight
                val txtPhotoRight = binding.txtPhotoRight
                val txtPerUsageRight = binding.txtPerUsageRight
                screen.bindQuotaInfo(rightPlan, cardPackRight, txtPriceRight, txtVideoRight, txtPhotoRight, txtPerUsageRight)
                // An entry counts as active when it is present and not owned. For example, a list
                // of two unowned plans gives left 1, mid 1 and right 0.
                val leftState = ListUtils2.getOrNull(0, list) as UsagePlan?
                val leftActive = if (leftState != null && !leftState.owned) 1 else 0
                val midState = ListUtils2.getOrNull(1, list) as UsagePlan?
                val midActive = if (midState != null && !midState.owned) 1 else 0
                val rightState = ListUtils2.getOrNull(2, list) as UsagePlan?
                val rightActive = if (rightState != null && !rightState.owned) 1 else 0
                // The save badge shows only when the middle plan and at least one side plan are
                // active. With [unowned, unowned] it shows, and with [owned, unowned, owned] it
                // hides.
                if (midActive != 0 && (leftActive != 0 || rightActive != 0)) {
                    val badge = binding.txtSaveBadge
                    ViewAnimHelper.setVisible(badge)
                    binding.txtSaveBadge.setSelected(true)
                } else {
                    val badge = binding.txtSaveBadge
                    ViewAnimHelper.hide(badge)
                }
                val cardView: View = binding.cardPackLeft
                val marginLayoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
                // The left card gets an end margin only when the middle card is inactive and both
                // sides are active, as in [unowned, owned, unowned]. Otherwise the margin is set
                // back to 0, so a margin from an earlier list does not remain.
                marginLayoutParams.marginEnd = if (midActive == 0 && leftActive != 0 && rightActive != 0) {
                    screen.getResources().getDimensionPixelSize(R.dimen._8sdp)
                } else {
                    0
                }
                cardView.setLayoutParams(marginLayoutParams)
                // With no active plan (every entry owned, or an empty list), isPremium becomes
                // true and plan mode is forced. Plan mode is also forced when hasPurchase() is
                // false, even if plans are active.
                if (leftActive == 0 && midActive == 0 && rightActive == 0) {
                    i = 1
                }
                screen.isPremium = i != 0
                if (i != 0 || !screen.hasPurchase()) {
                    screen.planViewModel.selectMode(planMode)
                }
                // The mode applied is whatever the view model holds after the call above, with
                // top-up as the fallback when it is null.
                val currentMode = screen.planViewModel.mode.value as PlanType?
                screen.applyPlanMode(currentMode ?: topUpMode)
                return unit
            }
            8 -> {
                // Only the card whose index matches the selected value gets the selected
                // background. An index outside 0 to 2, such as -1, leaves all three unselected
                // before the continue button is refreshed.
                val integer = arg as Int
                val intValue = integer
                val cardPackLeft = (host.binding as PricingPlanBinding).cardPackLeft
                UsageActivity.setBackgroundKeepPadding(if (intValue == 0) R.drawable.bg_iap_extend_card_selected else R.drawable.bg_iap_extend_card, cardPackLeft)
                val cardPackMid = (host.binding as PricingPlanBinding).cardPackMid
                UsageActivity.setBackgroundKeepPadding(if (intValue == 1) R.drawable.bg_iap_extend_card_selected else R.drawable.bg_iap_extend_card, cardPackMid)
                val cardPackRight = (host.binding as PricingPlanBinding).cardPackRight
                UsageActivity.setBackgroundKeepPadding(if (intValue == 2) R.drawable.bg_iap_extend_card_selected else R.drawable.bg_iap_extend_card, cardPackRight)
                host.updateContinueButton()
                return unit
            }
            9 -> {
                val list = arg as List<*>
                // An empty product-details list posts a state update to the UI thread instead of
                // building a price map.
                if (list.isEmpty()) {
                    host.runOnUiThread(UsageStateUpdater(host, 1))
                } else {
                    val entries = ArrayList<Pair<String, PlanEntry>>()
                    // A record whose productId ProductIdRegistry cannot find, or for which no
                    // pricing resolves, is skipped without adding an entry.
                    for (record in (list as Iterable<PurchaseRecord>)) {
                        val product = ProductIdRegistry.find(record.productId)
                        val pricing = if (product != null) PriceFormatter.resolvePricing(record, product) else null
                        val entry = if (product != null && pricing != null) {
                            val productId = record.productId
                            val price = pricing.price
                            val priceMicros = pricing.priceMicros
                            val currencyCode = pricing.currencyCode
                            // The unit price is formatted from priceMicros, the currency code and
                            // the product's base plus bonus amount. For example, a base of 10 and
                            // a bonus of 2 pass 12.
                            val unitPrice = PriceFormatter.formatPrice(product.baseAmount + product.bonusAmount, priceMicros, currencyCode)
                            var label = pricing.label
                            // A missing label becomes an empty string, so every PlanEntry holds a
                            // non-null label.
                            if (label == null) {
                                label = ""
                            }
                            Pair(productId, PlanEntry(price, unitPrice, label))
                        } else {
                            null
                        }
                        if (entry != null) {
                            entries.add(entry)
                        }
                    }
                    // toMap keeps the last entry when two records share a productId. The map is
                    // applied on the UI thread, not on the thread this callback runs on.
                    val map = entries.toMap()
                    host.runOnUiThread(SwitchRunnable(host, map, 25))
                }
                return unit
            }
            10 -> {
                val view = arg as View
                host.finishScreen()
                return unit
            }
            11 -> {
                val view = arg as View
                // In top-up mode with an existing purchase, the top-up selection picks the plan,
                // falling back to index 0 through i. Otherwise the plan selection picks a product
                // id, falling back to 1.
                if (host.planViewModel.mode.value == topUpMode && host.hasPurchase()) {
                    val list = host.viewModel.plans.value as List<*>?
                    if (list != null) {
                        val integer = host.topUpViewModel.selectedPosition.value as Int?
                        val plan = ListUtils2.getOrNull(integer ?: i, list) as UsagePlan?
                        if (plan != null) {
                            val offerToken = plan.offerToken
                            val productId = plan.productId
                            // An owned plan, or one with a blank productId or offerToken, launches
                            // nothing and shows no loading overlay.
                            if (!plan.owned && !productId.isBlank() && !offerToken.isBlank()) {
                                host.markInteraction()
                                Analytics.logEvent("UsageScr_TopUp_CTA_Clicked")
                                val loadingView = (host.binding as PricingPlanBinding).loadingAdsLayout.root
                                ViewAnimHelper.setVisible(loadingView)
                                host.billingClient?.launchOfferPurchaseInActivity(host, productId, offerToken, PurchaseCallback(host, 19))
                            }
                        }
                    }
                } else {
                    val integer = host.planViewModel.selectedPosition.value as Int?
                    val intValue = integer ?: 1
                    // A missing product id, or one with no product details loaded, ends the click
                    // without any action.
                    val productId = ListUtils2.getOrNull(intValue, host.productIds) as String?
                    if (productId != null) {
                        val billing = host.billingClient
                        if ((billing?.findProductDetails(productId)) != null) {
                            host.markInteraction()
                            Analytics.logEvent("UsageScr_Plan_CTA_Clicked")
                            val loadingView = (host.binding as PricingPlanBinding).loadingAdsLayout.root
                            ViewAnimHelper.setVisible(loadingView)
                            host.unusedFlag = true
                            val callback = PurchaseCallback(host, 19)
                            // Position 2 launches a purchase without an offer token. Other
                            // positions need a non-blank token in pendingTokens. Once the loading
                            // overlay is visible, each path that cannot launch calls
                            // callback.onFailure().
                            if (intValue == 2) {
                                val client = host.billingClient
                                if (client != null) {
                                    client.launchPurchaseFlow(host, productId, callback)
                                } else {
                                    callback.onFailure()
                                }
                            } else {
                                val offerToken = host.pendingTokens.get(productId) as String?
                                if (offerToken != null && !offerToken.isBlank()) {
                                    val client = host.billingClient
                                    if (client != null) {
                                        client.launchOfferPurchase(productId, offerToken, callback)
                                    } else {
                                        callback.onFailure()
                                    }
                                } else {
                                    callback.onFailure()
                                }
                            }
                        }
                    }
                }
                return unit
            }
            12 -> {
                val view = arg as View
                host.markInteraction()
                Analytics.logEvent("UsageScr_About_Clicked")
                // Shows the about dialog after recording the interaction and logging the tap.
                UsageDialog(host).show()
                return unit
            }
            13 -> {
                val view = arg as View
                host.markInteraction()
                Analytics.logEvent("UsageScr_Plan_Clicked")
                // Both mode tabs set transitionPending before changing the plan view model's mode,
                // and they differ only in the event logged and the mode chosen.
                host.transitionPending = true
                host.planViewModel.selectMode(planMode)
                return unit
            }
            14 -> {
                val view = arg as View
                host.markInteraction()
                Analytics.logEvent("UsageScr_TopUp_Clicked")
                host.transitionPending = true
                host.planViewModel.selectMode(topUpMode)
                return unit
            }
            15 -> {
                val view = arg as View
                host.markInteraction()
                Analytics.logEvent("UsageScr_Pack_Clicked")
                host.topUpViewModel.select(0)
                return unit
            }
            16 -> {
                val view = arg as View
                host.markInteraction()
                Analytics.logEvent("UsageScr_Pack_Clicked")
                host.topUpViewModel.select(1)
                return unit
            }
            else -> {
                // Every unlisted action value treats arg as a purchase list and processes it with
                // false.
                val list = arg as List<*>
                host.processPurchases(list, false)
                return unit
            }
        }
    }
}
