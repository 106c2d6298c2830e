package com.jalnorex.slideshow.extension

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A horizontal list of square items, the list's width divided by widthRatio each, that scrolls quickly. */
fun Context.speedySquareLayout(widthRatio: Float): RecyclerView.LayoutManager =
    `RecyclerViewExKt$speedyRatioLayout$1`(this, widthRatio, 1f, 1f)

/** A list in the given orientation (0 is horizontal). */
fun horizontalLayout(context: Context, orientation: Int, reverseLayout: Boolean): RecyclerView.LayoutManager =
    LinearLayoutManager(context, orientation, reverseLayout)

/** A list in the given orientation (0 is horizontal) whose items are as wide as the list is high. */
fun horizontalSquareLayout(context: Context, orientation: Int, reverseLayout: Boolean): RecyclerView.LayoutManager =
    object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
            val side = height - paddingTop - paddingBottom
            if (side > 0) {
                lp.width = side
                lp.height = side
            }
            return super.checkLayoutParams(lp)
        }
    }
