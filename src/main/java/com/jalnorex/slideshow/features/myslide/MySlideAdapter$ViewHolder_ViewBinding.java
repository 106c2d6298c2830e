/*
 * Fills the fields of one MySlideAdapter.ViewHolder from its item view and wires the
 * layout_slide_item container to ItemClick. Each field is found with findRequiredView and then
 * checked with castView against the expected widget type, so a missing ID or a wrong widget class
 * throws while the holder is being built. Only the clickable container is kept, so that unbind can
 * detach its listener.
 */
package com.jalnorex.slideshow.features.myslide;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MySlideAdapter$ViewHolder_ViewBinding implements Unbinder {
    public final View layoutItemView;

    /**
     * Lookups run in this order, so the first missing or mistyped view throws and leaves every
     * field after it unset.
     */
    public MySlideAdapter$ViewHolder_ViewBinding(MySlideAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgPreview = Utils.castView(Utils.findRequiredView(view, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", RoundedImageView.class);
        viewHolder.imgPreviewCenterCrop = Utils.castView(Utils.findRequiredView(view, R.id.img_preview_center_crop, "field 'imgPreviewCenterCrop'"), R.id.img_preview_center_crop, "field 'imgPreviewCenterCrop'", RoundedImageView.class);
        viewHolder.txtNameVideo = Utils.castView(Utils.findRequiredView(view, R.id.txt_name_video, "field 'txtNameVideo'"), R.id.txt_name_video, "field 'txtNameVideo'", AppCompatTextView.class);
        viewHolder.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", AppCompatImageView.class);
        viewHolder.txtDuration = Utils.castView(Utils.findRequiredView(view, R.id.txt_duration, "field 'txtDuration'"), R.id.txt_duration, "field 'txtDuration'", AppCompatTextView.class);
        // A single lookup serves both the layoutItem field and the click handler, which is why the
        // description names both.
        View itemView = Utils.findRequiredView(view, R.id.layout_slide_item, "field 'layoutItem' and method 'ItemClick'");
        viewHolder.layoutItem = Utils.castView(itemView, R.id.layout_slide_item, "field 'layoutItem'", RelativeLayout.class);
        this.layoutItemView = itemView;
        itemView.setOnClickListener(new MySlideAdapter$ViewHolder_ViewBinding$ItemClickListener(viewHolder));
        viewHolder.txtVideoSize = Utils.castView(Utils.findRequiredView(view, R.id.txt_video_size, "field 'txtVideoSize'"), R.id.txt_video_size, "field 'txtVideoSize'", AppCompatTextView.class);
        viewHolder.txtVideoDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_video_date, "field 'txtVideoDate'"), R.id.txt_video_date, "field 'txtVideoDate'", AppCompatTextView.class);
        viewHolder.imgShare = Utils.castView(Utils.findRequiredView(view, R.id.img_share, "field 'imgShare'"), R.id.img_share, "field 'imgShare'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        layoutItemView.setOnClickListener(null);
    }
}
