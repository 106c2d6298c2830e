/*
 * Runs one of three delayed setup jobs for the editor screen, chosen by mode. Mode 0 waits three
 * seconds and starts a BackgroundTask on the IO dispatcher with the selected photos. Mode 1 runs
 * EditActivityLoader on the IO dispatcher and then, if the activity is still alive, restores
 * quality, filter, frame, effect and music state. It also rebuilds the preview view, sets the
 * watermark warning and attaches the click listeners. Any other mode waits one second and
 * refreshes the UI.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.jalnorex.slideshow.data.model.QualityObj
import androidx.lifecycle.lifecycleScope
import com.jalnorex.slideshow.extension.horizontalLayout
import com.jalnorex.slideshow.extension.horizontalSquareLayout
import com.jalnorex.slideshow.features.edit.BtnBackEditClickListener
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.features.edit.ImgFwNextClickListener
import com.jalnorex.slideshow.features.edit.ImgFwPreviousClickListener
import com.jalnorex.slideshow.features.edit.ImgPlayPausePreviewClickListener
import com.jalnorex.slideshow.features.edit.ImgSaveClickListener
import com.jalnorex.slideshow.features.edit.LayoutCutClickListener
import com.jalnorex.slideshow.features.edit.PreviewVideoClickListener
import com.jalnorex.slideshow.features.edit.RlAddMorePhotoClickListener
import com.jalnorex.slideshow.features.edit.RlCutMusicClickListener
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mode is compared as a Byte: 0 and 1 pick the two named branches, and every other value goes to
 * the default branch.
 */
class EditActivitySetupTask(private val activity: EditActivity, private val mode: Byte) {

