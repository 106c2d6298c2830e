/*
 * Drives the usage and top-up screen of a UsageTwoActivity through one ClickHandler class whose
 * kind byte, fixed at construction, selects what invoke does with its argument. Kinds 0 to 3
 * render view-model data (usage state, the expand switch, the selected card and the plan list)
 * into the activity's binding. Kind 4 turns billing product details into a price map that is
 * posted to the UI thread. The remaining kinds handle purchases, clicks and top-up selection. Each
 * branch reads and writes shared activity state (binding, cardsVisible, animating,
 * pendingLayoutUpdate and both view models) and returns Unit.
 */
package unnamed

import android.view.ViewGroup
import com.android.billingclient.api.ProductDetails as PurchaseRecord
import com.android.billingclient.api.Purchase
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity

class UsageScreenUpdater(val activity: UsageTwoActivity, val kind: Byte) : ClickHandler {
    /**
     * The runtime type of p1 depends on kind, and each branch casts it unchecked, so passing the
     * wrong type for a kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0.toByte() -> {
                val s = p1 as UsageState
                val loaded = s.loaded
                val cardsVisible = s.cardsVisible
                val resetDate = s.resetDate
                // While data is still loading, the three text views show skeleton placeholders
                // sized 50, 50 and 200, and none of their text or the rest of the layout is
                // touched.
                if (!loaded) {
                    val txtVideosLeft = (activity.binding as UsageViewBinding).txtVideosLeft
                    ViewUtils.showSkeleton(txtVideosLeft, 50)
                    val txtPhotosLeft = (activity.binding as UsageViewBinding).txtPhotosLeft
                    ViewUtils.showSkeleton(txtPhotosLeft, 50)
                    val txtExpirySummary = (activity.binding as UsageViewBinding).txtExpirySummary
                    ViewUtils.showSkeleton(txtExpirySummary, 200)
                } else {
                    // The skeletons are removed before real text is written, so the placeholders
                    // never overlap the values.
                    val txtVideosLeft = (activity.binding as UsageViewBinding).txtVideosLeft
                    ViewUtils.hideSkeleton(txtVideosLeft)
                    val txtPhotosLeft = (activity.binding as UsageViewBinding).txtPhotosLeft
                    ViewUtils.hideSkeleton(txtPhotosLeft)
                    val txtExpirySummary = (activity.binding as UsageViewBinding).txtExpirySummary
                    ViewUtils.hideSkeleton(txtExpirySummary)
                    (activity.binding as UsageViewBinding).txtVideosLeft
                        .setText(activity.getString(R.string.usage_left, s.videosLeft))
                    (activity.binding as UsageViewBinding).txtPhotosLeft
                        .setText(activity.getString(R.string.usage_left, s.photosLeft))
                    // The same emptiness check picks both the summary text and whether txtResetOn
                    // is shown: a non-empty date gives the reset-on summary plus a visible
                    // txtResetOn, and an empty one gives the still-full summary with txtResetOn
                    // hidden.
                    val isEmpty = StringUtils.isEmpty(resetDate)
                    val value = if (!isEmpty) {
                        activity.getString(R.string.usage2_weekly_reset_on, resetDate)
                    } else {
                        activity.getString(R.string.usage2_weekly_still_full)
                    }
                    (activity.binding as UsageViewBinding).txtExpirySummary.setText(value)
                    if (!isEmpty) {
                        (activity.binding as UsageViewBinding).txtResetOn
                            .setText(activity.getString(R.string.usage2_reset_on, resetDate))
                        val txtResetOn = (activity.binding as UsageViewBinding).txtResetOn
                        ViewAnimHelper.setVisible(txtResetOn)
                    } else {
                        val txtResetOn = (activity.binding as UsageViewBinding).txtResetOn
                        ViewAnimHelper.hide(txtResetOn)
                    }
                    // Each progress view is bound with a label resource and one usage value taken
                    // from the state.
                    val usageProgressTopup = (activity.binding as UsageViewBinding).usageProgressTopup
                    activity.bindUsageProgress(usageProgressTopup, R.string.usage_label_videos, s.topupVideoUsage)
                    val usageProgressWeek = (activity.binding as UsageViewBinding).usageProgressWeek
                    activity.bindUsageProgress(usageProgressWeek, R.string.usage_label_photos, s.topupPhotoUsage)
                    val usageProgressPhoto = (activity.binding as UsageViewBinding).usageProgressPhoto
                    activity.bindUsageProgress(usageProgressPhoto, R.string.usage_label_videos, s.weeklyVideoUsage)
                    val usageProgressVideo = (activity.binding as UsageViewBinding).usageProgressVideo
                    activity.bindUsageProgress(usageProgressVideo, R.string.usage_label_photos, s.weeklyPhotoUsage)
                    // The weekly header and the per-usage layout are always shown or hidden
                    // together, following cardsVisible.
                    if (cardsVisible) {
                        val layoutWeeklyHeader = (activity.binding as UsageViewBinding).layoutWeeklyHeader
                        ViewAnimHelper.setVisible(layoutWeeklyHeader)
                        val layoutPerUsage = (activity.binding as UsageViewBinding).layoutPerUsage
                        ViewAnimHelper.setVisible(layoutPerUsage)
                    } else {
                        val layoutWeeklyHeader = (activity.binding as UsageViewBinding).layoutWeeklyHeader
                        ViewAnimHelper.hide(layoutWeeklyHeader)
                        val layoutPerUsage = (activity.binding as UsageViewBinding).layoutPerUsage
                        ViewAnimHelper.hide(layoutPerUsage)
                    }
                    if (s.topupVisible) {
                        val layoutTopupHeader = (activity.binding as UsageViewBinding).layoutTopupHeader
                        ViewAnimHelper.setVisible(layoutTopupHeader)
                        val layoutUsageSummary = (activity.binding as UsageViewBinding).layoutUsageSummary
                        ViewAnimHelper.setVisible(layoutUsageSummary)
                    } else {
                        val layoutTopupHeader = (activity.binding as UsageViewBinding).layoutTopupHeader
                        ViewAnimHelper.hide(layoutTopupHeader)
                        val layoutUsageSummary = (activity.binding as UsageViewBinding).layoutUsageSummary
                        ViewAnimHelper.hide(layoutUsageSummary)
                    }
                    // The flag is stored on the activity only after the views reflect it.
                    activity.cardsVisible = cardsVisible
                    val viewModel = activity.getViewModel()
                    val expandedUsage = viewModel.expandedUsage
                    // A null expandedUsage value counts as collapsed, so the switch is refreshed
                    // as off until the view model sets true.
                    activity.updateCardSwitch(expandedUsage.value == true)
                }
                return unit
            }
            1.toByte() -> {
                // Kind 1 applies an expanded flag straight to the card switch.
                val expanded = p1 as Boolean
                activity.updateCardSwitch(expanded)
                return unit
            }
            2.toByte() -> {
                // Exactly one card is selected for an index of 0, 1 or 2; any other index leaves
                // all three unselected. The continue button is refreshed afterwards.
                val index = p1 as Int
                val cardPackLeft = (activity.binding as UsageViewBinding).cardPackLeft
                UsageTwoActivity.applyCardSelection(cardPackLeft, index == 0)
                val cardPackMid = (activity.binding as UsageViewBinding).cardPackMid
                UsageTwoActivity.applyCardSelection(cardPackMid, index == 1)
                val cardPackRight = (activity.binding as UsageViewBinding).cardPackRight
                UsageTwoActivity.applyCardSelection(cardPackRight, index == 2)
                activity.updateContinueButton()
                return unit
            }
            3.toByte() -> {
                // Only positions 0 to 2 are read, so extra plans are ignored and missing ones
                // reach bindExtendInfo as null.
                val planList = p1 as List<UsagePlan>
                val plan = ListUtils2.getOrNull(0, planList)
                val cardPackLeft = (activity.binding as UsageViewBinding).cardPackLeft
                val txtPriceLeft = (activity.binding as UsageViewBinding).txtPriceLeft
                val txtVideoLeft = (activity.binding as UsageViewBinding).txtVideoLeft
                val txtPhotoLeft = (activity.binding as UsageViewBinding).txtPhotoLeft
                val txtPerUsageLeft = (activity.binding as UsageViewBinding).txtPerUsageLeft
                activity.bindExtendInfo(plan, cardPackLeft, txtPriceLeft, txtVideoLeft, txtPhotoLeft, txtPerUsageLeft)
                val plan2 = ListUtils2.getOrNull(1, planList)
                val cardPackMid = (activity.binding as UsageViewBinding).cardPackMid
                val txtPriceMid = (activity.binding as UsageViewBinding).txtPriceMid
                val txtVideoMid = (activity.binding as UsageViewBinding).txtVideoMid
                val txtPhotoMid = (activity.binding as UsageViewBinding).txtPhotoMid
                val txtPerUsageMid = (activity.binding as UsageViewBinding).txtPerUsageMid
                activity.bindExtendInfo(plan2, cardPackMid, txtPriceMid, txtVideoMid, txtPhotoMid, txtPerUsageMid)
                val plan3 = ListUtils2.getOrNull(2, planList)
                val cardPackRight = (activity.binding as UsageViewBinding).cardPackRight
                val txtPriceRight = (activity.binding as UsageViewBinding).txtPriceRight
                val txtVideoRight = (activity.binding as UsageViewBinding).txtVideoRight
                val txtPhotoRight = (activity.binding as UsageViewBinding).txtPhotoRight
                val txtPerUsageRight = (activity.binding as UsageViewBinding).txtPerUsageRight
                activity.bindExtendInfo(plan3, cardPackRight, txtPriceRight, txtVideoRight, txtPhotoRight, txtPerUsageRight)
                // A plan counts as available only when it is present and not owned.
                val leftAvailable = plan != null && !plan.owned
                val midAvailable = plan2 != null && !plan2.owned
                val rightAvailable = plan3 != null && !plan3.owned
                // The badge needs the middle plan plus at least one other available plan
                if (midAvailable && (leftAvailable || rightAvailable)) {
                    val txtSaveBadge = (activity.binding as UsageViewBinding).txtSaveBadge
                    ViewAnimHelper.setVisible(txtSaveBadge)
                    (activity.binding as UsageViewBinding).txtSaveBadge.setSelected(true)
                } else {
                    val txtSaveBadge = (activity.binding as UsageViewBinding).txtSaveBadge
                    ViewAnimHelper.hide(txtSaveBadge)
                }
                val layoutParams = cardPackLeft.getLayoutParams() as ViewGroup.MarginLayoutParams
                // The left card gets an end margin only when the middle plan is unavailable and
                // both side plans are available. For example, owned middle with unowned left and
                // right gives 8sdp. Every other case resets the margin to 0, so a margin from an
                // earlier list does not stay.
                val marginEnd = if (!midAvailable && leftAvailable && rightAvailable) {
                    activity.getResources().getDimensionPixelSize(R.dimen._8sdp)
                } else {
                    0
                }
                layoutParams.setMarginEnd(marginEnd)
                cardPackLeft.setLayoutParams(layoutParams)
                // With an empty list or all three plans owned, this is true: the pricing, protect,
                // continue and title views are hidden and the activity's animating flag is set.
                val noneAvailable = !leftAvailable && !midAvailable && !rightAvailable
                activity.animating = noneAvailable
                if (noneAvailable) {
                    val layoutPricing = (activity.binding as UsageViewBinding).layoutPricing
                    ViewAnimHelper.hide(layoutPricing)
                    val layoutProtect = (activity.binding as UsageViewBinding).layoutProtect
                    ViewAnimHelper.hide(layoutProtect)
                    val txtContinue = (activity.binding as UsageViewBinding).txtContinue
                    ViewAnimHelper.hide(txtContinue)
                    val txtUsageTitle = (activity.binding as UsageViewBinding).txtUsageTitle
                    ViewAnimHelper.hide(txtUsageTitle)
                    val txtUsageSubtitle = (activity.binding as UsageViewBinding).txtUsageSubtitle
                    ViewAnimHelper.hide(txtUsageSubtitle)
                } else {
                    val layoutPricing = (activity.binding as UsageViewBinding).layoutPricing
                    ViewAnimHelper.setVisible(layoutPricing)
                    val layoutProtect = (activity.binding as UsageViewBinding).layoutProtect
                    ViewAnimHelper.setVisible(layoutProtect)
                    val txtContinue = (activity.binding as UsageViewBinding).txtContinue
                    ViewAnimHelper.setVisible(txtContinue)
                    val txtUsageTitle = (activity.binding as UsageViewBinding).txtUsageTitle
                    ViewAnimHelper.setVisible(txtUsageTitle)
                    val txtUsageSubtitle = (activity.binding as UsageViewBinding).txtUsageSubtitle
                    ViewAnimHelper.setVisible(txtUsageSubtitle)
                    // The continue button is refreshed only when some plan can still be bought.
                    activity.updateContinueButton()
                }
                val viewModel = activity.getViewModel()
                val expandedUsage = viewModel.expandedUsage
                // The card switch is reapplied after the plan layout changes, with a null
                // expandedUsage treated as collapsed.
                activity.updateCardSwitch(expandedUsage.value == true)
                return unit
            }
            4.toByte() -> {
                // Kind 4 receives billing ProductDetails; an empty list only posts
                // EmptyListRunnable to the UI thread.
                val purchases = p1 as List<PurchaseRecord>
                if (purchases.isEmpty()) {
                    val runnable = EmptyListRunnable(activity, 0.toByte())
                    activity.runOnUiThread(runnable)
                } else {
                    val destinationProductIDsMap = ArrayList<Pair<String, PlanEntry>>()
                    for (found in purchases) {
                        // A product is skipped when its id is not in ProductIdRegistry or when no
                        // pricing can be resolved for it, so the map can hold fewer entries than
                        // there were products.
                        val findUsageData = ProductIdRegistry.find(found.productId)
                        val purchaseToProductMap = if (findUsageData != null) {
                            PriceFormatter.resolvePricing(found, findUsageData)
                        } else {
                            null
                        }
                        val planEntry3 = if (findUsageData != null && purchaseToProductMap != null) {
                            val productId = found.productId
                            val title = purchaseToProductMap.price
                            val amountMicros = purchaseToProductMap.priceMicros
                            val currencyCode = purchaseToProductMap.currencyCode
                            // The formatted price uses the sum of base and bonus amounts; for
                            // example, a base of 10 and a bonus of 5 pass 15 along with the micros
                            // and the currency code.
                            val priceText = PriceFormatter.formatPrice(
                                findUsageData.baseAmount + findUsageData.bonusAmount,
                                amountMicros,
                                currencyCode
                            )
                            // A missing label becomes an empty detail string.
                            val detail = purchaseToProductMap.label ?: ""
                            val planEntry2 = PlanEntry(title, priceText, detail)
                            Pair(productId, planEntry2)
                        } else {
                            null
                        }
                        if (planEntry3 != null) {
                            destinationProductIDsMap.add(planEntry3)
                        }
                    }
                    // The finished map goes through runOnUiThread, so the activity receives it on
                    // the main thread whichever thread invoked this handler.
                    val runnable2 = SwitchRunnable(activity, MapUtils.toMap(destinationProductIDsMap), 26.toByte())
                    activity.runOnUiThread(runnable2)
                }
                return unit
            }
            5.toByte() -> {
                val purchase = p1 as Purchase
                // A single purchase is wrapped in a one-element list and handled with the flag
                // true, while the fallback branch passes its list with false.
                val singletonList = ListUtils3.of(purchase)
                activity.handlePurchases(singletonList, true)
                return unit
            }
            6.toByte() -> {
                activity.finishScreen()
                return unit
            }
            7.toByte() -> {
                // Kind 7 logs the about click before opening UsageDialog.
                activity.getAnalytics()
                Analytics.logEvent("UsageScr_About_Clicked")
                val usageDialog = UsageDialog(activity)
                usageDialog.show()
                return unit
            }
            8.toByte() -> {
                activity.getAnalytics()
                Analytics.logEvent("UsageScr_Remaining_More_Clicked")
                // Kinds 8 and 9 log different events but both toggle remainingExpanded, with null
                // treated as false, so the first toggle sets it to true. pendingLayoutUpdate is
                // set before the toggle.
                activity.pendingLayoutUpdate = true
                val viewModel = activity.getViewModel()
                val remainingExpanded = viewModel.remainingExpanded
                remainingExpanded.value = remainingExpanded.value != true
                return unit
            }
            9.toByte() -> {
                activity.getAnalytics()
                Analytics.logEvent("UsageScr_Remaining_Less_Clicked")
                activity.pendingLayoutUpdate = true
                val viewModel = activity.getViewModel()
                val remainingExpanded = viewModel.remainingExpanded
                remainingExpanded.value = remainingExpanded.value != true
                return unit
            }
            10.toByte() -> {
                val viewModel = activity.getTopUpViewModel()
                // Kinds 10, 11 and 12 select top-up positions 0, 1 and 2 respectively.
                viewModel.select(0)
                return unit
            }
            11.toByte() -> {
                val viewModel = activity.getTopUpViewModel()
                viewModel.select(1)
                return unit
            }
            12.toByte() -> {
                val viewModel = activity.getTopUpViewModel()
                viewModel.select(2)
                return unit
            }
            13.toByte() -> {
                // Kind 13 buys the plan at the selected top-up position, using 0 when nothing is
                // selected. Nothing happens if the plan list or the plan is missing.
                val planList = activity.getViewModel().plans.value as List<UsagePlan>?
                if (planList != null) {
                    val index = activity.getTopUpViewModel().selectedPosition.value
                    val plan = ListUtils2.getOrNull(index ?: 0, planList)
                    if (plan != null) {
                        val offerToken = plan.offerToken
                        val productId = plan.productId
                        // The purchase starts only for an unowned plan that has both a product id
                        // and an offer token. Otherwise the click is ignored without logging.
                        if (!plan.owned && !StringUtils.isEmpty(productId) && !StringUtils.isEmpty(offerToken)) {
                            activity.getAnalytics()
                            Analytics.logEvent("UsageScr_TopUp_CTA_Clicked")
                            val root = (activity.binding as UsageViewBinding).loadingAds.root
                            // The loading overlay is shown before the purchase flow is launched.
                            ViewAnimHelper.setVisible(root)
                            val purchaseManager = activity.purchaseManager
                            if (purchaseManager != null) {
                                purchaseManager.launchOfferPurchaseInActivity(
                                    activity,
                                    productId,
                                    offerToken,
                                    PurchaseCallback(activity, 22.toByte())
                                )
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                // Any kind outside 0 to 13 treats p1 as a list of Purchase objects and handles
                // them with the flag false.
                val purchases = p1 as List<Purchase>
                activity.handlePurchases(purchases, false)
                return unit
            }
        }
    }
}
