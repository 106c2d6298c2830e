package com.obrinex.libads.admob.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The slot a banner ad is shown in. */
class BannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
