/*
 * Dispatches bound callbacks through one function-reference class. A byte id picks the branch in
 * invoke, which casts the bound receiver and the single argument to that branch's types. Branches
 * forward errors, send view clicks to LibraryActivity, toggle or filter photos in
 * PickPhotoWidgetActivity, and apply a tapped text style in the editor. The style branch reads the
 * selected item's current box through TextRenderer.updatePlacement and refits the restyled item
 * with TextRenderer.autoSizeItem.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity
import com.jalnorex.slideshow.data.model.Folder
import com.jalnorex.slideshow.data.model.Image
import com.jalnorex.slideshow.features.library.LibraryActivity
import java.io.File
import kotlin.math.max

/**
 * The owner argument is the bound receiver that invoke casts; the other constructor arguments go
 * only to FunctionReferenceImpl.
 */
class ClickAction(
    arity: Int,
    owner: Any?,
    ownerType: Class<*>,
    name: String,
    type: String,
    flags: Int,
    val id: Byte
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, ownerType, name, type, flags), ClickHandler {
    /**
     * Each id fixes the receiver and argument types. Any other combination ends in
     * ClassCastException. Ids 0 and 1, the outside libraries' references, are in
     * ClickActionLibraryRoles.
     */
    override fun invoke(arg: Any?): Any? = when (id.toInt()) {
        2 -> {
            (receiver as ErrorHandler).onError(arg as Throwable)
            Unit
        }
        // Ids 3 to 8 all make the same onCLick call with the clicked View.
        3 -> (receiver as LibraryActivity).onCLick(arg as View)
        4 -> (receiver as LibraryActivity).onCLick(arg as View)
        5 -> (receiver as LibraryActivity).onCLick(arg as View)
        6 -> (receiver as LibraryActivity).onCLick(arg as View)
        7 -> (receiver as LibraryActivity).onCLick(arg as View)
        8 -> (receiver as LibraryActivity).onCLick(arg as View)
        9 -> {
            val photo = arg as Image
            val activity = receiver as PickPhotoWidgetActivity
            val selected = activity.selectedImages
            // Toggles selection by photo path, not by object equality.
            val index = selected.indexOfFirst { it.path == photo.path }
            if (index >= 0) {
                selected.removeAt(index)
            } else {
                selected.add(photo)
            }
            activity.photoAdapter.notifyDataSetChanged()
            Unit
        }
        10 -> {
            val filter = arg as Folder
            val activity = receiver as PickPhotoWidgetActivity
            activity.hideAlbumMenu()
            val albumId = filter.path
            // The entry with this path opens Google Photos to pick several images instead of
            // filtering; any failure while launching is caught and ignored.
            if (albumId == "__google_photos__") {
                try {
                    val launcher = activity.googlePhotosLauncher
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    intent.setType("image/*")
                    intent.addCategory("android.intent.category.OPENABLE")
                    intent.setPackage("com.google.android.apps.photos")
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                    launcher.launch(intent)
                } catch (e: Throwable) {
                }
            } else {
                activity.loadJob?.cancel(null)
                // An empty path shows every photo; otherwise only direct children of that folder,
                // so for /sdcard/DCIM a photo at /sdcard/DCIM/a.jpg stays and
                // /sdcard/DCIM/Camera/b.jpg is dropped.
                val photos = if (albumId.length == 0) {
                    activity.allPhotos.toList()
                } else {
                    activity.allPhotos.filter { File(it.path).parent == albumId }
                }
                activity.showPhotos(photos)
            }
            Unit
        }
        else -> {
            // Every id outside 2 to 10 lands here. A tap logs the event and marks the style, then
            // adds new text when nothing is selected, restyles the selected item when its style
            // differs, and leaves an item already in that style unchanged.
            val style = arg as TextStyleSpec
            val holder = receiver as EditActivityHolder
            Analytics.logEvent("TextScr_Style_Clicked")
            val bundle = bundleOf("text_style_clicked" to style.styleName)
            Analytics.log(AnalyticsEvent(bundle, "Text_ItemClick_String"))
            val styleId = style.styleId
            holder.adapter.select(styleId)
            val selectedId = holder.overlayView().selectedId
            val item = if (selectedId != null) holder.findItem(selectedId) else null
            if (item == null) {
                holder.addText(styleId, null, null)
            } else if (item.styleId != styleId) {
                val view = holder.overlayView()
                val overlay = holder.overlayView()
                // tempBounds is scratch space that updatePlacement fills from the old item, so the
                // restyled text is fitted to the old text's on-screen box.
                val placement = overlay.tempBounds
                val renderer = overlay.textRenderer
                val restyled = item.copy(styleId = styleId)
                // updatePlacement returns false for bounds under 1 px or a non-positive export
                // ratio; fitItem then sizes the item from its old scale.
                val fitted = if (!renderer.updatePlacement(item, overlay.bounds, overlay.exportRatio, placement)) {
                    overlay.fitItem(restyled, item.scale)
                } else {
                    val measuredWidth = placement.measuredWidth
                    val scale = placement.scale
                    val boxHeight = placement.boxHeight * scale
                    val textSizePx = TextStyles.findByName(styleId).textSize * 5.4f
                    renderer.autoSizeItem(
                        restyled,
                        measuredWidth * scale,
                        boxHeight,
                        overlay.minBoxSize / max(textSizePx * placement.unitScale, 0.001f),
                        overlay.exportRatio
                    )
                }
                holder.applyItems(view.replaceItem(fitted))
            }
            Unit
        }
    }
}
