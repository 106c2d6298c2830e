package com.jalnorex.slideshow.features.add_widget;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libads.multi.MultiBannerAd;

import unnamed.BaseActivity;
import unnamed.WidgetTutorialBinding;

/** Tells how to put the app's widget on the home screen by hand. */
public final class WidgetTutorialActivity extends BaseActivity {
    public MultiBannerAd bannerAd;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_widget_tutorial;
    }

    @Override
    public final void onSetup() {
        ((WidgetTutorialBinding) getBinding()).imgBack.setOnClickListener(v -> finish());
    }
}
