package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.r92;

/**
 * Every view bound here sends its clicks to the same EditActivity.onClick, so that method has to
 * branch on the view it receives to tell the buttons apart.
 */
public class EditActivity_ViewBinding implements Unbinder {
    /**
     * Each field is assigned once in the constructor and keeps its view reachable from this
     * binding.
     */
    public final View imgSaveView;
    public final View previewVideoView;
    public final View imgPlayPreview1View;
    public final View btnEditView;
    public final View btnBackEditView;
    public final View txtWarningNextEditView;
    public final View txtCancelView;
    public final View rlAddMorePhotoView;
    public final View layoutLockClickView;
    public final View imgFwNextView;
    public final View imgFwPreviousView;
    public final View rlCutMusicView;
    public final View rlTopView;
    public final View clPausePreviewView;
    public final View layoutCutView;
    public final View icApplyView;
    public final View icPlayPauseMusicCutView;
    public final View lockView;
    public final View layoutWarringView;
    public final View layoutProgressHandleEditView;
    public final View txtUpgradeNowView;
    public final View rlButtonQualityView;
    public final View rlBtnQualityView;
    public final View imgPlayPausePreviewView;

    // Looks up each clickable view and forwards its clicks to EditActivity.onClick
    public EditActivity_ViewBinding(final EditActivity target, View source) {
        // Each step pairs one id with one listener class under the same "method 'onClick'" label.
        // If r92.b returned null, the setOnClickListener call would throw NullPointerException, so
        // every id must resolve to a view.
        imgSaveView = r92.b(source, R.id.imgSave, "method 'onClick'");
        imgSaveView.setOnClickListener(new ImgSaveClickListener(target));

        previewVideoView = r92.b(source, R.id.preview_video_view, "method 'onClick'");
        previewVideoView.setOnClickListener(new PreviewVideoClickListener(target));

        imgPlayPreview1View = r92.b(source, R.id.img_play_preview_1, "method 'onClick'");
        imgPlayPreview1View.setOnClickListener(new ImgPlayPreview1ClickListener(target));

        btnEditView = r92.b(source, R.id.btn_edit, "method 'onClick'");
        btnEditView.setOnClickListener(new BtnEditClickListener(target));

        btnBackEditView = r92.b(source, R.id.btn_back_edit, "method 'onClick'");
        btnBackEditView.setOnClickListener(new BtnBackEditClickListener(target));

        txtWarningNextEditView = r92.b(source, R.id.txt_warning_next_edit, "method 'onClick'");
        txtWarningNextEditView.setOnClickListener(new TxtWarningNextEditClickListener(target));

        txtCancelView = r92.b(source, R.id.txt_cancel, "method 'onClick'");
        txtCancelView.setOnClickListener(new TxtCancelClickListener(target));

        rlAddMorePhotoView = r92.b(source, R.id.rl_add_more_photo, "method 'onClick'");
        rlAddMorePhotoView.setOnClickListener(new RlAddMorePhotoClickListener(target));

        // layout_lock_click and lock (further down) are separate ids with separate fields, and
        // both reach onClick.
        layoutLockClickView = r92.b(source, R.id.layout_lock_click, "method 'onClick'");
        layoutLockClickView.setOnClickListener(new LayoutLockClickListener(target));

        imgFwNextView = r92.b(source, R.id.img_fw_next, "method 'onClick'");
        imgFwNextView.setOnClickListener(new ImgFwNextClickListener(target));

        imgFwPreviousView = r92.b(source, R.id.img_fw_previous, "method 'onClick'");
        imgFwPreviousView.setOnClickListener(new ImgFwPreviousClickListener(target));

        rlCutMusicView = r92.b(source, R.id.rl_cut_music, "method 'onClick'");
        rlCutMusicView.setOnClickListener(new RlCutMusicClickListener(target));

        rlTopView = r92.b(source, R.id.rl_top, "method 'onClick'");
        rlTopView.setOnClickListener(new RlTopClickListener(target));

        clPausePreviewView = r92.b(source, R.id.cl_pause_preview, "method 'onClick'");
        clPausePreviewView.setOnClickListener(new ClPausePreviewClickListener(target));

        layoutCutView = r92.b(source, R.id.layout_cut, "method 'onClick'");
        layoutCutView.setOnClickListener(new LayoutCutClickListener(target));

        icApplyView = r92.b(source, R.id.ic_apply, "method 'onClick'");
        icApplyView.setOnClickListener(new IcApplyClickListener(target));

        icPlayPauseMusicCutView = r92.b(source, R.id.ic_play_pause_music_cut, "method 'onClick'");
        icPlayPauseMusicCutView.setOnClickListener(new IcPlayPauseMusicCutClickListener(target));

        lockView = r92.b(source, R.id.lock, "method 'onClick'");
        lockView.setOnClickListener(new LockClickListener(target));

        // The id is spelled layout_warring and the field name follows it, so a renamed layout id
        // would break this reference.
        layoutWarringView = r92.b(source, R.id.layout_warring, "method 'onClick'");
        layoutWarringView.setOnClickListener(new LayoutWarringClickListener(target));

        layoutProgressHandleEditView = r92.b(source, R.id.layout_progress_handle_edit, "method 'onClick'");
        layoutProgressHandleEditView.setOnClickListener(new LayoutProgressHandleEditClickListener(target));

        txtUpgradeNowView = r92.b(source, R.id.txt_upgrade_now, "method 'onClick'");
        txtUpgradeNowView.setOnClickListener(new TxtUpgradeNowClickListener(target));

        // rl_button_quality and rl_btn_quality are two distinct ids, and onClick has to tell them
        // apart by view.
        rlButtonQualityView = r92.b(source, R.id.rl_button_quality, "method 'onClick'");
        rlButtonQualityView.setOnClickListener(new RlButtonQualityClickListener(target));

        rlBtnQualityView = r92.b(source, R.id.rl_btn_quality, "method 'onClick'");
        rlBtnQualityView.setOnClickListener(new RlBtnQualityClickListener(target));

        imgPlayPausePreviewView = r92.b(source, R.id.img_play_pause_preview, "method 'onClick'");
        imgPlayPausePreviewView.setOnClickListener(new ImgPlayPausePreviewClickListener(target));

    }
}
