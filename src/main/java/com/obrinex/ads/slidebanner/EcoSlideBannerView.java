package com.obrinex.ads.slidebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import kotlin.Unit;

/** The house banner that slides in from the side of the screen. */
public class EcoSlideBannerView extends FrameLayout {

    public EcoSlideBannerView(Context context) {
        super(context);
    }

    public EcoSlideBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner is taken down: its content goes and it hides. */
    public final void clearView() {
        removeAllViews();
        setVisibility(GONE);
    }

    /** The banner's sheet is laid out: it slides in. */
    public static Unit handleSideSheetCallback(FrameLayout sheet, SideSheetBehavior behavior) {
        behavior.expand();
        return Unit.INSTANCE;
    }
}
