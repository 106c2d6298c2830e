/*
 * Static helpers for an EditActivity's slideshow editor. They rebuild the photo path list and
 * renderer timeline, add or remove the trailing watermark frame, and strip pro and ad state after
 * a purchase or reward. They also build the edit menu and start the ad loads. Shared state lives
 * on the activity's edit state (selectedPhotos, photoPaths, watermarkConfig, photoCount,
 * totalFrames), plus the static adJob and requestCount. refreshImageList appends the watermark
 * frame as the last path when isWatermarkEnd is set, and onSaveComplete and handleRewardWatermark
 * remove the last path while that flag is set and then clear it. The flag must therefore stay in
 * step with the list. Every path change is followed by recomputing the counts, rebuildTimeline(30,
 * paths) and reapplying the selected transition.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.extension.RecyclerViewExKt$speedyColumnLayout$1;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;

import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.transition.TransitionAdapter;

import java.util.ArrayList;

import kotlinx.coroutines.Job;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PhotoSelector {
    /**
     * Coroutine most recently launched by loadInterstitialAd. It is cancelled before a replacement
     * is stored and in resetAdState, so these methods track at most one at a time.
     */
    public static Job adJob;
    /**
     * Incremented by every loadInterstitialAd and resetAdState call. loadInterstitialAd hands the
     * new value to DelayedAction and SampleLoadContinuation, so each load carries an id different
     * from every earlier one, and a reset moves the counter past the last issued id.
     */
    public static int requestCount;

    /** Cập nhật danh sách đường dẫn ảnh & dựng lại timeline */
    public static final void refreshImageList(EditActivity activity) {
        // The list is cleared and refilled from selectedPhotos in order, so repeated calls never
        // accumulate duplicate or stale paths.
        activity.getEditState().photoPaths.clear();
        Iterator iterator = activity.getEditState().selectedPhotos.iterator();
        while (iterator.hasNext()) {
            String path;
            Image img = (Image) iterator.next();
            // Images whose path is null are skipped, so photoPaths can be shorter than
            // selectedPhotos.
            if ((path = img.getPath()) != null) {
                activity.getEditState().photoPaths.add(path);
            }
        }
        // The watermark frame is appended after the photos, which makes it the last path.
        // onSaveComplete and handleRewardWatermark depend on that position when they remove it.
        if (activity.getEditState().watermarkConfig.isWatermarkEnd) {
            showWatermark(activity);
            // Thêm khung watermark theo tỉ lệ khung hình đang chọn
            switch (activity.getState().ratioPosition) {
                case 0:
                    activity.getEditState().photoPaths.add(activity.getMediaHelper().getWatermarkDir().concat("/watermark_frame.png"));
                    break;
                case 1:
                    activity.getEditState().photoPaths.add(activity.getMediaHelper().getWatermarkDir().concat("/watermark_frame_3_4.png"));
                    break;
                case 2:
                    activity.getEditState().photoPaths.add(activity.getMediaHelper().getWatermarkDir().concat("/watermark_frame_4_3.png"));
                    break;
                case 3:
                    activity.getEditState().photoPaths.add(activity.getMediaHelper().getWatermarkDir().concat("/watermark_frame_9_16.png"));
                    break;
                case 4:
                    activity.getEditState().photoPaths.add(activity.getMediaHelper().getWatermarkDir().concat("/watermark_frame_16_9.png"));
                    break;
                // Any ratioPosition outside 0 to 4 uses the same file as position 0.
                default:
                    activity.getEditState().photoPaths.add(activity.getMediaHelper().getWatermarkDir().concat("/watermark_frame.png"));
                    break;
            }
        }
        // photoCount includes the appended watermark frame. For example, 4 photos plus the
        // watermark with durationFrames 90 gives photoCount 5 and totalFrames 5 * 90 = 450.
        activity.getEditState().photoCount = activity.getEditState().photoPaths.size();
        activity.getEditState().totalFrames = activity.getEditState().photoCount * activity.getEditState().durationFrames;
        SlideshowRenderer renderer = activity.getRenderer();
        ArrayList paths = activity.getEditState().photoPaths;
        // The timeline is rebuilt from the new paths, and then the selected transition, if any, is
        // applied again. Every rebuild in this class follows the same order.
        renderer.rebuildTimeline(30, paths);
        Transition transition = activity.getEditState().selectedTransition;
        if (transition != null) {
            renderer.applyTransitionDirect(transition);
        }
        // The player is refreshed only after the renderer holds the new timeline.
        activity.getPlayer().refresh();
        // Thumbnails come from the de-duplicated selectedPhotos, not from photoPaths. The
        // watermark frame never shows as a thumbnail, and a repeated path shows once.
        ArrayList images = distinctImages(activity);
        activity.imageAdapter = null;
        // Each call builds a fresh adapter and installs it on the image recycler in place of the
        // previous one.
        activity.imageAdapter = new ImageThumbnailAdapter(activity, images, activity);
        ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.imageRecycler.setAdapter(activity.imageAdapter);
        RecyclerView.Adapter adapter = activity.imageAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Bỏ watermark, dựng lại timeline và cập nhật UI */
    public static final void onSaveComplete(EditActivity activity) {
        // Nothing changes unless the activity reports both isPremium and isPurchased.
        if (activity.isPremium()) {
            if (activity.isPurchased()) {
                if (activity.getEditState().watermarkConfig.isWatermarkEnd) {
                    // Drops the watermark frame that refreshImageList appended as the last path.
                    // This is only correct while isWatermarkEnd is set exactly when that entry is
                    // present.
                    activity.getEditState().photoPaths.remove(activity.getEditState().photoPaths.size() - 1);
                }
                // newConfig, oldConfig and config all read the same watermarkConfig object, so all
                // three flags are cleared on one shared instance.
                activity.getEditState().watermarkConfig.isWatermarkEnd = false;
                WatermarkRemote newConfig = activity.getEditState().watermarkConfig;
                newConfig.isNew = false;
                WatermarkRemote oldConfig = activity.getEditState().watermarkConfig;
                oldConfig.isOld = false;
                ConstraintLayout contentLayout = ((ActivityEditBinding) activity.getBinding()).contentLayout;
                ViewAnimHelper.hide(contentLayout);
                AppCompatImageView saveIcon = ((ActivityEditBinding) activity.getBinding()).saveIcon;
                saveIcon.setImageResource(R.drawable.img_save_edit);
                AppCompatImageView saveIcon2 = ((ActivityEditBinding) activity.getBinding()).saveIcon;
                saveIcon2.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
                SlideshowRenderer renderer = activity.getRenderer();
                WatermarkRemote config = activity.getEditState().watermarkConfig;
                // Points the renderer at the same cleared config object.
                renderer.watermarkConfig = config;
                AppCompatImageView clickableImage = ((ActivityEditBinding) activity.getBinding()).clickableImage;
                // 8 is View.GONE, so the watermark image also stops taking layout space.
                clickableImage.setVisibility(8);
                RelativeLayout thumbLayout = ((ActivityEditBinding) activity.getBinding()).thumbLayout;
                ViewAnimHelper.hide(thumbLayout);
                // Counts are recomputed because the path list may have lost its last entry. For
                // example, 5 paths with durationFrames 90 become 4, and totalFrames goes from 450
                // to 360.
                activity.getEditState().photoCount = activity.getEditState().photoPaths.size();
                activity.getEditState().totalFrames = activity.getEditState().photoCount * activity.getEditState().durationFrames;
                SlideshowRenderer renderer2 = activity.getRenderer();
                ArrayList paths = activity.getEditState().photoPaths;
                renderer2.rebuildTimeline(30, paths);
                Transition transition = activity.getEditState().selectedTransition;
                if (transition != null) {
                    renderer2.applyTransitionDirect(transition);
                }
                if (activity.getFrameViewModel().adapter != null) {
                    RecyclerView.Adapter frameAdapter2 = activity.getFrameViewModel().adapter;
                    if (frameAdapter2 != null) {
                        frameAdapter2.notifyDataSetChanged();
                    }
                    FrameAdapter frameAdapter = activity.getFrameViewModel().adapter;
                    if (frameAdapter != null) {
                        List frames = frameAdapter.frames;
                        // Duyệt ngược để xoá các frame quảng cáo
                        for (int i = ((Collection) frames).size() - 1; i >= 0; i--) {
                            if (((Frame) frames.get(i)).isAds) {
                                frames.remove(i);
                                frameAdapter.notifyItemRemoved(i);
                                int selected = frameAdapter.selectedPosition;
                                if (selected == i) {
                                    frameAdapter.selectedPosition = -1;
                                } else if (selected > i) {
                                    frameAdapter.selectedPosition = selected - 1;
                                }
                            }
                        }
                    }
                }
                if (activity.getThemeManager().adapter != null) {
                    ThemeEditAdapter themeAdapter = activity.getThemeManager().adapter;
                    if (themeAdapter != null) {
                        ArrayList items = (ArrayList) themeAdapter.items;
                        // Only ad entries whose ad has not loaded are removed, and loaded ad
                        // entries stay. Unlike the frame list, a removed entry that was selected
                        // does not reset selectedPosition; only later selections shift down by
                        // one.
                        for (int i = items.size() - 1; i >= 0; i--) {
                            ForYouItemData forYouItemData = (ForYouItemData) items.get(i);
                            if (forYouItemData.isAdItem) {
                                ForYouItemData state = forYouItemData;
                                if (state.isAdItem && !state.adLoaded) {
                                    items.remove(i);
                                    themeAdapter.notifyItemRemoved(i);
                                    int selected = themeAdapter.selectedPosition;
                                    if (selected > i) {
                                        themeAdapter.selectedPosition = selected - 1;
                                    }
                                }
                            }
                        }
                    }
                    // A full refresh follows the per-item removals so that every remaining theme
                    // row is redrawn.
                    RecyclerView.Adapter themeSelection = activity.getThemeManager().adapter;
                    if (themeSelection != null) {
                        themeSelection.notifyDataSetChanged();
                    }
                }
                // The effect, filter and transition adapters lose no items and are only redrawn in
                // full.
                if (activity.getEffectViewModel().effectDownloader != null) {
                    RecyclerView.Adapter effectAdapter = activity.getEffectViewModel().effectDownloader;
                    if (effectAdapter != null) {
                        effectAdapter.notifyDataSetChanged();
                    }
                }
                if (activity.getFilterViewModel().adapter != null) {
                    RecyclerView.Adapter filterAdapter = activity.getFilterViewModel().adapter;
                    if (filterAdapter != null) {
                        filterAdapter.notifyDataSetChanged();
                    }
                }
                if (activity.getTransitionViewModel().adapter != null) {
                    RecyclerView.Adapter transitionAdapter = activity.getTransitionViewModel().adapter;
                    if (transitionAdapter != null) {
                        transitionAdapter.notifyDataSetChanged();
                    }
                }
                // The quality panel's pro icon is hidden only when that panel's host exists.
                QualityHost qualityHost = activity.qualityHost;
                if (qualityHost != null) {
                    AppCompatImageView image = qualityHost.getBinding().proIcon;
                    ViewAnimHelper.hide(image);
                }
            }
        }
    }

    /** Loại bỏ ảnh trùng path */
    public static final ArrayList distinctImages(EditActivity activity) {
        // The first image seen for each path is kept, in selectedPhotos order, because HashSet.add
        // returns false for a path already seen. A null path counts as one key. For example, paths
        // a, b, a, null, null give a, b, null.
        Iterable images = activity.getEditState().selectedPhotos;
        HashSet seenPaths = new HashSet();
        ArrayList result = new ArrayList();
        Iterator iterator = images.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (seenPaths.add(((Image) item).getPath())) {
                result.add(item);
            }
        }
        return result;
    }

    /** Ẩn toàn bộ các panel con trong EditLayout */
    public static final void hideEditControls(EditActivity activity) {
        // Each sub-panel of the edit menu layout is hidden in turn, including both banner
        // containers and the bottom bar.
        SlideshowEditBinding editLayout = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit;
        RelativeLayout firstRelativePanel = editLayout.layoutPhoto;
        ViewAnimHelper.hide(firstRelativePanel);
        LinearLayoutCompat firstLinearPanel = editLayout.layoutMusicCustom;
        ViewAnimHelper.hide(firstLinearPanel);
        ConstraintLayout firstConstraintPanel = editLayout.containerOne;
        ViewAnimHelper.hide(firstConstraintPanel);
        ConstraintLayout secondConstraintPanel = editLayout.containerTwo;
        ViewAnimHelper.hide(secondConstraintPanel);
        ConstraintLayout thirdConstraintPanel = editLayout.containerThree;
        ViewAnimHelper.hide(thirdConstraintPanel);
        RelativeLayout secondRelativePanel = editLayout.bannerContainerEdit;
        ViewAnimHelper.hide(secondRelativePanel);
        LinearLayoutCompat secondLinearPanel = editLayout.llBottom;
        ViewAnimHelper.hide(secondLinearPanel);
        ConstraintLayout fourthConstraintPanel = editLayout.containerFour;
        ViewAnimHelper.hide(fourthConstraintPanel);
        FrameLayout framePanel = editLayout.bannerContainerImage;
        ViewAnimHelper.hide(framePanel);
        ConstraintLayout fifthConstraintPanel = editLayout.containerFive;
        ViewAnimHelper.hide(fifthConstraintPanel);
        ConstraintLayout sixthConstraintPanel = editLayout.clText;
        ViewAnimHelper.hide(sixthConstraintPanel);
        // The text overlay selection is cleared only when one is set, which leaves an unselected
        // overlay untouched.
        if (((EditVideoBinding) activity.getBinding()).textOverlay.getSelectedId() != null) {
            ((EditVideoBinding) activity.getBinding()).textOverlay.setSelectedId(null);
        }
    }

    /** Huỷ job đang chạy và reset cờ sẵn sàng */
    public static final void resetAdState(EditActivity activity) {
        // The counter is bumped without a new load starting, so the current counter no longer
        // matches the id of any load already in flight. adJob keeps its reference after
        // cancellation, and a later loadInterstitialAd cancels it again, which has no effect on a
        // cancelled coroutine job.
        requestCount++;
        Job job = adJob;
        if (job != null) {
            job.cancel(null);
        }
        activity.getRenderer().readyNotified = false;
    }

    /** Kiểm tra banner PRO được hiện hay không */
    public static final boolean isProBannerShown(EditActivity activity) {
        RewardsRemote rewards = activity.rewardsRemote;
        if (rewards != null) {
            // Only remote values 1 and 3 show the banner. With no rewards remote the result is
            // false.
            int itemProBanner = rewards.getItemProBanner();
            return itemProBanner == 1 || itemProBanner == 3;
        }
        return false;
    }

    /** Xử lý hiển thị watermark ảnh */
    public static final void showWatermark(EditActivity activity) {
        // Premium users never see the watermark badge, whatever the config flags say.
        AppCompatImageView view = ((ActivityEditBinding) activity.getBinding()).clickableImage;
        if (activity.isPremium()) {
            ViewAnimHelper.hide(view);
            return;
        }
        WatermarkRemote cfg = activity.getRenderer().watermarkConfig;
        // Visibility depends on the renderer's config, while the drawable choice below reads the
        // edit state's config. onSaveComplete and handleRewardWatermark set both to the same
        // object.
        if ((cfg.isOld || cfg.isNew)) {
            ViewAnimHelper.setVisible(view);
            // The badge is sized from dimension resources and anchored to the bottom-start corner
            // of previewVideoView, with small start and bottom margins. Its layout params are
            // rebuilt on every call.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    view.getContext().getResources().getDimensionPixelSize(R.dimen._77sdp),
                    view.getContext().getResources().getDimensionPixelSize(R.dimen._37sdp));
            params.setMarginStart(view.getContext().getResources().getDimensionPixelSize(R.dimen._5sdp));
            params.bottomMargin = view.getContext().getResources().getDimensionPixelSize(R.dimen._3sdp);
            params.startToStart = R.id.previewVideoView;
            params.bottomToBottom = R.id.previewVideoView;
            view.setLayoutParams(params);
            view.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                    view.getContext(),
                    activity.getEditState().watermarkConfig.isNew ? R.drawable.img_water_mark_new : R.drawable.img_water_mark_pro));
            ViewAnimHelper.setClickListener(view, new ResolutionDismissListener(activity, (byte) 1));
        } else {
            ViewAnimHelper.hide(view);
        }
    }

    /** Hiển thị quảng cáo reward */
    public static final void showRewardAd(EditActivity activity, ExportMode exportMode) {
        RewardsRemote rewards = activity.rewardsRemote;
        // Without a rewards remote, or when isRewardInter is false, a rewarded ad is loaded here
        // directly. Otherwise loading is handed to EditActivityHelper.loadRewardedAd with the same
        // export mode.
        if (rewards == null || !rewards.isRewardInter()) {
            RewardLoader current = activity.rewardLoader;
            // A load is skipped only while the current loader's state is 2. Otherwise a new
            // RewardLoader replaces the old one on the activity, is marked state 1 before
            // RewardedAd.load starts, and gets the outcome through RewardLoadCallback. The result
            // callback carries the export mode.
            if (current == null || current.state != 2) {
                PrefsManager prefs = activity.getPrefsManager();
                RewardResultCallback callback = new RewardResultCallback(activity, exportMode, (byte) 6);
                RewardLoader holder = new RewardLoader();
                holder.activity = activity;
                holder.callback = callback;
                activity.rewardLoader = holder;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest params = builder.build();
                holder.state = 1;
                RewardedAd.load(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        params,
                        new RewardLoadCallback(holder));
            }
        } else {
            EditActivityHelper.loadRewardedAd(activity, exportMode);
        }
    }

    /** Hiện progress và khởi chạy các coroutine liên quan */
    public static void loadInterstitialAd(EditActivity activity) {
        // The new request id is stored back in the static counter before anything that uses it is
        // built.
        int requestId = requestCount + 1;
        requestCount = requestId;
        LinearLayoutCompat progressLayout = ((ActivityEditBinding) activity.getBinding()).progressLayout;
        ViewAnimHelper.setVisible(progressLayout);
        // Both ready flags are reset before the first-frame action and the coroutines are set up.
        activity.getRenderer().readyNotified = false;
        activity.interstitialShown = false;
        // The first-frame hook on the renderer is replaced with an action tied to this request id.
        activity.getRenderer().onFirstFrame = new DelayedAction(activity, requestId, (byte) 2);

        boolean readyNotified = activity.getRenderer().readyNotified;

        // This coroutine is launched in the activity's lifecycle scope with the request id. It is
        // not stored in adJob, so cancelling adJob does not stop it.
        CoroutineBuilders.launch(LifecycleScopeHelper.getLifecycleScope(activity), null,
                new SampleLoadContinuation(requestId, null, activity), 3);

        // The previous startup job is cancelled before the new one is stored, so adJob only ever
        // refers to the latest launch.
        Job job = adJob;
        if (job != null) {
            job.cancel(null);
        }

        adJob = CoroutineBuilders.launch(LifecycleScopeHelper.getLifecycleScope(activity), null,
                new ActivityStartupCoroutine(activity, null, (byte) 0), 3);
    }

    /** Xử lý sau khi user nhận thưởng */
    public static final void handleRewardWatermark(EditActivity activity) {
        // Three reward flags are checked in priority order: watermark, then save, then banner
        // click. Only the first set flag is handled, and it is cleared as part of handling.
        ConstraintLayout container = ((ActivityEditBinding) activity.getBinding()).contentLayout;
        ViewAnimHelper.hide(container);
        RewardsRemote rewards = activity.rewardsRemote;
        if (rewards != null && rewards.isShowRewardWatermark()) {
            // Playback resumes only if the player is not already playing and the activity is not
            // stopped.
            if (!activity.getPlayer().isPlaying && !activity.isStopped) {
                activity.getPlayer().play();
            }
            WatermarkRemote config = activity.getEditState().watermarkConfig;
            if (config.isWatermarkEnd) {
                // Removes the trailing watermark frame that refreshImageList appended, under the
                // same flag-to-list rule as onSaveComplete.
                activity.getEditState().photoPaths.remove(activity.getEditState().photoPaths.size() - 1);
            }
            config.isWatermarkEnd = false;
            config.isNew = false;
            config.isOld = false;
            activity.getEditState().photoCount = activity.getEditState().photoPaths.size();
            activity.getEditState().totalFrames = activity.getEditState().photoCount * activity.getEditState().durationFrames;
            if (activity.getRenderer() != null) {
                SlideshowRenderer renderer = activity.getRenderer();
                renderer.watermarkConfig = config;
                renderer.rebuildTimeline(30, activity.getEditState().photoPaths);
                Transition transition = activity.getEditState().selectedTransition;
                if (transition != null) {
                    renderer.applyTransitionDirect(transition);
                }
            }
            // Records that the watermark was removed through a reward rather than a purchase.
            activity.getEditState().removeWatermarkReward = true;
            AppCompatImageView clickableImage = ((ActivityEditBinding) activity.getBinding()).clickableImage;
            ViewAnimHelper.hide(clickableImage);
            RewardsRemote currentRewards = activity.rewardsRemote;
            if (currentRewards != null) {
                currentRewards.setShowRewardWatermark(false);
                return;
            }
            return;
        }
        RewardsRemote saveRewards = activity.rewardsRemote;
        // The save reward flag is cleared before items are unlocked and saving starts.
        if (saveRewards != null && saveRewards.isShowRewardSave()) {
            RewardsRemote currentSaveRewards = activity.rewardsRemote;
            if (currentSaveRewards != null) {
                currentSaveRewards.setShowRewardSave(false);
            }
            unlockProItems(activity);
            activity.saveController.getValue().startSave();
            return;
        }
        RewardsRemote bannerRewards = activity.rewardsRemote;
        // A banner-click reward only unlocks the selected pro items and starts no save.
        if (bannerRewards != null && bannerRewards.isShowRewardBannerClick()) {
            RewardsRemote currentBannerRewards = activity.rewardsRemote;
            if (currentBannerRewards != null) {
                currentBannerRewards.setShowRewardBannerClick(false);
            }
            unlockProItems(activity);
        }
    }

    /** Nạp & hiện menu chỉnh sửa lần đầu */
    public static final void setupMenuItems(EditActivity activity) {
        // The menu list is built only while it is empty, so repeated calls keep a single copy of
        // each item. The layout manager and adapter below are also installed only when missing.
        if (activity.getEditMenu().items.isEmpty()) {
            EditMenu sectionList = activity.getEditMenu();
            PrefsManager prefs = activity.getPrefsManager();
            // projectKey takes precedence over templateKey. The remote isSelected values are
            // applied only when neither key is non-empty; otherwise each item keeps its existing
            // selected state.
            String keyToLoad = activity.projectKey;

            if (keyToLoad == null) {
                keyToLoad = activity.templateKey;
            }
            EditMenuItem textItem = sectionList.textItem;
            EditMenuItem themeItem = sectionList.themeItem;
            EditMenuItem leadingItem = sectionList.photoItem;
            EditMenuItem musicItem = sectionList.musicItem;
            EditMenuItem durationItem = sectionList.durationItem;
            EditMenuItem fifthItem = sectionList.qualityItem;
            EditMenuItem fourthItem = sectionList.filterItem;
            EditMenuItem thirdItem = sectionList.frameItem;
            EditMenuItem secondItem = sectionList.transitionItem;
            EditMenuItem ratioItem = sectionList.ratioItem;
            EditMenuItem effectItem = sectionList.effectItem;
            ArrayList childrenList = sectionList.items;
            // The order comes from the JSON stored under edit_screen_menu_config. An empty parse
            // result falls back to a fixed order of ten items without the text item, which is
            // added below.
            List<MenuRemote> list = new JsonRemoteConfig().parseMenuJson(prefs.readString("edit_screen_menu_config"));
            if (list.isEmpty()) {
                childrenList.add(ratioItem);
                childrenList.add(secondItem);
                childrenList.add(thirdItem);
                childrenList.add(fourthItem);
                childrenList.add(fifthItem);
                childrenList.add(effectItem);
                childrenList.add(durationItem);
                childrenList.add(musicItem);
                childrenList.add(leadingItem);
                childrenList.add(themeItem);
            } else {
                // Items are added in the remote list's order. Ids that match no key are ignored,
                // and a repeated id adds the same item again.
                for (MenuRemote menuRemote : list) {
                    String id = menuRemote.id;
                    boolean isSelected = menuRemote.isSelected;
                    if (id.equals(sectionList.ratioKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            ratioItem.selected = isSelected;
                        }
                        childrenList.add(ratioItem);
                    } else if (id.equals(sectionList.transitionKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            secondItem.selected = isSelected;
                        }
                        childrenList.add(secondItem);
                    } else if (id.equals(sectionList.filterKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            fourthItem.selected = isSelected;
                        }
                        childrenList.add(fourthItem);
                    } else if (id.equals(sectionList.frameKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            thirdItem.selected = isSelected;
                        }
                        childrenList.add(thirdItem);
                    } else if (id.equals(sectionList.effectKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            effectItem.selected = isSelected;
                        }
                        childrenList.add(effectItem);
                    } else if (id.equals(sectionList.photoKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            leadingItem.selected = isSelected;
                        }
                        childrenList.add(leadingItem);
                    } else if (id.equals(sectionList.musicKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            musicItem.selected = isSelected;
                        }
                        childrenList.add(musicItem);
                    } else if (id.equals(sectionList.durationKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            durationItem.selected = isSelected;
                        }
                        childrenList.add(durationItem);
                    } else if (id.equals(sectionList.themeKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            themeItem.selected = isSelected;
                        }
                        childrenList.add(themeItem);
                    } else if (id.equals(sectionList.qualityKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            fifthItem.selected = isSelected;
                        }
                        childrenList.add(fifthItem);
                    } else if (id.equals(sectionList.textKey)) {
                        if (keyToLoad == null || keyToLoad.length() == 0) {
                            textItem.selected = isSelected;
                        }
                        childrenList.add(textItem);
                    }
                }
            }
            // Mục text luôn có, đặt ngay sau mục effect (hoặc cuối danh sách)
            if (!childrenList.contains(textItem)) {
                // For example, with the effect item at index 5 the text item goes to index 6.
                // Without an effect item it is appended at the end.
                int indexOf = childrenList.indexOf(effectItem);
                if (indexOf >= 0) {
                    indexOf += 1;
                } else {
                    indexOf = childrenList.size();
                }
                childrenList.add(indexOf, textItem);
            }
            // The photo item is moved to the front only when it is present and not already first:
            // index 0 needs no move and -1 means absent.
            if (activity.showLeadingItemFirst) {
                EditMenu sections = activity.getEditMenu();
                ArrayList childrenList2 = sections.items;
                EditMenuItem menuItem = sections.photoItem;
                int index = childrenList2.indexOf(menuItem);
                if (index > 0) {
                    childrenList2.remove(index);
                    childrenList2.add(0, menuItem);
                }
            }
        }

        RecyclerView menuRecycler = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvMenuEdit;
        if (menuRecycler.getLayoutManager() == null) {
            menuRecycler.setLayoutManager(new RecyclerViewExKt$speedyColumnLayout$1(activity));
        }
        if (menuRecycler.getAdapter() == null) {
            menuRecycler.setAdapter((RecyclerView.Adapter) activity.menuAdapterLazy.getValue());
        }

        RecyclerView recycler = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvMenuEdit;
        // Item animations are turned off on the menu recycler after the adapter is in place.
        FutureUtils.disableItemAnimation(recycler);
    }

    /** Bỏ trạng thái PRO cho tất cả mục chọn lưu */
    public static final void unlockProItems(EditActivity activity) {

        /* ---------- Filter ---------- */
        Filter filter = activity.getEditState().selectedFilter;
        // For each selected item (filter, frame, effect, transition), the pro flag is cleared, the
        // item's name is added to unlockedItems, and only that item's row is redrawn when the
        // adapter has items. unlockedItems is a list, so repeated unlocks add the name again.
        if (filter != null) {
            filter.setPro(false);
            activity.getEditState().itemUnlock.unlockedItems.add(filter.getName());
            BaseAdapter filterAdapter = activity.getFilterViewModel().adapter;
            if (filterAdapter != null && !((ArrayList) filterAdapter.items).isEmpty()) {
                RecyclerView.Adapter adapter = activity.getFilterViewModel().adapter;
                if (adapter != null) {
                    BaseAdapter currentFilterAdapter = activity.getFilterViewModel().adapter;
                    adapter.notifyItemChanged(currentFilterAdapter != null
                            ? ((ArrayList) currentFilterAdapter.items).indexOf(filter) : 0);
                }
            }
        }

        /* ---------- Frame ---------- */
        Frame frame = activity.getEditState().selectedFrame;
        if (frame != null) {
            frame.setPro(false);
            List frameNames = activity.getEditState().itemUnlock.unlockedItems;
            String frameName = frame.getName();
            frameNames.add(frameName);

            FrameAdapter frameAdapter = activity.getFrameViewModel().adapter;
            if (frameAdapter != null) {
                List frames = frameAdapter.frames;
                if (frames != null && !((Collection) frames).isEmpty()) {
                    RecyclerView.Adapter adapter = activity.getFrameViewModel().adapter;
                    if (adapter != null) {
                        FrameAdapter currentFrameAdapter = activity.getFrameViewModel().adapter;
                        List currentFrames;
                        int index;
                        if (currentFrameAdapter != null && (currentFrames = currentFrameAdapter.frames) != null) {
                            index = currentFrames.indexOf(frame);
                        } else {
                            index = 0;
                        }
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        }

        /* ---------- Effect ---------- */
        Effect effect = activity.getEditState().selectedEffect;
        if (effect != null) {
            effect.setPro(false);
            List effectNames = activity.getEditState().itemUnlock.unlockedItems;
            String effectName = effect.getName();
            effectNames.add(effectName);

            EffectListAdapter effectAdapter = activity.getEffectViewModel().effectDownloader;
            if (effectAdapter != null) {
                List effects = effectAdapter.effects;
                if (effects != null && !((Collection) effects).isEmpty()) {
                    RecyclerView.Adapter adapter = activity.getEffectViewModel().effectDownloader;
                    if (adapter != null) {
                        EffectListAdapter currentEffectAdapter = activity.getEffectViewModel().effectDownloader;
                        List currentEffects;
                        int idx;
                        if (currentEffectAdapter != null && (currentEffects = currentEffectAdapter.effects) != null) {
                            idx = currentEffects.indexOf(effect);
                        } else {
                            idx = 0;
                        }
                        adapter.notifyItemChanged(idx);
                    }
                }
            }
        }

        /* ---------- Transition ---------- */
        Transition transition = activity.getEditState().selectedTransition;
        if (transition != null) {
            transition.setPro(false);
            List transitionNames = activity.getEditState().itemUnlock.unlockedItems;
            String transitionName = transition.getName();
            // A null transition name is recorded as an empty string.
            transitionNames.add(transitionName == null ? "" : transitionName);
            TransitionAdapter transitionAdapter = activity.getTransitionViewModel().adapter;
            if (transitionAdapter != null) {
                ArrayList items = (ArrayList) transitionAdapter.getTransitions();
                if (!items.isEmpty()) {
                    transitionAdapter.notifyItemChanged(items.indexOf(transition));
                }
            }
        }

        /* ---------- ForYou / Theme ---------- */
        ForYouItemData forYouItem = activity.getEditState().selectedThemeItem;
        if (forYouItem != null) {
            // The theme item clears its own pro state, and no name is added to unlockedItems for
            // it.
            forYouItem.clearPro();
            ThemeEditAdapter themeAdapter = activity.getThemeManager().adapter;
            if (themeAdapter != null && !((ArrayList) themeAdapter.items).isEmpty()) {
                RecyclerView.Adapter adapter = activity.getThemeManager().adapter;
                if (adapter != null) {
                    ThemeEditAdapter currentThemeAdapter = activity.getThemeManager().adapter;
                    adapter.notifyItemChanged(currentThemeAdapter != null
                            ? ((ArrayList) currentThemeAdapter.items).indexOf(forYouItem) : 0);
                }
            }
        }

        /* ---------- Pro options ---------- */
        if (activity.getProManager() != null) {
            // The animation and quality unlocks are recorded, and their pro indicators hidden,
            // only when those options were pro at this point.
            if (activity.getProManager().proState.extraPro) {
                activity.getEditState().itemUnlock.animationUnlock = true;
                EffectState state = activity.getProManager().proState;
                state.extraPro = false;
                state.extraName = "None";
                LottieAnimationView proAnimation = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.animationPro;
                ViewAnimHelper.hide(proAnimation);
            }
            if (activity.getProManager().proState.qualityPro) {
                activity.getEditState().itemUnlock.qualityUnlock = true;
                EffectState state = activity.getProManager().proState;
                state.qualityPro = false;
                state.qualityName = "None";
                QualityHost qualityHost = activity.qualityHost;
                if (qualityHost != null) {
                    AppCompatImageView imgPro = qualityHost.getBinding().proIcon;
                    ViewAnimHelper.hide(imgPro);
                }
            }
            // All remaining pro flags are then reset and their names restored: "None" for each,
            // except the transition name, which becomes "Shuffle_1".
            EffectState state = activity.getProManager().proState;
            state.effectPro = false;
            state.effectName = "None";
            state.framePro = false;
            state.frameName = "None";
            state.transitionPro = false;
            state.transitionName = "Shuffle_1";
            state.qualityPro = false;
            state.qualityName = "None";
            state.filterPro = false;
            state.filterName = "None";
        }

        /* ---------- UI ---------- */
        ActivityEditBinding binding = (ActivityEditBinding) activity.getBinding();
        // The save button gets back its plain white icon and the content layout is hidden,
        // matching what onSaveComplete does after a purchase.
        AppCompatImageView saveIcon = binding.saveIcon;
        saveIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
        saveIcon.setImageResource(R.drawable.img_save_edit);
        ConstraintLayout contentLayout = binding.contentLayout;
        ViewAnimHelper.hide(contentLayout);
    }
}
