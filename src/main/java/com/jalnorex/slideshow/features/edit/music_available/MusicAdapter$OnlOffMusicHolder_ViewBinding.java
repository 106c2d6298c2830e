/*
 * Binds the options row that offers online music, device music and extraction from video. Ten
 * required views are looked up, type-checked and written into the holder; the three option
 * containers also get a debounced listener each, all ending in the holder's onClick, which
 * branches on view id. The binding keeps those three views for unbind, which clears only their
 * listeners.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class MusicAdapter$OnlOffMusicHolder_ViewBinding implements Unbinder {
    /**
     * These three fields are all unbind needs; the seven display-only views are not kept here.
     */
    public final View extractView;
    public final View chooseYourMusicView;
    public final View onlineView;

    public void a() {
    }

    @Override
    public void unbind() {
        // Listeners are cleared in a different order from the one they were set in, which does not
        // matter since each is independent.
        this.onlineView.setOnClickListener(null);
        this.chooseYourMusicView.setOnClickListener(null);
        this.extractView.setOnClickListener(null);
    }

    public MusicAdapter$OnlOffMusicHolder_ViewBinding(MusicAdapter.OnlOffMusicHolder onlOffMusicHolder, View view) {

        // Required lookup: if the layout lacks this id, binding fails with an error quoting the
        // description string.
        View online = Utils.findRequiredView(view, R.id.rl_music_onl, "field 'rlOnlineMusic' and method 'onClick'");
        onlOffMusicHolder.rlOnlineMusic = Utils.castView(online, R.id.rl_music_onl, "field 'rlOnlineMusic'", RelativeLayout.class);
        this.onlineView = online;
        this.onlineView.setOnClickListener(new MusicAdapter$OnlOffMusicHolder_ViewBinding$OnlineClick(onlOffMusicHolder));

        View choose = Utils.findRequiredView(view, R.id.ll_choose_your_ms, "field 'llChooseYourMusic' and method 'onClick'");
        // Cast to LinearLayoutCompat, so the layout's view with this id must be that type or the
        // cast check fails.
        onlOffMusicHolder.llChooseYourMusic = Utils.castView(choose, R.id.ll_choose_your_ms, "field 'llChooseYourMusic'", LinearLayoutCompat.class);
        this.chooseYourMusicView = choose;
        this.chooseYourMusicView.setOnClickListener(new MusicAdapter$OnlOffMusicHolder_ViewBinding$ChooseClick(onlOffMusicHolder));

        View extract = Utils.findRequiredView(view, R.id.ll_extract_from_video, "field 'llExtract' and method 'onClick'");
        onlOffMusicHolder.llExtract = Utils.castView(extract, R.id.ll_extract_from_video, "field 'llExtract'", LinearLayoutCompat.class);
        this.extractView = extract;
        this.extractView.setOnClickListener(new MusicAdapter$OnlOffMusicHolder_ViewBinding$ExtractClick(onlOffMusicHolder));

        // rlItemOnlOff also takes LinearLayoutCompat despite its prefix, and gets no listener.
        onlOffMusicHolder.rlItemOnlOff = Utils.castView(Utils.findRequiredView(view, R.id.rl_item_onl_off_music, "field 'rlItemOnlOff'"), R.id.rl_item_onl_off_music, "field 'rlItemOnlOff'", LinearLayoutCompat.class);

        // The three icons and three labels bound from here on are recolored by the holder's
        // constructor when the adapter uses the dark theme.
        onlOffMusicHolder.imgMusicOnl = Utils.castView(Utils.findRequiredView(view, R.id.ic_music_onl, "field 'imgMusicOnl'"), R.id.ic_music_onl, "field 'imgMusicOnl'", AppCompatImageView.class);

        onlOffMusicHolder.imgStorage = Utils.castView(Utils.findRequiredView(view, R.id.ic_storage, "field 'imgStorage'"), R.id.ic_storage, "field 'imgStorage'", AppCompatImageView.class);

        onlOffMusicHolder.imgExtract = Utils.castView(Utils.findRequiredView(view, R.id.ic_extract, "field 'imgExtract'"), R.id.ic_extract, "field 'imgExtract'", AppCompatImageView.class);

        onlOffMusicHolder.txtOnline = Utils.castView(Utils.findRequiredView(view, R.id.txt_online, "field 'txtOnline'"), R.id.txt_online, "field 'txtOnline'", AppCompatTextView.class);

        onlOffMusicHolder.txtStorage = Utils.castView(Utils.findRequiredView(view, R.id.txt_storage, "field 'txtStorage'"), R.id.txt_storage, "field 'txtStorage'", AppCompatTextView.class);

        onlOffMusicHolder.txtExtract = Utils.castView(Utils.findRequiredView(view, R.id.txt_extract, "field 'txtExtract'"), R.id.txt_extract, "field 'txtExtract'", AppCompatTextView.class);
    }
}
