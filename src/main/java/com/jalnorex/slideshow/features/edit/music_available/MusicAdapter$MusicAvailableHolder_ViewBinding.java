/*
 * Wires an inflated available-music row to its holder: each required child view is looked up,
 * type-checked and stored in the holder, and the four clickable ones also get their own debounced
 * listener. All four listeners end in the same holder onClick, which tells them apart by view id.
 * The binding keeps the clickable views so that unbind can detach their listeners later.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MusicAdapter$MusicAvailableHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the views whose listeners were set in the constructor.
     */
    public final View playView;
    public final View infoView;
    public final View cutView;
    public final View rootView;

    public void a() {
    }

    @Override
    public void unbind() {
        // Only listeners are detached; the holder's view fields stay assigned.
        this.playView.setOnClickListener(null);
        this.infoView.setOnClickListener(null);
        this.cutView.setOnClickListener(null);
        this.rootView.setOnClickListener(null);
    }

    public MusicAdapter$MusicAvailableHolder_ViewBinding(MusicAdapter.MusicAvailableHolder musicAvailableHolder, View view) {

        // A missing view or a wrong type makes the library lookup fail with an error quoting the
        // description string, so layout ids and holder field types must match.
        View playPreview = Utils.findRequiredView(view, R.id.img_play_preview, "field 'btnPlay' and method 'onClick'");
        musicAvailableHolder.btnPlay = Utils.castView(playPreview, R.id.img_play_preview, "field 'btnPlay'", AppCompatImageView.class);
        this.playView = playPreview;
        this.playView.setOnClickListener(new MusicAdapter$MusicAvailableHolder_ViewBinding$PlayPreviewClick(musicAvailableHolder));

        // Tick and title are bound without listeners; their look is set in the adapter's bind
        // step.
        musicAvailableHolder.btnTick = Utils.castView(Utils.findRequiredView(view, R.id.btn_tick, "field 'btnTick'"), R.id.btn_tick, "field 'btnTick'", AppCompatImageView.class);

        musicAvailableHolder.txtMusicTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_music_title, "field 'txtMusicTitle'"), R.id.txt_music_title, "field 'txtMusicTitle'", AppCompatTextView.class);

        View info = Utils.findRequiredView(view, R.id.img_info, "field 'imgInfo' and method 'onClick'");
        musicAvailableHolder.imgInfo = Utils.castView(info, R.id.img_info, "field 'imgInfo'", AppCompatImageView.class);
        this.infoView = info;
        this.infoView.setOnClickListener(new MusicAdapter$MusicAvailableHolder_ViewBinding$InfoClick(musicAvailableHolder));

        View cut = Utils.findRequiredView(view, R.id.img_cut, "field 'imgCut' and method 'onClick'");
        musicAvailableHolder.imgCut = Utils.castView(cut, R.id.img_cut, "field 'imgCut'", AppCompatImageView.class);
        this.cutView = cut;
        this.cutView.setOnClickListener(new MusicAdapter$MusicAvailableHolder_ViewBinding$CutClick(musicAvailableHolder));

        View root = Utils.findRequiredView(view, R.id.rl_item_music, "field 'rlItemMusic' and method 'onClick'");
        musicAvailableHolder.rlItemMusic = Utils.castView(root, R.id.rl_item_music, "field 'rlItemMusic'", RelativeLayout.class);
        this.rootView = root;
        this.rootView.setOnClickListener(new MusicAdapter$MusicAvailableHolder_ViewBinding$RootClick(musicAvailableHolder));

    }
}
