/*
 * Draws text items inside a box with the export aspect ratio and lets the user select, move,
 * pinch, rotate, resize and rewrap the selected item by touch. On ACTION_DOWN, onTouchEvent picks
 * a mode from a handle, a guide dot, the box body or another item. captureCanvas then records the
 * item's starting box, scale and rotation in shared fields, and each ACTION_MOVE builds a new
 * TextItem copy from that record and passes it to the callback through updateUI. The drawn list
 * changes only through setItems. Several Placement and PointF scratch objects are shared between
 * methods, so their contents hold only until the next call that fills them.
 */
package com.jalnorex.slideshow.features.edit.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.data.model.TextItem
import com.jalnorex.slideshow.features.edit.EditActivity
import unnamed.Analytics
import unnamed.ApiCompat
import unnamed.ConfirmDialog
import unnamed.EditActivityHolder
import unnamed.EditVideoBinding
import unnamed.OverlayCallback
import unnamed.PlatformCompat
import unnamed.Placement
import unnamed.TextRenderer
import unnamed.TouchMode
import androidx.core.content.ContextCompat
import java.util.UUID
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * JvmOverloads creates both the one-argument constructor for code and the two-argument constructor
 * used when the view is inflated from a layout.
 */
class TextOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The renderer draws, measures (updatePlacement), lays out and auto-sizes items, so all
     * geometry in this view is based on its results.
     */
    val textRenderer = TextRenderer(context)

    /**
     * The list drawn and hit-tested; only setItems replaces it.
     */
    private var items: List<TextItem> = emptyList()

    fun setItems(items: List<TextItem>) {
        // Copying the list means later changes to the caller's list are not drawn until setItems
        // is called again.
        this.items = items.toList()
        invalidate()
    }

    /**
     * Width divided by height of the export frame; updateBounds uses it to size bounds.
     */
    var exportRatio: Float = 1f
        private set

    fun setRatio(ratio: Float) {
        // Zero, negative or unchanged ratios are ignored, so bounds is only recomputed for a real
        // change.
        if (ratio <= 0f || exportRatio == ratio) return
        exportRatio = ratio
        updateBounds()
        invalidate()
    }

    var selectedId: String? = null
        set(value) {
            // Returning early avoids redrawing when the same id is set again.
            if (field == value) return
            field = value
            invalidate()
        }

    /**
     * The touch and handle code casts this to EditActivityHolder, and a null callback makes
     * onTouchEvent return false, so touches pass through.
     */
    var callback: OverlayCallback? = null

    /**
     * The letterboxed export area in view pixels, centred in the view; it is empty while the view
     * has no size.
     */
    val bounds = RectF()
    private val handleSize = resources.getDimension(R.dimen._23sdp)
    private val handleHalfSize = handleSize / 2f
    private val padding = resources.getDimension(R.dimen._8sdp)
    private val boxMargin = resources.getDimension(R.dimen._13sdp)
    private val rotateHandleOffset = resources.getDimension(R.dimen._22sdp)
    private val guideDotRadius = resources.getDimension(R.dimen._7sdp) / 2f
    /**
     * Smallest on-screen box size that moveBox allows when shrinking an item.
     */
    val minBoxSize = resources.getDimension(R.dimen._10sdp)
    private val density = resources.displayMetrics.density
    /**
     * Touch radii are given in dp and scaled by density; at density 3 a handle accepts touches
     * within 66 px of its centre.
     */
    private val handleTouchRadius = 22f * density
    private val guideTouchRadius = 16f * density
    private val snapThreshold = 8f * density
    /**
     * Movement shorter than this is not treated as a drag, so taps on handles still work as
     * clicks.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    /**
     * Frame and centre-guide paint; its stroke is one dp wide.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.WHITE
    }
    private val guideDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    /**
     * Handle order matters: index 0 delete, 1 edit, 2 duplicate, 3 scale and 4 rotate, matching
     * the handleIndex switch in ACTION_UP and the 3/4 cases in ACTION_DOWN.
     */
    private val handles = arrayOf(
        ContextCompat.getDrawable(context, R.drawable.ic_text_handle_delete)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_text_handle_edit)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_text_handle_duplicate)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_text_handle_scale)!!,
        ContextCompat.getDrawable(context, R.drawable.ic_text_handle_rotate)!!
    )
    /**
     * Receives the renderer's raw measurement each time updatePlacement is called through
     * updateBoxFor, moveBox or tryWrapWidth, so it reflects only the most recent item measured.
     */
    val tempBounds = Placement(0)
    /**
     * Padded screen box of the item last passed to updateHandles or updateBoxFor with it; handle
     * and dot positions are computed from it.
     */
    private val tempBox = Placement(1)
    /**
     * Screen positions of the five handles, indexed like handles.
     */
    private val tempDots = Array(5) { PointF() }
    /**
     * Two guide dots: index 0 at the middle of the right padded edge (drag for wrap width), index
     * 1 at the middle of the bottom padded edge (drag for box height).
     */
    private val tempEdgePoints = Array(2) { PointF() }

    /**
     * Current gesture; NONE whenever no gesture is running.
     */
    private var dragMode = TouchMode.NONE
    /**
     * Latest version of the item being dragged; each move step replaces it with the new copy.
     */
    private var selectedItem: TextItem? = null
    /**
     * Which handle was pressed, read on ACTION_UP for BUTTON gestures.
     */
    private var handleIndex = -1
    private var downX = 0f
    private var downY = 0f
    /**
     * Item scale at gesture start, set by captureCanvas.
     */
    private var itemScale = 1f
    private var startRotation = 0f
    /**
     * Finger distance when the pinch began; it is at least 1 so the ratio in PINCH never divides
     * by zero.
     */
    private var startSpan = 1f
    private var startAngle = 0f
    private var startFocusX = 0f
    private var startFocusY = 0f
    /**
     * A fixed screen point for WRAP_WIDTH and BOX_HEIGHT drags; the new box is placed from it so
     * one edge stays still.
     */
    private var anchorX = 0f
    private var anchorY = 0f
    /**
     * Screen pixels per wrap-width unit for the current WRAP_WIDTH drag.
     */
    private var wrapUnit = 1f
    /**
     * Passed to autoSizeItem during SCALE and BOX_HEIGHT; it is density divided by the measured
     * factor.
     */
    private var heightUnit = 0f
    private var baseScale = 1f
    private var lastHalfWidth = 0f
    private var lastHalfHeight = 0f
    /**
     * Screen box of the item at gesture start; all drag modes measure finger motion against it.
     */
    private val startBox = Placement(1)
    /**
     * Set once the finger passes touchSlop, or at once for a pinch; a gesture that moved never
     * counts as a click.
     */
    private var moved = false
    private var snapXActive = false
    private var snapYActive = false
    /**
     * Tracks whether the last angle tested was snapped, so haptic feedback fires only when a snap
     * begins.
     */
    private var snapRotationActive = false
    /**
     * True while rotation is snapped during ROTATE or PINCH; onDraw shows both centre guides then.
     */
    private var angleActive = false
    /**
     * Largest scale that fit the bounds at gesture start; moveBox lets an item keep any scale
     * above this value.
     */
    private var fitScale = Float.MAX_VALUE
    /**
     * Wrap width at the start of a WRAP_WIDTH drag, rounded from the measurement.
     */
    private var baseWrapWidth = 1
    private var minWrapWidth = 1
    private var maxWrapWidth = Int.MAX_VALUE
    /**
     * Area a resized box must stay inside: bounds enlarged to include the starting box.
     */
    private val limitBounds = RectF()
    /**
     * True when the clickable image is visible and callRect holds its area in this view's
     * coordinates.
     */
    private var callbackHasRect = false
    private val callRect = RectF()

    /**
     * bounds depends on the view size, so it is recomputed whenever the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    /**
     * Nothing, not even the guides or frame, is drawn while there are no items or no export area.
     */
    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty() || bounds.isEmpty) return
        textRenderer.drawItems(canvas, items, bounds, exportRatio)
        // A snapped rotation shows both centre guides; a move shows only the guide for the axis it
        // is snapped to.
        val isRotating = angleActive && (dragMode == TouchMode.ROTATE || dragMode == TouchMode.PINCH)
        if (isRotating || dragMode == TouchMode.MOVE && snapXActive) {
            canvas.drawLine(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, borderPaint)
        }
        if (isRotating || dragMode == TouchMode.MOVE && snapYActive) {
            canvas.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), borderPaint)
        }
        // The frame and handles are drawn only when the selected id is in the list and the
        // renderer can place it.
        val item = findSelectedItem() ?: return
        if (!updateHandles(item)) return
        canvas.save()
        // Rotating the canvas about the box centre lets the frame be drawn as an axis-aligned
        // rectangle in the box's own coordinates.
        canvas.translate(tempBox.centerX, tempBox.centerY)
        canvas.rotate(tempBox.angle)
        // Insetting by half the stroke keeps the whole line inside the padded box; at density 2
        // the stroke is 2 px and the inset 1 px.
        val inset = borderPaint.strokeWidth / 2f
        canvas.drawRect(-tempBox.padHalfWidth + inset, -tempBox.padHalfHeight + inset, tempBox.padHalfWidth - inset, tempBox.padHalfHeight - inset, borderPaint)
        canvas.restore()
        // The guide dots and handle icons are drawn in screen coordinates after restore, so they
        // are not rotated.
        for (dot in tempEdgePoints) canvas.drawCircle(dot.x, dot.y, guideDotRadius, guideDotPaint)
        // Each icon is a square of handleSize centred on its computed point.
        for (index in 0 until 5) {
            val drawable = handles[index] ?: continue
            val point = tempDots[index]
            val half = handleHalfSize
            drawable.setBounds(
                (point.x - half).roundToInt(),
                (point.y - half).roundToInt(),
                (point.x + half).roundToInt(),
                (point.y + half).roundToInt()
            )
            drawable.draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a callback the view takes no touches, so the whole gesture goes elsewhere.
        val cb = callback ?: return false
        val cur = startBox
        val u = bounds
        val temp = tempBox
        val tempB = tempBounds
        // Each event reads and updates the gesture fields set on ACTION_DOWN; the MOVE branch does
        // nothing until ACTION_DOWN has chosen a mode.
        when (event.actionMasked) {
            // Resetting here makes sure a gesture left over from an earlier stream cannot affect
            // this one.
            MotionEvent.ACTION_DOWN -> {
                dragMode = TouchMode.NONE
                // Returning false on ACTION_DOWN refuses the whole gesture: with no items, no
                // export area, an activity that is not ready, or while the progress or cut-music
                // layout is shown.
                if (items.isEmpty() || u.isEmpty) return false
                val holder = cb as EditActivityHolder
                val activity = holder.activity
                if (!activity.isReady) return false
                if (activity.binding().progressLayout.visibility == View.VISIBLE) return false
                if (activity.binding().cutMusicLayout.visibility == View.VISIBLE) return false

                // The down point is stored for touchSlop checks and as the origin of the finger
                // delta in every drag mode.
                val x = event.x
                val y = event.y
                moved = false
                downX = x
                downY = y
                // The run block returns true when the touch hits the selected item's handles,
                // guide dots or body; otherwise another item is searched for below.
                val current = findSelectedItem()
                val handled = run {
                    if (current == null || !updateHandles(current)) return@run false
                    // The search limit shrinks to each distance found, so the nearest handle
                    // within handleTouchRadius wins; on equal distance the later index wins.
                    var handleDistance = handleTouchRadius
                    var selectedHandle = -1
                    for (index in 0 until 5) {
                        val point = tempDots[index]
                        val distance = hypot(x - point.x, y - point.y)
                        if (distance <= handleDistance) {
                            handleDistance = distance
                            selectedHandle = index
                        }
                    }
                    // Guide dots have a smaller touch radius, so a handle next to a dot is still
                    // easy to hit.
                    var guideDistance = guideTouchRadius
                    var guideHandle = -1
                    for (index in tempEdgePoints.indices) {
                        val point = tempEdgePoints[index]
                        val distance = hypot(x - point.x, y - point.y)
                        if (distance <= guideDistance) {
                            guideDistance = distance
                            guideHandle = index
                        }
                    }
                    if (guideHandle >= 0) {
                        val guidePoint = tempEdgePoints[guideHandle]
                        // A guide dot is chosen over a handle only when it is strictly closer;
                        // with no handle in range it wins outright.
                        val guideChosen = selectedHandle < 0 ||
                            hypot(x - guidePoint.x, y - guidePoint.y) <
                            hypot(x - tempDots[selectedHandle].x, y - tempDots[selectedHandle].y)
                        if (guideChosen) {
                            // When the renderer cannot place the item, the touch is still consumed
                            // but dragMode stays NONE, so later moves do nothing.
                            if (!captureCanvas(current)) return@run true
                            if (guideHandle == 0) {
                                dragMode = TouchMode.WRAP_WIDTH
                                selectedItem = current
                                // After captureCanvas, tempBounds holds the renderer's measurement
                                // of the item; its padHalfHeight field is the unscaled width that
                                // updateBoxFor multiplies into halfWidth, so it serves as the
                                // starting wrap width.
                                baseWrapWidth = tempB.padHalfHeight.roundToInt()
                                // Screen pixels per wrap unit: with scale 1.5 and factor 2,
                                // wrapUnit is 3, so a 30 px drag changes the width by 10.
                                wrapUnit = itemScale * tempB.padHalfWidth
                                val anchor = PointF()
                                // tryWrapWidth places each new box centre at this point plus the
                                // rotated (halfWidth, halfHeight), so the box's top-left corner
                                // stays at the anchor as the width changes.
                                cur.toWorld(anchor, -cur.halfWidth, -tempB.cos * wrapUnit / 2f)
                                anchorX = anchor.x
                                anchorY = anchor.y
                                updateLimitRect()
                                // The lower limit is one character's measured width, or the
                                // current width if that is already narrower, so the drag never
                                // forces a wider start.
                                minWrapWidth = min(textRenderer.measureCharacterWidth(current, exportRatio), baseWrapWidth)
                                maxWrapWidth = Int.MAX_VALUE
                            } else {
                                dragMode = TouchMode.BOX_HEIGHT
                                selectedItem = current
                                // The 0.001 floor keeps the division finite when the measured
                                // value is zero.
                                heightUnit = density / max(tempB.sin * tempB.padHalfWidth, 0.001f)
                                baseScale = tempB.padHalfWidth
                                lastHalfHeight = cur.halfHeight
                                val anchor = PointF()
                                // The top-edge midpoint is the anchor; fitsHeight and the
                                // BOX_HEIGHT step put the centre halfHeight below it, so only the
                                // bottom edge follows the finger.
                                cur.toWorld(anchor, 0f, -cur.halfHeight)
                                anchorX = anchor.x
                                anchorY = anchor.y
                                updateLimitRect()
                            }
                            return@run true
                        }
                    }
                    // Delete, edit and duplicate become BUTTON and act only on ACTION_UP without
                    // movement; scale and rotate start drags right away.
                    if (selectedHandle >= 0) {
                        if (!captureCanvas(current)) return false
                        selectedItem = current
                        handleIndex = selectedHandle
                        when (selectedHandle) {
                            3 -> {
                                dragMode = TouchMode.SCALE
                                heightUnit = density / max(tempB.sin * tempB.padHalfWidth, 0.001f)
                                baseScale = tempB.padHalfWidth
                                lastHalfWidth = cur.halfWidth
                                lastHalfHeight = cur.halfHeight
                                updateLimitRect()
                            }
                            4 -> {
                                dragMode = TouchMode.ROTATE
                                // The angle from the box centre to the finger, in radians; ROTATE
                                // adds the change in this angle to startRotation.
                                startAngle = atan2(y - cur.centerY, x - cur.centerX)
                                // Setting this first means an item already at a right angle does
                                // not vibrate on the first move.
                                snapRotationActive = snapToRightAngleView(startRotation) != null
                                angleActive = false
                            }
                            else -> dragMode = TouchMode.BUTTON
                        }
                        return@run true
                    }
                    // The body test uses the padded box, so the margin around the text also starts
                    // a move.
                    if (containsPointCheck(temp, x, y)) {
                        startMove(current, x, y)
                        return@run true
                    }
                    false
                }

                if (!handled) {
                    // A separate Placement keeps tempBox, which the handles use, unchanged during
                    // the search.
                    val probe = Placement(1)
                    // lastOrNull picks the item latest in list order whose padded box contains the
                    // touch; with no hit the gesture is refused.
                    val touched = items.lastOrNull { item -> updateBoxFor(item, probe) && containsPointCheck(probe, x, y) }
                        ?: return false
                    val id = touched.id
                    // Opens the text menu only if its panel is not already visible.
                    if (activity.binding().layoutMenuEdit.clText.visibility != View.VISIBLE) {
                        activity.menuAdapterLazy.value.selectMenuItem(
                            activity.getEditMenu().items.indexOf(activity.getEditMenu().textItem),
                            false
                        )
                    }
                    if (activity.binding().layoutWarring.visibility == View.VISIBLE) {
                        activity.binding().layoutWarring.visibility = View.GONE
                    }
                    // The activity is told about the new selection before the move starts, so the
                    // drag continues on the newly selected item.
                    holder.select(id)
                    activity.updateUi()
                    startMove(touched, x, y)
                }
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                val mode = dragMode
                // A button handle acts only when the finger did not pass touchSlop.
                if (mode == TouchMode.BUTTON && !moved) {
                    super.performClick()
                    val id = selectedItem?.id
                    if (id != null) {
                        val holder = cb as EditActivityHolder
                        when (handleIndex) {
                            0 -> {
                                Analytics.log("TextScr_Delete_Clicked")
                                val activity = holder.activity
                                // Any open dialog is dismissed before a new one is shown; the item
                                // is deleted only when the dialog's confirm lambda runs.
                                activity.activeDialog?.dismiss()
                                val dialog = ConfirmDialog(activity) { holder.deleteItem(id) }
                                dialog.show()
                                activity.activeDialog = dialog
                            }
                            1 -> {
                                Analytics.log("TextScr_Edit_Clicked")
                                val target = holder.findItem(id)
                                if (target != null) {
                                    holder.editText(target.styleId, target.text, target.id)
                                }
                            }
                            // The copy gets a new random id and is offset by boxMargin to the
                            // right and down from the original; moveBox clamps it into the bounds.
                            2 -> {
                                Analytics.log("TextScr_Duplicate_Clicked")
                                val source = holder.findItem(id)
                                if (source != null) {
                                    val view = holder.overlayView()
                                    // A new UUID keeps the copy's id different from every other
                                    // item, so selection and replacement by id find only the copy.
                                    val newId = UUID.randomUUID().toString()
                                    val box = view.tempBox
                                    var offsetY = view.boxMargin
                                    val start = view.startBox
                                    // captureCanvas(copy) records the original's box in startBox,
                                    // because the copy has the same position, scale and rotation.
                                    var copy = source.copy(id = newId)
                                    if (view.captureCanvas(copy)) {
                                        // start.centerX plus the offset moves the copy; moveBox's
                                        // clamp can push it back towards the original near a
                                        // bounds edge.
                                        val shifted = view.moveBox(copy, start.centerX + offsetY, start.centerY + offsetY, view.itemScale, copy.rotation, copy.wrapWidth)
                                        copy = if (view.updateBoxFor(shifted, box)) {
                                            // Shift the other way when the clamped copy would sit on the original
                                            val half = offsetY / 2f
                                            // Example with a 39 px margin: if clamping left the
                                            // copy within 19.5 px of the original horizontally,
                                            // the x offset is flipped to -39.
                                            val offsetX = if (abs(box.centerX - start.centerX) < half) -offsetY else offsetY
                                            if (abs(box.centerY - start.centerY) < half) {
                                                offsetY = -offsetY
                                            }
                                            // Placement is recomputed only when an offset was
                                            // flipped; otherwise the first clamped result is kept.
                                            if (offsetX < 0f || offsetY < 0f) {
                                                view.moveBox(copy, start.centerX + offsetX, start.centerY + offsetY, view.itemScale, copy.rotation, copy.wrapWidth)
                                            } else {
                                                shifted
                                            }
                                        } else {
                                            shifted
                                        }
                                    }
                                    // Adding the copy last makes it the first item hit by the
                                    // lastOrNull search.
                                    holder.textItems().add(copy)
                                    holder.overlayView().setItems(holder.textItems())
                                    holder.select(copy.id)
                                }
                            }
                        }
                    }
                } else if (mode == TouchMode.MOVE && !moved) {
                    // A tap on the body without movement counts as a click.
                    super.performClick()
                } else if (moved && (mode == TouchMode.SCALE || mode == TouchMode.ROTATE)) {
                    // Analytics are logged only for scale and rotate drags that actually moved.
                    Analytics.log(if (mode == TouchMode.SCALE) "TextScr_Zoom_Clicked" else "TextScr_Rotate_Clicked")
                }
                // CANCEL does the same cleanup; the redraw happens only if guide lines were shown,
                // so they disappear.
                dragMode = TouchMode.NONE
                if (snapXActive || snapYActive || angleActive) {
                    snapXActive = false
                    snapYActive = false
                    snapRotationActive = false
                    angleActive = false
                    invalidate()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // currentItem returns the latest list version by id, falling back to the
                // in-progress copy.
                val item = currentItem() ?: return true
                val x = event.x
                val y = event.y
                if (!moved) {
                    // Pinches skip the slop check because the pinch already set moved to true.
                    if (dragMode != TouchMode.PINCH && hypot(x - downX, y - downY) < touchSlop) return true
                    moved = true
                }
                when (dragMode) {
                    TouchMode.NONE, TouchMode.BUTTON -> Unit
                    // The new centre is the start centre plus the finger delta, measured from the
                    // down point rather than from the last event, so errors do not build up.
                    TouchMode.MOVE -> {
                        val nx = cur.centerX + x - downX
                        val ny = cur.centerY + y - downY
                        // Example: at density 2 the threshold is 16 px, so a centre within 16 px
                        // of the bounds centre is snapped onto it.
                        val nearX = abs(nx - u.centerX()) < snapThreshold
                        val nearY = abs(ny - u.centerY()) < snapThreshold
                        // Haptic feedback fires only when an axis begins snapping, not on each
                        // event while it stays snapped.
                        if (nearX && !snapXActive || nearY && !snapYActive) {
                            performSnapFeedback()
                        }
                        snapXActive = nearX
                        snapYActive = nearY
                        // Scale and rotation stay at their start values; moveBox clamps the
                        // centre.
                        val stable = moveBox(
                            item,
                            if (nearX) u.centerX() else nx,
                            if (nearY) u.centerY() else ny,
                            itemScale,
                            startRotation,
                            item.wrapWidth
                        )
                        selectedItem = stable
                        updateUI(stable)
                    }
                    TouchMode.PINCH -> {
                        // A pinch needs pointers 0 and 1; with fewer the event is ignored.
                        if (event.pointerCount < 2) return true
                        val dx = event.getX(1) - event.getX(0)
                        val dy = event.getY(1) - event.getY(0)
                        // Scale follows the span ratio: a span growing from 200 to 300 px turns a
                        // start scale of 1.2 into 1.8.
                        val newScale = itemScale * hypot(dx, dy) / startSpan
                        // Rotation adds the change in angle of the line between the two fingers
                        // since the pinch began.
                        val deltaDegrees = Math.toDegrees((atan2(dy, dx) - startAngle).toDouble()).toFloat()
                        val focusX = (event.getX(1) + event.getX(0)) / 2f
                        val focusY = (event.getY(1) + event.getY(0)) / 2f
                        // The focus point is the midpoint of the two fingers; the box moves by how
                        // far that midpoint has moved.
                        val newRotation = snapAngle(startRotation + deltaDegrees)
                        val base = moveBox(item, cur.centerX + focusX - startFocusX, cur.centerY + focusY - startFocusY, newScale, newRotation, item.wrapWidth)
                        selectedItem = base
                        updateUI(base)
                    }
                    // Finger motion is projected onto the box's rotated axes and added to the
                    // start half sizes, so the bottom-right handle follows the finger while the
                    // centre stays still.
                    TouchMode.SCALE -> {
                        val absCos = abs(cur.cos)
                        val absSin = abs(cur.sin)
                        val dx = x - downX
                        val dy = y - downY
                        // Each half size is limited by maxExtent given the other one, so the
                        // rotated box with margins fits within half the bounds on each axis.
                        val widthLimit = min(cur.halfWidth + (dy * cur.sin + dx * cur.cos), maxExtent(0f, absCos, absSin, absSin, absCos))
                        val heightLimit = min(dy * cur.cos + -dx * cur.sin + cur.halfHeight, maxExtent(widthLimit, absSin, absCos, absCos, absSin))
                        // Width is limited again against the final height; both halves are kept at
                        // least 1 px.
                        val halfWidth = max(1f, min(widthLimit, maxExtent(heightLimit, absCos, absSin, absSin, absCos)))
                        val halfHeight = max(1f, heightLimit)
                        // Changes below half a pixel on both axes are skipped, which avoids
                        // resizing the text on tiny finger jitter.
                        if (abs(halfWidth - lastHalfWidth) < 0.5f && abs(halfHeight - lastHalfHeight) < 0.5f) return true
                        lastHalfWidth = halfWidth
                        lastHalfHeight = halfHeight
                        // Dividing by baseScale turns screen sizes into the renderer's units; the
                        // copy keeps the start centre as a fraction of bounds.
                        val resized = textRenderer.autoSizeItem(item, halfWidth * 2f / baseScale, halfHeight * 2f / baseScale, heightUnit, exportRatio)
                            .copy(
                                x = (cur.centerX - u.left) / u.width(),
                                y = (cur.centerY - u.top) / u.height()
                            )
                        if (!updateBoxFor(resized, temp)) return true
                        // The centre is clamped so the new box's extents stay inside limitBounds;
                        // if the box is wider than the limit it is centred.
                        val minX = temp.extentX() + limitBounds.left
                        val maxX = limitBounds.right - temp.extentX()
                        val cx = if (minX > maxX) (minX + maxX) / 2f else cur.centerX.coerceIn(minX, maxX)
                        val minY = temp.extentY() + limitBounds.top
                        val maxY = limitBounds.bottom - temp.extentY()
                        val cy = if (minY > maxY) (minY + maxY) / 2f else cur.centerY.coerceIn(minY, maxY)
                        var placed = resized.copy(
                            x = (cx - u.left) / u.width(),
                            y = (cy - u.top) / u.height()
                        )
                        // A second measurement makes the stored position and scale match what the
                        // renderer will draw.
                        if (updateBoxFor(placed, temp)) {
                            placed = placed.copy(
                                x = (temp.centerX - u.left) / u.width(),
                                y = (temp.centerY - u.top) / u.height(),
                                scale = tempB.halfWidth
                            )
                        }
                        selectedItem = placed
                        updateUI(placed)
                    }
                    TouchMode.ROTATE -> {
                        // The angle is measured about the start centre, which stays fixed during
                        // the rotation.
                        val deltaDegrees = Math.toDegrees((atan2(y - cur.centerY, x - cur.centerX) - startAngle).toDouble()).toFloat()
                        val rotation = snapAngle(startRotation + deltaDegrees)
                        val rotated = moveBox(item, cur.centerX, cur.centerY, itemScale, rotation, item.wrapWidth)
                        selectedItem = rotated
                        updateUI(rotated)
                    }
                    // The drag is projected onto the box's horizontal axis and turned into whole
                    // wrap units.
                    TouchMode.WRAP_WIDTH -> {
                        val along = (y - downY) * cur.sin + (x - downX) * cur.cos
                        // Example: wrapUnit 2.5 and a 50 px drag add 20 to baseWrapWidth; the
                        // result is kept within minWrapWidth and maxWrapWidth.
                        var width = ((along / wrapUnit).roundToInt() + baseWrapWidth).coerceIn(minWrapWidth, maxWrapWidth)
                        // When the wrap width is unchanged, nothing is measured.
                        if (width.toFloat() == item.wrapWidth) return true
                        val resolved = tryWrapWidth(item, width)
                        if (resolved == null) {
                            // Binary search for the widest wrap width that still fits
                            var fitting = if (item.wrapWidth > 0f) item.wrapWidth.roundToInt() else baseWrapWidth
                            // fitting is a width known to fit and width one known not to; the gap
                            // halves each pass until they are 1 apart.
                            while (abs(width - fitting) > 1) {
                                val middle = (fitting + width) / 2
                                if (tryWrapWidth(item, middle) != null) {
                                    fitting = middle
                                } else {
                                    width = middle
                                }
                            }
                            // The limit on the failing side is tightened to the last fitting
                            // width, so later moves in that direction are clamped before any
                            // search.
                            if (width > fitting) {
                                maxWrapWidth = fitting
                            } else {
                                minWrapWidth = fitting
                            }
                            // If the best width is the current one, the item is left as it is.
                            if (fitting.toFloat() == item.wrapWidth) return true
                            val fitted = tryWrapWidth(item, fitting) ?: return true
                            selectedItem = fitted
                            updateUI(fitted)
                        } else {
                            selectedItem = resolved
                            updateUI(resolved)
                        }
                    }
                    // The drag is projected onto the box's vertical axis and halved because only
                    // the bottom edge moves: dragging 40 px down at rotation 0 adds 20 to
                    // halfHeight and 40 to the height.
                    TouchMode.BOX_HEIGHT -> {
                        var halfHeight = max(1f, ((y - downY) * cur.cos + -(x - downX) * cur.sin) / 2f + cur.halfHeight)
                        // When the requested height does not fit limitBounds, 20 bisection steps
                        // find the largest half height that does, between the smaller of the start
                        // and requested heights and the request.
                        if (!fitsHeight(halfHeight)) {
                            var upper = halfHeight
                            halfHeight = min(cur.halfHeight, halfHeight)
                            for (step in 0 until 20) {
                                val middle = (halfHeight + upper) / 2f
                                if (fitsHeight(middle)) {
                                    halfHeight = middle
                                } else {
                                    upper = middle
                                }
                            }
                        }
                        // Changes under half a pixel are ignored to avoid needless resizing.
                        if (abs(halfHeight - lastHalfHeight) < 0.5f) return true
                        lastHalfHeight = halfHeight
                        // Width stays at the start half width; only the height target changes.
                        val resized = textRenderer.autoSizeItem(item, cur.halfWidth * 2f / baseScale, halfHeight * 2f / baseScale, heightUnit, exportRatio)
                        if (!updateBoxFor(resized, temp)) return true
                        val newHalfHeight = temp.halfHeight
                        // The centre sits newHalfHeight below the anchor along the rotated
                        // vertical axis, so the top edge stays still.
                        val cx = anchorX - cur.sin * newHalfHeight
                        val cy = newHalfHeight * cur.cos + anchorY
                        var candidate = resized.copy(
                            x = (cx - u.left) / u.width(),
                            y = (cy - u.top) / u.height()
                        )
                        if (updateBoxFor(candidate, temp)) {
                            candidate = candidate.copy(
                                x = (temp.centerX - u.left) / u.width(),
                                y = (temp.centerY - u.top) / u.height(),
                                scale = tempB.halfWidth
                            )
                        }
                        selectedItem = candidate
                        updateUI(candidate)
                    }
                }
            }
            // Cancel skips any click action but still clears the snap flags.
            MotionEvent.ACTION_CANCEL -> {
                dragMode = TouchMode.NONE
                if (snapXActive || snapYActive || angleActive) {
                    snapXActive = false
                    snapYActive = false
                    snapRotationActive = false
                    angleActive = false
                    invalidate()
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger turns a move, or a pinch that restarted, into a pinch, but only
                // for the selected item.
                if (event.pointerCount == 2 && (dragMode == TouchMode.MOVE || dragMode == TouchMode.PINCH)) {
                    val item = currentItem()
                    if (item != null && item.id == selectedId && captureCanvas(item)) {
                        dragMode = TouchMode.PINCH
                        selectedItem = item
                        // Setting moved means the pinch skips the slop check and never ends as a
                        // click.
                        moved = true
                        snapRotationActive = snapToRightAngleView(startRotation) != null
                        angleActive = false
                        val dx = event.getX(1) - event.getX(0)
                        val dy = event.getY(1) - event.getY(0)
                        // Floor of 1 px avoids dividing by zero when both pointers touch the same
                        // spot.
                        startSpan = max(hypot(dx, dy), 1f)
                        startAngle = atan2(dy, dx)
                        startFocusX = (event.getX(1) + event.getX(0)) / 2f
                        startFocusY = (event.getY(1) + event.getY(0)) / 2f
                    }
                }
            }
            // Lifting one of two fingers ends the pinch without ending the gesture.
            MotionEvent.ACTION_POINTER_UP -> {
                if (dragMode == TouchMode.PINCH) {
                    // Continue as a move with the pointer that stays down
                    val remaining = if (event.actionIndex == 0) 1 else 0
                    val item = currentItem()
                    if (item != null) {
                        // startMove records a new start box and down point, so the single finger
                        // continues from where the pinch left the item.
                        startMove(item, event.getX(remaining), event.getY(remaining))
                        moved = true
                    }
                }
            }
        }
        // Every event is consumed once the gesture is accepted.
        return true
    }

    /**
     * Returns the item with the given wrap width placed from anchorX/anchorY, or null when that
     * width cannot be used without changing scale or position or leaving limitBounds.
     */
    private fun tryWrapWidth(item: TextItem, wrapWidth: Int): TextItem? {
        // Scale is held at the start value, and boxHeight is cleared so the renderer sets the
        // height for the new wrap width.
        val trial = item.copy(scale = itemScale, wrapWidth = wrapWidth.toFloat(), boxHeight = 0f)
        val measure = tempBounds
        // The measurement's padHalfHeight and angle are the unscaled width and height; wrapUnit
        // already includes scale and factor, so multiplying by it gives screen half sizes.
        if (textRenderer.updatePlacement(trial, bounds, exportRatio, measure)) {
            val halfWidth = measure.padHalfHeight * wrapUnit / 2f
            val halfHeight = measure.angle * wrapUnit / 2f
            val start = startBox
            // The centre is the anchor plus the rotated half-size vector, using the start
            // rotation.
            val cx = halfWidth * start.cos + anchorX - halfHeight * start.sin
            val cy = halfHeight * start.cos + (halfWidth * start.sin + anchorY)
            val placed = trial.copy(
                x = (cx - bounds.left) / bounds.width(),
                y = (cy - bounds.top) / bounds.height()
            )
            val box = tempBox
            // Accepted only if the renderer kept the scale (not below itemScale) and left the
            // centre within 0.5 px, which means it did not clamp the box.
            if (updateBoxFor(placed, box) && !(measure.halfWidth < itemScale) &&
                !(abs(box.centerX - cx) > 0.5f) && !(abs(box.centerY - cy) > 0.5f)
            ) {
                val extentX = box.extentX()
                val extentY = box.extentY()
                // The 0.5 px tolerance keeps rounding from rejecting a box that touches the limit
                // exactly.
                if (cx - extentX >= limitBounds.left - 0.5f && cx + extentX <= limitBounds.right + 0.5f &&
                    cy - extentY >= limitBounds.top - 0.5f && cy + extentY <= limitBounds.bottom + 0.5f
                ) {
                    return placed
                }
            }
        }
        return null
    }

    /**
     * The limit is the union of bounds and the start box, so a box already sticking out can keep
     * that reach but not grow beyond it.
     */
    private fun updateLimitRect() {
        val start = startBox
        limitBounds.set(
            min(bounds.left, start.centerX - start.extentX()),
            min(bounds.top, start.centerY - start.extentY()),
            max(bounds.right, start.extentX() + start.centerX),
            max(bounds.bottom, start.extentY() + start.centerY)
        )
    }

    /**
     * Must run before moveBox, tryWrapWidth, fitsHeight or updateLimitRect, because they read
     * startBox, itemScale, startRotation and fitScale. Returns false without changing any of them
     * when the renderer cannot place the item.
     */
    private fun captureCanvas(item: TextItem): Boolean {
        if (!updateBoxFor(item, startBox)) return false
        val measure = tempBounds
        // After updateBoxFor, tempBounds still holds this item's measurement; its halfWidth field
        // is the scale.
        itemScale = measure.halfWidth
        startRotation = item.rotation
        val factor = measure.padHalfWidth
        // fitScale is computed at the start rotation from unscaled half sizes, so it can be
        // compared with itemScale.
        fitScale = fitScaleFor(measure.padHalfHeight * factor / 2f, measure.angle * factor / 2f, item.rotation)
        return true
    }

    /**
     * Returns the item at the requested centre, scale, rotation and wrap width, with scale and
     * centre clamped so the box fits bounds. If the renderer cannot place it, the item is returned
     * unchanged.
     */
    private fun moveBox(item: TextItem, centerX: Float, centerY: Float, scale: Float, rotation: Float, wrapWidth: Float): TextItem {
        // Rotation and wrap width go in first because they change the measured size used for the
        // clamps.
        val rotated = item.copy(rotation = rotation, wrapWidth = wrapWidth)
        val measure = tempBounds
        if (!textRenderer.updatePlacement(rotated, bounds, exportRatio, measure)) return item
        // Unscaled half sizes: the measured width and height times the factor, halved.
        val halfWidth = measure.padHalfHeight * measure.padHalfWidth / 2f
        val halfHeight = measure.angle * measure.padHalfWidth / 2f
        val radians = Math.toRadians(rotation.toDouble())
        val cosAbs = abs(cos(radians)).toFloat()
        val sinAbs = abs(sin(radians)).toFloat()
        // Smallest scale at which the box stays at least minBoxSize.
        val minScale = minBoxSize / max(measure.sin * measure.padHalfWidth, 0.001f)
        val fit = fitScaleFor(halfWidth, halfHeight, rotation)
        // An item that started larger than fits keeps its excess: with fit 2.0, start fitScale 1.5
        // and itemScale 1.8, maxScale is 2.3.
        val maxScale = max(0f, itemScale - fitScale) + fit
        // The lower bound never goes above the start scale, so an item already smaller than the
        // minimum is not enlarged.
        val newScale = scale.coerceIn(min(min(minScale, itemScale), maxScale), maxScale)
        // The margin is projected onto the rotated axes, so a 45° box gets about 1.41 times
        // boxMargin on each axis.
        val margin = (cosAbs + sinAbs) * boxMargin
        val extentX = (halfHeight * sinAbs + halfWidth * cosAbs) * newScale + margin
        val extentY = (halfHeight * cosAbs + halfWidth * sinAbs) * newScale + margin
        val minX = bounds.left + extentX
        val maxX = bounds.right - extentX
        val start = startBox
        // The allowed range is widened to include the start centre, so an item already off-limits
        // can stay where it is; a box wider than bounds is centred.
        val cx = if (minX > maxX) (minX + maxX) / 2f else centerX.coerceIn(min(minX, start.centerX), max(maxX, start.centerX))
        val minY = bounds.top + extentY
        val maxY = bounds.bottom - extentY
        val cy = if (minY > maxY) (minY + maxY) / 2f else centerY.coerceIn(min(minY, start.centerY), max(maxY, start.centerY))
        val placed = rotated.copy(
            x = (cx - bounds.left) / bounds.width(),
            y = (cy - bounds.top) / bounds.height(),
            scale = newScale
        )
        val box = tempBox
        // A second measurement makes the stored position and scale match what the renderer will
        // actually draw.
        if (updateBoxFor(placed, box)) {
            return placed.copy(
                x = (box.centerX - bounds.left) / bounds.width(),
                y = (box.centerY - bounds.top) / bounds.height(),
                scale = measure.halfWidth
            )
        }
        return placed
    }

    private fun currentItem(): TextItem? {
        val id = selectedItem?.id ?: return null
        // The list version wins, so edits made elsewhere during a drag are used; the in-progress
        // copy is the fallback.
        return items.firstOrNull { it.id == id } ?: selectedItem
    }

    /**
     * Returns the item with a scale and wrap width that fit 90% of a frame based on 1080 units for
     * the export ratio, with the box height reset.
     */
    fun fitItem(item: TextItem, scaleHint: Float): TextItem {
        val ratio = exportRatio
        // Ratio at most 1: width 972 and height 972 divided by the ratio; ratio 16/9: width 1728
        // and height 972.
        val maxWidth = (if (ratio <= 1f) 1080f else ratio * 1080f) * 0.9f
        val maxHeight = (if (ratio <= 1f) 1080f / ratio else 1080f) * 0.9f
        // A zero or negative hint falls back to 1.
        var scale = scaleHint.takeIf { it > 0f } ?: 1f
        var measured = textRenderer.createLayout((maxWidth / scale).toInt(), item.text, item.styleId)
        var attempts = 0
        // Each pass shrinks scale, which widens the wrap width and relays the text; it stops after
        // 8 passes.
        while (measured.height() * scale > maxHeight && attempts < 8) {
            // Example: scaled height 2000 against maxHeight 972 gives a factor of about 0.697 ×
            // 0.98 ≈ 0.683.
            scale *= sqrt(maxHeight / (measured.height() * scale)) * 0.98f
            measured = textRenderer.createLayout((maxWidth / scale).toInt(), item.text, item.styleId)
            attempts++
        }
        // If text is still too tall after 8 passes, the scale is set directly so the height equals
        // maxHeight.
        val finalScale = if (measured.height() * scale > maxHeight) maxHeight / measured.height() else scale
        var width = measured.wrapWidth
        // The narrowest width to try is the widest line rounded up, at least 1.
        val minWidth = max(1, ceil(measured.maxLineWidth).toInt())
        // Use a narrower wrap width when it breaks the lines the same way
        for (candidate in minWidth..minWidth + 1) {
            // At most two candidates are tried, and only ones narrower than the current width; the
            // first with the same line count and the same line ends is taken.
            if (candidate >= width) break
            val layout = measured.layout
            val candidateLayout = textRenderer.createLayout(candidate, measured.text, measured.styleId).layout
            if (layout.lineCount == candidateLayout.lineCount &&
                (0 until layout.lineCount).all { layout.getLineEnd(it) == candidateLayout.getLineEnd(it) }
            ) {
                width = candidate
                break
            }
        }
        return item.copy(scale = finalScale, wrapWidth = width.toFloat(), boxHeight = 0f)
    }

    /**
     * Returns the largest half size along one axis so that the rotated box, with margins and the
     * given other half size, fits within half the bounds.
     */
    private fun maxExtent(other: Float, ownX: Float, otherX: Float, ownY: Float, otherY: Float): Float {
        // Room left on each axis after the other half size's projection: half the bounds minus
        // (other + margin) × its coefficient.
        val roomX = bounds.width() / 2f - (other + boxMargin) * otherX
        val roomY = bounds.height() / 2f - (other + boxMargin) * otherY
        var limit = Float.MAX_VALUE
        // Coefficients near zero are skipped, so an axis the box does not extend along sets no
        // limit; with both skipped the result is Float.MAX_VALUE.
        if (ownX > 0.001f) {
            limit = min(Float.MAX_VALUE, roomX / ownX - boxMargin)
        }
        if (ownY > 0.001f) {
            return min(limit, roomY / ownY - boxMargin)
        }
        return limit
    }

    /**
     * True when a box with its top edge at the anchor, the start width and rotation, and the given
     * half height fits limitBounds with margins.
     */
    private fun fitsHeight(halfHeight: Float): Boolean {
        val start = startBox
        // The centre lies halfHeight below the anchor along the rotated vertical axis.
        val cx = anchorX - start.sin * halfHeight
        val cy = halfHeight * start.cos + anchorY
        val absCos = abs(start.cos)
        val absSin = abs(start.sin)
        // Padded half sizes are projected onto screen axes to get the box's extents.
        val extentX = (halfHeight + boxMargin) * absSin + (start.halfWidth + boxMargin) * absCos
        val extentY = (halfHeight + boxMargin) * absCos + (start.halfWidth + boxMargin) * absSin
        return cx - extentX >= limitBounds.left - 0.5f && cx + extentX <= limitBounds.right + 0.5f &&
            cy - extentY >= limitBounds.top - 0.5f && cy + extentY <= limitBounds.bottom + 0.5f
    }

    /**
     * True when the point lies inside the padded, rotated box.
     */
    private fun containsPointCheck(box: Placement, x: Float, y: Float): Boolean {
        val dx = x - box.centerX
        val dy = y - box.centerY
        // The inverse rotation moves the point into the box's own frame; at 90° (cos 0, sin 1), an
        // offset of (0, 10) becomes local (10, 0).
        val localX = dx * box.cos + dy * box.sin
        val localY = -dx * box.sin + dy * box.cos
        return abs(localX) <= box.padHalfWidth && abs(localY) <= box.padHalfHeight
    }

    /**
     * True when handle index fits wholly inside bounds and does not overlap the guide dots, any
     * lower-index handle or (if checkUI) the clickable image; only lower indices are checked, so
     * each pair is tested once.
     */
    private fun isHandleFree(index: Int, checkUI: Boolean): Boolean {
        val point = tempDots[index]
        val px = point.x
        val half = handleHalfSize
        // The whole icon must stay inside bounds, not just its centre.
        if (px < bounds.left + half || px > bounds.right - half) return false
        val py = point.y
        if (py < bounds.top + half || py > bounds.bottom - half) return false
        // The image area is grown by half a handle, so an icon centre there would overlap it.
        if (checkUI && callbackHasRect) {
            if (px > callRect.left - half && px < callRect.right + half && py > callRect.top - half && py < callRect.bottom + half) {
                return false
            }
        }
        for (dot in tempEdgePoints) {
            if (hypot(point.x - dot.x, point.y - dot.y) < guideDotRadius + half) return false
        }
        // Handles must be at least handleSize apart centre to centre, so icons never overlap.
        for (other in 0 until index) {
            val otherPoint = tempDots[other]
            if (hypot(point.x - otherPoint.x, point.y - otherPoint.y) < handleSize) return false
        }
        return true
    }

    /**
     * Fits the largest rectangle with exportRatio into the view and centres it.
     */
    private fun updateBounds() {
        val width = width
        val height = height
        // A view without size gives an empty area, which onDraw and ACTION_DOWN treat as nothing
        // to show or touch.
        if (width == 0 || height == 0) {
            bounds.setEmpty()
            return
        }
        val targetWidth: Float
        val targetHeight: Float
        // Example: a 1080×1920 view with ratio 1 gives 0.5625 < 1, so the area is 1080×1080, moved
        // down 420 px.
        if (width.toFloat() / height > exportRatio) {
            targetHeight = height.toFloat()
            targetWidth = exportRatio * targetHeight
        } else {
            targetWidth = width.toFloat()
            targetHeight = targetWidth / exportRatio
        }
        bounds.set(0f, 0f, targetWidth, targetHeight)
        bounds.offset((width - targetWidth) / 2f, (height - targetHeight) / 2f)
    }

    /**
     * Returns the largest scale at which a centred box with these unscaled half sizes, at this
     * rotation and with margins, fits the bounds, never below 0.001.
     */
    private fun fitScaleFor(halfWidth: Float, halfHeight: Float, rotation: Float): Float {
        val radians = Math.toRadians(rotation.toDouble())
        val cosAbs = abs(cos(radians)).toFloat()
        val sinAbs = abs(sin(radians)).toFloat()
        // At rotation 0 this is boxMargin and the result is (halfBoundsWidth − margin) /
        // halfWidth, limited by the same ratio for height.
        val margin = (cosAbs + sinAbs) * boxMargin
        return max(
            min(
                (bounds.width() / 2f - margin) / max(halfHeight * sinAbs + halfWidth * cosAbs, 0.001f),
                (bounds.height() / 2f - margin) / max(halfHeight * cosAbs + halfWidth * sinAbs, 0.001f)
            ),
            0.001f
        )
    }

    /**
     * Converts the renderer's measurement into a screen box with margin and rotation; returns
     * false and leaves target unchanged when the renderer cannot place the item.
     */
    private fun updateBoxFor(item: TextItem, target: Placement): Boolean {
        // tempBounds receives the renderer's raw measurement of the item
        val measure = tempBounds
        // The renderer fills the fields of measure with different values than their names say:
        // halfWidth is the scale, padHalfWidth a factor, padHalfHeight and angle the unscaled
        // width and height, and halfHeight the rotation.
        if (!textRenderer.updatePlacement(item, bounds, exportRatio, measure)) return false
        target.centerX = measure.centerX
        target.centerY = measure.centerY
        // Scale and factor multiply the unscaled sizes; halving gives half sizes.
        val scale = measure.halfWidth
        val factor = measure.padHalfWidth
        // Half sizes here have no margin; the pad fields add boxMargin for hit testing and
        // drawing.
        target.halfWidth = measure.padHalfHeight * scale * factor / 2f
        target.halfHeight = measure.angle * scale * factor / 2f
        target.padHalfWidth = target.halfWidth + boxMargin
        target.padHalfHeight = target.halfHeight + boxMargin
        // Cosine and sine are stored once so every later rotation uses the same values.
        target.angle = measure.halfHeight
        val radians = Math.toRadians(target.angle.toDouble())
        target.cos = cos(radians).toFloat()
        target.sin = sin(radians).toFloat()
        return true
    }

    /**
     * Re-places the item at its own centre, scale and rotation so moveBox's limits apply; an item
     * the renderer cannot place comes back unchanged.
     */
    fun clampItem(item: TextItem): TextItem {
        if (!captureCanvas(item)) return item
        return moveBox(item, startBox.centerX, startBox.centerY, itemScale, item.rotation, item.wrapWidth)
    }

    /**
     * Fills tempBox, the guide dots and the handle positions for the item; returns false only when
     * the renderer cannot place it.
     */
    private fun updateHandles(item: TextItem): Boolean {
        val temp = tempBox
        if (!updateBoxFor(item, temp)) return false
        // Guide dots sit at the midpoints of the right and bottom padded edges.
        val x = temp.padHalfWidth
        temp.toWorld(tempEdgePoints[0], x, 0f)
        val y = temp.padHalfHeight
        temp.toWorld(tempEdgePoints[1], 0f, y)

        // Keep handles away from the clickable image when it is visible
        val cb = callback
        // Both views' left and top are relative to their own parents, so the difference gives the
        // image area in this view's coordinates only when they share a parent.
        callbackHasRect = if (cb != null) {
            val holder = cb as EditActivityHolder
            val clickableImg = holder.activity.binding().clickableImage
            if (clickableImg.visibility == View.VISIBLE && clickableImg.width != 0) {
                val overlay = holder.overlayView()
                callRect.set(
                    (clickableImg.left - overlay.left).toFloat(),
                    (clickableImg.top - overlay.top).toFloat(),
                    (clickableImg.right - overlay.left).toFloat(),
                    (clickableImg.bottom - overlay.top).toFloat()
                )
                true
            } else {
                false
            }
        } else {
            false
        }

        // Layouts are tried in order: corners keeping clear of the image, then a row of five along
        // a side, then corners ignoring the image, then fixed corners.
        if (!findFreePosition(true)) {
            val outerPadY = temp.padHalfHeight + padding + handleHalfSize
            val outerPadX = temp.padHalfWidth + padding + handleHalfSize

            // The box centre's offset towards the bounds centre is turned into the box's local
            // frame to choose a side.
            val dx = bounds.centerX() - temp.centerX
            val dy = bounds.centerY() - temp.centerY
            val depthAlignedX = dx * temp.cos + dy * temp.sin
            // Side rows are tried first on the side facing the bounds centre, where there is more
            // room.
            val leftOrRight = if (depthAlignedX >= 0f) 1f else -1f
            val horizontalOut = outerPadX * leftOrRight

            // Wide boxes try rows above and below first; tall boxes try the sides first.
            // primaryPushed is true only if all four rows fail.
            val primaryPushed = if (temp.padHalfWidth >= temp.padHalfHeight) {
                !findFreeSpaceAlong(outerPadY, true) &&
                !findFreeSpaceAlong(-outerPadY, true) &&
                !findFreeSpaceAlong(horizontalOut, false) &&
                !findFreeSpaceAlong(-horizontalOut, false)
            } else {
                !findFreeSpaceAlong(horizontalOut, false) &&
                !findFreeSpaceAlong(-horizontalOut, false) &&
                !findFreeSpaceAlong(outerPadY, true) &&
                !findFreeSpaceAlong(-outerPadY, true)
            }

            if (primaryPushed && !findFreePosition(false)) {
                // Fallback: delete top-left, edit top-right, duplicate bottom-left, scale
                // bottom-right and rotate below the bottom edge, each pushed into bounds; these
                // may overlap.
                temp.toWorld(tempDots[0], -temp.padHalfWidth, -temp.padHalfHeight)
                temp.toWorld(tempDots[1], temp.padHalfWidth, -temp.padHalfHeight)
                temp.toWorld(tempDots[2], -temp.padHalfWidth, temp.padHalfHeight)
                temp.toWorld(tempDots[3], temp.padHalfWidth, temp.padHalfHeight)
                temp.toWorld(tempDots[4], 0f, temp.padHalfHeight + rotateHandleOffset)
                for (point in tempDots) {
                    // maxOf keeps the range valid when the bounds are narrower than one handle.
                    point.x = point.x.coerceIn(bounds.left + handleHalfSize, maxOf(bounds.left + handleHalfSize, bounds.right - handleHalfSize))
                    point.y = point.y.coerceIn(bounds.top + handleHalfSize, maxOf(bounds.top + handleHalfSize, bounds.bottom - handleHalfSize))
                }
            }
        }
        return true
    }

    /**
     * Search order: the positive offset first, then the negative one at the same distance.
     */
    private val directionSigns = floatArrayOf(1f, -1f)

    /**
     * Scans along a fixed axis (horizontally if horizontal is true, vertically otherwise)
     * @param fixedOffset the constant offset value along the fixed axis
     * @param horizontal true if scanned along width, false if scanned along height
     */
    private fun findFreeSpaceAlong(fixedOffset: Float, horizontal: Boolean): Boolean {
        // Places all five handles in a row with spacing handleSize + padding, slides the row
        // outward from the centre in 1 dp steps up to the larger bounds side, and returns true at
        // the first spot where every handle is free.
        val pad = handleSize + padding
        val maxRange = maxOf(bounds.width(), bounds.height())
        var distance = 0f
        // The row is tried at +distance, then −distance; distance 0 is tried only once.
        while (distance <= maxRange) {
            for (sign in directionSigns) {
                if (distance == 0f && sign < 0f) continue
                for (i in 0 until 5) {
                    // Slot i sits at (i − 2) × pad from the row centre, so five slots run from −2
                    // pad to +2 pad; primaryIndices maps each slot to a handle.
                    val offset = sign * distance + (i - 2) * pad
                    if (horizontal) {
                        tempBox.toWorld(tempDots[primaryIndices[i]], offset, fixedOffset)
                    } else {
                        tempBox.toWorld(tempDots[primaryIndices[i]], fixedOffset, offset)
                    }
                }
                // Every handle in the row must be free, so one blocked slot rejects the whole
                // placement.
                var allValid = true
                for (i in 0 until 5) {
                    if (!isHandleFree(i, true)) {
                        allValid = false
                        break
                    }
                }
                if (allValid) return true
            }
            distance += density
        }
        return false
    }

    /**
     * Slides the rotate handle from the box centre line outward along each given local y offset,
     * in 1 dp steps up to padHalfWidth, and returns true at the first free spot.
     */
    private fun findFreeSpaceAtEdge(offsets: FloatArray, checkUI: Boolean): Boolean {
        val dot = tempDots[4]
        var distance = 0f
        // Offsets are tried in order at each distance, so nearer spots on either line are
        // preferred to farther ones.
        while (distance <= tempBox.padHalfWidth) {
            for (offset in offsets) {
                for (sign in directionSigns) {
                    // The centre spot is tried once, not twice.
                    if (distance == 0f && sign < 0f) continue
                    tempBox.toWorld(dot, sign * distance, offset)
                    if (isHandleFree(4, checkUI)) return true
                }
            }
            distance += density
        }
        return false
    }

    /**
     * Places the four corner handles (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right in
     * local coordinates), then the rotate handle; returns false if any handle finds no spot.
     */
    private fun findFreePosition(checkUI: Boolean): Boolean {
        val temp = tempBox

        // Each corner handle slides inward from its corner along the horizontal edge and the
        // vertical edge in turn, 1 dp at a time, stopping at the first free spot.
        for (index in 0..3) {
            val xSign = if (index == 0 || index == 2) -1f else 1f
            val ySign = if (index == 0 || index == 1) -1f else 1f
            val dot = tempDots[index]
            var distance = 0f
            while (true) {
                // Gives up only when the distance exceeds both half sizes, meaning neither edge
                // has room left.
                if (!(distance <= temp.padHalfWidth) && !(distance <= temp.padHalfHeight)) return false
                if (distance <= temp.padHalfWidth) {
                    temp.toWorld(dot, (temp.padHalfWidth - distance) * xSign, temp.padHalfHeight * ySign)
                    if (isHandleFree(index, checkUI)) break
                }
                // Skipping distance 0 on the vertical edge avoids testing the corner twice.
                if (distance > 0f && distance <= temp.padHalfHeight) {
                    temp.toWorld(dot, temp.padHalfWidth * xSign, (temp.padHalfHeight - distance) * ySign)
                    if (isHandleFree(index, checkUI)) break
                }
                distance += density
            }
        }

        // The rotate handle is tried first outside the box by rotateHandleOffset, below then
        // above.
        val marginY = temp.padHalfHeight + rotateHandleOffset
        if (findFreeSpaceAtEdge(floatArrayOf(marginY, -marginY), checkUI)) return true
        // The last try is inside the box, rotateHandleOffset above the bottom edge.
        return findFreeSpaceAtEdge(floatArrayOf(temp.padHalfHeight - rotateHandleOffset), checkUI)
    }

    /**
     * Looks only in the drawn list by selectedId, unlike currentItem, which uses the drag's own
     * copy.
     */
    private fun findSelectedItem(): TextItem? {
        val id = selectedId ?: return null
        return items.firstOrNull { it.id == id }
    }

    /**
     * Returns the snapped angle when within 4° of a right angle, otherwise the input unchanged; it
     * also updates the snap flags, which onDraw reads.
     */
    private fun snapAngle(angle: Float): Float {
        val snapped = snapToRightAngleView(angle)
        // Feedback and the guides start only on entering a snap, not while staying snapped.
        if (snapped != null && !snapRotationActive) {
            performSnapFeedback()
            angleActive = true
        }
        if (snapped == null) {
            angleActive = false
        }
        snapRotationActive = snapped != null
        return snapped ?: angle
    }

    /**
     * Gives a short haptic tick when a snap starts.
     */
    private fun performSnapFeedback() {
        val vibrator = context.getSystemService(Vibrator::class.java)
        // On API 33 and later the vibrator is used with fallbacks; otherwise, or without a
        // vibrator, the view's haptic feedback is used.
        if (vibrator != null && Build.VERSION.SDK_INT >= 33) {
            vibrator.vibrate(
                if (vibrator.areAllPrimitivesSupported(7)) {
                    ApiCompat.addVibrationPrimitive(VibrationEffect.startComposition()).compose()
                } else if (vibrator.areAllEffectsSupported(2) == 1) {
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
                } else {
                    VibrationEffect.createOneShot(20L, -1)
                },
                PlatformCompat.createVibrationAttributes()
            )
            return
        }
        performHapticFeedback(4)
    }

    /**
     * Starts a MOVE from (x, y) with a new start box; if the renderer cannot place the item, the
     * mode and down point are left unchanged.
     */
    private fun startMove(item: TextItem, x: Float, y: Float) {
        if (!captureCanvas(item)) return
        dragMode = TouchMode.MOVE
        selectedItem = item
        downX = x
        downY = y
        snapXActive = false
        snapYActive = false
    }

    /**
     * Returns the nearest multiple of 90° when within 4° of it, otherwise null.
     */
    private fun snapToRightAngleView(angle: Float): Float? {
        // roundToInt picks the nearest multiple: −178° gives −2 × 90 = −180°, 2° away, so it
        // snaps.
        val snapped = (angle / 90f).roundToInt() * 90f
        if (abs(angle - snapped) < 4f) {
            return snapped
        }
        return null
    }

    /**
     * Maps row slots to handles for findFreeSpaceAlong: from left to right delete, duplicate,
     * rotate, edit, scale, which puts rotate in the middle.
     */
    private val primaryIndices = intArrayOf(0, 2, 4, 1, 3)

    /**
     * Sends the item to the activity only; this view redraws when the new list comes back through
     * setItems.
     */
    private fun updateUI(item: TextItem) {
        (callback as EditActivityHolder?)?.updateItem(item)
    }

    /** The items shown, with the one of this item's id replaced by it. */
    fun replaceItem(item: TextItem): List<TextItem> = items.map { if (it.id == item.id) item else it }
}

/** The editor's views: its binding is the edit screen's. */
private fun EditActivity.binding() = binding as EditVideoBinding
