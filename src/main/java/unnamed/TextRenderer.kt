/*
 * Lays out, places, draws and auto-sizes text items in an export frame whose shorter side is 1080
 * units, mapped onto any drawing bounds. Drawing goes from getOrCreateLayout (cached per item id)
 * through computePlacement into drawText, once per item. Auto-sizing goes from autoSizeItem
 * through searchFontScale into measureTextHeight, which builds fresh, uncached layouts. Each
 * renderer keeps its own layout and typeface caches and a scratch Placement. All renderers share
 * the companion's errorLogged flag, so only the first caught exception is reported.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.jalnorex.slideshow.data.model.TextItem
import java.text.BreakIterator
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

class TextRenderer(val context: Context) {

    /**
     * Keyed by item id; getOrCreateLayout replaces an entry when its text, style or wrap width
     * changes, and drawItems prunes ids no longer drawn.
     */
    val layoutCache = HashMap<String, MeasuredText>()
    /**
     * Keyed by font resource id. A failed load stores the DEFAULT_BOLD fallback, so that id is not
     * loaded again.
     */
    val typefaceCache = HashMap<Int, Typeface>()
    /**
     * Scratch target reused for every item in drawItems.
     */
    val placement = Placement()

    /**
     * Builds a centred StaticLayout of the text at the style's size times 5.4 (size 20 gives 108
     * px). The wrap width is at least 1 px. maxLineWidth records the widest laid-out line.
     */
    fun createLayout(wrapWidthPx: Int, text: String, styleId: String): MeasuredText {
        val style = TextStyles.findByName(styleId)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = typefaceCache.getOrPut(style.fontResId) {
                (try {
                    ResourcesCompat.getFont(context, style.fontResId)
                } catch (e: Exception) {
                    // errorLogged lives in the companion object, so only the first caught
                    // exception across all renderers reaches Crashlytics.
                    if (!errorLogged) {
                        errorLogged = true
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    null
                }) ?: Typeface.DEFAULT_BOLD
            }
            letterSpacing = style.letterSpacing
            strokeJoin = Paint.Join.ROUND
        }
        val safeWrapWidth = max(1, wrapWidthPx)
        paint.textSize = style.textSize * TEXT_PAINT_SCALE
        val styledText = SpannableString(text).also {
            it.setSpan(AbsoluteSizeSpan(paint.textSize.roundToInt()), 0, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        val tempLayout = StaticLayout.Builder
            .obtain(styledText, 0, styledText.length, paint, safeWrapWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIncludePad(false)
            .build()
        var maxLineWidth = 0f
        for (i in 0 until tempLayout.lineCount) {
            maxLineWidth = max(maxLineWidth, tempLayout.getLineMax(i))
        }

        return MeasuredText(text, styleId, safeWrapWidth, style, paint, tempLayout, maxLineWidth)
    }

    fun drawItems(canvas: Canvas, items: List<TextItem>, bounds: RectF, exportRatio: Float) {
        // Nothing is drawn for an empty list, bounds under 1 px on a side, or a non-positive
        // ratio.
        if (items.isEmpty() || bounds.width() < 1f || bounds.height() < 1f || exportRatio <= 0f) return
        // Pruning runs only when the cache holds more entries than there are items: with 5 entries
        // and 3 items, every key that is not one of the 3 ids is removed.
        if (layoutCache.size > items.size) layoutCache.keys.retainAll(items.mapTo(HashSet()) { it.id })

        for (item in items) {
            // Each item draws between save and restoreToCount, so its transforms never carry into
            // the next item, even when it throws.
            val save = canvas.save()
            try {
                val measured = getOrCreateLayout(item, exportRatio)
                computePlacement(item, measured, bounds, exportRatio, placement)
                canvas.translate(placement.x, placement.y)
                canvas.rotate(placement.rotation)
                val draw = placement.scale * placement.unitScale
                canvas.scale(draw, draw)
                // After moving to the centre, rotating and scaling, this shift puts the layout's
                // centre on the placement point.
                canvas.translate(-measured.wrapWidth / 2f, -measured.height() / 2f)
                drawText(canvas, measured)
            } catch (e: Exception) {
                if (!errorLogged) {
                    errorLogged = true
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                }
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    fun updatePlacement(item: TextItem, bounds: RectF, exportRatio: Float, target: Placement): Boolean {
        // Returns false and leaves target untouched in the same degenerate cases drawItems skips.
        if (bounds.width() < 1f || bounds.height() < 1f || exportRatio <= 0f) return false
        computePlacement(item, getOrCreateLayout(item, exportRatio), bounds, exportRatio, target)
        return true
    }

    fun autoSizeItem(item: TextItem, idealWidthPx: Float, idealHeightPx: Float, minScale: Float, exportRatio: Float): TextItem {
        val measured = getOrCreateLayout(item, exportRatio)
        // Finds the widest word: line-break segments are measured without trailing whitespace, so
        // baseWrapWidth is the narrowest wrap that never breaks inside a word.
        var naturalWidthPx = 0f
        val str = item.text
        val iterator = BreakIterator.getLineInstance()
        iterator.setText(str)
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            var wordEnd = end
            while (wordEnd > start && str[wordEnd - 1].isWhitespace()) {
                wordEnd--
            }
            if (wordEnd > start) {
                val width = Layout.getDesiredWidth(str, start, wordEnd, measured.paint)
                naturalWidthPx = max(naturalWidthPx, width)
            }
            start = end
            end = iterator.next()
        }
        val fitWidthPx = ceil(naturalWidthPx).toInt()
        val baseWrapWidth = max(1, fitWidthPx)
        val scaleForHeightAndWrap = searchFontScale(item, idealWidthPx, idealHeightPx, minScale, baseWrapWidth)
        val charSafeWrapWidth = measureCharacterWidth(item, exportRatio)
        // If the word-wrap search stopped below its own upper bound (idealWidth / baseWrapWidth),
        // that result is reused. Otherwise the search runs again with a wrap only one character
        // wide.
        val scaleForCharSafe = if (scaleForHeightAndWrap < idealWidthPx / baseWrapWidth) {
            scaleForHeightAndWrap
        } else {
            searchFontScale(item, idealWidthPx, idealHeightPx, minScale, charSafeWrapWidth)
        }
        // Word wrapping wins unless it is below 80% of the character-wrap scale. For example, 2.0
        // against 2.4 keeps word wrap, since 2.0 ≥ 1.92.
        val widthRatioClose = scaleForHeightAndWrap >= scaleForCharSafe * 0.8f
        val bestScale = if (widthRatioClose) scaleForHeightAndWrap else scaleForCharSafe
        val finalWrapWidth = if (widthRatioClose) baseWrapWidth else charSafeWrapWidth
        return item.copy(
            scale = bestScale,
            wrapWidth = max(finalWrapWidth, (idealWidthPx / bestScale).toInt()).toFloat(),
            boxHeight = idealHeightPx / bestScale
        )
    }

    fun searchFontScale(item: TextItem, idealWidthPx: Float, idealHeightPx: Float, minScale: Float, wrapWidthPx: Int): Float {
        // hi is the scale at which the wrap width alone fills idealWidthPx, but never below
        // minScale.
        val hi = max(minScale, idealWidthPx / wrapWidthPx)
        if (measureTextHeight(this, item, wrapWidthPx, idealWidthPx, hi) <= idealHeightPx) return hi
        if (measureTextHeight(this, item, wrapWidthPx, idealWidthPx, minScale) > idealHeightPx) return minScale
        var lo = minScale
        var hiBound = hi
        // Bisection keeps lo at the largest scale known to fit. After 14 halvings the gap is
        // 1/16384 of the starting range. Each step builds a new layout.
        repeat(14) {
            val mid = (lo + hiBound) / 2f
            if (measureTextHeight(this, item, wrapWidthPx, idealWidthPx, mid) <= idealHeightPx) lo = mid
            else hiBound = mid
        }

        return lo
    }

    fun measureCharacterWidth(item: TextItem, exportRatio: Float): Int {
        val paint = getOrCreateLayout(item, exportRatio).paint
        val text = item.text
        var maxCharWidthPx = 0f
        val charIterator = BreakIterator.getCharacterInstance()
        charIterator.setText(text)
        var start = charIterator.first()
        var end = charIterator.next()
        while (end != BreakIterator.DONE) {
            // Measures grapheme clusters and skips those starting with whitespace; the result is
            // at least 1 px.
            if (!text[start].isWhitespace()) maxCharWidthPx = max(maxCharWidthPx, Layout.getDesiredWidth(text, start, end, paint))
            start = end
            end = charIterator.next()
        }
        return max(1, ceil(maxCharWidthPx).toInt())
    }

    fun getOrCreateLayout(item: TextItem, exportRatio: Float): MeasuredText {
        // Without an explicit wrap width, wrap at 90% of the export width
        val wrapWidth = if (item.wrapWidth > 0f) item.wrapWidth.roundToInt() else ((if (exportRatio <= 1f) EXPORT_BASE_WIDTH else EXPORT_BASE_WIDTH * exportRatio) * 0.9f).toInt()
        val cached = layoutCache[item.id]
        if (cached != null && cached.text == item.text && cached.styleId == item.styleId && cached.wrapWidth == wrapWidth) {
            return cached
        }
        return createLayout(wrapWidth, item.text, item.styleId).also { layoutCache[item.id] = it }
    }

    companion object {
        private const val EXPORT_BASE_WIDTH = 1080f
        /**
         * 5.4 px per style size unit.
         */
        private const val TEXT_PAINT_SCALE:  Float = 108f / 20f

        @Volatile
        var errorLogged = false

        /**
         * Fits the item's wrap-width by box-height rectangle into the frame after rotation, then
         * maps the clamped centre into b. For ratio 0.5625 the frame is 1080 by 1920.
         */
        fun computePlacement(item: TextItem, measured: MeasuredText, b: RectF, exportRatio: Float, target: Placement) {
            // The shorter side of the export frame is 1080 units
            val baseWidth: Float = if (exportRatio <= 1f) EXPORT_BASE_WIDTH else exportRatio * EXPORT_BASE_WIDTH
            val baseHeight = if (exportRatio <= 1f) EXPORT_BASE_WIDTH / exportRatio else EXPORT_BASE_WIDTH
            val rad = Math.toRadians(item.rotation.toDouble())
            val absCos = abs(cos(rad)).toFloat()
            val absSin = abs(sin(rad)).toFloat()
            val maxHeight = max(measured.height(), item.boxHeight)
            val rotatedWidth = measured.wrapWidth * absCos + maxHeight * absSin
            val rotatedHeight = measured.wrapWidth * absSin + maxHeight * absCos
            val maxScale = min(
                if (rotatedWidth > 0f) baseWidth / rotatedWidth else Float.MAX_VALUE,
                if (rotatedHeight > 0f) baseHeight / rotatedHeight else Float.MAX_VALUE
            )
            // A non-positive item scale counts as 1. The result is capped so the rotated box never
            // exceeds the frame.
            val scale = min(item.scale.takeIf { it > 0f } ?: 1f, maxScale)
            val renderedWidth = rotatedWidth * scale
            val renderedHeight = rotatedHeight * scale
            val halfW = renderedWidth / 2f
            val halfH = renderedHeight / 2f
            // Keeps the box inside the frame. With baseWidth 1080 and a rendered width of 400, x =
            // 0.95 gives 1026, clamped to 880. A box wider than the frame sits at its half width.
            val clampX: Float = (item.x * baseWidth).coerceIn(halfW, max(halfW, baseWidth - halfW))
            val clampY: Float = (item.y * baseHeight).coerceIn(halfH, max(halfH, baseHeight - halfH))
            target.x = b.left + (clampX / baseWidth) * b.width()
            target.y = b.top + (clampY / baseHeight) * b.height()
            target.scale = scale
            target.rotation = item.rotation
            // Bounds of 540 by 960 give 0.5, and drawItems multiplies this into the canvas scale.
            target.unitScale = min(b.width(), b.height()) / EXPORT_BASE_WIDTH
            target.measuredWidth = measured.wrapWidth.toFloat()
            target.boxHeight = maxHeight
            target.measuredHeight = measured.height()
            target.textSizePx = measured.style.textSize * TEXT_PAINT_SCALE
        }

        fun measureTextHeight(
            renderer: TextRenderer,
            item: TextItem,
            wrapWidthPx: Int,
            idealWidthPx: Float,
            scale: Float
        ): Float = renderer.createLayout(max(wrapWidthPx, (idealWidthPx / scale).toInt()), item.text, item.styleId).height() * scale

        /**
         * Draws up to three passes on the shared cached paint: shadow, outline, then fill. The
         * final pass leaves the paint in FILL with the fill colour.
         */
        fun drawText(canvas: Canvas, measured: MeasuredText) {
            val spec = measured.style
            val layout = measured.layout
            val paint = measured.paint
            // The outline pass is covered by the fill drawn after it, so only the outer half of
            // the doubled stroke shows, 5.4 px per style unit.
            val textStrokeWidth = spec.strokeWidth * TEXT_PAINT_SCALE * 2f
            val fill = spec.fillColor
            if (spec.shadowColor != 0) {
                // The shadow pass includes the stroke, so the shadow follows the outlined glyph
                // shape.
                paint.style = if (textStrokeWidth > 0f) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
                paint.strokeWidth = textStrokeWidth
                val dx = spec.shadowDx * TEXT_PAINT_SCALE
                val dy = spec.shadowDy * TEXT_PAINT_SCALE
                val sigma = spec.shadowBlur * TEXT_PAINT_SCALE / 2f
                // Example: shadowBlur 2 gives sigma 5.4 and radius (5.4 − 0.5) / 0.57735 ≈ 8.49.
                val radius = max(0f, (sigma - 0.5f) / 0.57735f)
                if (radius > 0f) {
                    paint.color = fill
                    paint.setShadowLayer(radius, dx, dy, spec.shadowColor)
                    layout.draw(canvas)
                    paint.clearShadowLayer()
                } else {
                    // A sigma of 0.5 or less gives no blur, so a hard copy in the shadow colour is
                    // drawn at the offset, and the shift is undone afterwards.
                    paint.color = spec.shadowColor
                    canvas.translate(dx, dy)
                    layout.draw(canvas)
                    canvas.translate(-dx, -dy)
                }
            }
            if (textStrokeWidth > 0f) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = textStrokeWidth
                paint.color = spec.strokeColor
                layout.draw(canvas)
            }
            paint.style = Paint.Style.FILL
            paint.color = fill
            layout.draw(canvas)
        }
    }
}

/** A text item's laid-out text, kept by TextRenderer while its text, style and wrap width match. */
class MeasuredText(
    val text: String,
    val styleId: String,
    val wrapWidth: Int,
    val style: TextStyleSpec,
    val paint: TextPaint,
    val layout: StaticLayout,
    val maxLineWidth: Float
) {
    /**
     * Height in unscaled paint pixels; callers multiply by the item or draw scale.
     */
    fun height(): Float = layout.height.toFloat()
}

/**
 * Where TextRenderer.computePlacement puts a text item inside the drawing bounds (kind 0).
 * TextOverlayView keeps its on-screen boxes (kind 1) in the same class and reads both kinds by the
 * box names below, which share the fields by position.
 */
class Placement(kind: Int = 0) {
    var x = 0f
    var y = 0f
    var scale = 1f
    var rotation = 0f
    var unitScale = 1f
    var measuredWidth = 0f
    var boxHeight = 0f
    var measuredHeight = 0f
    var textSizePx = 0f

    var centerX by this::x
    var centerY by this::y
    var halfWidth by this::scale
    var halfHeight by this::rotation
    var padHalfWidth by this::unitScale
    var padHalfHeight by this::measuredWidth
    var angle by this::boxHeight
    var cos by this::measuredHeight
    var sin by this::textSizePx

    /** Sets point to the box's local offset (dx, dy), turned by the box's angle about its centre. */
    fun toWorld(point: PointF, dx: Float, dy: Float) {
        point.set(centerX + dx * cos - dy * sin, centerY + dx * sin + dy * cos)
    }

    /** Half the width of the padded box's axis-aligned bounds. */
    fun extentX(): Float = padHalfWidth * abs(cos) + padHalfHeight * abs(sin)

    /** Half the height of the padded box's axis-aligned bounds. */
    fun extentY(): Float = padHalfWidth * abs(sin) + padHalfHeight * abs(cos)
}
