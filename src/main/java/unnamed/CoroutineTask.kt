/*
 * Runs one of several short coroutine bodies as a hand-built suspend lambda, picking the body by
 * the byte kind and acting on the object in target. A caller starts it through invoke, which gets
 * a fresh instance from create and drives invokeSuspend with a successful Unit. Each body has at
 * most one suspension point, and the boolean label records whether that point has been started, so
 * a resumed call skips the setup and runs only what follows it. The bodies cover delayed hiding of
 * loading views, an image-store query, worker and callback wrapping, gallery flag refresh and
 * theme category building. The file-level suppressions permit the internal coroutine types and the
 * unchecked casts of target and completion used throughout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import com.obrinex.core.image_analysis.worker.PortraitScannerWorker
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity
import com.jalnorex.slideshow.features.library_select_image_ai.LibrarySelectImageAIActivity
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity
import com.jalnorex.slideshow.features.theme.ThemeActivity
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several screens and workers; [kind] selects the body that runs on [target].
 */
class CoroutineTask(
    val target: Any,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Builds a fresh instance bound to the same target and completion; the incoming value, the
     * scope, is ignored. Each branch casts target to the type its body expects, so a mismatched
     * target fails here with ClassCastException rather than partway through a body. Kinds with no
     * branch here, such as 6, 10 or 11, all fall to the else branch and become kind 13.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            1 -> {
                CoroutineTask(target as CreateForYouPreviewActivity, completion as Continuation<Any?>?, 1.toByte())
            }

            2 -> {
                CoroutineTask(target as MemoriesViewModel, completion as Continuation<Any?>?, 2.toByte())
            }

            3 -> {
                CoroutineTask(target as Executable, completion as Continuation<Any?>?, 3.toByte())
            }

            4 -> {
                CoroutineTask(target as LibrarySelectImageAIActivity, completion as Continuation<Any?>?, 4.toByte())
            }

            5 -> {
                CoroutineTask(target as ViewModelHolder, completion as Continuation<Any?>?, 5.toByte())
            }

            7 -> {
                CoroutineTask(target as GalleryFragment, completion as Continuation<Any?>?, 7.toByte())
            }

            8 -> {
                CoroutineTask(target as PaywallSixActivity, completion as Continuation<Any?>?, 8.toByte())
            }

            9 -> {
                CoroutineTask(target as PortraitScannerWorker, completion as Continuation<Any?>?, 9.toByte())
            }

            12 -> {
                CoroutineTask(target as ThemeActivity, completion as Continuation<Any?>?, 12.toByte())
            }

            else -> {
                // Kind 13 treats target as a one-argument function that is handed the continuation
                // and may return COROUTINE_SUSPENDED; a target that is not a one-argument function
                // fails at this cast.
                CoroutineTask(target as (Any?) -> Any?, completion as Continuation<Any?>?, 13.toByte())
            }
        }
    }

    /**
     * Entry point when the block is launched with a receiver scope. A new instance from create is
     * used so that its label starts false, then the first step runs with a successful Unit; the
     * return value is either COROUTINE_SUSPENDED or the body's final result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * False until the body's single suspending call has been started, then true; on resume
     * invokeSuspend runs again with that call's outcome in result, and the true flag routes
     * execution past the setup to the code after the call.
     */
    var label = false
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sentinel compared by identity with each started call; returning it tells the caller this
        // frame will be resumed later through invokeSuspend.
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 1 waits five seconds, then fades out the preview's loading layout only if the
            // view model has already reported ready and the activity is neither destroyed nor
            // finishing, so a late resume never touches a dead activity's views.
            1 -> {
                // Rethrows a failure passed in on resume, such as cancellation of the delay,
                // before any UI work runs.
                result.getOrThrow()
                if (!label) {
                    label = true
                    // The delay is started with this object as its continuation; if it suspends,
                    // the delay later resumes invokeSuspend, label is already true, and execution
                    // falls through to the readiness check.
                    if (suspend { delay(5000L) }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }
                if ((target as CreateForYouPreviewActivity).getViewModel().readyNotified
                    && !(target as CreateForYouPreviewActivity).isDestroyed
                    && !(target as CreateForYouPreviewActivity).isFinishing
                ) {
                    val rlLoading: RelativeLayout =
                        ((target as CreateForYouPreviewActivity).binding as ActivityPreviewBinding).loadingLayout
                    ViewAnimHelper.fadeOutAndHide(rlLoading)
                }
            }

            // Kind 2 loads image paths for the portrait category and returns them as a list. On
            // the first pass a failed incoming result is rethrown outside the try; on resume the
            // result holds the loader's outcome and is unwrapped inside the try, so a loader
            // failure yields an empty list instead.
            2 -> {
                if (!label) {
                    result.getOrThrow()
                }
                return try {
                    val paths: Any? = if (label) {
                        result.getOrThrow()
                    } else {
                        val viewModel = target as MemoriesViewModel
                        label = true
                        val outcome = suspend {
                            SmartCollectionLoader.loadValidImagePaths(
                                viewModel,
                                MemoryCategory.PORTRAIT_DUMP
                            )
                        }.startCoroutineUninterceptedOrReturn(this@CoroutineTask)
                        // If the loader finished without suspending, its value is used directly;
                        // otherwise it arrives later as result on the resumed pass.
                        if (outcome === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        outcome
                    }
                    // A null or non-list outcome throws here and is caught below, giving an empty
                    // list.
                    paths as List<*>
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation propagates instead of being turned into the
                    // empty-list fallback.
                    throw e
                } catch (e: Exception) {
                    emptyList<Any>()
                }
            }

            // Kind 3 runs target's execute once and discards its value; the body ends with Unit
            // whether or not execute suspended.
            3 -> {
                result.getOrThrow()
                if (!label) {
                    val holder = target as Executable
                    label = true
                    if (suspend { holder.execute() }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }
            }

            // Kind 4 queries the device image store for path, width and height, newest-modified
            // first, and hands the cursor to the activity's loader only while the activity's job
            // is still active.
            4 -> {
                result.getOrThrow()
                if (!label) {
                    val projection =
                        arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT)
                    // From Android Q the external volume URI is requested by name; older versions
                    // use the fixed external content URI.
                    val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStore.Images.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        )
                    } else {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    // The query may return null; that null is either passed on to the loader or
                    // closed with a safe call, never dereferenced here.
                    val cursor: Cursor? = (target as LibrarySelectImageAIActivity).contentResolver.query(
                        uri,
                        projection,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                    )
                    // Ownership of the cursor: if the job is null or no longer active it is closed
                    // here, otherwise loadImagesFromCursor receives it. Setting label first means
                    // a resumed pass skips the query and simply returns Unit.
                    if ((target as LibrarySelectImageAIActivity).job?.isActive == true) {
                        label = true
                        if (suspend {
                                (target as LibrarySelectImageAIActivity).loadImagesFromCursor(
                                    cursor,
                                    true
                                )
                            }.startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                        ) {
                            return coroutine_suspended
                        }
                    } else {
                        cursor?.close()
                    }
                }
            }

            // Kind 5 clears the holder's loading flag before reading the finish callback, so the
            // callback already sees loading as false.
            5 -> {
                result.getOrThrow()
                if (!label) {
                    label = true
                    // The widget holder's loading flag is cleared only after 500 ms.
                    if (suspend { delay(500L) }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }
                (target as ViewModelHolder).loading = false
                // The callback is read once into a local so the null check and the call use the
                // same value.
                val callback = (target as ViewModelHolder).config.onFinish
                if (callback != null) {
                    callback.invoke()
                    return Unit
                }
                // Unit signals that the finish callback ran, and null signals that none was set.
                return null
            }

            // Kind 7 reads the set of active widget types on the IO dispatcher, then, if the
            // fragment still has a view, recomputes its two section flags and refreshes the
            // adapter.
            7 -> {
                // On resume label is true and result carries the set from the IO call; the first
                // pass rethrows any incoming failure before starting that call.
                val fileTypes: Any? = if (label) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block: suspend CoroutineScope.() -> Any? = {
                        SubscribeWrapper.getActiveWidgetTypes((target as GalleryFragment).requireContext())
                    }
                    label = true
                    // withContext runs the block on IO and returns to the caller's dispatcher, so
                    // the fragment updates below happen back on the original context.
                    val outcome = suspend { withContext(Dispatchers.IO, block) }
                        .startCoroutineUninterceptedOrReturn(this@CoroutineTask)
                    if (outcome === coroutine_suspended) {
                        return coroutine_suspended
                    }
                    outcome
                }
                // A null or non-set outcome throws here.
                val mimeTypes = fileTypes as Set<Any?>
                // The view check skips every update once the fragment's view is gone, since the IO
                // call can finish after that.
                if ((target as GalleryFragment).view != null) {
                    // Old flag values are kept so the notify and the analytics event below happen
                    // only on a false-to-true change, not on every run.
                    val wasVideo: Boolean = (target as GalleryFragment).isVideoMode
                    // isVideoMode becomes true only when allItems is non-empty and PORTRAIT is
                    // absent from the set; hasPermission becomes true only when filteredItems is
                    // non-empty and MEMORY is absent.
                    val wasMemory: Boolean = (target as GalleryFragment).hasPermission
                    (target as GalleryFragment).isVideoMode =
                        !(target as GalleryFragment).allItems.isEmpty() && !mimeTypes.contains(
                            WidgetType.PORTRAIT
                        )
                    (target as GalleryFragment).hasPermission =
                        !(target as GalleryFragment).filteredItems.isEmpty() && !mimeTypes.contains(
                            WidgetType.MEMORY
                        )
                    // Example: allItems holds 3 items, the set is {MEMORY} and isVideoMode was
                    // false, so isVideoMode becomes true, the adapter is notified and the portrait
                    // event is logged once; a later run with the same inputs finds wasVideo true
                    // and logs nothing.
                    if (!wasVideo && (target as GalleryFragment).isVideoMode) {
                        (target as GalleryFragment).adapter?.notifyDataSetChanged()
                        Analytics.log("MySlidesScr_Portrait_Show")
                    }
                    // Both transitions can fire in one run, in which case notifyDataSetChanged is
                    // called twice before the refresh.
                    if (!wasMemory && (target as GalleryFragment).hasPermission) {
                        (target as GalleryFragment).adapter?.notifyDataSetChanged()
                        Analytics.log("MySlidesScr_Memory_Show")
                    }
                    // refresh always receives the new values of both flags, even when neither
                    // changed.
                    val adapter: GalleryAdapter? = (target as GalleryFragment).adapter
                    if (adapter != null) {
                        adapter.refresh(
                            (target as GalleryFragment).isVideoMode,
                            (target as GalleryFragment).hasPermission
                        )
                    }
                }
            }

            // Kind 8 repeats the five-second wait of kind 1 on the paywall screen; when the
            // renderer is ready and the activity is alive it hides the loading view and then shows
            // the content.
            8 -> {
                result.getOrThrow()
                if (!label) {
                    label = true
                    if (suspend { delay(5000L) }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }
                // The readiness check runs once after the wait; if it fails, the loading view
                // stays visible, since nothing in this body schedules another check.
                if ((target as PaywallSixActivity).getRenderer().readyNotified
                    && !(target as PaywallSixActivity).isDestroyed
                    && !(target as PaywallSixActivity).isFinishing
                ) {
                    val rlLoading: View = (target as PaywallSixActivity).loadingView()
                    ViewAnimHelper.fadeOutAndHide(rlLoading)
                    (target as PaywallSixActivity).showContent()
                }
            }

            // Kind 9 wraps the worker's doWork and maps the outcome to a work result: success
            // whenever doWork completes, whatever it returns, and failure on any exception except
            // cancellation, which is rethrown.
            9 -> {
                if (!label) {
                    result.getOrThrow()
                }
                return try {
                    if (label) {
                        // On resume doWork's outcome is unwrapped only so that a thrown error
                        // reaches the catch; its value is discarded.
                        result.getOrThrow()
                    } else {
                        val worker = target as PortraitScannerWorker
                        label = true
                        if (suspend { worker.doWork() }
                                .startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                        ) {
                            return coroutine_suspended
                        }
                    }
                    ListenableWorker.Result.success()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ListenableWorker.Result.Failure()
                }
            }

            // Kind 12 builds five fixed theme categories, orders them into the activity's lists
            // from remote config when possible, falls back to ThemeHelper otherwise, and then runs
            // a follow-up block on the main dispatcher.
            12 -> {
                result.getOrThrow()
                if (!label) {
                    // Both lists belong to the activity and are appended to in place; nothing here
                    // clears them first.
                    val categoryList = (target as ThemeActivity).categoryList
                    val adapterItemList = (target as ThemeActivity).adapterItemList
                    // Each category gets its own list, and the first string of every entry matches
                    // the category its list stands for.
                    val sweetLoveList = ArrayList<ThemeAnimation>()
                    sweetLoveList.add(
                        ThemeAnimation(
                            "sweet",
                            "love",
                            "lottie/mix_love.lottie",
                            "lottie/preview_sweet_love.lottie",
                            "borderless.aac"
                        )
                    )
                    sweetLoveList.add(
                        ThemeAnimation(
                            "sweet",
                            "wedding_02",
                            "lottie/wedding_02.lottie",
                            "lottie/preview_sweet_wedding_02.lottie",
                            "borderless.aac"
                        )
                    )
                    sweetLoveList.add(
                        ThemeAnimation(
                            "sweet",
                            "wedding_01",
                            "lottie/wedding_01.lottie",
                            "lottie/preview_sweet_wedding_01.lottie",
                            "borderless.aac"
                        )
                    )
                    sweetLoveList.add(
                        ThemeAnimation(
                            "sweet",
                            "love_03",
                            "lottie/love_02.lottie",
                            "lottie/preview_sweet_love_03.lottie",
                            "spring_in_my_step.aac"
                        )
                    )
                    val birthdayWishesList = ArrayList<ThemeAnimation>()
                    birthdayWishesList.add(
                        ThemeAnimation(
                            "birthdayWishes",
                            "birthday",
                            "lottie/mix_birthday.lottie",
                            "lottie/preview_birthday_birthday.lottie",
                            "happy_birthday.aac"
                        )
                    )
                    birthdayWishesList.add(
                        ThemeAnimation(
                            "birthdayWishes",
                            "birthday_2",
                            "lottie/birthday_2.lottie",
                            "lottie/preview_birthday_birthday_2.lottie",
                            "happy_birthday.aac"
                        )
                    )
                    val familyTimeList = ArrayList<ThemeAnimation>()
                    familyTimeList.add(
                        ThemeAnimation(
                            "familyTime",
                            "love_2",
                            "lottie/mix_love_2_family.lottie",
                            "lottie/preview_family_love_2.lottie",
                            "snake_on_the_beach.aac"
                        )
                    )
                    familyTimeList.add(
                        ThemeAnimation(
                            "familyTime",
                            "love",
                            "lottie/love_family.lottie",
                            "lottie/preview_family_love.lottie",
                            "borderless.aac"
                        )
                    )
                    val goldenMomentList = ArrayList<ThemeAnimation>()
                    goldenMomentList.add(
                        ThemeAnimation(
                            "goldenMoments",
                            "gold",
                            "lottie/mix_gold.lottie",
                            "lottie/preview_golden_gold.lottie",
                            "new_year.aac"
                        )
                    )
                    goldenMomentList.add(
                        ThemeAnimation(
                            "goldenMoments",
                            "wedding_02",
                            "lottie/wedding_02_golden.lottie",
                            "lottie/preview_golden_wedding_02.lottie",
                            "borderless.aac"
                        )
                    )
                    goldenMomentList.add(
                        ThemeAnimation(
                            "goldenMoments",
                            "gold_2",
                            "lottie/gold_2.lottie",
                            "lottie/preview_golden_gold_2.lottie",
                            "snake_on_the_beach.aac"
                        )
                    )
                    val flowerStoryList = ArrayList<ThemeAnimation>()
                    flowerStoryList.add(
                        ThemeAnimation(
                            "floralStory",
                            "floral",
                            "lottie/mix_floral.lottie",
                            "lottie/preview_floral_floral.lottie",
                            "borderless.aac"
                        )
                    )
                    flowerStoryList.add(
                        ThemeAnimation(
                            "floralStory",
                            "rose",
                            "lottie/mix_rose.lottie",
                            "lottie/preview_floral_rose.lottie",
                            "snake_on_the_beach.aac"
                        )
                    )
                    flowerStoryList.add(
                        ThemeAnimation(
                            "floralStory",
                            "rose_2",
                            "lottie/mix_rose_2.lottie",
                            "lottie/preview_floral_rose_2.lottie",
                            "snake_on_the_beach.aac"
                        )
                    )

                    // The parsed layout is used only if the value is non-empty and the
                    // StringUtils.contains check for "cate" passes; any other value goes straight
                    // to the ThemeHelper fallback.
                    val cateTheme = (target as ThemeActivity).remoteConfig.getString("cate_theme")
                    if (cateTheme != "" && StringUtils.contains(cateTheme, "cate", false)) {
                        val parseCateThemeJson = JsonRemoteConfig().parseCateThemeJson(
                            cateTheme
                        )
                        // Slots 0 to 4 are filled in order; in each slot the first category in the
                        // chain sweet, birthday, family, golden, floral whose position equals the
                        // slot is added. A shared position places only the earlier category, and a
                        // position outside 0..4 is never placed. Example: birthday 0, family 1,
                        // sweet 2, floral 3, golden 4 gives that order.
                        for (i in 0 until 5) {
                            if (parseCateThemeJson.sweetLovePosition == i) {
                                // Each branch appends the category's themes to the flat adapter
                                // list and a titled CategoryItem to the category list, keeping
                                // both lists in the same category order.
                                adapterItemList.addAll(sweetLoveList)
                                categoryList.add(
                                    CategoryItem(
                                        Objects.requireNonNull<String>(
                                            (target as ThemeActivity).getString(
                                                R.string.sweet_love
                                            )
                                        ), sweetLoveList
                                    )
                                )
                            } else if (parseCateThemeJson.birthdayWishesPosition == i) {
                                adapterItemList.addAll(birthdayWishesList)
                                categoryList.add(
                                    CategoryItem(
                                        Objects.requireNonNull<String>(
                                            (target as ThemeActivity).getString(
                                                R.string.birthday_wishes
                                            )
                                        ), birthdayWishesList
                                    )
                                )
                            } else if (parseCateThemeJson.familyTimePosition == i) {
                                adapterItemList.addAll(familyTimeList)
                                categoryList.add(
                                    CategoryItem(
                                        Objects.requireNonNull<String>(
                                            (target as ThemeActivity).getString(
                                                R.string.family_time
                                            )
                                        ), familyTimeList
                                    )
                                )
                            } else if (parseCateThemeJson.goldenMomentsPosition == i) {
                                adapterItemList.addAll(goldenMomentList)
                                categoryList.add(
                                    CategoryItem(
                                        Objects.requireNonNull<String>(
                                            (target as ThemeActivity).getString(
                                                R.string.golden_moments
                                            )
                                        ), goldenMomentList
                                    )
                                )
                            } else if (parseCateThemeJson.floralStoryPosition == i) {
                                adapterItemList.addAll(flowerStoryList)
                                categoryList.add(
                                    CategoryItem(
                                        Objects.requireNonNull<String>(
                                            (target as ThemeActivity).getString(
                                                R.string.floral_story
                                            )
                                        ), flowerStoryList
                                    )
                                )
                            }
                        }
                        // This fallback runs only when the list is still empty after the loop, for
                        // example when every parsed position lies outside 0..4.
                        if (adapterItemList.isEmpty()) {
                            ThemeHelper.addThemeSections(
                                (target as ThemeActivity),
                                sweetLoveList,
                                birthdayWishesList,
                                familyTimeList,
                                goldenMomentList,
                                flowerStoryList
                            )
                        }
                    } else {
                        ThemeHelper.addThemeSections(
                            (target as ThemeActivity),
                            sweetLoveList,
                            birthdayWishesList,
                            familyTimeList,
                            goldenMomentList,
                            flowerStoryList
                        )
                    }
                    // The follow-up block runs on the main dispatcher after both lists are filled;
                    // label is set before it starts so that a resume skips rebuilding and just
                    // ends the body.
                    val block = SlideShowSuspendLambda(target, null, 11) as suspend CoroutineScope.() -> Any?
                    label = true
                    if (suspend { withContext(Dispatchers.Main, block) }
                            .startCoroutineUninterceptedOrReturn(this@CoroutineTask) === coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                }
            }

            else -> {
                // Kind 13 and any kind mapped to it: target is called with this object as its
                // continuation, so it can suspend and later resume this frame, which then only
                // returns Unit.
                result.getOrThrow()
                if (!label) {
                    label = true
                    if ((target as (Any?) -> Any?).invoke(this@CoroutineTask) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
            }
        }
        // Shared end for the kinds that return no value of their own: 1, 3, 4, 7, 8, 12 and the
        // fallback kind.
        return Unit
    }
}
