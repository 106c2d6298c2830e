/*
 * Sizes the paddings, margins and header space of the edit menu panels so they fit the height left
 * above the menu strip. layoutEditViews measures that height once, then has distributeSpacing trim
 * each panel's preferred paddings toward their minimums. Any overflow that remains shrinks the
 * text-style header and the add-photo area. setUniqueSpan is a separate helper for replacing text
 * spans.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.jalnorex.photovideomaker.slideshow.videoeditor.R
import com.jalnorex.slideshow.features.edit.EditActivity
import kotlin.math.roundToInt

val spacingTag = SpacingSpec(23)

// Compute adaptive padding so layout always fits within the editLayout bounds.
fun layoutEditViews(activity: EditActivity) {
    val editLoadingAdsBinding = (activity.binding as EditVideoBinding).layoutMenuEdit
    val editLayout = editLoadingAdsBinding.root

    // The heights read below are not measured before the first layout pass, so nothing is resized
    // until then.
    if (!editLayout.isLaidOut) return

    val layoutParent = editLoadingAdsBinding.llMnu
    // This shared height is totalAvailable for both distributeSpacing calls and the base of the
    // final clamp.
    val fixedItemSize = editLayout.height - layoutParent.height

    val ctl = activity.getTextHost()
    val act = ctl.activity
    val b = (act.binding as EditVideoBinding).layoutMenuEdit
    val res = act.resources
    val menuHeight = res.getDimensionPixelSize(R.dimen._60sdp)

    val padFeed = res.getDimensionPixelSize(R.dimen._13sdp)

    val teethHeight = res.getDimensionPixelSize(R.dimen._6sdp)
    val menuViewHeight = b.viewAddText.getLayoutParams().height
    val textStylePad = padFeed
    // The preferred padding splits the spare height above and below, never below teethHeight; 300
    // available, 120 menu, 20 feed and 100 view give (300-240)/2 = 30.
    val padTextOuter = maxOf(teethHeight, (fixedItemSize - menuHeight - padFeed - menuViewHeight) / 2)
    val textStylePadding = distributeSpacing(fixedItemSize, menuHeight + menuViewHeight + teethHeight,
        intArrayOf(padTextOuter, textStylePad), intArrayOf(res.getDimensionPixelSize(R.dimen._4sdp), res.getDimensionPixelSize(R.dimen._6sdp)))

    (b.rcvTextStyle).setPadding(
        b.rcvTextStyle.getPaddingLeft(), textStylePadding.sizes[0],
        b.rcvTextStyle.getPaddingRight(), textStylePadding.sizes[1]
    )

    val textStyleHeader = ctl.adapter
    val leftSpace = textStylePadding.remaining
    // Overflow the paddings could not absorb comes out of the header: menuHeight 120 and 40 left
    // over give 80, never under 60; no overflow gives 0.
    val measurableHeight = if (leftSpace > 0) {
        maxOf(menuHeight / 2, menuHeight - leftSpace)
    } else {
        0
    }
    if (textStyleHeader.headerPadding != measurableHeight) {
        textStyleHeader.headerPadding = measurableHeight
        textStyleHeader.notifyItemRangeChanged(0, textStyleHeader.items.size)
    }

    val addBtnEditLoadingAdsBinding = (activity.binding as EditVideoBinding).layoutMenuEdit
    val menuPaddingResDp = activity.resources.displayMetrics.density
    val menuPaddingRes = (5 * menuPaddingResDp).roundToInt()
    val addMoneyButtonHeight = activity.resources.getDimensionPixelSize(R.dimen._38sdp)
    val bottomPaddingFirstMusic = (2 * menuPaddingResDp).roundToInt()
    val bottomPaddingLost = activity.resources.getDimensionPixelSize(R.dimen._9sdp)
    val baseDetail = addMoneyButtonHeight + activity.resources.getDimensionPixelSize(R.dimen._74sdp)
    val detailPaddingRes = activity.resources.getDimensionPixelSize(R.dimen._3sdp)
    val tagHeaderPadding = bottomPaddingFirstMusic
    val allDetailPadding = distributeSpacing(fixedItemSize, baseDetail,
        intArrayOf(menuPaddingRes, menuPaddingRes, bottomPaddingLost),
        intArrayOf(tagHeaderPadding, bottomPaddingFirstMusic, detailPaddingRes))

    val menuView = addBtnEditLoadingAdsBinding.layoutEdit
    val menuParentViewTopMargin = activity.resources.getDimensionPixelSize(R.dimen._30sdp)
    // Overflow left after trimming is subtracted from the add-photo area's height, which is
    // floored at the 30sdp value.
    val bottomRangePart = addMoneyButtonHeight - allDetailPadding.remaining
    menuView.setPadding(menuView.getPaddingLeft(), allDetailPadding.sizes[0], menuView.getPaddingRight(), allDetailPadding.sizes[1])

    val menuParentView = addBtnEditLoadingAdsBinding.layoutAddMorePhoto
    val layoutParams = menuParentView.getLayoutParams() as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = allDetailPadding.sizes[2]
    layoutParams.height = maxOf(menuParentViewTopMargin, bottomRangePart)
    menuParentView.setLayoutParams(layoutParams)

    // When the quality panel is absent or its divider has no height yet, its padding is left as it
    // was.
    val sec = activity.qualityHost ?: return
    if (sec.binding.divider.height == 0) return
    val screenLayout = sec.binding.paddingView
    var screenPadding = sec.binding.rootView.height
    for (child in screenLayout.children) {
        if (child.visibility == View.VISIBLE) {
            val lp = child.layoutParams as ViewGroup.MarginLayoutParams
            screenPadding += child.height + lp.topMargin + lp.bottomMargin
        }
    }
    val dm = sec.activity.resources
    // Half the spare height pads the panel top and bottom, clamped to 4sdp..18sdp, so a negative
    // result still gives 4sdp.
    val spinLabelPadding = ((fixedItemSize - screenPadding) / 2).coerceIn(
        dm.getDimensionPixelSize(R.dimen._4sdp),
        dm.getDimensionPixelSize(R.dimen._18sdp))
    screenLayout.setPadding(screenLayout.getPaddingLeft(), spinLabelPadding, screenLayout.getPaddingRight(), spinLabelPadding)
}

// Shrinks each spacing toward its minimum, in proportion to its room, so that the spacings plus
// totalMinimum fit into totalAvailable; also returns the overflow that could not be absorbed.
fun distributeSpacing(totalAvailable: Int, totalMinimum: Int, fixed: IntArray, shrinkable: IntArray): SpacingResult {
    // Example: available 100, minimum 60, fixed [30, 20], floors [10, 10] give excess 10 and room
    // 30; shares 20*10/30 = 6 and 10*10/30 = 3 (integer division) yield [24, 17] with remaining 0.
    val excess = maxOf(0, (fixed.sum() + totalMinimum) - totalAvailable)
    val totalShrinkRoom = fixed.indices.sumOf { fixed[it] - shrinkable[it] }
    val actualReduction = minOf(excess, totalShrinkRoom)

    val result = IntArray(fixed.size)
    for (i in result.indices) {
        // With no room to shrink, the preferred spacings come back unchanged and the whole excess
        // is reported as remaining.
        result[i] = if (totalShrinkRoom > 0) {
            val room = fixed[i] - shrinkable[i]
            fixed[i] - room * actualReduction / totalShrinkRoom
        } else {
            fixed[i]
        }
    }
    return SpacingResult(result, excess - actualReduction)
}

// Removes an equal span of the same type on the same range before setting the new one.
fun setUniqueSpan(text: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    for (old in text.getSpans(start, end, span.javaClass)) {
        // Spans of that class that only overlap the range, or carry other flags, are kept.
        if (text.getSpanStart(old) == start && text.getSpanEnd(old) == end && text.getSpanFlags(old) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
            text.removeSpan(old)
        }
    }
    text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** The spacings distributeSpacing settled on, and the overflow they could not absorb. */
class SpacingResult(val sizes: IntArray, val remaining: Int)
