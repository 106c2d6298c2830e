package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.BindingUtils;

/**
 * Binds the no-music row. Only rl_choose_no_music gets a listener, and it also fills rlItemMusic,
 * whose background h changes in dark mode. The title here comes from txt_title, not
 * txt_music_title as in the available-music row.
 */
public class MusicAdapter$NoMusicViewHolder_ViewBinding implements Unbinder {
    public final View chooseView;

    @Override
    public void a() {
    }

    public MusicAdapter$NoMusicViewHolder_ViewBinding(MusicAdapter.NoMusicViewHolder noMusicViewHolder, View view) {

        noMusicViewHolder.btnTickNoMusic = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.btn_tick_no_music, "field 'btnTickNoMusic'"), R.id.btn_tick_no_music, "field 'btnTickNoMusic'", AppCompatImageView.class);

        noMusicViewHolder.imgMusic = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.img_music, "field 'imgMusic'"), R.id.img_music, "field 'imgMusic'", AppCompatImageView.class);

        View choose = BindingUtils.findRequiredView(view, R.id.rl_choose_no_music, "field 'rlItemMusic' and method 'onClick'");
        noMusicViewHolder.rlItemMusic = BindingUtils.castView(choose, R.id.rl_choose_no_music, "field 'rlItemMusic'", RelativeLayout.class);
        this.chooseView = choose;
        this.chooseView.setOnClickListener(new MusicAdapter$NoMusicViewHolder_ViewBinding$ChooseClick(noMusicViewHolder));

        noMusicViewHolder.txtMusicTitle = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.txt_title, "field 'txtMusicTitle'"), R.id.txt_title, "field 'txtMusicTitle'", AppCompatTextView.class);
    }
}
