/*
 * Finds the eight click targets of the extract screen in the inflated layout and gives each one a
 * debouncing listener that calls the activity's onCLick. Each view is found and wired before the
 * next lookup, so a missing id throws partway through and leaves only the earlier views wired. The
 * views are kept in final fields, and no field of the activity is set.
 */
package com.jalnorex.slideshow.features.extract;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class ListVideoExtractActivity_ViewBinding implements Unbinder {
    /**
     * Each field is assigned once in the constructor and keeps a bound view reachable from the
     * binding.
     */
    public final View btnFolderVideo;
    public final View overlayView;
    public final View layoutTop;
    public final View btnBack;
    public final View txtExtract;
    public final View layoutViewVideo;
    public final View txtExtractItem;
    public final View imgCloseView;

    /**
     * Utils.findRequiredView throws when the layout lacks an id and puts the quoted description in
     * the message, so the layout must contain all eight ids.
     */
    public ListVideoExtractActivity_ViewBinding(final ListVideoExtractActivity listVideoExtractActivity, View view) {
        View folderButton = Utils.findRequiredView(view, R.id.btn_folder_video, "method 'onCLick'");
        this.btnFolderVideo = folderButton;
        // Each listener holds the activity, so a view keeps its activity reachable for as long as
        // its listener stays set.
        folderButton.setOnClickListener(new BtnFolderVideoClickListener(listVideoExtractActivity));
        View overlay = Utils.findRequiredView(view, R.id.overlay_view, "method 'onCLick'");
        this.overlayView = overlay;
        overlay.setOnClickListener(new OverlayViewClickListener(listVideoExtractActivity));
        View topLayout = Utils.findRequiredView(view, R.id.layout_top, "method 'onCLick'");
        this.layoutTop = topLayout;
        topLayout.setOnClickListener(new LayoutTopClickListener(listVideoExtractActivity));
        View backButton = Utils.findRequiredView(view, R.id.btn_back, "method 'onCLick'");
        this.btnBack = backButton;
        backButton.setOnClickListener(new BtnBackClickListener(listVideoExtractActivity));
        View extractText = Utils.findRequiredView(view, R.id.txt_extract, "method 'onCLick'");
        this.txtExtract = extractText;
        extractText.setOnClickListener(new TxtExtractClickListener(listVideoExtractActivity));
        View videoLayout = Utils.findRequiredView(view, R.id.layout_view_video, "method 'onCLick'");
        this.layoutViewVideo = videoLayout;
        videoLayout.setOnClickListener(new LayoutViewVideoClickListener(listVideoExtractActivity));
        View extractItemText = Utils.findRequiredView(view, R.id.txt_extract_item, "method 'onCLick'");
        this.txtExtractItem = extractItemText;
        extractItemText.setOnClickListener(new TxtExtractItemClickListener(listVideoExtractActivity));
        View closeImage = Utils.findRequiredView(view, R.id.img_close_view, "method 'onCLick'");
        this.imgCloseView = closeImage;
        closeImage.setOnClickListener(new ImgCloseViewClickListener(listVideoExtractActivity));
    }

    @Override
    public void unbind() {
    }
}
