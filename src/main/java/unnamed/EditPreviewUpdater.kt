/*
 * Three suspend extensions apply an effect, a frame or a transition to the editor preview after a
 * 120 ms wait. Each compares its id argument with the receiver's current counter both after the
 * wait and before recording its key. A call that a newer request has overtaken, or that finds the
 * editor inactive, simply returns. Paths ending in ".json" go to the preview player, and other
 * paths load into a preview image. When an item is applied for a non-premium user with ads
 * enabled, the effect and frame paths may show the ad dialog, then notify the state notifier.
 */
package unnamed

import com.jalnorex.slideshow.SlideShowApplication
import com.jalnorex.slideshow.data.model.Effect
import com.jalnorex.slideshow.data.model.Frame
import com.jalnorex.slideshow.features.edit.EditActivity
import com.jalnorex.slideshow.data.model.Transition
import kotlinx.coroutines.delay

internal suspend fun EffectManager.applyEffectPreview(
    effectId: Int,
    effect: Effect,
    effectKey: String,
    isApplied: Boolean,
) {
    val activity = controller
    delay(120L)
    // Only a call whose effectId still equals requestId after the delay continues; a newer request
    // made during the wait makes this one return.
    if (!activity.isEditorActive() || effectId != requestId) return
    activity.previewPlayer().clearEffect()
    activity.itemApplier().applyItem(effect, activity.prefs(), EffectSelectCallback(this, 22))

    val previewImage = (activity.binding() as EditVideoBinding).effectPreviewImage
    // The branch depends on the currently selected effect's path, not on the effect argument's
    // path. When that path is null or empty, the image is hidden and effectPath is cleared.
    if (activity.editState().selectedEffect?.path != null &&
        activity.editState().selectedEffect?.path?.isEmpty() != true
    ) {
        activity.editState().effectPath = effect.path
        // Trailing whitespace is trimmed first, so "anim.json " still counts as JSON.
        if (activity.editState().effectPath?.trim { it <= ' ' }?.endsWith(".json") == true) {
            previewImage.hide()
            activity.previewPlayer().loadEffect(activity.editState().effectPath)
        } else {
            previewImage.setVisible()
            previewImage.loadImageNullable(activity.editState().effectPath)
        }
    } else {
        previewImage.hide()
        activity.editState().effectPath = ""
    }

    // Checked again so that lastEffectKey is only recorded while this request is still current.
    if (effectId != requestId || !activity.isEditorActive()) return
    lastEffectKey = effectKey

    if (isApplied && !activity.itemApplier().isPremium() && (activity.application as SlideShowApplication).isAdEnabled()) {
        // saveDialogShown limits the dialog to once per activity, and the preference suppresses it
        // entirely.
        if (!activity.saveDialogShown && !activity.prefs().getBoolean("PREFS_SHOW_SAVE_DIALOG_EDIT")) {
            FrameVisibility.showAdDialog(activity, false)
            activity.saveDialogShown = true
        }
    }
    activity.stateNotifier().notifyChanged()
}

internal suspend fun FrameListState.applyFramePreview(
    mediaId: Int,
    frame: Frame,
    mediaKey: String,
    isApplied: Boolean,
) {
    val activity = controller
    delay(120L)
    if (!activity.isEditorActive() || mediaId != requestId) return
    val previewImage = (activity.binding() as EditVideoBinding).framePreviewImage
    previewImage.hide()
    activity.previewPlayer()?.clearPlayer()
    activity.itemApplier().applyItem(frame, activity.prefs(), FrameSelectCallback(this, 1))
    // Any running frame progress is stopped before the new frame loads.
    if (activity.editState().frameProgress != null) {
        activity.editState().frameProgress!!.stopRetrofitProgress()
    }
    val resolvedPath = resolvePath(frame)
    // An empty resolved path clears and hides the frame image and deselects the adapter's frame.
    if (resolvedPath.isNotEmpty()) {
        if (resolvedPath.trim { it <= ' ' }.endsWith(".json")) {
            val lottiePreview = (activity.binding() as EditVideoBinding).framePreviewImage
            lottiePreview.hide()
            activity.previewPlayer()?.loadSecondaryMedia(resolvedPath)
        } else {
            previewImage.setVisible()
            previewImage.loadImageNullable(resolvedPath)
        }
    } else {
        (activity.binding() as EditVideoBinding).framePreviewImage.setImageDrawable(null)
        (activity.binding() as EditVideoBinding).framePreviewImage.hide()
        adapter?.selectFrame("")
    }
    // Same staleness check as before the preview work, guarding lastKey and the dialog.
    if (mediaId != requestId || !activity.isEditorActive()) return
    lastKey = mediaKey

    if (isApplied && !activity.itemApplier().isPremium() && (activity.application as SlideShowApplication).isAdEnabled()) {
        if (!activity.saveDialogShown && !activity.prefs().getBoolean("PREFS_SHOW_SAVE_DIALOG_EDIT")) {
            FrameVisibility.showAdDialog(activity, false)
            activity.saveDialogShown = true
        }
    }
    activity.stateNotifier().notifyChanged()
}

internal suspend fun TransitionManager.applyTransitionApply(
    slotIdx: Int,
    transition: Transition,
    appliedKey: String,
    includeStatus: Boolean,
) {
    val activity = controller
    delay(120L)
    if (!activity.isEditorActive() || slotIdx != selectionCounter) return
    // For IMAGE_TRANSIT the key, notification and dialog are left to the two callbacks, which
    // receive slotIdx, appliedKey and includeStatus.
    if (transition.type == "IMAGE_TRANSIT") {
        val activeTransition = activity.editState().selectedTransition
        activeTransition?.name
        applyTransition(
            transition, activity.transitionFrom, activity.transitionTo,
            TransitionCallback(slotIdx, this),
            TransitionStateCallback(slotIdx, this, appliedKey, includeStatus)
        )
    } else {
        // Other transition types are set directly on the player, then follow the same staleness
        // check, key update and notification.
        activity.previewPlayer().setTransition(transition, null)
        if (slotIdx != selectionCounter || !activity.isEditorActive()) return
        lastSelectionKey = appliedKey
        activity.stateNotifier().notifyChanged()
        maybeShowSaveDialog(includeStatus)
    }
}
