/*
 * Binds the four required views of the no-music row into its holder and makes the row container
 * its only click target; unbind detaches that one listener.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MusicAdapter$NoMusicViewHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the listener set on the row container.
     */
    public final View chooseView;

    @Override
    public void unbind() {
        this.chooseView.setOnClickListener(null);
    }

    public void a() {
    }

    public MusicAdapter$NoMusicViewHolder_ViewBinding(MusicAdapter.NoMusicViewHolder noMusicViewHolder, View view) {

        // Icon views are bound without listeners; the adapter's bind step tints them by selection
        // state.
        noMusicViewHolder.btnTickNoMusic = Utils.castView(Utils.findRequiredView(view, R.id.btn_tick_no_music, "field 'btnTickNoMusic'"), R.id.btn_tick_no_music, "field 'btnTickNoMusic'", AppCompatImageView.class);

        noMusicViewHolder.imgMusic = Utils.castView(Utils.findRequiredView(view, R.id.img_music, "field 'imgMusic'"), R.id.img_music, "field 'imgMusic'", AppCompatImageView.class);

        // The id here is rl_choose_no_music while the holder field is rlItemMusic, so the
        // description names the field, not the id.
        View choose = Utils.findRequiredView(view, R.id.rl_choose_no_music, "field 'rlItemMusic' and method 'onClick'");
        noMusicViewHolder.rlItemMusic = Utils.castView(choose, R.id.rl_choose_no_music, "field 'rlItemMusic'", RelativeLayout.class);
        this.chooseView = choose;
        this.chooseView.setOnClickListener(new MusicAdapter$NoMusicViewHolder_ViewBinding$ChooseClick(noMusicViewHolder));

        noMusicViewHolder.txtMusicTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_title, "field 'txtMusicTitle'"), R.id.txt_title, "field 'txtMusicTitle'", AppCompatTextView.class);
    }
}
