package com.jalnorex.photovideomaker.slideshow.videoeditor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityPaywallBinding;
import unnamed.ActivityPaywallEightBinding;
import unnamed.ActivityPaywallFourBinding;
import unnamed.ActivityPaywallHorizontalBinding;
import unnamed.ActivityPaywallOneBinding;
import unnamed.ActivityPaywallOneChangeTopBinding;
import unnamed.ActivityPaywallSevenBinding;
import unnamed.CreateSlideBinding;
import unnamed.SlideshowEditBinding;
import unnamed.DownloadItemBinding;
import unnamed.LayoutLoadingAdsBinding;
import unnamed.SlideshowBinding;
import unnamed.TimePreviewBinding;
import unnamed.ViewImageBinding;

/**
 * Which binding class each of the app's data-binding layouts gets: one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_about_us:
                return new ActivityAboutUsBinding(view);
            case R.layout.layout_loading_ads:
                return new LayoutLoadingAdsBinding(view);
            case R.layout.activity_splash:
                return new DownloadItemBinding(view);
            case R.layout.activity_view_image:
                return new ViewImageBinding(view);
            case R.layout.dialog_language:
                return new SlideshowBinding(view);
            case R.layout.dialog_invite_create_video:
                return new CreateSlideBinding(view);
            case R.layout.layout_menu_edit:
                return new SlideshowEditBinding(view);
            case R.layout.layout_time_preview_one:
                return new TimePreviewBinding(view);
            case R.layout.activity_paywall:
                return new ActivityPaywallBinding(view);
            case R.layout.activity_paywall_eight:
                return new ActivityPaywallEightBinding(view);
            case R.layout.activity_paywall_four:
                return new ActivityPaywallFourBinding(view);
            case R.layout.activity_paywall_horizontal:
                return new ActivityPaywallHorizontalBinding(view);
            case R.layout.activity_paywall_one:
                return new ActivityPaywallOneBinding(view);
            case R.layout.activity_paywall_one_change_top:
                return new ActivityPaywallOneChangeTopBinding(view);
            case R.layout.activity_paywall_seven:
                return new ActivityPaywallSevenBinding(view);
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
