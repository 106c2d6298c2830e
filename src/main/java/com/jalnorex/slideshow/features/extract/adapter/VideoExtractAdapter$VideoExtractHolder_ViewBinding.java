/*
 * Wires one video row by filling the holder's four view fields from the row layout. It also
 * attaches click listeners to the preview image and the thumbnail area, and both call
 * videoSelected. unbind detaches those two listeners.
 */
package com.jalnorex.slideshow.features.extract.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class VideoExtractAdapter$VideoExtractHolder_ViewBinding implements Unbinder {
    public final View imgPreviewView;
    public final View thumbView;

    public VideoExtractAdapter$VideoExtractHolder_ViewBinding(VideoExtractAdapter.VideoExtractHolder videoExtractHolder, View view) {
        // The preview is both a field and a click target, so it is found once, cast for the field,
        // and kept uncast for the listener.
        View preview = Utils.findRequiredView(view, R.id.img_preview_video_ex, "field 'imgPreview' and method 'videoSelected'");
        videoExtractHolder.imgPreview = Utils.castView(preview, R.id.img_preview_video_ex, "field 'imgPreview'", AppCompatImageView.class);
        this.imgPreviewView = preview;
        this.imgPreviewView.setOnClickListener(new ImgPreviewClickListener(videoExtractHolder));
        // castView throws if the found view is not of the requested class, so the layout's view
        // types must match these classes.
        videoExtractHolder.imgOpacity = Utils.castView(Utils.findRequiredView(view, R.id.img_opacity_video_ex, "field 'imgOpacity'"), R.id.img_opacity_video_ex, "field 'imgOpacity'", AppCompatImageView.class);
        videoExtractHolder.txtTime = Utils.castView(Utils.findRequiredView(view, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'", AppCompatTextView.class);
        videoExtractHolder.rlItem = Utils.castView(Utils.findRequiredView(view, R.id.rl_item, "field 'rlItem'"), R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        // The thumbnail area is only a click target, so it is stored without a cast.
        this.thumbView = Utils.findRequiredView(view, R.id.rl_thumb, "method 'videoSelected'");
        this.thumbView.setOnClickListener(new RlThumbClickListener(videoExtractHolder));
    }

    @Override
    public void unbind() {
        imgPreviewView.setOnClickListener(null);
        thumbView.setOnClickListener(null);
    }
}
