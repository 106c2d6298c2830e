/*
 * Wires three views of the preview layout to PreviewActivity.onClick through debounced listeners:
 * the home button, the loading overlay and the back button. All three reach one handler, which
 * receives the tapped view and must tell the controls apart by it. Each lookup passes the view id
 * and a description of the binding target.
 */
package com.jalnorex.slideshow.features.preview;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.ViewLookup;

public class PreviewActivity_ViewBinding implements Unbinder {
    public final View homeView;
    public final View loadingView;
    public final View backView;

    public PreviewActivity_ViewBinding(PreviewActivity activity, View view) {
        homeView = ViewLookup.findRequiredView(view, R.id.btnHome, "method 'onClick'");
        homeView.setOnClickListener(new HomeClickListener(activity));

        loadingView = ViewLookup.findRequiredView(view, R.id.rl_loading, "method 'onClick'");
        loadingView.setOnClickListener(new LoadingClickListener(activity));

        backView = ViewLookup.findRequiredView(view, R.id.btnBack, "method 'onClick'");
        backView.setOnClickListener(new BackClickListener(activity));
    }

    @Override
    public void unbind() {
    }
}
