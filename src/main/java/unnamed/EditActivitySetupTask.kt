package unnamed

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.jalnorex.slideshow.extension.horizontalLayout
import com.jalnorex.slideshow.extension.horizontalSquareLayout
import com.jalnorex.slideshow.features.edit.EditActivity
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mode 0 starts the background task after a delay, mode 1 runs the main screen setup once the
 * loader finishes, and any other mode shows the hint after a shorter delay.
 */
class EditActivitySetupTask(private val activity: EditActivity, private val mode: Byte) {

                 suspend fun run() {
        when(mode) {
            0.toByte() -> {
                // The media list is read only after this 3 second wait, so it reflects the state
                // at that moment rather than when run began.
                delay(3000L)
                val viewPool = ListUtils.toList(activity.editData().mediaList)
                val backgroundThread = activity.lifecycleScope
                // Launched in the activity's lifecycleScope, so the task is cancelled with the
                // activity; run returns without waiting for it.
                backgroundThread.launch(Dispatchers.IO) {
                    BackgroundTask(viewPool, activity, 6).run()
                }
            }
            1.toByte() -> {
                // The loader runs on the IO dispatcher; the code after it resumes on the caller's
                // context, which must be the main thread because it touches views.
                withContext(Dispatchers.IO) {
                    EditActivityLoader(activity, 8).run()
                }
                // If the activity left the foreground during loading, none of the setup below
                // runs, so the progress dialog is not hidden and isSetupDone is not set.
                if (activity.isInForeground()) {
                    // Without the quality preference, quality is forced to 720 before it is passed
                    // to setQuality.
                    if (!activity.appPrefs().getBoolean("PREFS_SHOW_QUALITY")) {
                        activity.editData().quality = 720
                    }
                    activity.editData().qualityObj.setQuality(activity.editData().quality, activity.editData().itemUnlock.qualityUnlock)
                    activity.unlockManager().checkUnlock(activity.editData().qualityObj, activity.appPrefs(), EditActivityCallback(activity, 5))
                    activity.editData().filter?.apply { activity.unlockManager().checkUnlock(this, activity.appPrefs(), EditActivityCallback(activity, 6)) }
                    // The limit banner needs more than 8 items, a config value other than "0" and
                    // a non-pro user; with 9 items countText becomes "9".
                    if (activity.editData().itemCount > 8 && !activity.appPrefs().getConfigValue().equals("0") && !activity.isPro()) {
                        ViewUtils2.setVisible(activity.binding().toolPanel.lottieLimit)

                        val limitInfo = activity.unlockManager().limitInfo
                        limitInfo.isShown = true
                        limitInfo.countText = activity.editData().itemCount.toString()
                        activity.setLimitVisible(true)
                    }
                    activity.refreshUi()
                    val listImage = activity.editData().templatePath
                    // A frame is applied only when templatePath is non-empty or savedPosition is
                    // above zero, and only if a frame is set.
                    if ((listImage == null || listImage.length == 0) && activity.editData().savedPosition <= 0) {
                    } else {
                        if (activity.editData().frame != null) {
                            activity.frameManager().applyFrame(activity.editData().frame!!, false, false)
                        }
                    }
                    if (activity.editData().effect != null) {
                        activity.effectManager().applyEffect(activity.editData().effect!!, false, false)
                    }
                    if (activity.editData().savedPosition > 0) {
                        // Posting defers this until the view's queue runs, which is after the
                        // preview surface below has been replaced.
                        activity.binding().previewVideoView.post(EditActionRunnable(activity, 4))
                    }


                    // Replace the preview surface with a fresh view bound to the current video util
                    val nicePreviewVideoView = activity.binding().previewVideoView
                    val videoUtil = activity.videoUtil()

                    nicePreviewVideoView.videoUtil = videoUtil
                    nicePreviewVideoView.reset()
                    // Any previous preview child is removed before a new one is added, so the
                    // container holds one preview view at a time.
                    val oldPreviewView = nicePreviewVideoView.previewView
                    if (oldPreviewView != null) {
                        nicePreviewVideoView.removeView(oldPreviewView)
                    }
                    val videoPreviewView = VideoPreviewView(Objects.requireNonNull(nicePreviewVideoView.context))
                    // -1 is MATCH_PARENT for both sides and gravity 17 is Gravity.CENTER.
                    val params = FrameLayout.LayoutParams(-1, -1)
                    params.gravity = 17
                    nicePreviewVideoView.addView(videoPreviewView, params)

                    videoPreviewView.setLayerType(View.LAYER_TYPE_NONE, null)
                    videoPreviewView.setMVideoUtil(videoUtil)
                    videoPreviewView.setEditActivity(activity)
                    // Recording the new view here lets the next setup remove it.
                    nicePreviewVideoView.previewView = videoPreviewView
                    nicePreviewVideoView.post(PreviewPostRunnable(nicePreviewVideoView, 1))


                    activity.binding().ratioOverlay.setRatio(activity.videoUtil().ratio)
                    activity.binding().ratioOverlay.setItems(activity.editData().previewItems)
                    activity.videoUtil().proState = activity.editData().proState
                    // The no-argument Handler binds to the current thread's Looper, here the main
                    // thread.
                    activity.playbackController().handler = Handler()
                    activity.binding().btnPlay.isEnabled = true


                    ActivityUtils.showWatermark(activity)

                    if (!activity.isPro()) {
                        if (activity.videoUtil().proState.hasProItem || activity.videoUtil().proState.hasProEffect) {
                            // With isProReset set, pro content is stripped: if hasExtraSlide is
                            // set the last slide is removed, the flags are cleared, and the same
                            // proState object is handed to videoUtil.
                            if (activity.editData().isProReset) {
                                activity.editData().proState.let {
                                    if (it.hasExtraSlide) {
                                        activity.editData().slides.removeAt(activity.editData().slides.size - 1)
                                    }
                                    it.hasExtraSlide = false
                                    it.hasProEffect = false
                                    it.hasProItem = false
                                    if (activity.videoUtil() != null) {
                                        activity.videoUtil().proState = it
                                    }
                                }
                                activity.editData().isProReset = true
                                ViewUtils2.hide(activity.binding().btnPro)
                            } else {
                                activity.binding().btnPro.setVisibility(View.VISIBLE)
                            }
                        } else {
                            activity.binding().btnPro.setVisibility(View.GONE)
                        }
                    } else {
                        activity.binding().btnPro.setVisibility(View.GONE)
                    }
                    activity.binding().toolPanel.rvFilter.setLayoutManager(horizontalSquareLayout(activity, 0, false))
                    activity.binding().toolPanel.rvFilter.disableItemAnimation()
                    activity.binding().toolPanel.rvMusic.setLayoutManager(horizontalLayout(activity, 0, false))
                    activity.binding().toolPanel.rvMusic.disableItemAnimation()
                    activity.binding().toolPanel.rvEffect.setLayoutManager(horizontalSquareLayout(activity, 0, false))
                    activity.binding().toolPanel.rvEffect.disableItemAnimation()
                    // The progress dialog is hidden and isSetupDone set only after the preview and
                    // lists are configured; the click handlers are attached afterwards.
                    activity.progressDialog().hide()
                    activity.isSetupDone = true
                    val it = activity.binding()
                    ViewUtils2.setOnSafeClick(it.seekPanel.btnClose, ResolutionDismissListener(activity, 2))
                    ViewUtils2.setOnSafeClick(it.toolPanel.layoutQuality, ResolutionDismissListener(activity, 3))
                    ViewUtils2.setOnSafeClick(it.tvExport, BindingClickAction(it, activity, 1))
                    ViewUtils2.setOnSafeClick(it.tvCancel, EditBindingAction(it, 12))
                    ViewUtils2.setOnSafeClick(it.toolPanel.layoutFrame, ResolutionDismissListener(activity, 5))
                    ViewUtils2.setOnSafeClick(it.layoutRatio, ResolutionDismissListener(activity, 6))
                    ViewUtils2.setOnSafeClick(it.btnBack, ResolutionDismissListener(activity, 8))

                    // A click handler makes these overlay layouts clickable, so taps on them are
                    // consumed instead of reaching views underneath.
                    ViewUtils2.setOnSafeClick(it.layoutBlocker, NoOpAction(17))
                    ViewUtils2.setOnSafeClick(it.btnMusic, ResolutionDismissListener(activity, 9))
                    it.seekPanel.seekBar.setOnSeekBarChangeListener(SeekBarListener(activity, it))
                    it.toolPanel.seekDuration.setOnSeekChangeListener(MultiWrapper(activity, it, 6))
                    ViewUtils2.setOnSafeClick(it.layoutTrim, ResolutionDismissListener(activity, 10))
                    ViewUtils2.setOnSafeClick(it.btnAddPhoto, ResolutionDismissListener(activity, 7))
                    ViewUtils2.setOnSafeClick(it.btnPrevious, ResolutionDismissListener(activity, 11))
                    ViewUtils2.setOnSafeClick(it.btnNext, ResolutionDismissListener(activity, 12))
                    ViewUtils2.setOnSafeClick(it.btnPlay, ResolutionDismissListener(activity, 13))
                    ViewUtils2.setOnSafeClick(it.toolPanel.layoutTransition, ResolutionDismissListener(activity, 14))
                    ViewUtils2.setOnSafeClick(it.touchArea, BindingClickAction(activity, it, 2))
                    it.touchArea.setOnTouchListener(TouchListener(activity.gestureController(), 1))
                    // Disabling splitting keeps a multi-touch gesture from being delivered to two
                    // children of the root at once.
                    it.rootLayout.setMotionEventSplittingEnabled(false)
                    ViewUtils2.setOnSafeClick(it.previewVideoView, BindingClickAction(activity, it, 3))
                    ViewUtils2.setOnSafeClick(it.layoutLoading, NoOpAction(18))
                    ViewUtils2.setOnSafeClick(it.layoutPopup, NoOpAction(14))
                    ViewUtils2.setOnSafeClick(it.layoutOverlay, NoOpAction(15))
                    ViewUtils2.setOnSafeClick(it.viewDim, NoOpAction(16))
                    ViewUtils2.setOnSafeClick(it.tvTitle, ResolutionDismissListener(activity, 4))
                    ViewUtils2.setOnSafeClick(it.tvSaveDraft, BindingClickAction(it, activity, 0))
                }

            }
            else -> {
                // The hint is shown and the splash overlay hidden after 1 second, only while the
                // activity is still in the foreground.
                delay(1000L)

                if (activity.isInForeground()) {
                    EditActivityHelper.showHint(activity)
                    ViewUtils2.hide(activity.binding().splashOverlay.container)
                }
            }
        }
    }
}
