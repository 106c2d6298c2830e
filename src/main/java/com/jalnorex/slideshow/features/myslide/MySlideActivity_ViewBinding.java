/*
 * Wires nine views found under the given source view to the activity's onClickCreateVideo, using
 * one DebouncingOnClickListener subclass per view. The constructor looks up each view, keeps it in
 * a field and attaches its listener; unbind later sets every one of those listeners to null. Every
 * listener calls the same activity method, so any behaviour that differs per view depends on the
 * View argument. The constructor must finish before unbind is used.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MySlideActivity_ViewBinding implements Unbinder {
    /**
     * Each view field exists only so that unbind can reach the view again; nothing else in this
     * class reads them.
     */
    public final View imgBack;

    public final View imgCloseView;

    public final View imgCrateSlide;

    public final View imgCreateNewVideo;

    public final View imgFullView;

    public final View imgOptions;

    public final View imgRemoveAds;

    public final View imgShareView;

    public final View layoutVideoView;

    public MySlideActivity_ViewBinding(MySlideActivity activity, View source) {
        // findRequiredView throws an IllegalStateException naming the ID and this description when
        // the view is absent. A layout missing any of the nine IDs therefore fails at bind time,
        // and the listeners set before that point stay attached.
        View createSlideView = Utils.findRequiredView(source, R.id.img_crate_slide, "method 'onClickCreateVideo'");
        imgCrateSlide = createSlideView;
        createSlideView.setOnClickListener(new MySlideActivity_ViewBinding$CreateSlideClickListener(activity));
        View videoView = Utils.findRequiredView(source, R.id.layout_video_view, "method 'onClickCreateVideo'");
        layoutVideoView = videoView;
        videoView.setOnClickListener(new MySlideActivity_ViewBinding$VideoViewClickListener(activity));
        View removeAdsView = Utils.findRequiredView(source, R.id.img_remove_ads, "method 'onClickCreateVideo'");
        imgRemoveAds = removeAdsView;
        removeAdsView.setOnClickListener(new MySlideActivity_ViewBinding$RemoveAdsClickListener(activity));
        View closeView = Utils.findRequiredView(source, R.id.img_close_view, "method 'onClickCreateVideo'");
        imgCloseView = closeView;
        closeView.setOnClickListener(new MySlideActivity_ViewBinding$CloseViewClickListener(activity));
        View fullView = Utils.findRequiredView(source, R.id.img_full_view, "method 'onClickCreateVideo'");
        imgFullView = fullView;
        fullView.setOnClickListener(new MySlideActivity_ViewBinding$FullViewClickListener(activity));
        View shareView = Utils.findRequiredView(source, R.id.img_share_view, "method 'onClickCreateVideo'");
        imgShareView = shareView;
        shareView.setOnClickListener(new MySlideActivity_ViewBinding$ShareViewClickListener(activity));
        View backView = Utils.findRequiredView(source, R.id.img_back, "method 'onClickCreateVideo'");
        imgBack = backView;
        backView.setOnClickListener(new MySlideActivity_ViewBinding$BackClickListener(activity));
        View createNewVideoView = Utils.findRequiredView(source, R.id.img_create_new_video, "method 'onClickCreateVideo'");
        imgCreateNewVideo = createNewVideoView;
        createNewVideoView.setOnClickListener(new MySlideActivity_ViewBinding$CreateNewVideoClickListener(activity));
        View optionsView = Utils.findRequiredView(source, R.id.img_options, "method 'onClickCreateVideo'");
        imgOptions = optionsView;
        optionsView.setOnClickListener(new MySlideActivity_ViewBinding$OptionsClickListener(activity));
    }

    @Override
    public void unbind() {
        imgCrateSlide.setOnClickListener(null);
        layoutVideoView.setOnClickListener(null);
        imgRemoveAds.setOnClickListener(null);
        imgCloseView.setOnClickListener(null);
        imgFullView.setOnClickListener(null);
        imgShareView.setOnClickListener(null);
        imgBack.setOnClickListener(null);
        imgCreateNewVideo.setOnClickListener(null);
        imgOptions.setOnClickListener(null);
    }
}