                 /**
                  * In mode 0 this returns right after launching the background job, which then
                  * runs on its own in the activity's lifecycle scope. In the other modes it
                  * returns only after its suspending steps finish.
                  */
                 suspend fun run() {
        when(mode) {
            0.toByte() -> {
                delay(3000L)
                // The photo list is built here, after the delay and on the calling context, and
                // only that list is passed to the IO job.
                val viewPool = ListUtils.toList(activity.getState().selectedPhotos as Iterable<Any?>)
                val backgroundThread = activity.lifecycleScope
                backgroundThread.launch(Dispatchers.IO) {
                    // invoke receives the launched coroutine's own scope, so the task runs in that
                    // child coroutine and is cancelled with the activity's lifecycle scope.
                    BackgroundTask(viewPool, activity, null, 6).invoke(this, null)
                }
            }
            1.toByte() -> {
                withContext(Dispatchers.IO) {
                    // The code after this waits until loading completes. If the loader throws, the
                    // exception leaves withContext and none of the UI setup below runs.
                    EditActivityLoader(activity, 8).run()
                }
                // The loader can take long enough for the activity to close, so all view work
                // below is skipped once it is no longer alive.
                if (activity.isActivityAlive()) {
                    // With the quality preference off, the resolution is forced to 720, which also
                    // makes the pro flag on the next line false.
                    if (!activity.getPrefs().getBoolean("PREFS_SHOW_QUALITY")) {
                        activity.getState().videoResolution = 720
                    }
                    // The third argument is true only when the resolution is above 720 and quality
                    // is not unlocked. For example, 1080 without the unlock gives true, and 720
                    // always gives false.
                    activity.getState().renderConfig = QualityObj(activity.getState().fps, activity.getState().videoResolution, activity.getState().videoResolution > 720 && !activity.getState().itemUnlock.qualityUnlock)
                    // The render config and, if one is set, the selected filter both go through
                    // the same pro check with the same prefs and a new filter callback.
                    activity.getProCheckHelper().checkProStatus(activity.getState().renderConfig, activity.getPrefs(), FilterCallbackImpl(activity.getFilterManager(), 0))
                    activity.getState().selectedFilter?.apply { activity.getProCheckHelper().checkProStatus(this, activity.getPrefs(), FilterCallbackImpl(activity.getFilterManager(), 0)) }
                    // The limit banner needs a slide duration above 8, a config value other than
                    // "0" and a non-pro user; with 9 seconds countText becomes "9".
                    if (activity.getState().durationFrames > 8 && !activity.getPrefs().getSubConfig().equals("0") && !activity.isPremium()) {
                        ViewUtils2.setVisible(activity.binding().layoutMenuEdit.animationPro)

                        // The feature entry is enabled and labelled with the duration as text, and
                        // isProFeatureUsed is set alongside it.
                        val limitInfo = activity.getProState().feature
                        limitInfo.enabled = true
                        limitInfo.label = activity.getState().durationFrames.toString()
                        activity.isProFeatureUsed = true
                    }
                    // refreshUi runs after the quality and limit state above are settled, and
                    // before the frame, effect and music are reapplied.
                    activity.refreshUi()
                    val listImage = activity.getState().framePath
                    // A frame is applied only when its path is non-empty or savedPosition is
                    // above zero, and only if a frame is set.
                    if ((listImage == null || listImage.length == 0) && activity.getMusicController().savedIndex <= 0) {
                    } else {
                        if (activity.getState().selectedFrame != null) {
                            activity.getFrameHost().onFrameSelected(activity.getState().selectedFrame!!, false, false)
                        }
                    }
                    if (activity.getState().selectedEffect != null) {
                        activity.getEffectViewModel().selectEffect(activity.getState().selectedEffect!!, false, false)
                    }
                    if (activity.getMusicController().savedIndex > 0) {
                        // Restoring music is posted to the preview view's message queue instead of
                        // running inline.
                        activity.binding().previewVideoView.post(EditActionRunnable(activity, 4))
                    }


                    // Replace the preview surface with a fresh view bound to the current video util
                    val nicePreviewVideoView = activity.binding().previewVideoView
                    val videoUtil = activity.getRenderer()

                    nicePreviewVideoView.player = videoUtil
                    // The listener field also records which preview child is attached. A previous
                    // one that is a View is removed before the new one is added, so repeated runs
                    // do not stack preview views.
                    val oldPreviewView = nicePreviewVideoView.listener
                    if (oldPreviewView is View) {
                        nicePreviewVideoView.removeView(oldPreviewView)
                    }
                    // requireNonNull throws NullPointerException if the preview view has no
                    // context.
                    val videoPreviewView = VideoPreviewView(Objects.requireNonNull(nicePreviewVideoView.context))
                    val params = FrameLayout.LayoutParams(-1, -1)
                    params.gravity = 17
                    nicePreviewVideoView.addView(videoPreviewView, params)

                    // LAYER_TYPE_NONE draws this view without an offscreen buffer.
                    videoPreviewView.setLayerType(View.LAYER_TYPE_NONE, null)
                    videoPreviewView.setMVideoUtil(videoUtil)
                    videoPreviewView.setEditActivity(activity)
                    // Storing the new view as the listener is what lets a later run find and
                    // remove it.
                    nicePreviewVideoView.listener = videoPreviewView
                    // The seek to the player's current frame is posted, so it runs after the view
                    // changes above instead of during them.
                    nicePreviewVideoView.post { nicePreviewVideoView.seekTo(activity.getPlayer().currentFrame) }


                    // The renderer gets its ratio, text items and watermark config only after the
                    // preview is bound to it, and only then is play/pause enabled.
                    activity.getRenderer().aspectRatio = activity.getRatioHost().getRatio().getScale()
                    activity.getRenderer().textItems = activity.getState().textItems
                    activity.getRenderer().watermarkConfig = activity.getState().watermarkConfig
                    activity.binding().imgPlayPausePreview.isEnabled = true


                    PhotoSelector.showWatermark(activity)

                    // The warning is shown only to a non-premium user with a pro selection who has
                    // not earned the remove-watermark reward. With the reward, the watermark is
                    // cleared and the warning hidden instead.
                    if (!activity.isPremium()) {
                        if (activity.getProCheckHelper().hasProSelection()) {
                            if (activity.getState().removeWatermarkReward) {
                                activity.getState().watermarkConfig.let {
                                    if (it.isWatermarkEnd) {
                                        // When isWatermarkEnd is set, the last photoPaths entry is
                                        // removed before the flag is cleared. removeAt on an empty
                                        // list throws IndexOutOfBoundsException.
                                        activity.getState().photoPaths.removeAt(activity.getState().photoPaths.size - 1)
                                    }
                                    it.isWatermarkEnd = false
                                    it.isNew = false
                                    it.isOld = false
                                    if (activity.getRenderer() != null) {
                                        // The cleared config is given to the renderer again so it
                                        // draws without the watermark.
                                        activity.getRenderer().watermarkConfig = it
                                    }
                                }
                                activity.getState().removeWatermarkReward = true
                                ViewUtils2.hide(activity.binding().warningPro)
                            } else {
                                activity.binding().warningPro.setVisibility(View.VISIBLE)
                            }
                        } else {
                            activity.binding().warningPro.setVisibility(View.GONE)
                        }
                    } else {
                        activity.binding().warningPro.setVisibility(View.GONE)
                    }
                    // The filter, existing-music and effect lists each get a horizontal layout and
                    // have item animations turned off.
                    activity.binding().layoutMenuEdit.rcvFilter.setLayoutManager(horizontalSquareLayout(activity, 0, false))
                    FutureUtils.disableItemAnimation(activity.binding().layoutMenuEdit.rcvFilter)
                    activity.binding().layoutMenuEdit.rcvListMsExists.setLayoutManager(horizontalLayout(activity, 0, false))
                    FutureUtils.disableItemAnimation(activity.binding().layoutMenuEdit.rcvListMsExists)
                    activity.binding().layoutMenuEdit.rcvEffect.setLayoutManager(horizontalSquareLayout(activity, 0, false))
                    FutureUtils.disableItemAnimation(activity.binding().layoutMenuEdit.rcvEffect)
                    ViewUtils2.hide(activity.binding().layoutLoadingVideo)
                    // isReady is set only after the loading overlay is hidden, and before any
                    // listener below is attached.
                    activity.isReady = true
                    val it = activity.binding()
                    it.imgSave.setOnClickListener(ImgSaveClickListener(activity))
                    it.backButton.setOnClickListener(BtnBackEditClickListener(activity))

                    // The empty click handlers here and at the end make these overlays consume
                    // taps, so the taps do not reach the views underneath.
                    ViewUtils2.setOnClick(it.layoutLoadingAds.clLoadAds) { }
                    it.rlCutMusic.setOnClickListener(RlCutMusicClickListener(activity))
                    it.layoutMenuEdit.durationSeekbar.setOnSeekChangeListener(MultiWrapper(activity, EditScreenHost(it.layoutMenuEdit), 6))
                    it.layoutCut.setOnClickListener(LayoutCutClickListener(activity))
                    it.layoutMenuEdit.rlAddMorePhoto.setOnClickListener(RlAddMorePhotoClickListener(activity))
                    it.imgFwPrevious.setOnClickListener(ImgFwPreviousClickListener(activity))
                    it.imgFwNext.setOnClickListener(ImgFwNextClickListener(activity))
                    it.imgPlayPausePreview.setOnClickListener(ImgPlayPausePreviewClickListener(activity))
                    // With motion splitting off, a second finger cannot tap another button in the
                    // root layout while the first touch is still active.
                    it.layoutRoot.setMotionEventSplittingEnabled(false)
                    it.previewVideoView.setOnClickListener(PreviewVideoClickListener(activity))
                    ViewUtils2.setOnClick(it.layoutLoadingVideo) { }
                    ViewUtils2.setOnClick(it.containerDialog) { }
                }

            }
            else -> {
                // The default branch only refreshes the UI and hides the loading overlay, with the
                // same guard against a closed activity.
                delay(1000L)

                if (activity.isActivityAlive()) {
                    activity.updateUi()
                    ViewUtils2.hide(activity.binding().layoutLoadingVideo)
                }
            }
        }
    }
}

/** The editor's binding (activity_edit). */
private fun EditActivity.binding(): EditVideoBinding = getBinding() as EditVideoBinding
