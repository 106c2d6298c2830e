package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Slot for the maker's small in-house "more apps" strip; it stays empty without an ad server. */
public class EcoListAppLiteView extends FrameLayout {
    public EcoListAppLiteView(Context context) {
        super(context);
    }

    public EcoListAppLiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
