package com.jalnorex.slideshow.features.ads.ads_offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.Callback;
import unnamed.DispatchLambda;
import unnamed.ViewAnimHelper;

/**
 * The strip shown where online content (ads, downloads) cannot load: it says there is no
 * connection, and connect opens the system's connectivity settings, then runs onConnectClick.
 */
public class NoInternetViewBanner extends LinearLayout {
    public Callback onConnectClick;

    public NoInternetViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_internet_banner, this, true);
        ViewAnimHelper.setClickListener(findViewById(R.id.no_internet_connect), new DispatchLambda(context, this, (byte) 23));
    }
}
