/*
 * Runs one of many screen, ad and permission actions through a single Function0, choosing the case
 * by the kind byte and reading the target and argument captured at construction. Kinds 1 to 6 and
 * 20 to 22 forward to static callbacks of ad classes and return their result. Every other case
 * performs its side effects and returns Unit.INSTANCE. Several cases first check that an activity
 * is alive or not finishing, or that a job is still active, and do nothing otherwise. Longer work
 * such as folder loading, widget building and the step after the permission screens is launched as
 * coroutines in a lifecycle scope rather than run inline.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ads.appopen.EcoAppOpenAd;
import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.floatad.view.ResourceAdView;
import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ads.listapp.EcoListAppAds;
import com.obrinex.ads.listapp.EcoListAppExKt;
import com.obrinex.ads.model.response.FloatAdResponse;
import com.obrinex.ads.offline.OfflineAd;
import com.obrinex.ads.reward.EcoRewardActivity;
import com.obrinex.ads.reward.EcoRewardedAds;
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialAds;
import com.obrinex.ads.slidebanner.EcoSlideBannerView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Folder;
import com.jalnorex.slideshow.data.model.TextItem;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;
import com.jalnorex.slideshow.features.theme_details.ThemeDetailsActivity;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.util.List;
import java.util.Locale;

/**
 * A Function0 whose invoke() runs one of several unrelated actions chosen by kind. Each case casts
 * target and argument to its own types, so a pair built for a different kind fails with
 * ClassCastException.
 */
public final class SwitchAction implements Function0 {
    // Selects which action invoke() runs.
    public final byte kind;

    /**
     * Receiver of the chosen action, such as an activity, fragment, view or ad object; its
     * required type depends on kind.
     */
    public final Object target;

    /**
     * Data the action works on, such as an item, path, folder or callback; its required type also
     * depends on kind.
     */
    public final Object argument;

