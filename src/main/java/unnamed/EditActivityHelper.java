/*
 * Static helpers, most taking an EditActivity and acting on its ad, reward and loading-overlay
 * state, plus standalone utilities for threads, hashing, bitmap sizes, AAC headers and video
 * thumbnails. The editor helpers share the activity's interstitialAd, bannerAd, rewardLoader,
 * rewardsRemote, rewardDialog and rewardJob. showRewardedOrFallback sets one showReward flag, and
 * showRewardDialogOrToast reads the flags back and clears them.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import kotlinx.coroutines.Job;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public abstract class EditActivityHelper {
    /**
     * Reports through Logger2.fail when the calling thread's looper is not the main one; a thread
     * without a looper also fails, since myLooper() returns null.
     */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger2.fail("You must call this method on the main thread");
        }
    }

    /**
     * Two nulls are equal and a null never equals a non-null; otherwise the first argument's
     * equals decides.
     */
    public static boolean equalsNullSafe(Object object1, Object object2) {
        return object1 == null ? object2 == null : object1.equals(object2);
    }

    /**
     * Premium users leave at once; others get the preview paused and the loading overlay shown
     * before the skip check, so the overlay covers the screen while the interstitial loads or
     * exits.
     */
    public static final void handleBackPressed(EditActivity editActivity) {
        if (editActivity.isPremium()) {
            editActivity.exitEditor(false);
            return;
        }
        editActivity.getPlayer().pause();
        LayoutLoadingAdsBinding menuBinding = ((EditVideoBinding) editActivity.getBinding()).layoutLoadingAds;
        ConstraintLayout loadingLayout = menuBinding.clLoadAds;
        Objects.requireNonNull(loadingLayout);
        ViewAnimHelper.setVisible(loadingLayout);
        AppCompatTextView loadingTitle = menuBinding.txtLoading;
        Objects.requireNonNull(loadingTitle);
        ViewAnimHelper.setVisible(loadingTitle);
        AppCompatTextView loadingMessage = menuBinding.txtContainAds;
        Objects.requireNonNull(loadingMessage);
        ViewAnimHelper.setVisible(loadingMessage);
        if (editActivity.skipInterstitial) {
            editActivity.exitEditor(false);
            return;
        }
        MultiInterstitialAd inter = editActivity.interstitialAd;
        if (inter != null) {
            ResolutionDismissListener afterAd = new ResolutionDismissListener(editActivity, (byte) 0);
            inter.showAd(editActivity, shown -> {
                afterAd.invoke(shown);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Recycled bitmaps throw before any size is read. In the fallback, a 100x50 ARGB_8888 bitmap
     * has 400 row bytes, giving 400 * 50 = 20000.
     */
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
                    + bitmap.getWidth() + "" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // Fall back to the row size when the allocation size is unavailable
            int height = bitmap.getHeight();
            return bitmap.getRowBytes() * height;
        }
    }

    /**
     * Null counts as ARGB_8888. ALPHA_8 gives 1, RGB_565 and ARGB_4444 give 2, ARGB_8888 gives 4,
     * RGBA_F16 gives 8, and any other config gives 4.
     */
    public static int getBytesPerPixel(Bitmap.Config config) {
        Bitmap.Config bitmapConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
        return bitmapConfig == Bitmap.Config.ALPHA_8 ? 1 : bitmapConfig == Bitmap.Config.RGB_565 || bitmapConfig == Bitmap.Config.ARGB_4444 ? 2 : bitmapConfig == Bitmap.Config.ARGB_8888 ? 4 : bitmapConfig == Bitmap.Config.RGBA_F16 ? 8 : 4;
    }

    /**
     * Index 15 means an explicit 24-bit rate follows, which needs 24 bits left; 0 to 12 look up
     * SAMPLE_RATES, e.g. 4 gives 44100; 13 and 14 throw as malformed.
     */
    public static int parseAacSampleRate(BitReader reader) throws ContainerParseException {
        int frequencyIndex = reader.readBits(4);
        if (frequencyIndex == 15) {
            if (reader.bitsLeft() >= 24) {
                return reader.readBits(24);
            }
            throw ContainerParseException.malformed(null, "AAC header insufficient data");
        } else if (frequencyIndex < 13) {
            return EditActivityHelper.SAMPLE_RATES[frequencyIndex];
        } else {
            throw ContainerParseException.malformed(null, "AAC header wrong Sampling Frequency Index");
        }
    }

    /**
     * Keeps order and drops nulls; an empty collection gives an empty list.
     */
    public static ArrayList filterNonNull(Collection collection) {
        ArrayList result = new ArrayList(collection.size());
        for (Object object : collection) {
            if (object != null) {
                result.add(object);
            }
        }
        return result;
    }

    /**
     * Volatile, so a handler published under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public static volatile Handler mainHandler;

    /**
     * Double-checked locking: the second read under the class lock stops two racing threads from
     * each creating a handler, so one main-looper Handler is shared.
     */
    public static Handler getMainHandler() {
        Handler mainHandler1 = mainHandler;
        if (mainHandler1 == null) {
            synchronized (EditActivityHelper.class) {
                mainHandler1 = mainHandler;
                if (mainHandler1 == null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    mainHandler1 = handler;
                    mainHandler = handler;
                }
            }
        }
        return mainHandler1;
    }

    /**
     * The second argument is the one multiplied, e.g. hashCombine(2, 3) = 3 * 31 + 2 = 95.
     */
    public static int hashCombine(int hash, int other) {
        return other * 31 + hash;
    }

    /**
     * Swaps the order, giving hash * 31 + other.hashCode() (0 for null); hash 1 with "a" (97)
     * gives 128.
     */
    public static int hashCombineObject(int hash, Object other) {
        return hashCombine(other == null ? 0 : other.hashCode(), hash);
    }

    public static final char[] HEX_DIGITS = new char[]{ // 16 items
            '0','1','2','3','4','5','6','7',
            '8','9','a','b','c','d','e','f'
    };
    public static final char[] TEMP_CHARS = new char[64];
    /**
     * 13 entries for indexes 0 to 12, which is why parseAacSampleRate looks up only indexes below
     * 13.
     */
    public static final int[] SAMPLE_RATES = new int[]{ // 13 items
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    /**
     * Channel configuration to channel count, e.g. 7 gives 8; -1 marks configurations rejected as
     * malformed.
     */
    public static final int[] CHANNEL_COUNTS = new int[]{ // 16 items
            0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
    };

    /**
     * True only when each argument is positive or exactly Integer.MIN_VALUE; (10,
     * Integer.MIN_VALUE) is true and (0, 5) is false.
     */
    public static boolean isPositiveOrMin(int a, int b) {
        return (a > 0 || a == Integer.MIN_VALUE) && (b > 0 || b == Integer.MIN_VALUE);
    }

    public static void loadVideoThumbnail(ImageView imageView, String videoPath, int sizePx) {
        Objects.requireNonNull(imageView);
        Context context = imageView.getContext();
        Objects.requireNonNull(context);
        File videoFile = new File(videoPath);
        long videoLength = videoFile.length();
        long lastModified = videoFile.lastModified();
        // Length and last-modified time are part of the key, so an edited or replaced video gets a
        // new cache file; a missing file gives 0 for both.
        String cachedFilename = videoPath + "|" + videoLength + "|" + lastModified;
        int hash = cachedFilename.hashCode();
        File diskCacheFile = new File(context.getCacheDir(), ListUtils.wrap(hash,  "", ".jpg"));
        imageView.setTag(R.id.tag_video_thumb_path, videoPath);
        // An empty cache file is ignored, and the frame is decoded again.
        if (diskCacheFile.exists() && diskCacheFile.length() > 0L) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(imageView)
                    .as(Drawable.class)
                    .load(diskCacheFile)
                    .override(sizePx, sizePx))
                    .centerCrop())
                    .into(imageView);
            return;
        }
        RequestBuilder frameRequest = (RequestBuilder) Glide.with(imageView)
                .load(videoPath)
                .set(VideoDecoder.FRAME_OPTION, 2);
        // TARGET_FRAME is in microseconds, so this asks for the frame at one second.
        RequestBuilder sizedRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) frameRequest
                .set(VideoDecoder.TARGET_FRAME, 1_000_000L))
                .override(sizePx, sizePx))
                .centerCrop();
        // A white placeholder shows until decoding ends; ThumbnailCacheListener receives the size,
        // view, cache file and path.
        int placeholderColor = ColorUtils.getColor(context, R.color.white);
        ((RequestBuilder) sizedRequest.placeholder(new ColorDrawable(placeholderColor)))
                .listener(new ThumbnailCacheListener(sizePx, imageView, diskCacheFile, videoPath))
                .into(imageView);
    }

    /**
     * Non-premium users get both containers shown, any old banner destroyed and cleared, and a new
     * BANNER_EDIT banner loaded into a fresh BannerView.
     */
    public static final void loadBannerAd(EditActivity editActivity) {
        if (!editActivity.isPremium()) {
            EditVideoBinding binding = ((EditVideoBinding) editActivity.getBinding());
            RelativeLayout thumbLayout = binding.layoutMenuEdit.bannerContainerEdit;
            Objects.requireNonNull(thumbLayout);
            ViewAnimHelper.setVisible(thumbLayout);
            android.view.ViewGroup bottomMenu = binding.layoutMenuEdit.bannerContainerImage;
            Objects.requireNonNull(bottomMenu);
            ViewAnimHelper.setVisible(bottomMenu);
            MultiBannerAd bannerAd = editActivity.bannerAd;
            if (bannerAd != null) {
                bannerAd.destroy();
                editActivity.bannerAd = null;
            }
            MultiBannerAd bannerAd2 = new MultiBannerAd(editActivity);
            bannerAd2.setUnitId("", "", "", "");
            bannerAd2.setPlacement("BANNER_EDIT");
            bannerAd2.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
            bannerAd2.setListener(new AdCallbackHandler(editActivity, (byte) 5));
            editActivity.bannerAd = bannerAd2;
            android.view.ViewGroup container = ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.bannerContainerImage;
            Objects.requireNonNull(container);
            // Clearing the container drops the previous BannerView, so only the new one remains.
            container.removeAllViews();
            BannerView bannerView = new BannerView(editActivity, null);
            LayoutHelper.addSized(-1, -1, container, bannerView);
            MultiBannerAd currentBannerAd = editActivity.bannerAd;
            if (currentBannerAd != null) {
                currentBannerAd.loadAd(bannerView);
            }
            return;
        }
        // Premium users only get bannerContainerEdit hidden; bannerContainerImage and any bannerAd
        // are left unchanged.
        RelativeLayout thumbLayout = ((EditVideoBinding) editActivity.getBinding()).layoutMenuEdit.bannerContainerEdit;
        Objects.requireNonNull(thumbLayout);
        ViewAnimHelper.hide(thumbLayout);
    }

    /**
     * The interstitial is created once and reused, while the kind 22 task is scheduled 5000 ms
     * later on every non-premium call; isOffline is updated for premium users too.
     */
    public static final void loadInterstitialAd(EditActivity editActivity) {
        if (!editActivity.isPremium()) {
            if (editActivity.interstitialAd == null) {
                MultiInterstitialAd interstitialAd = new MultiInterstitialAd(editActivity);
                interstitialAd.setUnitId("", "", "", "");
                interstitialAd.setPlacement("INTER_EDIT_NEXT");
                interstitialAd.setListener(new AdListenerImpl(editActivity, interstitialAd, (byte) 1));
                editActivity.interstitialAd = interstitialAd;
            }
            ViewAnimHelper.runDelayed(5000L, new EditActivityTask(editActivity, (byte) 22));
        }
        boolean noInternet = !ConnectivityUtils.isConnected(editActivity);
        editActivity.isOffline = noInternet;
    }

    /**
     * A loader already in state 2 is kept and no request is made; otherwise a new loader in state
     * 1 replaces it, and RewardLoadCallback reports the load to it.
     */
    public static final void loadRewardedAd(EditActivity editActivity, ExportMode exportMode) {
        RewardLoader currentLoader = editActivity.rewardLoader;
        if (currentLoader != null && currentLoader.state == 2) {
            return;
        }
        RewardResultCallback callback = new RewardResultCallback(editActivity, exportMode, (byte) 6);
        RewardLoader loader = new RewardLoader();
        loader.activity = editActivity;
        loader.callback = callback;
        editActivity.rewardLoader = loader;
        loader.state = 1;
        AdRequest.Builder paramsBuilder = new AdRequest.Builder();
        RewardedAd.load(editActivity, "", paramsBuilder.build(), new RewardLoadCallback(loader));
    }

    /**
     * Needs rewardsRemote. WATERMARK qualifies when getWatermark() is 1 or 3, SAVE when isSave(),
     * and BANNER when isProBannerShown.
     */
    public static final void showRewardedOrFallback(EditActivity editActivity, ExportMode exportMode) {
        boolean canShowReward = false;
        RewardsRemote rewardsRemote = editActivity.rewardsRemote;
        if (rewardsRemote == null) {
            return;
        }
        switch (exportMode) {
            case WATERMARK:
                RewardsRemote current = editActivity.rewardsRemote;
                if (current != null) {
                    int watermark = current.getWatermark();
                    canShowReward = watermark == 1 || watermark == 3;
                } else {
                    canShowReward = false;
                }
                break;
            case SAVE:
                canShowReward = editActivity.rewardsRemote != null && editActivity.rewardsRemote.isSave();
                break;
            case BANNER:
                canShowReward = PhotoSelector.isProBannerShown(editActivity);
                break;
            default:
                Logger5.unreachable();
                return;
        }
        if (canShowReward) {
            // Only the flag matching exportMode ends up true; showRewardDialogOrToast reads it
            // back.
            rewardsRemote.setShowRewardWatermark(exportMode == ExportMode.WATERMARK);
            rewardsRemote.setShowRewardSave(exportMode == ExportMode.SAVE);
            rewardsRemote.setShowRewardBannerClick(exportMode == ExportMode.BANNER);
            ConstraintLayout change = ((EditVideoBinding) editActivity.getBinding()).layoutLoadingAds.clLoadAds;
            Objects.requireNonNull(change);
            ViewAnimHelper.setVisible(change);
            RewardsRemote rewardsRemote1 = editActivity.rewardsRemote;
            boolean rewardInter = rewardsRemote1 != null && rewardsRemote1.isRewardInter();
            // Any earlier job is cancelled first, so rewardJob refers to the latest launch;
            // isRewardInter picks MediaLoader kind 0, otherwise kind 1.
            Job job = editActivity.rewardJob;
            if (rewardInter) {
                if (job != null) {
                    job.cancel(null);
                }
                editActivity.rewardJob = Coroutines.launch(LifecycleScopes.of(editActivity), AppDispatchers.io, new MediaLoader(editActivity, null, (byte) 0), 2);
            } else {
                if (job != null) {
                    job.cancel(null);
                }
                editActivity.rewardJob = Coroutines.launch(LifecycleScopes.of(editActivity), AppDispatchers.io, new MediaLoader(editActivity, null, (byte) 1), 2);
            }
        }
    }

    /**
     * The object type is 5 bits, or after escape value 31, 6 more bits plus 32 (31 then 10 gives
     * 42). The codec string keeps the first type, e.g. "mp4a.40.2", even if types 5 or 29 replace
     * it.
     */
    public static MutableItemInfo parseAudioSpecificConfig(BitReader reader, boolean baseAudio) throws ContainerParseException {
        int channelConfig;
        String s;
        int length;
        boolean flag;
        int audioObjectType = reader.readBits(5);
        if (audioObjectType == 31) {
            audioObjectType = reader.readBits(6) + 32;
        }
        int sampleRate = parseAacSampleRate(reader);
        channelConfig = reader.readBits(4);
        s = StringHelper.concat("mp4a.40.", audioObjectType);
        // Types 5 and 29 carry an extension rate and a second object type used in later checks;
        // type 22 there also rereads the channel configuration.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseAacSampleRate(reader);
            audioObjectType = reader.readBits(5);
            if (audioObjectType == 31) {
                audioObjectType = reader.readBits(6) + 32;
            }
            if (audioObjectType == 22) {
                channelConfig = reader.readBits(4);
            }
        }
        // Only the listed types have their GA-specific fields read; any other type throws as
        // unsupported.
        if (baseAudio) {
            if (audioObjectType == 1 || audioObjectType == 2 || audioObjectType == 3 || audioObjectType == 4 || audioObjectType == 6 || audioObjectType == 7 || audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 21 || audioObjectType == 22 || audioObjectType == 23) {
                if (reader.readBit()) {
                    Log2.warn("Unexpected frameLengthFlag = 1");
                }
                // A set core-coder flag means a 14-bit core coder delay follows, which is skipped.
                if (reader.readBit()) {
                    reader.skipBits(14);
                }
                flag = reader.readBit();
                // Channel configuration 0 returns null here rather than a result.
                if (channelConfig == 0) {
                    Logger2.unsupported();
                    return null;
                } else {
                    if (audioObjectType == 6 || audioObjectType == 20) {
                        reader.skipBits(3);
                    }

                    if (flag) {
                        if (audioObjectType == 22) {
                            reader.skipBits(16);
                        }

                        if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                            reader.skipBits(3);
                        }

                        reader.skipBits(1);
                    }

                    // Error-resilient types read a 2-bit epConfig, and values 2 and 3 throw.
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 21 || audioObjectType == 22 || audioObjectType == 23) {
                        length = reader.readBits(2);
                        if (length == 2 || length == 3) {
                            throw ContainerParseException.unsupported("Unsupported epConfig: " + length);
                        }
                    }
                }
            } else {
                throw ContainerParseException.unsupported("Unsupported audio object type: " + audioObjectType);
            }
        }

        // The 4-bit configuration always falls within the 16 entries.
        length = CHANNEL_COUNTS[channelConfig];
        if (length != -1) {
            return new MutableItemInfo(sampleRate, length, s);
        } else {
            throw ContainerParseException.malformed(null, null);
        }
    }

    /**
     * Picks the mode from the flags, SAVE first, then BANNER, else WATERMARK, then clears all
     * three and hides the overlay.
     */
    public static final void showRewardDialogOrToast(EditActivity editActivity) {
        ExportMode exportMode = ExportMode.SAVE;
        if (editActivity.rewardsRemote != null && editActivity.rewardsRemote.isShowRewardSave()) {
            exportMode = ExportMode.SAVE;
        } else if (editActivity.rewardsRemote != null && editActivity.rewardsRemote.isShowRewardBannerClick()) {
            exportMode = ExportMode.BANNER;
        } else {
            exportMode = ExportMode.WATERMARK;
        }
        RewardsRemote rewardsRemote = editActivity.rewardsRemote;
        if (rewardsRemote != null) {
            rewardsRemote.setShowRewardWatermark(false);
            rewardsRemote.setShowRewardSave(false);
            rewardsRemote.setShowRewardBannerClick(false);
        }
        ConstraintLayout change = ((EditVideoBinding) editActivity.getBinding()).layoutLoadingAds.clLoadAds;
        Objects.requireNonNull(change);
        ViewAnimHelper.hide(change);
        // rewardDialog is skipped for SAVE. Offline, it is shown and starts loading, or a
        // no-internet toast appears; online, a not-ready toast and showRewardAd run, then the
        // dialog is shown.
        RewardDialog rewardAd = editActivity.rewardDialog;
        if (exportMode == ExportMode.SAVE) {
            rewardAd = null;
        }
        if (!ConnectivityUtils.isConnected(editActivity)) {
            if (rewardAd != null) {
                if (!rewardAd.isShowing()) {
                    rewardAd.show();
                }
                rewardAd.startLoading();
                return;
            }
            Toast.makeText(editActivity, editActivity.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(editActivity, editActivity.getString(R.string.ad_not_ready_please_try_again), Toast.LENGTH_LONG).show();
            PhotoSelector.showRewardAd(editActivity, exportMode);
            if (rewardAd != null && !rewardAd.isShowing()) {
                rewardAd.show();
            }
        }
    }

    /**
     * Tries the Play Store app through a market URI; if no activity handles it, the web URL is
     * tried with the same package, and a toast follows any failure.
     */
    public static final void openStoreListing(EditActivity editActivity) {
        try {
            Uri marketUri = Objects.requireNonNull(Uri.parse("market://details?id=com.example.partnerapp&listing=cross_slideshow"));
            Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
            marketIntent.setPackage("com.android.vending");
            editActivity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Uri webUri = Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=com.example.partnerapp&listing=cross_slideshow"));
                Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
                webIntent.setPackage("com.android.vending");
                editActivity.startActivity(webIntent);
            } catch (Exception e2) {
                Toast.makeText(editActivity, R.string.not_browser, Toast.LENGTH_LONG).show();
            }
        }
    }




    /** Readies the editor once its lists are built: the menu gets its items, then the preview plays. */
    public static final void prepareEditor(EditActivity editActivity) {
        PhotoSelector.setupMenuItems(editActivity);
        editActivity.resumePreview();
    }
}
