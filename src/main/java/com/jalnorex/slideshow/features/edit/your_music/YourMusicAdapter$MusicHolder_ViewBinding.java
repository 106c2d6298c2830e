/*
 * Wires one inflated music row to its MusicHolder by finding each required child view by id,
 * casting it into the holder's fields, and attaching click listeners to the add button and the
 * whole row. It keeps both clickable views so that unbind can detach their listeners later.
 */
package com.jalnorex.slideshow.features.edit.your_music;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class YourMusicAdapter$MusicHolder_ViewBinding implements Unbinder {
    public final View layoutItemView;
    public final View txtAddView;

    /**
     * Every findRequiredView call throws if the id is absent from the row layout, and the quoted
     * text names the field or method in that error, so a renamed id fails when the holder is
     * created.
     */
    public YourMusicAdapter$MusicHolder_ViewBinding(YourMusicAdapter.MusicHolder musicHolder, View view) {
        musicHolder.btnPlay = (AppCompatImageView) Utils.castView(Utils.findRequiredView(view, R.id.img_play_preview, "field 'btnPlay'"), R.id.img_play_preview, "field 'btnPlay'", AppCompatImageView.class);
        // This view is both stored in a field and given a click listener, so it is looked up once
        // and reused for the cast, the kept reference and the listener.
        View txtAdd = Utils.findRequiredView(view, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
        musicHolder.txtAdd = (AppCompatTextView) Utils.castView(txtAdd, R.id.txt_add, "field 'txtAdd'", AppCompatTextView.class);
        this.txtAddView = txtAdd;
        txtAdd.setOnClickListener(new TxtAddClickListener(musicHolder));
        musicHolder.txtMusicTitle = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_music_title, "field 'txtMusicTitle'"), R.id.txt_music_title, "field 'txtMusicTitle'", AppCompatTextView.class);
        musicHolder.txtDuration = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_duration, "field 'txtDuration'"), R.id.txt_duration, "field 'txtDuration'", AppCompatTextView.class);
        musicHolder.animationWave = (LottieAnimationView) Utils.castView(Utils.findRequiredView(view, R.id.animation_wave, "field 'animationWave'"), R.id.animation_wave, "field 'animationWave'", LottieAnimationView.class);
        musicHolder.imgBgSelect = (AppCompatImageView) Utils.castView(Utils.findRequiredView(view, R.id.img_bg_ms_selected, "field 'imgBgSelect'"), R.id.img_bg_ms_selected, "field 'imgBgSelect'", AppCompatImageView.class);
        // The row container is only needed as a click target, so it is not copied into a holder
        // field, only kept here for unbind.
        View layoutItem = Utils.findRequiredView(view, R.id.layout_item, "method 'onClick'");
        this.layoutItemView = layoutItem;
        layoutItem.setOnClickListener(new LayoutItemClickListener(musicHolder));
    }

    @Override
    public void unbind() {
        // Clearing both listeners stops later taps from reaching a holder that is no longer in
        // use.
        this.txtAddView.setOnClickListener(null);
        this.layoutItemView.setOnClickListener(null);
    }
}