    /**
     * No checks are made here, so a mismatched target, argument and kind only fails when invoke
     * runs.
     */
    public SwitchAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // There is no case for kind 19, so kind 19, kinds above 27 and negative kinds all fall to
        // the default branch.
        switch (this.kind) {
            case 0:
                final AiStudioFragment aiStudioFragment = (AiStudioFragment) this.target;
                final AIStudioItem aIStudioItem = (AIStudioItem) this.argument;
                // The details screen is started from the fragment's context, with the chosen
                // studio item under the extra key EXTRA_AI_STUDIO_ITEM.
                Intent intent = new Intent(aiStudioFragment.requireContext(), VideoAIDetailsActivity.class);
                intent.putExtra("EXTRA_AI_STUDIO_ITEM", aIStudioItem);
                aiStudioFragment.startActivity(intent);
                return Unit.INSTANCE;
            // Kinds 1 to 6 pass the pair to a static callback of the matching ad class and return
            // its result unchanged instead of Unit.
            case 1:
                return EcoAppOpenAdActivity.handleAdCallback((EcoAppOpenAd) this.target, (EcoAppOpenAdActivity) this.argument);
            case 2:
                return EcoInterstitialAdActivity.handleAdCallback((EcoInterstitialAd) this.target, (EcoInterstitialAdActivity) this.argument);
            case 3:
                return EcoListAppExKt.handleListAppCallback((EcoListAppAds) this.target, (EcoListAppActivity) this.argument);
            case 4:
                return EcoRewardActivity.handleAdCallback((EcoRewardedAds) this.target, (EcoRewardActivity) this.argument);
            case 5:
                return EcoRewardInterstitialActivity.handleAdCallback((EcoRewardInterstitialAds) this.target, (EcoRewardInterstitialActivity) this.argument);
            case 6:
                return EcoSlideBannerView.handleSideSheetCallback((FrameLayout) this.target, (SideSheetBehavior) this.argument);
            case 7:
                EditActivity editActivity = (EditActivity) this.target;
                String str = (String) this.argument;
                // Removal runs only while more than two distinct images remain. For example, with
                // three images one is removed, but with two a toast asks for more pictures and
                // nothing changes.
                if (PhotoSelector.distinctImages(editActivity).size() <= 2) {
                    Toast.makeText(editActivity, R.string.select_more_one_pic, Toast.LENGTH_SHORT).show();
                } else if (CollectionUtils2.removeMatching(editActivity.getEditState().selectedPhotos, new ThemeDbOperation(str, (byte) 0))) {
                    PhotoSelector.refreshImageList(editActivity);
                    editActivity.refreshPhotoList();
                }
                return Unit.INSTANCE;
            case 8:
                // Only the template's id is passed on, together with the home fragment.
                CreateForYouHelper.openAiStudio((HomeFragment) this.target, ((AITemplate) this.argument).getId());
                return Unit.INSTANCE;
            case 9:
                HomeFragment homeFragment = (HomeFragment) this.target;
                CreateForYouItem createForYouItem = (CreateForYouItem) this.argument;
                int i3 = CreateForYouPreviewActivity.STABLE;
                Context requireContext = homeFragment.requireContext();
                // Starts the preview flow for the chosen item from the fragment's context.
                WidgetLauncher.start(requireContext, createForYouItem);
                return Unit.INSTANCE;
            case 10:
                LibraryActivity libraryActivity = (LibraryActivity) this.target;
                Folder folder = (Folder) this.argument;
                int i4 = LibraryActivity.STABLE;
                // The reload runs only while the activity is alive and the clicked folder equals
                // the current one; any other folder does nothing here.
                if (libraryActivity.isAlive() && Equality.areEqual(libraryActivity.currentFolder, folder)) {
                    // Selection and loaded items are cleared before the reload, so entries from
                    // the earlier load are not kept next to the new results.
                    libraryActivity.selectedMedia.clear();
                    libraryActivity.mediaItems.clear();
                    libraryActivity.refreshSelection();
                    // The empty label is hidden and the list shown up front, before the new media
                    // arrive.
                    AppCompatTextView appCompatTextView = ((MediaPickerBinding) libraryActivity.getBinding()).tvEmptyTab;
                    ViewAnimHelper.hide(appCompatTextView);
                    RecyclerView recyclerView = ((MediaPickerBinding) libraryActivity.getBinding()).rcvListImage;
                    ViewAnimHelper.setVisible(recyclerView);
                    // Liveness is checked again before starting the load job.
                    if (libraryActivity.isAlive()) {
                        String folderPath = folder.getFolderPath();
                        ActivityRefresh.refresh(libraryActivity);
                        // Media under the folder path load on the IO dispatcher in the activity's
                        // lifecycle scope, and the job is kept in loadJob.
                        libraryActivity.loadJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(libraryActivity), kotlinx.coroutines.Dispatchers.getIO(), new FolderMediaLoader(folderPath, libraryActivity, null), 2);
                        TextView textView = ((MediaPickerBinding) libraryActivity.getBinding()).txtFolderName;
                        // A null or empty name gives an empty title, and a name matching All gives
                        // the all-media string. Any other name gives the folder string, a space
                        // and the name; for example a folder named Camera shows the folder string
                        // followed by Camera.
                        if (folder.getFolderName() == null || folder.getFolderName().length() == 0 || StringUtils2.textEquals(folder.getFolderName(), "All")) {
                            String folderName = folder.getFolderName();
                            textView.setText((folderName == null || folderName.length() == 0) ? "" : libraryActivity.getString(R.string.all_media));
                        } else {
                            textView.setText(BundleUtils.concat(libraryActivity.getString(R.string.folder), " ", folder.getFolderName()));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                // Opens the manufacturer's own permission screen, falling back to the app settings.
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                List list = (List) this.argument;
                // Every intent below is started from this context.
                Context hostContext = viewModelHolder.host;
                String str2 = Build.MANUFACTURER;
                Locale locale = Locale.ROOT;
                // The manufacturer is lowercased with Locale.ROOT, so matching does not depend on
                // the device language.
                String lowerCase = str2.toLowerCase(locale);
                if (StringUtils.contains(lowerCase, "huawei", false)) {
                    // Each vendor branch tries its known permission screens in turn. An exception
                    // from startActivity moves on to the next screen, and the last one falls back
                    // to SettingsOpener.openAppSettings.
                    try {
                        Intent intent2 = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK lets the screen start from a context that is not
                        // an activity.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                        hostContext.startActivity(intent2);
                    } catch (Exception unused) {
                        try {
                            Intent intent3 = new Intent();
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
                            hostContext.startActivity(intent3);
                        } catch (Exception unused2) {
                            SettingsOpener.openAppSettings(hostContext);
                        }
                    }
                } else if (StringUtils.contains(lowerCase, "xiaomi", false) || StringUtils.contains(lowerCase, "redmi", false)) {
                    try {
                        Intent intent4 = new Intent();
                        intent4.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionAppsModifyActivity"));
                        intent4.putExtra("extra_pkgname", hostContext.getPackageName());
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        hostContext.startActivity(intent4);
                    } catch (Exception unused3) {
                        try {
                            Intent intent5 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent5.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"));
                            intent5.putExtra("extra_pkgname", hostContext.getPackageName());
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            hostContext.startActivity(intent5);
                        } catch (Exception unused4) {
                            try {
                                // This last attempt gives no component and relies on whatever
                                // activity handles the action.
                                Intent intent6 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent6.putExtra("extra_pkgname", hostContext.getPackageName());
                                intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                hostContext.startActivity(intent6);
                            } catch (Exception unused5) {
                                SettingsOpener.openAppSettings(hostContext);
                            }
                        }
                    }
                } else if (StringUtils.contains(lowerCase, "oppo", false) || StringUtils.contains(lowerCase, "realme", false)) {
                    try {
                        Intent intent7 = new Intent();
                        intent7.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity"));
                        intent7.putExtra("packageName", hostContext.getPackageName());
                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        hostContext.startActivity(intent7);
                    } catch (Exception unused6) {
                        try {
                            Intent intent8 = new Intent();
                            intent8.setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.PermissionAppListActivity"));
                            intent8.putExtra("packageName", hostContext.getPackageName());
                            intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            hostContext.startActivity(intent8);
                        } catch (Exception unused7) {
                            SettingsOpener.openAppSettings(hostContext);
                        }
                    }
                } else if (StringUtils.contains(lowerCase, "vivo", false)) {
                    // Vivo differs from the other branches: instead of relying on a failed start,
                    // it asks the package manager whether any activity resolves the intent, first
                    // for one component and then for another.
                    try {
                        Intent intent9 = new Intent();
                        intent9.putExtra("packagename", hostContext.getPackageName());
                        intent9.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
                        intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                        // accept the default category count.
                        List<ResolveInfo> queryIntentActivities = hostContext.getPackageManager().queryIntentActivities(intent9, 65536);
                        if (!queryIntentActivities.isEmpty()) {
                            hostContext.startActivity(intent9);
                        } else {
                            // The same intent is reused with only its component swapped, keeping
                            // the extras and flags.
                            intent9.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"));
                            List<ResolveInfo> queryIntentActivities2 = hostContext.getPackageManager().queryIntentActivities(intent9, 65536);
                            if (!queryIntentActivities2.isEmpty()) {
                                hostContext.startActivity(intent9);
                            } else {
                                SettingsOpener.openAppSettings(hostContext);
                            }
                        }
                    } catch (Exception unused8) {
                        SettingsOpener.openAppSettings(hostContext);
                    }
                } else if (StringUtils.contains(lowerCase, "meizu", false)) {
                    try {
                        // Meizu first tries an implicit action with the DEFAULT category, then an
                        // explicit component.
                        Intent intent10 = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                        intent10.addCategory("android.intent.category.DEFAULT");
                        intent10.putExtra("packageName", hostContext.getPackageName());
                        intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        hostContext.startActivity(intent10);
                    } catch (Exception unused9) {
                        try {
                            Intent intent11 = new Intent();
                            intent11.setComponent(new ComponentName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity"));
                            intent11.putExtra("packageName", hostContext.getPackageName());
                            intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            hostContext.startActivity(intent11);
                        } catch (Exception unused10) {
                            SettingsOpener.openAppSettings(hostContext);
                        }
                    }
                } else {
                    // Any other manufacturer goes straight to the app settings.
                    SettingsOpener.openAppSettings(hostContext);
                }
                // Reached after whichever screen was opened, since the branches catch their start
                // failures. It launches the follow-up step with the holder and the permission
                // list.
                Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewModelHolder.host), null, new StagedSuspendLambda(viewModelHolder, list, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 12:
                ViewModelHolder viewModelHolder2 = (ViewModelHolder) this.target;
                Function0 provider = (Function0) this.argument;
                // Cancels the running job before starting the new one.
                Job job = (Job) viewModelHolder2.activeJob;
                // With no job running there is nothing to cancel, and the provider's job is simply
                // stored.
                if (job != null) {
                    job.cancel(null);
                }
                // The provider's result is cast to Job, so a non-Job result throws
                // ClassCastException; null is stored as is. Calling this twice cancels the first
                // job and keeps the second.
                viewModelHolder2.activeJob = (Job) provider.invoke();
                return Unit.INSTANCE;
            case 13:
                AdLoader adLoader = (AdLoader) this.target;
                AdActionRunner adActionRunner = (AdActionRunner) this.argument;
                // Nothing happens once the loader's job is no longer active.
                if (((Job) adLoader.getJob()).isActive()) {
                    // An empty ad unit id skips SDK initialization and only runs onEmptyAdUnit, if
                    // it is set.
                    if (adLoader.getAdUnitId().length() == 0) {
                        Function0 supplier = adLoader.onEmptyAdUnit;
                        if (supplier != null) {
                            supplier.invoke();
                        }
                    } else {
                        // The runner is wrapped in an AdCallbackAction of kind 0 and handed to the
                        // SDK initialization.
                        adLoader.initializeMaxSDKAd(new AdCallbackAction(adLoader, adActionRunner, null, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 14:
                MusicActivity musicActivity = (MusicActivity) this.target;
                // The argument must be a CallbackDispatcher and is kept on the activity before the
                // request is made.
                musicActivity.callbackDispatcher = (CallbackDispatcher) this.argument;
                PermissionManager binding = musicActivity.getActivityBinding();
                // Kind 14 asks for the permissions under primaryIconStyle and kind 15 under
                // secondaryIconStyle, as request codes; the stored action runs on the answer.
                byte b3 = musicActivity.primaryIconStyle;
                ActivityCompat.requestPermissions(musicActivity, binding.permissionLauncher, b3);
                return Unit.INSTANCE;
            case 15:
                MusicActivity musicActivity2 = (MusicActivity) this.target;
                // Kind 15 stores a PlayerInsetsListener instead of a dispatcher and then makes the
                // same kind of request.
                musicActivity2.insetsListener = (PlayerInsetsListener) this.argument;
                PermissionManager binding2 = musicActivity2.getActivityBinding();
                byte b4 = musicActivity2.secondaryIconStyle;
                ActivityCompat.requestPermissions(musicActivity2, binding2.permissionLauncher, b4);
                return Unit.INSTANCE;
            case 16:
                MusicActivity musicActivity3 = (MusicActivity) this.target;
                MusicInDevice musicInDevice = (MusicInDevice) this.argument;
                int i8 = MusicActivity.STABLE;
                // Hands the chosen device track to the activity's selection handler.
                musicActivity3.onMusicSelected(musicInDevice);
                return Unit.INSTANCE;
            case 17:
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                String path = ((Video) this.argument).getPath();
                // Only a non-blank path to an existing file goes on to the widget flow; anything
                // else shows the not-a-file toast.
                if (!StringUtils.isBlank(path) && BundleUtils.fileExists(path)) {
                    FragmentActivity fragmentActivity = galleryFragment.requireActivity();
                    // The fragment's activity must be an FragmentActivity, or this cast throws.
                    FragmentActivity activityHolder = fragmentActivity;
                    // The widget config bundles two providers, a sort order and an export action
                    // bound to this fragment.
                    WidgetConfig widgetConfig = new WidgetConfig(new ConfigProvider((byte) 7), new ConfigProvider((byte) 8), new SortOrder((byte) 10), new GalleryExportAction(galleryFragment, (byte) 3), 17);
                    // The holder pairs the fragment's activity with the config, and the coroutine
                    // below uses it.
                    ViewModelHolder widgetHolder = new ViewModelHolder(activityHolder, widgetConfig);
                    WidgetType widgetType = WidgetType.MYPHOTO;
                    List paths = ListUtils3.listOf(path);
                    ShapeType2 shapeType2 = ShapeType2.ROUNDED;
                    String string = galleryFragment.getString(R.string.my_photo_widget_title);
                    WidgetActionHandler widgetActionHandler = new WidgetActionHandler(galleryFragment, (byte) 4);
                    // A one-element list holding a MYPHOTO widget built from the single path, a
                    // rounded shape and the localized title.
                    List widgets = ListUtils3.listOf(new WidgetData(widgetType, paths, 0, shapeType2, string));
                    // loading is set and onStart is run before the coroutine starts, so the start
                    // callback always fires first on the calling thread.
                    widgetHolder.loading = true;
                    Function0 supplier2 = widgetConfig.onStart;
                    if (supplier2 != null) {
                        supplier2.invoke();
                    }
                    // The widget list is processed on the IO dispatcher in the activity's
                    // lifecycle scope, with the handler created above.
                    Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityHolder), kotlinx.coroutines.Dispatchers.getIO(), new MusicLoadCoroutine(widgets, widgetHolder, widgetActionHandler, null), 2);
                } else {
                    Toast.makeText(galleryFragment.requireContext(), R.string.not_file, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 18:
                AdGlobalHolder adGlobalHolder = (AdGlobalHolder) this.target;
                AdActionRunner adActionRunner2 = (AdActionRunner) this.argument;
                // Like kind 13 but with no empty-id check: an active job is enough to start this
                // SDK, with the runner wrapped in an AdCallbackAction of kind 2.
                if (((Job) adGlobalHolder.getJob()).isActive()) {
                    adGlobalHolder.initializePangSDKAd(new AdCallbackAction(adGlobalHolder, adActionRunner2, null, (byte) 2));
                }
                return Unit.INSTANCE;
            // Kinds 20 to 22 forward to ResourceAdView static callbacks. Kind 22 takes the context
            // as target and the view as argument, the reverse of kinds 20 and 21.
            case 20:
                return ResourceAdView.handleFloatAdCallback((ResourceAdView) this.target, (FloatAdResponse) this.argument);
            case 21:
                return ResourceAdView.handleOfflineAdCallback((ResourceAdView) this.target, (OfflineAd) this.argument);
            case 22:
                return ResourceAdView.handleContextCallback((Context) this.target, (ResourceAdView) this.argument);
            case 23:
                EditActivityHolder editActivityHolder = (EditActivityHolder) this.target;
                String str3 = (String) this.argument;
                // Text items matching the string are removed first, so the overlay and the
                // selection below see the shortened list.
                CollectionUtils2.removeMatching(editActivityHolder.textItems(), new ThemeDbOperation(str3, (byte) 2));
                editActivityHolder.overlayView().setItems(editActivityHolder.textItems());
                // elementOrNull picks the item to select from the remaining list, and its id or
                // null is passed to select.
                TextItem textItem = ListUtils2.elementOrNull(editActivityHolder.textItems());
                editActivityHolder.select(textItem != null ? textItem.getId() : null);
                // When no text item is left, select gets null and onItemSelected(null) also runs.
                if (textItem == null) {
                    editActivityHolder.onItemSelected(null);
                }
                return Unit.INSTANCE;
            case 24:
                ((AppCompatEditText) this.target).post(new DelayedActionRunnable((TextInputDialog) this.argument, (byte) 21));
                return Unit.INSTANCE;
            case 25:
                PatternHolder2 patternHolder2 = (PatternHolder2) this.target;
                ThemeAnimation themeAnimation = (ThemeAnimation) this.argument;
                LottieAnimationView lottieAnimationView = patternHolder2.animationView;
                Context context = lottieAnimationView.getContext();
                // The view's context must be a ThemeDetailsActivity. The animation is set and
                // marked applied only while that activity is alive.
                if (((ThemeDetailsActivity) context).isAlive()) {
                    lottieAnimationView.setAnimation(themeAnimation.animation);
                    themeAnimation.applied = true;
                }
                return Unit.INSTANCE;
            case 26:
                UsageActivity usageActivity = (UsageActivity) this.target;
                UsageData usageData = (UsageData) this.argument;
                int i14 = UsageActivity.STABLE;
                // The dialog is shown only if the activity is neither destroyed nor finishing, so
                // no dialog is opened for an activity that is going away.
                if (!usageActivity.isDestroyed() && !usageActivity.isFinishing()) {
                    new UsageDialog2(usageActivity, usageData.title, usageData.content, new UsageDialogListener(usageActivity, (byte) 3)).show();
                    ConstraintLayout constraintLayout = ((PricingPlanBinding) usageActivity.getBinding()).layoutMore.clMoreItem;
                    // The more-items layout is hidden only after the dialog is shown.
                    ViewAnimHelper.hide(constraintLayout);
                }
                return Unit.INSTANCE;
            case 27:
                UsageTwoActivity usageTwoActivity = (UsageTwoActivity) this.target;
                UsageData usageData2 = (UsageData) this.argument;
                int i15 = UsageTwoActivity.STABLE;
                // Same steps as kind 26 for the second usage screen, with its own binding and a
                // UsageListener as the dialog callback.
                if (!usageTwoActivity.isDestroyed() && !usageTwoActivity.isFinishing()) {
                    new UsageDialog2(usageTwoActivity, usageData2.title, usageData2.content, new UsageListener(usageTwoActivity, (byte) 1)).show();
                    ConstraintLayout constraintLayout2 = ((UsageViewBinding) usageTwoActivity.getBinding()).layoutMore.clMoreItem;
                    ViewAnimHelper.hide(constraintLayout2);
                }
                return Unit.INSTANCE;
            default:
                // The target must be a VideoAIAddPhotoActivity, so a kind meant for another case
                // fails here with ClassCastException.
                VideoAIAddPhotoActivity videoAIAddPhotoActivity = (VideoAIAddPhotoActivity) this.target;
                UsageData usageData3 = (UsageData) this.argument;
                if (!videoAIAddPhotoActivity.isDestroyed() && !videoAIAddPhotoActivity.isFinishing()) {
                    UsageDialog2 usageDialog2 = new UsageDialog2(videoAIAddPhotoActivity, usageData3.title, usageData3.content, new VideoAIAddPhotoAction(videoAIAddPhotoActivity, (byte) 16));
                    usageDialog2.show();
                    // The dialog is stored on the activity before onDialogShown runs, and only
                    // when it was actually shown.
                    videoAIAddPhotoActivity.usageDialog = usageDialog2;
                    VideoAIAddPhotoHelpersKt.onDialogShown(videoAIAddPhotoActivity);
                }
                return Unit.INSTANCE;
        }
    }
}
