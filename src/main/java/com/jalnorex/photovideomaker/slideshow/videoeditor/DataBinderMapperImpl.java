package com.jalnorex.photovideomaker.slideshow.videoeditor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityAboutUsBinding;
import unnamed.AiStudioBinding;
import unnamed.AiStudioItemBinding;
import unnamed.CreateSlideBinding;
import unnamed.CropImageBinding;
import unnamed.DialogInvalidRatioBinding;
import unnamed.DialogSensitiveContentBinding;
import unnamed.ItemCategoryAiStudioBinding;
import unnamed.ItemSkeletonCreateForYouBinding;
import unnamed.PlayerView2;
import unnamed.ReportContentBinding;
import unnamed.ReportReasonItemBinding;
import unnamed.SlideshowEditBinding;
import unnamed.TimePreviewBinding;
import unnamed.VideoResultErrorBinding;
import unnamed.WidgetTutorialBinding;

/**
 * Which binding class each of the app's data-binding layouts gets: one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_about_us:
                return new ActivityAboutUsBinding(view);
            case R.layout.dialog_invite_create_video:
                return new CreateSlideBinding(view);
            case R.layout.layout_menu_edit:
                return new SlideshowEditBinding(view);
            case R.layout.layout_time_preview_one:
                return new TimePreviewBinding(view);
            case R.layout.fragment_report_content:
                return new ReportContentBinding(view);
            case R.layout.item_report_reason:
                return new ReportReasonItemBinding(view);
            case R.layout.dialog_sensitive_content:
                return new DialogSensitiveContentBinding(view);
            case R.layout.dialog_invalid_ratio:
                return new DialogInvalidRatioBinding(view);
            case R.layout.fragment_ai_studio:
                return new AiStudioBinding(view);
            case R.layout.item_ai_studio:
                return new AiStudioItemBinding(view);
            case R.layout.item_category_ai_studio:
                return new ItemCategoryAiStudioBinding(view);
            case R.layout.item_skeleton_create_for_you:
                return new ItemSkeletonCreateForYouBinding(view);
            case R.layout.activity_video_result_error:
                return new VideoResultErrorBinding(view);
            case R.layout.item_ai_template:
                return new PlayerView2(view);
            case R.layout.activity_widget_tutorial:
                return new WidgetTutorialBinding(view);
            case R.layout.activity_crop_image:
                return new CropImageBinding(view);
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
