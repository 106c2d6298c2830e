/*
 * Binds the edit screen's clickable views: for each of 24 ids it finds the view inside source,
 * keeps it in a final field and attaches a listener class that calls EditActivity.onClick with
 * that view. Every listener funnels into that one activity method, and the clicked view is the
 * only thing passed, so that view is what tells the calls apart. Lookup happens once, in the
 * constructor, in the order written. The first absent id stops the constructor, so no listener
 * after it is attached. Adding a clickable control means adding both an id lookup here and a
 * listener class.
 */
package com.jalnorex.slideshow.features.edit;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

/**
 * Each field keeps a reference to a wired view; nothing in this class reads them again after the
 * constructor.
 */
public class EditActivity_ViewBinding implements Unbinder {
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
        // If Utils.findRequiredView returned null, the setOnClickListener call would throw NullPointerException, so
        // every id must resolve to a view.
        imgSaveView = Utils.findRequiredView(source, R.id.imgSave, "method 'onClick'");
        // The description string only labels the error that findRequiredView raises when an id is
        // absent; it does not change how the view is found.
        imgSaveView.setOnClickListener(new ImgSaveClickListener(target));

        // target is the same EditActivity instance for every listener, so all click handlers share
        // that one activity's state.
        previewVideoView = Utils.findRequiredView(source, R.id.preview_video_view, "method 'onClick'");
        previewVideoView.setOnClickListener(new PreviewVideoClickListener(target));

        imgPlayPreview1View = Utils.findRequiredView(source, R.id.img_play_preview_1, "method 'onClick'");
        imgPlayPreview1View.setOnClickListener(new ImgPlayPreview1ClickListener(target));

        btnEditView = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        btnEditView.setOnClickListener(new BtnEditClickListener(target));

        btnBackEditView = Utils.findRequiredView(source, R.id.btn_back_edit, "method 'onClick'");
        btnBackEditView.setOnClickListener(new BtnBackEditClickListener(target));

        txtWarningNextEditView = Utils.findRequiredView(source, R.id.txt_warning_next_edit, "method 'onClick'");
        txtWarningNextEditView.setOnClickListener(new TxtWarningNextEditClickListener(target));

        txtCancelView = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
        txtCancelView.setOnClickListener(new TxtCancelClickListener(target));

        rlAddMorePhotoView = Utils.findRequiredView(source, R.id.rl_add_more_photo, "method 'onClick'");
        rlAddMorePhotoView.setOnClickListener(new RlAddMorePhotoClickListener(target));

        // layout_lock_click and lock are separate ids with separate listener classes, yet both end
        // in the same onClick call.
        layoutLockClickView = Utils.findRequiredView(source, R.id.layout_lock_click, "method 'onClick'");
        layoutLockClickView.setOnClickListener(new LayoutLockClickListener(target));

        imgFwNextView = Utils.findRequiredView(source, R.id.img_fw_next, "method 'onClick'");
        imgFwNextView.setOnClickListener(new ImgFwNextClickListener(target));

        imgFwPreviousView = Utils.findRequiredView(source, R.id.img_fw_previous, "method 'onClick'");
        imgFwPreviousView.setOnClickListener(new ImgFwPreviousClickListener(target));

        rlCutMusicView = Utils.findRequiredView(source, R.id.rl_cut_music, "method 'onClick'");
        rlCutMusicView.setOnClickListener(new RlCutMusicClickListener(target));

        rlTopView = Utils.findRequiredView(source, R.id.rl_top, "method 'onClick'");
        rlTopView.setOnClickListener(new RlTopClickListener(target));

        clPausePreviewView = Utils.findRequiredView(source, R.id.cl_pause_preview, "method 'onClick'");
        clPausePreviewView.setOnClickListener(new ClPausePreviewClickListener(target));

        layoutCutView = Utils.findRequiredView(source, R.id.layout_cut, "method 'onClick'");
        layoutCutView.setOnClickListener(new LayoutCutClickListener(target));

        icApplyView = Utils.findRequiredView(source, R.id.ic_apply, "method 'onClick'");
        icApplyView.setOnClickListener(new IcApplyClickListener(target));

        icPlayPauseMusicCutView = Utils.findRequiredView(source, R.id.ic_play_pause_music_cut, "method 'onClick'");
        icPlayPauseMusicCutView.setOnClickListener(new IcPlayPauseMusicCutClickListener(target));

        lockView = Utils.findRequiredView(source, R.id.lock, "method 'onClick'");
        lockView.setOnClickListener(new LockClickListener(target));

        layoutWarringView = Utils.findRequiredView(source, R.id.layout_warring, "method 'onClick'");
        layoutWarringView.setOnClickListener(new LayoutWarringClickListener(target));

        layoutProgressHandleEditView = Utils.findRequiredView(source, R.id.layout_progress_handle_edit, "method 'onClick'");
        layoutProgressHandleEditView.setOnClickListener(new LayoutProgressHandleEditClickListener(target));

        txtUpgradeNowView = Utils.findRequiredView(source, R.id.txt_upgrade_now, "method 'onClick'");
        txtUpgradeNowView.setOnClickListener(new TxtUpgradeNowClickListener(target));

        // rl_button_quality and rl_btn_quality are distinct ids, and each is looked up as
        // required, so both must exist in the layout.
        rlButtonQualityView = Utils.findRequiredView(source, R.id.rl_button_quality, "method 'onClick'");
        rlButtonQualityView.setOnClickListener(new RlButtonQualityClickListener(target));

        rlBtnQualityView = Utils.findRequiredView(source, R.id.rl_btn_quality, "method 'onClick'");
        rlBtnQualityView.setOnClickListener(new RlBtnQualityClickListener(target));

        // Last lookup, so a missing img_play_pause_preview fails only after the other 23 listeners
        // are already attached.
        imgPlayPausePreviewView = Utils.findRequiredView(source, R.id.img_play_pause_preview, "method 'onClick'");
        imgPlayPausePreviewView.setOnClickListener(new ImgPlayPausePreviewClickListener(target));

    }

    /**
     * unbind is empty: the fields are final and cannot be cleared, and the listeners stay on their
     * views holding the activity.
     */
    @Override
    public void unbind() {
    }
}
