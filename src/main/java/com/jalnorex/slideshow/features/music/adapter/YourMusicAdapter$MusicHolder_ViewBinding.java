/*
 * Binds the views of one inflated music row to a MusicHolder's fields and wires its two clickable
 * views to the holder's onClick. The constructor looks up each required view by id under the
 * source view, casts it to the field's type and stores it. The row container and the add text also
 * get debouncing listeners, and their views are kept so that unbind can detach both listeners
 * later. unbind only clears the listeners and leaves the holder's fields set.
 */
package com.jalnorex.slideshow.features.music.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public class YourMusicAdapter$MusicHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup throws if the id is absent from the row layout or the view has another type, so
     * the layout must contain all seven ids; the quoted strings only feed those error messages.
     */
    public YourMusicAdapter$MusicHolder_ViewBinding(final YourMusicAdapter.MusicHolder holder, View source) {
        holder.btnPlay =
                Utils.castView(Utils.findRequiredView(source, R.id.img_play_preview, "field 'btnPlay'"),
                        R.id.img_play_preview, "field 'btnPlay'", AppCompatImageView.class);

        holder.btnPlayPause =
                Utils.castView(Utils.findRequiredView(source, R.id.imgPlayPause, "field 'btnPlayPause'"),
                        R.id.imgPlayPause, "field 'btnPlayPause'", AppCompatImageView.class);

        View txtAdd = Utils.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
        holder.txtAdd =
                Utils.castView(txtAdd,
                        R.id.txt_add, "field 'txtAdd'", AppCompatTextView.class);

        // Kept in a field because unbind needs this same view to remove its listener.
        txtAddView = txtAdd;

        txtAddView.setOnClickListener(new YourMusicAdapter$MusicHolder_ViewBinding$TxtAddClickListener(holder));

        holder.txtMusicTitle =
                Utils.castView(Utils.findRequiredView(source, R.id.txt_music_title, "field 'txtMusicTitle'"),
                        R.id.txt_music_title, "field 'txtMusicTitle'", AppCompatTextView.class);

        holder.txtDuration =
                Utils.castView(Utils.findRequiredView(source, R.id.txt_duration, "field 'txtDuration'"),
                        R.id.txt_duration, "field 'txtDuration'", AppCompatTextView.class);

        holder.animationWave =
                Utils.castView(Utils.findRequiredView(source, R.id.animation_wave, "field 'animationWave'"),
                        R.id.animation_wave, "field 'animationWave'", LottieAnimationView.class);

        holder.imgBgSelect =
                Utils.castView(Utils.findRequiredView(source, R.id.img_bg_ms_selected, "field 'imgBgSelect'"),
                        R.id.img_bg_ms_selected, "field 'imgBgSelect'", AppCompatImageView.class);

        View layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
        holder.layoutItem =
                Utils.castView(layoutItem,
                        R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
        layoutItemView = layoutItem;
        layoutItemView.setOnClickListener(new YourMusicAdapter$MusicHolder_ViewBinding$LayoutItemClickListener(holder));
    }

    public final View layoutItemView;

    public final View txtAddView;

    @Override
    public void unbind() {
        // Detaching the listeners stops these views from calling into the holder after unbinding.
        layoutItemView.setOnClickListener(null);
        txtAddView.setOnClickListener(null);
    }
}
