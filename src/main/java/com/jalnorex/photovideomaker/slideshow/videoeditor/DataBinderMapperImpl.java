package com.jalnorex.photovideomaker.slideshow.videoeditor;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityAboutUsBinding;
import unnamed.CreateSlideBinding;
import unnamed.LoadingAdsBinding2;
import unnamed.MusicChooseBinding;
import unnamed.MusicItemBinding;
import unnamed.MusicListBinding;
import unnamed.MusicOnlineItemBinding;
import unnamed.MusicSelectedItemBinding;
import unnamed.NoMusicBinding;
import unnamed.OfferDialogBindingImpl;
import unnamed.SaveDialogBinding;
import unnamed.SlideshowEditBinding;
import unnamed.TimePreviewBinding;

/**
 * Which binding class each of the app's data-binding layouts gets: one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_about_us:
                return new ActivityAboutUsBinding(view);
            case R.layout.dialog_scan:
                return new OfferDialogBindingImpl(view);
            case R.layout.dialog_fragment_save:
                return new SaveDialogBinding(view);
            case R.layout.dialog_invite_create_video:
                return new CreateSlideBinding(view);
            case R.layout.item_music_available:
                return new MusicItemBinding(component, view, view.findViewById(R.id.imgCut), view.findViewById(R.id.img_info),
                        view.findViewById(R.id.img_play_preview), view.findViewById(R.id.imgTick), (RelativeLayout) view,
                        view.findViewById(R.id.txt_music_title));
            case R.layout.item_fragment_music_online:
                return new MusicListBinding(view);
            case R.layout.item_music_online:
                return new MusicOnlineItemBinding(view);
            case R.layout.item_your_music:
                return new MusicSelectedItemBinding(component, view, view.findViewById(R.id.animation_wave),
                        view.findViewById(R.id.img_bg_ms_selected), view.findViewById(R.id.img_play_preview),
                        view.findViewById(R.id.imgPlayPause), (RelativeLayout) view, view.findViewById(R.id.txt_add),
                        view.findViewById(R.id.txt_music_title), view.findViewById(R.id.txt_duration));
            case R.layout.item_no_music:
                return new NoMusicBinding(view);
            case R.layout.item_onl_and_off_music_new:
                return new MusicChooseBinding(component, view, view.findViewById(R.id.ic_storage), view.findViewById(R.id.ic_extract),
                        view.findViewById(R.id.ic_music_onl), view.findViewById(R.id.ll_choose_your_ms),
                        view.findViewById(R.id.ll_extract_from_video), view.findViewById(R.id.ll_online_music),
                        view.findViewById(R.id.rl_music_onl), view.findViewById(R.id.txtStorage),
                        view.findViewById(R.id.txt_extract), view.findViewById(R.id.txt_online));
            case R.layout.layout_make_more_video_preview:
                return new LoadingAdsBinding2(view);
            case R.layout.layout_menu_edit:
                return new SlideshowEditBinding(view);
            case R.layout.layout_time_preview_one:
                return new TimePreviewBinding(view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
