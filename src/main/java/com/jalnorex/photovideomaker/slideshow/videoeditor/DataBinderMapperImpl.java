/*
 * Maps each of the app's data-binding layout ids to a binding class name and builds that binding
 * by reflection when data binding asks for a layout's binding. The androidx DataBinderMapperImpl
 * adds it with addMapper. The merged mapper then asks this mapper alongside the base-adapters
 * mapper returned from collectDependencies. Lookups go through the static BINDINGS table, which is
 * filled once when the class is loaded. A layout missing from the table gets null, which lets the
 * merged mapper try its other mappers. The multi-view, tag and BR-name lookups answer with no
 * result for any input.
 */
package com.jalnorex.photovideomaker.slideshow.videoeditor;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Which binding class each of the app's data-binding layouts gets: one row per layout. The classes
 * are named, not referenced, so that this mapper builds whichever of them are in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to the fully qualified name handed to Class.forName; a
     * SparseArray keys on the int id without boxing. It is filled only in the static block below
     * and only read afterwards, and every instance shares it.
     */
    private static final SparseArray<String> BINDINGS = new SparseArray<>();

    static {
        // Each put adds one row, and a put on an id already present replaces the earlier name, so
        // each layout keeps a single class. To bind a new layout, add its R.layout id here
        // together with its binding class name.
        BINDINGS.put(R.layout.activity_about_us, "unnamed.ActivityAboutUsBinding");
        BINDINGS.put(R.layout.layout_loading_ads, "unnamed.LayoutLoadingAdsBinding");
        BINDINGS.put(R.layout.layout_more, "unnamed.LayoutMoreBinding");
        BINDINGS.put(R.layout.dialog_direct_another_app, "unnamed.ToolbarBinding");
        BINDINGS.put(R.layout.activity_splash, "unnamed.DownloadItemBinding");
        BINDINGS.put(R.layout.activity_on_boarding, "unnamed.ViewPagerBinding");
        BINDINGS.put(R.layout.activity_view_image, "unnamed.ViewImageBinding");
        BINDINGS.put(R.layout.dialog_language, "unnamed.SlideshowBinding");
        BINDINGS.put(R.layout.dialog_invite_create_video, "unnamed.CreateSlideBinding");
        BINDINGS.put(R.layout.activity_edit, "unnamed.EditVideoBinding");
        BINDINGS.put(R.layout.layout_menu_edit, "unnamed.SlideshowEditBinding");
        BINDINGS.put(R.layout.layout_time_preview_one, "unnamed.TimePreviewBinding");
        BINDINGS.put(R.layout.activity_paywall, "unnamed.ActivityPaywallBinding");
        BINDINGS.put(R.layout.activity_paywall_eight, "unnamed.ActivityPaywallEightBinding");
        BINDINGS.put(R.layout.activity_paywall_four, "unnamed.ActivityPaywallFourBinding");
        BINDINGS.put(R.layout.activity_paywall_horizontal, "unnamed.ActivityPaywallHorizontalBinding");
        BINDINGS.put(R.layout.activity_paywall_one, "unnamed.ActivityPaywallOneBinding");
        BINDINGS.put(R.layout.activity_paywall_one_change_top, "unnamed.ActivityPaywallOneChangeTopBinding");
        BINDINGS.put(R.layout.activity_paywall_seven, "unnamed.ActivityPaywallSevenBinding");
        BINDINGS.put(R.layout.activity_paywall_six, "unnamed.ActivityPaywallSixBinding");
        BINDINGS.put(R.layout.activity_widget_detail, "unnamed.WidgetBinding");
        BINDINGS.put(R.layout.activity_widget_tutorial, "unnamed.WidgetTutorialBinding");
        BINDINGS.put(R.layout.activity_pick_photo_widget, "unnamed.ManageImageVideoBinding");
        BINDINGS.put(R.layout.layout_manage_image_video, "unnamed.LayoutManageImageVideoBinding");
        BINDINGS.put(R.layout.fragment_my_gallery_new, "unnamed.FragmentMyGalleryNewBinding");
        BINDINGS.put(R.layout.activity_library_select_image_ai, "unnamed.LibrarySelectBinding");
        BINDINGS.put(R.layout.activity_library, "unnamed.MediaPickerBinding");
        BINDINGS.put(R.layout.activity_my_slide, "unnamed.VideoSlideBinding");
        BINDINGS.put(R.layout.layout_view_video_my_slide, "unnamed.LayoutViewVideoMySlideBinding");
        BINDINGS.put(R.layout.item_photo_folder, "unnamed.ItemPhotoFolderBinding");
        BINDINGS.put(R.layout.item_language, "unnamed.FolderItemBinding");
        BINDINGS.put(R.layout.dialog_scan, "unnamed.OfferDialogBindingImpl");
        BINDINGS.put(R.layout.dialog_fragment_save, "unnamed.SaveDialogBinding");
        BINDINGS.put(R.layout.item_fragment_music_online, "unnamed.MusicListBinding");
        BINDINGS.put(R.layout.item_music_online, "unnamed.MusicOnlineItemBinding");
        BINDINGS.put(R.layout.item_no_music, "unnamed.NoMusicBinding");
        BINDINGS.put(R.layout.item_music_available, "unnamed.MusicItemBinding");
        BINDINGS.put(R.layout.item_onl_and_off_music_new, "unnamed.MusicChooseBinding");
        BINDINGS.put(R.layout.layout_make_more_video_preview, "unnamed.LoadingAdsBinding2");
        BINDINGS.put(R.layout.fragment_report_content, "unnamed.ReportContentBinding");
        BINDINGS.put(R.layout.item_report_reason, "unnamed.ReportReasonItemBinding");
        BINDINGS.put(R.layout.dialog_sensitive_content, "unnamed.DialogSensitiveContentBinding");
        BINDINGS.put(R.layout.dialog_invalid_ratio, "unnamed.DialogInvalidRatioBinding");
        BINDINGS.put(R.layout.dialog_eco_mobile_coupon, "unnamed.CouponInputBinding");
        BINDINGS.put(R.layout.dialog_media_upload, "unnamed.DialogMediaUploadBinding");
        BINDINGS.put(R.layout.dialog_request_in_progress, "unnamed.DialogSensitiveContentBinding");
        BINDINGS.put(R.layout.fragment_ai_studio, "unnamed.AiStudioBinding");
        BINDINGS.put(R.layout.item_ai_studio, "unnamed.AiStudioItemBinding");
        BINDINGS.put(R.layout.item_category_ai_studio, "unnamed.ItemCategoryAiStudioBinding");
        BINDINGS.put(R.layout.item_skeleton_create_for_you, "unnamed.ItemSkeletonCreateForYouBinding");
        BINDINGS.put(R.layout.activity_video_result_error, "unnamed.VideoResultErrorBinding");
        BINDINGS.put(R.layout.item_ai_template, "unnamed.PlayerView2");
        BINDINGS.put(R.layout.activity_crop_image, "unnamed.CropImageBinding");
        BINDINGS.put(R.layout.item_effect, "unnamed.EffectItemBinding");
        BINDINGS.put(R.layout.item_load_more, "unnamed.ItemLoadMoreBinding");
        BINDINGS.put(R.layout.item_frame, "unnamed.AnimationHolder");
        BINDINGS.put(R.layout.dialog_out_of_ai_video_usage, "unnamed.OutOfAiUsageBinding");
        BINDINGS.put(R.layout.dialog_access_online_content, "unnamed.BaseItemDialogBinder");
        BINDINGS.put(R.layout.dialog_back_edit, "unnamed.WindowDialogBinder");
        BINDINGS.put(R.layout.activity_view_one_video_full, "unnamed.ViewOneVideoFullBinding");
        BINDINGS.put(R.layout.layout_device_music, "unnamed.MusicListBinding2");
        BINDINGS.put(R.layout.activity_music, "unnamed.MusicActivityBinding2");
        BINDINGS.put(R.layout.activity_video_ai_add_photo, "unnamed.CreateVideoBinding");
        BINDINGS.put(R.layout.fragment_bottom_create_for_you, "unnamed.CreateForYouBinding");
        BINDINGS.put(R.layout.fragment_bottom_high_quality, "unnamed.ExportPriceBinding");
        BINDINGS.put(R.layout.layout_dialog_pro, "unnamed.LayoutDialogProBinding");
        BINDINGS.put(R.layout.activity_paywall_five, "unnamed.ActivityPaywallFiveBinding");
        BINDINGS.put(R.layout.item_menu_edit, "unnamed.ItemMenuBinding");
        BINDINGS.put(R.layout.activity_create_for_you_details, "unnamed.CreateForYouDetailsBinding");
        BINDINGS.put(R.layout.activity_create_for_you_preview, "unnamed.ActivityPreviewBinding");
        BINDINGS.put(R.layout.item_theme, "unnamed.ThemeItemBinding");
        BINDINGS.put(R.layout.activity_main, "unnamed.MainBinding");
        BINDINGS.put(R.layout.activity_usage, "unnamed.PricingPlanBinding");
        BINDINGS.put(R.layout.activity_usage_two, "unnamed.UsageViewBinding");
        BINDINGS.put(R.layout.item_usage_progress, "unnamed.UsageProgressBinding");
        BINDINGS.put(R.layout.activity_preview_image, "unnamed.PreviewImageBinding");
        BINDINGS.put(R.layout.dialog_maintenance, "unnamed.MaintenanceDialogBinding");
        BINDINGS.put(R.layout.dialog_audio_permission, "unnamed.ItemBinding2");
        BINDINGS.put(R.layout.dialog_no_internet_paywall, "unnamed.StorageItemBinding2");
        BINDINGS.put(R.layout.dialog_permission_storage, "unnamed.StorageItemBinding3");
        BINDINGS.put(R.layout.activity_theme, "unnamed.ThemeBinding");
        BINDINGS.put(R.layout.activity_theme_details, "unnamed.ThemeDetailsBinding");
        BINDINGS.put(R.layout.dialog_usage_about, "unnamed.UsageDialogBinding");
        BINDINGS.put(R.layout.dialog_notice, "unnamed.NoticeDialogBinding");
        BINDINGS.put(R.layout.activity_setting, "unnamed.SettingsBinding");
        BINDINGS.put(R.layout.activity_list_video_extract, "unnamed.ExtractVideoBinding");
        BINDINGS.put(R.layout.activity_new_main, "unnamed.NewMainActivityBinding");
        BINDINGS.put(R.layout.activity_preview_video_ai, "unnamed.VideoAiBinding");
        BINDINGS.put(R.layout.activity_render, "unnamed.RenderActivityBinding");
        BINDINGS.put(R.layout.activity_preview, "unnamed.ShareActivityBinding");
        BINDINGS.put(R.layout.view_ai_create_more_card, "unnamed.CreateMoreCardBinding");
        BINDINGS.put(R.layout.fragment_home, "unnamed.HomeMenuBinding");
        BINDINGS.put(R.layout.item_your_music, "unnamed.MusicSelectedItemBinding");
        BINDINGS.put(R.layout.item_music_source, "unnamed.MusicActivityBindingImpl");
        BINDINGS.put(R.layout.activity_support_assistant, "unnamed.ChatContentBinding");
        BINDINGS.put(R.layout.item_theme_edit, "unnamed.EditorPanelBindingImpl");
        BINDINGS.put(R.layout.dialog_something_went_wrong, "unnamed.DialogSomethingWentWrongBinding");
    }

    /**
     * Builds the binding for one inflated root view; the component argument goes unused here.
     * Example: for R.layout.activity_about_us the table gives unnamed.ActivityAboutUsBinding. That
     * class's public constructor taking one View is called with view, and the new object is
     * returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = BINDINGS.get(layoutId);
        // A layout without a row is not this mapper's, so it returns null rather than failing. The
        // merged mapper then asks its next mapper.
        if (name == null) {
            return null;
        }
        try {
            // The class and its constructor are looked up anew on every call; nothing is cached.
            // The class needs a public constructor whose single parameter is View, since
            // getConstructor finds only public ones.
            return (ViewDataBinding) Class.forName(name).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            // A missing class, a missing constructor and a constructor that throws all arrive as
            // ReflectiveOperationException. They are rethrown unchecked with the class name, so
            // the log shows which binding could not be built.
            throw new IllegalStateException("no binding " + name, e);
        }
    }

    /**
     * Answers null for every layout, so this mapper binds none of its layouts from several root
     * views at once, and the merged mapper moves on to its other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 for every tag, so no layout id is ever found here from a view's tag.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Gives no name for any BR id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * MergedDataBinderMapper also adds the mappers listed here, which makes the base adapters'
     * bindings reachable through this one. A new list and a new mapper are built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
