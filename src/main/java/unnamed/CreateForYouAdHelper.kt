/*
 * Sets up the banner ad and, when the activity was opened with EXTRA_FROM_LIB, the interstitial ad
 * for CreateForYouPreviewActivity. It also provides a coroutine runner with a time limit.
 * setupCreateForYouAds keeps the ads in the activity's multiBannerAd and multiInterstitialAd
 * fields, so a later call can destroy or reuse them. withTimeout creates a TimedCoroutine and
 * hands it to runCancellableBlock. That function arms the timeout, runs the block without
 * dispatching, and turns the outcome into a value, a suspension or a thrown exception.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import com.obrinex.libads.admob.banner.BannerView
import com.obrinex.libads.model.ConfigBannerAd
import com.obrinex.libads.multi.MultiBannerAd
import com.obrinex.libads.multi.MultiInterstitialAd
import com.obrinex.libads.utils.BannerAdType
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun CreateForYouPreviewActivity.setupCreateForYouAds() {
    // Destroys any banner from an earlier call first, so a repeat call does not keep the old
    // banner alive next to the new one.
    multiBannerAd?.destroy()
    multiBannerAd = null
    // Premium users get no banner: the container is hidden and isBannerLoaded is reset. Because
    // the method returns here, no interstitial is set up either.
    if (isPremiumUser()) {
        binding.layoutBanner.hide()
        this.isBannerLoaded = false
        return
    }
    binding.layoutBanner.show()
    val requestAdmobId = "ca-app-pub-0000000000000000/0000000000"
    val inlineBannerId = "YOUR_BANNER_UNIT_ID"
    val inlineNativeId = "YOUR_BANNER_PLACEMENT_ID"
    val placementName = "BANNER_CREATE_FOR_YOU"
    MultiBannerAd(this).apply {
        multiBannerAd = this
        setUnitId(requestAdmobId, inlineBannerId, inlineNativeId, "")
        setPlacement(placementName)
        setCodeConfig(
            ConfigBannerAd(
                0,
                65,
                BannerAdType.INLINE.value
            )
        )
        setListener(CreateForYouAdListener(this@setupCreateForYouAds, 2))
    }

    // The container is cleared before the new BannerView is added, which fills it with
    // MATCH_PARENT (-1) in both directions.
    val bannerAdContainer: ViewGroup = binding.layoutBanner
    bannerAdContainer.removeAllViews()
    val bannerAd = multiBannerAd
    if (bannerAd != null) {
        val contentView = BannerView(this, null)
        bannerAdContainer.addView(contentView, FrameLayout.LayoutParams(-1, -1))
        bannerAd.loadAd(contentView)
    }

    if (intent.getBooleanExtra("EXTRA_FROM_LIB", false)) {
        // The interstitial is created once and kept in multiInterstitialAd. Later calls reuse it
        // and load it only while it is not yet loaded.
        val interstitialAd = multiInterstitialAd ?: MultiInterstitialAd(this).apply {
            multiInterstitialAd = this
            setUnitId(
                "ca-app-pub-0000000000000000/0000000001",
                "YOUR_INTERSTITIAL_UNIT_ID",
                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                ""
            )
            setPlacement("INTER_CREATE_FOR_YOU")
            setListener(InterstitialAdCallback(this@setupCreateForYouAds, this, 0))
        }
        if (!interstitialAd.isLoaded) {
            interstitialAd.loadAd()
        }
    }
}

// Schedules the timeout for the coroutine and runs the block in it without dispatching.
fun runCancellableBlock(
    coroutine: TimedCoroutine,
    block: suspend WorkScope.() -> Any?
): Any? {
    // Arms the timeout on the Delay of the caller's context. The returned handle is wrapped in
    // DispatchLambda and registered to run when the coroutine completes.
    val handle = AbortFlowException.delayOf(coroutine.continuation.context)
        .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    ReadyAsync.invokeOnCompletion(coroutine, false, DispatchLambda(handle), 3)

    var result: Any?
    try {
        // A synchronous throw from the block is wrapped as ExceptionalCompletion, so it takes the
        // same completion path as a returned value.
        result = block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        result = ExceptionalCompletion(e, false)
    }

    if (result === COROUTINE_SUSPENDED) {
        return result
    }

    // makeCompletingOnce returns the waiting-for-children marker while children are still running;
    // that case falls through to the suspended return at the end.
    val processed = coroutine.makeCompletingOnce(result)
    if (processed !== FlowUtils.completingWaitingChildren) {
        if (processed is ExceptionalCompletion) {
            val cause = processed.cause
            // When the cause is this coroutine's own timeout, the block's own outcome wins: its
            // result is returned or its exception rethrown. Any other cause, including a timeout
            // from a nested withTimeout, is thrown.
            if (cause is TimeoutException2 && cause.coroutine === coroutine) {
                if (result is ExceptionalCompletion) {
                    throw result.cause
                }
                return result
            } else {
                throw cause
            }
        } else {
            return FlowUtils.unboxState(processed)
        }
    }

    return COROUTINE_SUSPENDED
}

// Runs the block with a time limit; returns null when the limit is not positive or is reached.
suspend fun <T> withTimeout(timeMillis: Long, block: suspend WorkScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    var timedCoroutine: TimedCoroutine? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimedCoroutine(timeMillis, uCont)
            timedCoroutine = coroutine
            runCancellableBlock(coroutine, block)
        }
    } catch (e: TimeoutException2) {
        // Only the timeout of this call's own coroutine turns into null. A TimeoutException2 from
        // another coroutine, such as an enclosing withTimeout, propagates.
        if (e.coroutine !== timedCoroutine) throw e else null
    }
}
