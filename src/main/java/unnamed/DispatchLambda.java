/*
 * Packs many unrelated click and result callbacks into one ClickHandler. The constructor stores
 * two context objects and a byte index. invoke(Object) switches on that index and casts receiver
 * and extra to the types the chosen branch expects. The argument to invoke is the clicked View in
 * most branches, a Boolean in the purchase and ad-result branches, and a String in the rename
 * branch. Branches share no state with each other; each reads and writes fields on the activities,
 * adapters, dialogs or view holders it was built with. Most branches return Unit.INSTANCE so the
 * object can serve where a Kotlin function returning Unit is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.ads.model.response.AppVideo;
import com.obrinex.ads.nativead.view.EcoMediaView;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.data.model.AppShare;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.ads.ads_offline.NoInternetViewBanner;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.onboarding.old.onboarding.OnBoardingActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The creator must pair the index with a receiver and extra of the right types. A wrong pairing
 * surfaces only as a ClassCastException when invoke reaches that branch, not at construction.
 */
public final class DispatchLambda implements ClickHandler {
    /**
     * Chooses the branch in invoke. The switch lists 0 to 16 and 19 to 28, so 17, 18, negative
     * values and anything above 28 all fall to the default branch, which expects a
     * PaywallSevenActivity receiver.
     */
    public final byte caseIndex;
    /**
     * First context object; its runtime type depends on caseIndex, for example a view holder, an
     * activity, a dialog or a data item.
     */
    public final Object receiver;
    /**
     * Second context object, read alongside receiver; in the purchase branches it holds the
     * product id String passed to the billing call.
     */
    public final Object extra;

    /**
     * The byte comes last in the parameter list even though it is the first field, so callers pass
     * receiver, extra, then index.
     */
    public DispatchLambda(Object receiver, Object extra, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Result handler for index 28, kept out of the switch; receiver must be a PaywallFourActivity
     * and extra the product id String.
     */
    private final Object handleResult(Object result) {
        PaywallFourActivity activity = (PaywallFourActivity) this.receiver;
        String productId = (String) this.extra;
        // The result is unboxed directly, so a null result throws a NullPointerException. True is
        // read as the product already being owned; false starts a new purchase.
        if ((Boolean) result) {
            activity.onPurchased();
        } else {
            // Marks the activity as mid-purchase before the billing call so the activity's own
            // code can tell a purchase is running.
            activity.isPurchasing = true;
            TextEntry priceInfo = activity.priceInfo;
            // Chooses the price label shown in the billing flow: the subtitle when the entry is
            // enabled, otherwise the title. For example, enabled with subtitle "A" and title "B"
            // gives "A".
            activity.priceText = priceInfo.enabled ? priceInfo.subtitle : priceInfo.title;
            // The callback is a PaywallCallback built with index 16 and this activity, so the
            // purchase outcome is dispatched through that other handler's branch.
            activity.getIapUtils().purchase(productId, activity.priceText, new PaywallCallback(activity, (byte) 16));
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every callback. The locals below start as empty or null and are filled only
     * by the branches that use them; every path ends in a return, so no branch falls through to
     * the next case.
     */
    @Override
    public final Object invoke(Object obj) {
        // Used by index 25 as the current file name; it keeps this starting value when the video
        // has no name.
        String currentName = "";
        // Stays null in index 21 unless the adapter lookup finds an item, and the share then does
        // nothing.
        Video video = null;
        // Index 15 sets this only when the holder still has a valid position, so null means the
        // click is ignored.
        Integer position = null;
        // Index 11 assigns this only when the bound adapter is a RecyclerAdapter, so other adapter
        // types skip the callback.
        RecyclerAdapter recyclerAdapter = null;

        switch (this.caseIndex) {
            case 0: {
                // Index 0: a share-target row on the preview screen. extra is the PreviewActivity
                // used as a Context to read localized strings. The unnumbered getClass call on the
                // View is a null check that throws NullPointerException if the click argument is
                // null.
                ShareItemViewHolder holder = (ShareItemViewHolder) this.receiver;
                Context previewContext = (PreviewActivity) this.extra;
                ((View) obj).getClass();

                // The row's adapter configuration holds both the activity that performs the share
                // and the list of share targets.
                AdapterConfig config = holder.adapterConfig;
                PreviewActivity activity = config.activity;
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to a
                // position, for example during a removal animation. Indexing the list with it
                // would throw, so the click is dropped.
                if (holder.getAbsoluteAdapterPosition() == -1) {
                    return Unit.INSTANCE;
                }
                // The absolute position is read again here, which works only because the bounds
                // check above returned early for -1.
                AppShare data = (AppShare) config.items.get(holder.getAbsoluteAdapterPosition());

                // The name is compared with the localized "other" string so the analytics label is
                // the fixed word "Others" whatever the device language; every other target logs
                // its own name.
                if (Equality.areEqual(data.getName(), previewContext.getString(R.string.other))) {
                    Analytics analytics = Analytics.INSTANCE;
                    Bundle bundle = BundleUtils.bundleOf("ShareSocial", "Others");
                    AnalyticsEvent2 event = new AnalyticsEvent2(bundle, "PreviewScr_ShareSocial_String");
                    analytics.getClass();
                    Analytics.logEvent(event);
                } else {
                    Analytics analytics = Analytics.INSTANCE;
                    Bundle bundle = BundleUtils.bundleOf("ShareSocial", data.getName());
                    AnalyticsEvent2 event = new AnalyticsEvent2(bundle, "PreviewScr_ShareSocial_String");
                    analytics.getClass();
                    Analytics.logEvent(event);
                }
                // The target is identified by its preview drawable resource id, not by package
                // name. Each named-app branch below repeats one pattern: a premium gate, then
                // pausing playback, an installed-app check and the share. An unavailable app shows
                // a toast naming it.
                int idPreview = data.getIdPreview();
                if (idPreview == R.drawable.ic_sharing_ig2) {
                    // Sharing is allowed when the activity does not require premium for sharing,
                    // or when the user is premium. Otherwise the paywall opens with the source
                    // "ShareVideo" and nothing is shared.
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        // Set before the share leaves the screen, so the activity knows the user
                        // is away sharing when it resumes; playback is paused for the same
                        // handoff.
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        // isAppInstalled is called statically. The getClass call on the fragment
                        // just before it only checks that the fragment is not null.
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            String sharePackage = data.getPackageName();
                            sharePackage.getClass();
                            // The getClass call on the package name is a null check; a null
                            // package name throws here, before shareVideoTo is called.
                            AdListHelper.shareVideoTo(activity, sharePackage);
                        } else {
                            // Toast
                            Toast.makeText(activity, "Instagram " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // With premium required and the user not premium, the paywall opens and
                        // the share is skipped entirely.
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_fb2) {
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            // Only this branch and the next wrap the direct share in a try. If it
                            // throws, the catch builds the share intent by hand instead.
                            try {
                                // Share
                                String sharePackage = data.getPackageName();
                                sharePackage.getClass();
                                AdListHelper.shareVideoTo(activity, sharePackage);
                            } catch (Exception e) {
                                // The fallback needs the rendered file path; with no path set, the
                                // exception is swallowed and nothing happens.
                                String videoPath = activity.videoPath;
                                if (videoPath != null) {
                                    // The file must be exposed through the app's FileProvider
                                    // authority; a plain file URI would not be readable by another
                                    // app. getUriForFile throws if the path is outside the
                                    // provider's configured roots.
                                    Uri uri = FileProvider.getUriForFile(activity, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(videoPath));
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setDataAndType(uri, "video/*");
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    // Restricting the intent to one package makes the chooser
                                    // offer only that app, provided it can handle a video
                                    // ACTION_SEND.
                                    intent.setPackage(data.getPackageName());
                                    // resolveActivity returns null when no activity in the target
                                    // package accepts this intent, and the user then sees the
                                    // not-available toast instead of an empty chooser.
                                    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                                        // Share
                                        activity.startActivity(Intent.createChooser(intent, "Share to "));
                                    } else {
                                        // Toast
                                        Toast.makeText(activity, "Facebook " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        } else {
                            // Toast
                            Toast.makeText(activity, "Facebook " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_me2) {
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            try {
                                // Share
                                String sharePackage = data.getPackageName();
                                sharePackage.getClass();
                                AdListHelper.shareVideoTo(activity, sharePackage);
                            } catch (Exception e) {
                                String videoPath = activity.videoPath;
                                if (videoPath != null) {
                                    // Same fallback as the previous branch: a FileProvider URI for
                                    // the rendered video, sent with ACTION_SEND to one package.
                                    Uri uri = FileProvider.getUriForFile(activity, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(videoPath));
                                    Intent intent = new Intent(Intent.ACTION_SEND);
                                    intent.setDataAndType(uri, "video/*");
                                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                                    intent.setPackage(data.getPackageName());
                                    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                                        // Share
                                        activity.startActivity(Intent.createChooser(intent, "Share to "));
                                    } else {
                                        // Toast
                                        Toast.makeText(activity, "Messenger " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        } else {
                            // Toast
                            Toast.makeText(activity, "Messenger " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_yt2) {
                    // From here the remaining named-app branches share directly with no try, so an
                    // exception from shareVideoTo propagates to the caller of invoke.
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            // Share
                            String sharePackage = data.getPackageName();
                            sharePackage.getClass();
                            AdListHelper.shareVideoTo(activity, sharePackage);
                        } else {
                            // Toast
                            Toast.makeText(activity, "Youtube " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_wa2) {
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            // Share
                            String sharePackage = data.getPackageName();
                            sharePackage.getClass();
                            AdListHelper.shareVideoTo(activity, sharePackage);
                        } else {
                            // Toast
                            Toast.makeText(activity, "Whatsapp " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_tw_dark2) {
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            // Share
                            String sharePackage = data.getPackageName();
                            sharePackage.getClass();
                            AdListHelper.shareVideoTo(activity, sharePackage);
                        } else {
                            // Toast
                            Toast.makeText(activity, "Twitter " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_tt_dark2) {
                    if (!activity.requiresPremiumToShare || activity.isPremium()) {
                        activity.isSharing = true;
                        activity.pauseVideo();
                        PreviewFragment previewFragment = activity.getPreviewFragment();
                        String packageName = data.getPackageName();
                        PackageManager packageManager = activity.getPackageManager();
                        previewFragment.getClass();
                        if (PreviewFragment.isAppInstalled(packageManager, packageName)) {
                            // Share
                            String sharePackage = data.getPackageName();
                            sharePackage.getClass();
                            AdListHelper.shareVideoTo(activity, sharePackage);
                        } else {
                            // Toast
                            Toast.makeText(activity, "Tiktok " + activity.getString(R.string.is_not_available), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        activity.showPaywall("ShareVideo");
                    }
                } else if (idPreview == R.drawable.ic_sharing_more2) {
                    activity.shareWithOther(data);
                } else if (idPreview == R.drawable.ic_sharing_more) {
                    activity.shareWithOther(data);
                } else {
                    activity.shareWithOther(data);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Index 1: purchase result on a high-quality paywall dialog; obj is a Boolean and
                // extra the product id.
                HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) this.receiver;
                String productId = (String) this.extra;
                boolean booleanValue = (Boolean) obj;
                EditActivity editActivity = dialog.activity;
                // The purchase starts when there is no host activity, when the user is not
                // premium, or when the result is false. Only a premium user with a true result and
                // a host activity skips the purchase.
                if (editActivity == null || !editActivity.isPremium() || !booleanValue) {
                    // Recorded before the billing call so the dialog can tell a purchase attempt
                    // was made.
                    dialog.hasPurchased = true;
                    TextEntry priceInfo = dialog.priceInfo;
                    // Same label rule as the paywall activities: the subtitle when the entry is
                    // enabled, otherwise the title.
                    dialog.priceText = priceInfo.enabled ? priceInfo.subtitle : priceInfo.title;
                    // The outcome returns through a DelegateCallback with index 3, bound to this
                    // dialog.
                    dialog.getIapUtils().purchase(productId, dialog.priceText, new DelegateCallback(dialog, (byte) 3));
                } else if (editActivity != null) {
                    // The dialog action is posted to the UI thread because this callback may run
                    // on a billing thread, where view work is not allowed.
                    editActivity.runOnUiThread(new DialogAction(dialog, (byte) 0));
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Index 2: an option row in an AI feature dialog; extra is the String value
                // reported for this option.
                AiFeatureDialog dialog = (AiFeatureDialog) this.receiver;
                String selection = (String) this.extra;
                ((View) obj).getClass();

                // The listener is optional; with none set the click still dismisses the dialog.
                ClickHandler onSelect = dialog.listener;
                if (onSelect != null) {
                    onSelect.invoke(selection);
                }
                // Dismissal comes after the listener call, so the listener runs while the dialog
                // is still showing.
                dialog.dismiss();
                return Unit.INSTANCE;
            }

            case 3: {
                // Index 3: a "create for you" card; receiver is the card's data and extra the
                // adapter holding the click callback.
                CreateForYouItem data = (CreateForYouItem) this.receiver;
                CreateForYouAdapter host = (CreateForYouAdapter) this.extra;
                ((View) obj).getClass();

                Analytics analytics = Analytics.INSTANCE;
                // The card title goes into the event bundle so analytics can tell which card was
                // clicked.
                Bundle bundle = BundleUtils.bundleOf("pers_video_clicked", data.getTitle());
                AnalyticsEvent2 event = new AnalyticsEvent2(bundle, "MainScr_PersVideos_Clicked");
                analytics.getClass();
                Analytics.logEvent(event);
                // The adapter's callback must be set, since it is invoked without a null check.
                host.onItemClick.invoke(data);
                return Unit.INSTANCE;
            }

            case 4:
                // Index 4 hands the Boolean result to EcoMediaView and returns whatever that
                // method returns, not necessarily Unit.
                return EcoMediaView.handleVideoResult((AppVideo) this.receiver, (EcoMediaView) this.extra, (Boolean) obj);

            case 5: {
                // Index 5: the load-more row at the end of the effect list; extra is the adapter
                // whose listener holds the loading state.
                ItemViewHolder3 itemHolder = (ItemViewHolder3) this.receiver;
                EffectListAdapter effectAdapter = (EffectListAdapter) this.extra;
                ((View) obj).getClass();

                // Ignores clicks on a holder that is no longer bound to a position.
                if (itemHolder.getAdapterPosition() != -1) {
                    EffectManager effectManager = effectAdapter.listener;
                    EditActivity appCompatActivity = effectManager.activity;
                    // This job field is the single guard against duplicate loads: a click while it
                    // is active does nothing, so rapid taps start at most one request.
                    Job job = effectManager.thumbnailJob;

                    if (job == null || !job.isActive()) {
                        // With no network the row asks the activity to show its no-internet UI and
                        // starts no job.
                        if (ConnectivityUtils.isNetworkAvailable(appCompatActivity.getDeviceHelper().context)) {
                            EffectListAdapter effectListAdapter = effectManager.effectDownloader;
                            if (effectListAdapter != null) {
                                // The loading indicator is switched on before the coroutine
                                // launches; resetting it is left to the coroutine or its owner.
                                effectListAdapter.setLoadingState(true);
                            }
                            // The coroutine runs in the activity's lifecycle scope and is
                            // cancelled when the activity is destroyed. The job is stored so the
                            // guard above sees it on the next click.
                            effectManager.thumbnailJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(appCompatActivity), Defaults3.DEFAULT_CONFIG, new LoadCoroutine(effectManager, null, (byte) 5), 2);
                        } else {
                            effectManager.activity.showNoInternet();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Index 6: a resolution option in a quality picker. The picker is dismissed first,
                // then the chosen item is applied with the flag set to true.
                QualityHost editScreen = (QualityHost) this.receiver;
                ResolutionItem resolutionItem = (ResolutionItem) this.extra;
                ((View) obj).getClass();

                editScreen.dismiss();
                editScreen.selectResolution(resolutionItem, true);
                return Unit.INSTANCE;
            }

            case 7: {
                // Index 7: the load-more row of the frame list, following the same pattern as
                // index 5 with its own job field and adapter.
                RecyclerView.ViewHolder itemHolder = (RecyclerView.ViewHolder) this.receiver;
                FrameAdapter frameAdapter = (FrameAdapter) this.extra;
                ((View) obj).getClass();

                if (itemHolder.getAdapterPosition() != -1) {
                    FrameHost frameListState = frameAdapter.listener;
                    EditActivity appCompatActivity = frameListState.activity;
                    // A click while this job is still active is ignored, so at most one frame page
                    // loads at a time.
                    Job job = frameListState.loadJob;

                    if (job == null || !job.isActive()) {
                        if (ConnectivityUtils.isNetworkAvailable(appCompatActivity.getDeviceHelper().context)) {
                            FrameAdapter adapter = frameListState.adapter;
                            if (adapter != null) {
                                adapter.setLoadMoreLoading(true);
                            }
                            // The launched job replaces the stored one, so later clicks check the
                            // newest request.
                            frameListState.loadJob = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(appCompatActivity), Defaults3.DEFAULT_CONFIG, new LoadCoroutine(frameListState, null, (byte) 6), 2);
                        } else {
                            frameListState.activity.showNoInternet();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 8: {
                // Index 8: a close action on the home screen's AI render banner.
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                HomeMenuBinding homeMenuBinding = (HomeMenuBinding) this.extra;
                ((View) obj).getClass();

                // Both saved render entries are overwritten with an empty value, so the banner's
                // source data is cleared before the layout is hidden.
                homeFragment.getPrefs().putString("PREFS_PATH_VIDEO_RENDER_AI_SHOW_FOREGROUND_MAIN", "");
                homeFragment.getPrefs().putString("PREFS_PATHS_AI_RENDER_LIST", "");
                LinearLayout relativeLayout = homeMenuBinding.contentLayout;
                relativeLayout.getClass();
                // Only the content layout is hidden; the fragment and its binding stay in place.
                ViewAnimHelper.hide(relativeLayout);
                return Unit.INSTANCE;
            }

            case 9: {
                // Index 9: an app row in a share list; receiver holds both the item list and the
                // click listener.
                ItemUpdater itemUpdater = (ItemUpdater) this.receiver;
                AppShareViewHolder holder = (AppShareViewHolder) this.extra;
                ((View) obj).getClass();

                // The listener must be an AppShareCallback, and the item at the holder's position
                // must be an AppShare, or the casts throw.
                if (holder.getAdapterPosition() != -1) {
                    ((AppShareCallback) itemUpdater.clickListener).onAppSelected((AppShare) itemUpdater.items.get(holder.getAdapterPosition()));
                }
                return Unit.INSTANCE;
            }

            case 10: {
                // Index 10: a photo in the AI success screen's selection list; extra owns the
                // selected index and the adapter notifications.
                ItemViewHolder itemHolder = (ItemViewHolder) this.receiver;
                ItemCallbacks selectionHolder = (ItemCallbacks) this.extra;
                ((View) obj).getClass();

                Analytics.INSTANCE.getClass();
                Analytics.logEvent("AISuccessScr_Photo_Clicked");
                // The click is logged before the position check, so clicks on unbound holders are
                // still counted.
                int adapterPosition = itemHolder.getAdapterPosition();
                if (adapterPosition != -1) {
                    // The old index is saved first so both rows redraw. For example, moving from 2
                    // to 5 refreshes row 2, which loses its highlight, and row 5, which gains it.
                    int recentSelectedItem = selectionHolder.selectedPosition;
                    selectionHolder.selectedPosition = adapterPosition;
                    selectionHolder.notifyItemChanged(recentSelectedItem);
                    selectionHolder.notifyItemChanged(selectionHolder.selectedPosition);
                    // The selection callback receives the new position after the adapter state is
                    // updated.
                    selectionHolder.onItemSelected.invoke(adapterPosition);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                // Index 11: an AI studio item; the item is bound at construction, while the
                // position is read at click time.
                AiStudioItemViewHolder holder = (AiStudioItemViewHolder) this.receiver;
                AIStudioItem item = (AIStudioItem) this.extra;
                ((View) obj).getClass();

                // The bound adapter can be any type; only a RecyclerAdapter carries the secondary
                // callback.
                RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
                if (adapter instanceof RecyclerAdapter) {
                    recyclerAdapter = (RecyclerAdapter) adapter;
                }
                if (recyclerAdapter != null) {
                    Function2 callback = recyclerAdapter.secondaryCallback;
                    if (callback != null) {
                        // The absolute position is passed without a -1 check, so a click on an
                        // unbound holder can report -1.
                        callback.invoke(item, holder.getAbsoluteAdapterPosition());
                    }
                }
                return Unit.INSTANCE;
            }

            case 12: {
                AITemplateViewHolder holder = (AITemplateViewHolder) this.receiver;
                AITemplate template = (AITemplate) this.extra;
                ((View) obj).getClass();

                // Index 12: an AI template card. The click callback is optional and is read from
                // the holder's click handler at click time.
                ClickHandler onItemClick = (ClickHandler) holder.clickHandler.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(template);
                }
                return Unit.INSTANCE;
            }

            case 13: {
                ViewHolderBase holder = (ViewHolderBase) this.receiver;
                PreviewTool tool = (PreviewTool) this.extra;
                ((View) obj).getClass();

                // The row's context must be the PreviewActivity itself, or this cast fails.
                Context context = holder.itemView.getContext();
                context.getClass();
                // The row's context must be the PreviewActivity itself, not a wrapper, or this
                // cast throws a ClassCastException.
                PreviewActivity activity = (PreviewActivity) context;
                // The tool's id is compared against ids held by the activity to pick the action,
                // so the ids must be unique; the first match in this order wins.
                int itemId = tool.id;
                byte cutType = activity.toolCutId;
                byte birthdayType = activity.toolBirthdayId;
                byte textType = activity.toolTextId;

                // Frame, effect and transition open a tab in the edit screen, each identified by a
                // fixed string key.
                if (itemId == activity.toolFrameId) {
                    activity.getAnalytics();
                    Analytics.logEvent("PreviewScr_Frame_Clicked");
                    activity.openEditTab("FRAME");
                } else if (itemId == activity.toolEffectId) {
                    activity.getAnalytics();
                    Analytics.logEvent("PreviewScr_Effect_Clicked");
                    activity.openEditTab("EFFECT");
                } else if (itemId == activity.toolTransitionId) {
                    activity.getAnalytics();
                    Analytics.logEvent("PreviewScr_Transition_Clicked");
                    activity.openEditTab("TRANSITION");
                } else if (itemId == activity.toolAiStudioId) {
                    activity.getAnalytics();
                    Analytics.logEvent("PreviewScr_AIStudio_Clicked");
                    // The AI studio tool builds the entry intent from preferences, marks that it
                    // came from preview, and closes this screen after starting the next one.
                    Intent intent = UiHelpers.createMainOrAiStudioIntent(activity, new PrefsManager(activity), null);
                    intent.putExtra("EXTRA_FROM_PREVIEW_RATE", true);
                    // The flag added here changes how the new activity joins the existing task; it
                    // is passed as a raw integer.
                    intent.addFlags(67108864);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (itemId == textType) {
                    activity.getAnalytics();
                    Analytics.logEvent("PreviewScr_Text_Clicked");
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that exception is the only install check used here.
                        packageManager.getPackageInfo("com.obrinex.textonphoto.quotecreator", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        try {
                            // Open Market
                            Uri uri = Uri.parse("market://details?id=com.obrinex.textonphoto.quotecreator&listing=slideshow");
                            uri.getClass();
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            return Unit.INSTANCE;
                        } catch (ActivityNotFoundException notFound) {
                            try {
                                // Open in browser
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.textonphoto.quotecreator&listing=slideshow");
                                uri.getClass();
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                return Unit.INSTANCE;
                            } catch (Exception error) {
                                // Toast
                                Toast.makeText(activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    // Once the user has opted out of the intro dialog, the companion app opens
                    // directly. getLaunchIntentForPackage can return null, and then nothing
                    // happens.
                    if (activity.getPrefs().getBoolean("IS_DON_T_OPEN_DIALOG_ADD_TEXT")) {
                        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.obrinex.textonphoto.quotecreator");
                        if (launchIntentForPackage != null) {
                            activity.startActivity(launchIntentForPackage);
                        }
                    } else {
                        // Otherwise the activity shows its cross-app dialog for this tool type.
                        activity.showCrossAppDialog(textType);
                    }
                } else if (itemId == birthdayType) {
                    activity.getAnalytics();
                    // Logs the same event name as the text tool branch.
                    Analytics.logEvent("PreviewScr_Text_Clicked");
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        // Same install check, store fallback and dialog logic as the text branch,
                        // using this tool's package, listing parameter and opt-out key.
                        packageManager.getPackageInfo("com.obrinex.birthday.videomaker", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        try {
                            // Open Market
                            Uri uri = Uri.parse("market://details?id=com.obrinex.birthday.videomaker&listing=cross_slideshow");
                            uri.getClass();
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            return Unit.INSTANCE;
                        } catch (ActivityNotFoundException notFound) {
                            try {
                                // Open in browser
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.birthday.videomaker&listing=cross_slideshow");
                                uri.getClass();
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                return Unit.INSTANCE;
                            } catch (Exception error) {
                                // Toast
                                Toast.makeText(activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    if (activity.getPrefs().getBoolean("IS_DON_T_OPEN_DIALOG_BIRTHDAY")) {
                        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.obrinex.birthday.videomaker");
                        if (launchIntentForPackage != null) {
                            activity.startActivity(launchIntentForPackage);
                        }
                    } else {
                        activity.showCrossAppDialog(birthdayType);
                    }
                } else if (itemId == cutType) {
                    activity.getAnalytics();
                    // The cut tool repeats the pattern with its own package, listing parameter and
                    // opt-out preference key.
                    Analytics.logEvent("PreviewScr_Cut_Clicked");
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        packageManager.getPackageInfo("com.obrinex.cut.paste.photo.editor", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        try {
                            // Open Market
                            Uri uri = Uri.parse("market://details?id=com.obrinex.cut.paste.photo.editor&listing=url_slideshow");
                            uri.getClass();
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            return Unit.INSTANCE;
                        } catch (ActivityNotFoundException notFound) {
                            try {
                                // Open in browser
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obrinex.cut.paste.photo.editor&listing=url_slideshow");
                                uri.getClass();
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                return Unit.INSTANCE;
                            } catch (Exception error) {
                                // Toast
                                Toast.makeText(activity, R.string.not_browser, Toast.LENGTH_LONG).show();
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    if (activity.getPrefs().getBoolean("IS_DON_T_OPEN_DIALOG_V9_KUT")) {
                        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("com.obrinex.cut.paste.photo.editor");
                        if (launchIntentForPackage != null) {
                            activity.startActivity(launchIntentForPackage);
                        }
                    } else {
                        activity.showCrossAppDialog(cutType);
                    }
                }
                // A tool id that matches none of the activity's ids is ignored.
                return Unit.INSTANCE;
            }

            case 14: {
                // Index 14: a folder row in the music browser. The binder's model callback
                // receives the folder item directly.
                ItemBinder musicItemBinder = (ItemBinder) this.receiver;
                FolderItem folderItem = (FolderItem) this.extra;
                ((View) obj).getClass();

                musicItemBinder.model.invoke(folderItem);
                return Unit.INSTANCE;
            }

            case 15: {
                // Index 15: a media tile in the library picker; clicking toggles it in or out of
                // the ordered selection.
                LibraryImageViewHolder itemBinder = (LibraryImageViewHolder) this.receiver;
                Image image = (Image) this.extra;
                ((View) obj).getClass();

                LibraryAdapter libraryAdapter = itemBinder.listener;
                LibraryActivity appCompatActivity = libraryAdapter.activity;

                // Only still images are checked for corruption. Videos skip this check and are
                // validated by duration below.
                if (!image.isVideo()) {
                    MediaFileHelper mediaFileHelper = appCompatActivity.getMediaFileHelper();
                    String path = image.getPath();
                    path.getClass();
                    mediaFileHelper.getClass();
                    // An unreadable image is rejected with a toast before any selection state
                    // changes.
                    if (!MediaFileHelper.isValidImageFile(path)) {
                        // Toast
                        Toast.makeText(appCompatActivity, R.string.the_image_is_corrupted, Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }

                // Video durations are in milliseconds: 600000 is ten minutes and 1000 is one
                // second. For example, a 0.5 s clip fails the inner check and a 12 min clip fails
                // the outer one, each with its own toast and analytics event.
                if (!image.isVideo() || image.getDuration() <= 600000L) {
                    if (!image.isVideo() || image.getDuration() >= 1000L) {
                        // The position is boxed only when it is valid, so a null position skips
                        // the rest of the branch.
                        int absoluteAdapterPosition = itemBinder.getAbsoluteAdapterPosition();
                        if (absoluteAdapterPosition != -1) {
                            position = Integer.valueOf(absoluteAdapterPosition);
                        }
                        if (position != null) {
                            int clickPosition = position.intValue();
                            // The adapter position is mapped to an index in the items list; this
                            // mapping may differ from the adapter position, for example when the
                            // adapter shows extra rows.
                            int realSelectedPosition = libraryAdapter.getRealPosition(clickPosition);
                            LibraryActivity libraryActivity = libraryAdapter.libraryActivity;

                            // The mapped index must lie within 0 and size minus 1. Otherwise the
                            // whole list is refreshed and a non-fatal exception is sent to
                            // Crashlytics instead of selecting.
                            if (((ArrayList) libraryAdapter.items).size() > realSelectedPosition && realSelectedPosition >= 0) {
                                // An item's position is its 1-based order in the selection, and -1
                                // means it is not selected, so this test chooses between
                                // deselecting and selecting.
                                if (image.getPosition() != -1) {
                                    int positionToBeRemoved = image.getPosition();
                                    // Deselecting clears the tile's number, then removes it and
                                    // renumbers the rest. For example, removing number 2 from 1,
                                    // 2, 3 leaves 1, 2.
                                    image.setPosition(-1);
                                    libraryAdapter.removeFromSelection(positionToBeRemoved);
                                    libraryAdapter.reorderSelection(positionToBeRemoved);
                                    libraryAdapter.notifyItemChanged(clickPosition);
                                    libraryActivity.onImageSelectionChanged(false, image);
                                } else {
                                    // Free users are capped at the adapter's maxFreeImages;
                                    // reaching that cap hands off to the limit handler instead of
                                    // adding.
                                    boolean purchased = libraryAdapter.prefs.getBoolean("PREFS_PURCHASED");
                                    List selectedImages = libraryAdapter.selectedImages;
                                    if (!purchased) {
                                        if (selectedImages.size() < libraryAdapter.maxFreeImages) {
                                            // The new order number is the current selection size
                                            // plus one. For example, with 3 already selected the
                                            // tile becomes number 4.
                                            image.setPosition(libraryAdapter.selectedImages.size() + 1);
                                            libraryAdapter.notifyItemChanged(clickPosition);
                                            libraryActivity.onImageSelectionChanged(true, image);
                                        } else {
                                            libraryActivity.getClass();
                                            SelectionLimitHandler.onLimitReached(libraryActivity);
                                        }
                                    } else if (selectedImages.size() < 120) {
                                        image.setPosition(libraryAdapter.selectedImages.size() + 1);
                                        libraryAdapter.notifyItemChanged(clickPosition);
                                        libraryActivity.onImageSelectionChanged(true, image);
                                    } else {
                                        // Toast
                                        Toast.makeText(appCompatActivity, R.string.limited_120_images, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Recovery for a stale position: the list is redrawn so positions
                                // match the data again.
                                libraryAdapter.notifyDataSetChanged();
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("IndexOfBound Ex PhotoSelected"));
                            }
                        }
                    } else {
                        Analytics.INSTANCE.getClass();
                        Analytics.logEvent("LibraryScr_Video_1Sec_Show");
                        // Toast
                        Toast.makeText(appCompatActivity, R.string.video_cannot_be_under_1s, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("LibraryScr_Video_10Min_Show");
                    // Toast
                    Toast.makeText(appCompatActivity, R.string.video_must_be_under_10_min, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                // Index 16: a tab in the music screen's tab list; extra is the holder whose
                // binding leads to the MusicActivity.
                ToggleHolder tab = (ToggleHolder) this.receiver;
                ViewHolderBase holder = (ColorOptionViewHolder) this.extra;
                ((View) obj).getClass();

                // The clicked tab is switched on first, and every other tab is then switched off,
                // so exactly one tab is enabled afterward.
                tab.enabled = true;
                MusicActivity musicActivity = ((MusicActivityBinding) holder.binding).mActivity;
                musicActivity.getClass();
                // Tab ids are string resource ids, matched below against the online, storage and
                // extract labels to choose the content shown.
                int selectedTabId = tab.id;
                BaseAdapter filterAdapter = (BaseAdapter) ((MusicActivityBinding2) musicActivity.getBinding()).tabList.getAdapter();

                for (ToggleHolder otherTab : (ArrayList<ToggleHolder>) filterAdapter.items) {
                    if (selectedTabId != otherTab.id) {
                        otherTab.enabled = false;
                    }
                }
                if (selectedTabId == R.string.online) {
                    musicActivity.showOnline();
                } else if (selectedTabId == R.string.storage) {
                    musicActivity.showStorage();
                } else if (selectedTabId == R.string.extract) {
                    musicActivity.showExtract();
                }
                // One full refresh redraws every tab's enabled state after the loop has changed
                // them.
                filterAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            case 19: {
                // Index 19: an edit menu entry, selected through the adapter with the flag set to
                // true; unbound holders are ignored.
                MenuViewHolder menu = (MenuViewHolder) this.receiver;
                EditMenuAdapter menuAdapter = (EditMenuAdapter) this.extra;
                ((View) obj).getClass();

                if (menu.getAdapterPosition() != -1) {
                    menuAdapter.selectMenuItem(menu.getAdapterPosition(), true);
                }
                return Unit.INSTANCE;
            }

            case 20: {
                // Index 20: the "allow full access" prompt on the saved-slides screen.
                MySlideActivity activity = (MySlideActivity) this.receiver;
                VideoSlideBinding binding = (VideoSlideBinding) this.extra;
                ((View) obj).getClass();

                activity.getAnalytics();
                Analytics.logEvent("MySlideScr_AllowFull_Clicked");
                // Below API 34 the click opens a paywall, passing 2 as its last argument, instead
                // of a permission flow.
                if (Build.VERSION.SDK_INT < 34) {
                    activity.getPurchaseHelper().launchPaywall(activity, activity.getPrefs(), 2);
                    return Unit.INSTANCE;
                } else if (!activity.getPurchaseHelper().hasFullMediaAccess()) {
                    // Set before leaving, so the activity can tell on return that the user went to
                    // settings.
                    activity.isOpeningSettings = true;
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The details page needs a package: URI naming this app; the app id is
                        // written out as a literal.
                        intent.setData(Uri.fromParts("package", "com.jalnorex.photovideomaker.slideshow.videoeditor", null));
                        activity.startActivity(intent);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        // Some devices cannot open the details screen; the general settings screen
                        // is the fallback.
                        activity.startActivity(new Intent("android.settings.SETTINGS"));
                        return Unit.INSTANCE;
                    }
                } else {
                    // With full access already granted, the prompt text is just hidden.
                    AppCompatTextView tvNote = binding.txtAddPhoto;
                    tvNote.getClass();
                    ViewAnimHelper.hide(tvNote);
                    return Unit.INSTANCE;
                }
            }

            case 21: {
                // Index 21: the share button on a saved video row; extra is a Context that must be
                // an Activity for the chooser below.
                VideoListAdapter holder = (VideoListAdapter) this.receiver;
                Context context = (Context) this.extra;
                ((View) obj).getClass();

                if (holder.getAbsoluteAdapterPosition() != -1) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("MySlideScr_Share_Clicked");

                    // The item comes from the bound adapter only if it is a MySlideAdapter.
                    RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
                    MySlideAdapter mySlideAdapter;
                    if (adapter instanceof MySlideAdapter) {
                        mySlideAdapter = (MySlideAdapter) adapter;
                    } else {
                        mySlideAdapter = null;
                    }

                    if (mySlideAdapter != null) {
                        // getOrNull returns null for a position outside the list, so a stale
                        // position shares nothing instead of throwing.
                        video = (Video) ListUtils2.getOrNull(holder.getAbsoluteAdapterPosition(), (ArrayList) mySlideAdapter.items);
                    }

                    if (video != null) {
                        String path = video.getPath();
                        if (path != null) {
                            context.getClass();
                            // A content URI from the app's FileProvider is needed so the receiving
                            // app can read the file.
                            Uri uri = FileProvider.getUriForFile(context, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider", new File(path));
                            uri.getClass();

                            Activity activity = (Activity) context;
                            // ShareCompat builds an ACTION_SEND chooser with the stream and a
                            // video MIME type.
                            new ShareCompat.IntentBuilder(activity).addStream(uri).setType("video/*").startChooser();

                            MySlideActivity mySlideActivity = holder.activity;
                            if (mySlideActivity != null) {
                                // The activity is told about the share after the chooser starts;
                                // it may be null, and then no notice is sent.
                                mySlideActivity.onVideoShared();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 22: {
                // Index 22: result of the dialog on the main screen; obj is a Boolean and extra
                // the callback to run afterward.
                NewMainActivity activity = (NewMainActivity) this.receiver;
                Callback callback = (Callback) this.extra;
                boolean booleanValue = (Boolean) obj;

                // The OK button is hidden first, before any other step.
                AppCompatTextView tvOk = ((NewMainActivityBinding) activity.getBinding()).layoutDialog.tvOk;
                tvOk.getClass();
                ViewAnimHelper.hide(tvOk);

                // On true, the pending interstitial flags are cleared and the shared ad is
                // destroyed, then its holder slot is nulled so it is not shown or reused.
                if (booleanValue) {
                    activity.interstitialPending = false;
                    activity.interstitialWaiting = false;
                    MultiInterstitialAd interstitialAd = AdHolder.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                    }
                    AdHolder.interstitialAd = null;
                }

                PrefsStore prefsManager = activity.getPrefs();
                prefsManager.getClass();
                // The main-screen interstitial flag is set to false whatever the result.
                prefsManager.putBoolean("PREFS_CAN_SHOW_INTER_MAIN", false);

                // The callback runs before the dialog layout is hidden.
                callback.invoke();

                ConstraintLayout noCodeLayout = ((NewMainActivityBinding) activity.getBinding()).layoutDialog.noCodeLayout;
                noCodeLayout.getClass();
                ViewAnimHelper.hide(noCodeLayout);
                return Unit.INSTANCE;
            }

            case 23: {
                // Index 23: the "connect" button on the no-internet banner; receiver is the
                // Context that starts the settings screen.
                Context context = (Context) this.receiver;
                NoInternetViewBanner banner = (NoInternetViewBanner) this.extra;
                ((View) obj).getClass();

                Analytics.INSTANCE.getClass();
                Analytics.logEvent("EditScr_InternetBanner_Connect_Clicked");

                try {
                    Intent intent;
                    // From API 29 the internet connectivity panel is opened; older versions open
                    // Wi-Fi settings.
                    if (Build.VERSION.SDK_INT >= 29) {
                        intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                    } else {
                        intent = new Intent("android.settings.WIFI_SETTINGS");
                    }
                    // The same flag is set on both intents; it is passed as a raw integer.
                    intent.setFlags(268435456);
                    context.startActivity(intent, null);
                } catch (Exception e) {
                    // If the panel intent fails, Wi-Fi settings are the fallback; an exception
                    // here is not caught.
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    intent.setFlags(268435456);
                    context.startActivity(intent, null);
                }

                // The banner's optional callback runs after the settings screen is launched.
                Callback onConnectClick = banner.onConnectClick;
                if (onConnectClick != null) {
                    onConnectClick.invoke();
                }
                return Unit.INSTANCE;
            }

            case 24: {
                // Index 24: the "next" button in onboarding; extra is the binding that holds the
                // view pager.
                OnBoardingActivity activity = (OnBoardingActivity) this.receiver;
                ViewPager vpStep = ((ViewPagerBinding) this.extra).viewPager;
                ((View) obj).getClass();

                // The analytics event depends on the activity's step counter: step 0 logs Next1,
                // step 1 logs Next2, and other steps log nothing.
                int currentStep = activity.currentStep;
                if (currentStep != 0) {
                    if (currentStep == 1) {
                        activity.getAnalytics();
                        Analytics.logEvent("OnBoarding_Next2_Clicked");
                    }
                } else {
                    activity.getAnalytics();
                    Analytics.logEvent("OnBoarding_Next1_Clicked");
                }

                // The pager has two pages: on page 0 it advances to page 1, and on page 1 or later
                // onboarding finishes.
                if (vpStep.getCurrentItem() < 1) {
                    vpStep.setCurrentItem(vpStep.getCurrentItem() + 1);
                } else {
                    activity.finishOnboarding();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                // Index 25: rename confirmation for a saved video; obj is the new name typed by
                // the user.
                IncludedLayouts includedLayouts = (IncludedLayouts) this.receiver;
                Video videoModel = (Video) this.extra;
                String newName = (String) obj;
                newName.getClass();

                // The listener is notified on success or asked to request write permission when
                // the direct rename is refused.
                RenameListener renameListener = (RenameListener) includedLayouts.listener;
                Context localActivity = (Activity) includedLayouts.activity;
                String name = videoModel.getName();

                if (name != null) {
                    currentName = name;
                }

                // The extension is taken from the last dot in the current name. For example,
                // "trip.final.mp4" gives ".mp4".
                int extensionIndex = currentName.lastIndexOf('.');

                String extensionFile;
                if (extensionIndex != -1) {
                    extensionFile = currentName.substring(extensionIndex);
                } else if (videoModel.getDuration() > 0L) {
                    extensionFile = ".mp4";
                } else {
                    extensionFile = ".jpg";
                }

                // The extension is added only if the typed name does not already end with it,
                // ignoring case. For example, "holiday" becomes "holiday.mp4" and "Holiday.MP4" is
                // kept.
                if (!StringUtils2.endsWith(newName, extensionFile, true)) {
                    newName = newName.concat(extensionFile);
                }

                String folder = MediaFileUtils.outputDir;
                // The target path is always in the shared output folder, whatever folder the file
                // is in now.
                String fullPathNewFile = BundleUtils.concat(folder, "/", newName);
                // An existing file at the target path blocks the rename with a toast.
                if (BundleUtils.fileExists(fullPathNewFile)) {
                    // Toast
                    Toast.makeText(localActivity, R.string.file_exists, Toast.LENGTH_LONG).show();
                } else if (!fullPathNewFile.equalsIgnoreCase(videoModel.getPath())) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Uri videoUri = videoModel.getUri();
                        // On API 30 and later, a content URI is renamed through MediaStore; other
                        // URIs use the file rename below.
                        if (Equality.areEqual(videoUri != null ? videoUri.getScheme() : null, "content")) {
                            try {
                                ContentValues nameConfig = new ContentValues();
                                // Only the display name column changes; MediaStore keeps the file
                                // in place.
                                nameConfig.put("_display_name", newName);

                                // Rename
                                localActivity.getContentResolver().update(videoModel.getUri(), nameConfig, null, null);

                                // The model is updated only after the update call returns without
                                // throwing.
                                videoModel.setPath(fullPathNewFile);
                                videoModel.setName(newName);
                                renameListener.onRenamed(newName);
                                return Unit.INSTANCE;
                            } catch (Exception e) {
                                ContentResolver contentResolver = localActivity.getContentResolver();
                                contentResolver.getClass();
                                ArrayList<Uri> uriList = new ArrayList<>();
                                Uri uri = videoModel.getUri();
                                uri.getClass();
                                uriList.add(uri);
                                PendingIntent writeRequest = MediaStore.createWriteRequest(contentResolver, uriList);
                                writeRequest.getClass();
                                IntentSender intentSender = writeRequest.getIntentSender();
                                intentSender.getClass();
                                renameListener.requestWritePermission(new IntentSenderRequest(intentSender, null, 0, 0), newName);
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    // Rename
                    File dest = new File(folder);
                    String oldName = currentName;
                    File from = new File(dest, oldName);
                    File to = new File(dest, newName);
                    // renameTo returns false instead of throwing on failure, so the failure toast
                    // is the only signal.
                    if (from.renameTo(to)) {
                        // The new path is scanned so the media index sees the renamed file before
                        // the model and listener are updated.
                        new MediaFileUtils(localActivity).scanMediaFile(to.getPath());
                        videoModel.setPath(fullPathNewFile);
                        videoModel.setName(newName);
                        renameListener.onRenamed(newName);
                    } else {
                        // Toast
                        Toast.makeText(localActivity, R.string.file_not_found_rename_failed, Toast.LENGTH_LONG).show();
                    }
                }
                return Unit.INSTANCE;
            }

            case 26: {
                // Index 26: the widget option in a popup menu. The action runs first and the popup
                // is dismissed afterward.
                SwitchAction menuAction = (SwitchAction) this.receiver;
                PopupWindow popupWindow = (PopupWindow) this.extra;
                ((View) obj).getClass();

                Analytics.INSTANCE.getClass();
                Analytics.logEvent("MySlideScr_OptMenuBt_Widget_Clicked");
                menuAction.invoke();
                popupWindow.dismiss();
                return Unit.INSTANCE;
            }

            case 27: {
                // Index 27: purchase result on a paywall screen; true means already owned, false
                // starts billing.
                PaywallFiveActivity activity = (PaywallFiveActivity) this.receiver;
                String productId = (String) this.extra;
                if ((Boolean) obj) {
                    activity.onPurchased();
                } else {
                    activity.isPurchasing = true;

                    TextEntry entry = activity.priceInfo;
                    // The price label is the subtitle when the entry is enabled, otherwise the
                    // title.
                    activity.priceText = entry.enabled ? entry.subtitle : entry.title;

                    ConstraintLayout root = ((ActivityPaywallFiveBinding) activity.getBinding()).loadingAds.clLoadAds;
                    root.getClass();
                    // The loading overlay is shown before the billing call; hiding it is left to
                    // the purchase callback.
                    ViewAnimHelper.setVisible(root);

                    // The outcome returns through a DelegateCallback with index 14.
                    activity.getIapUtils().purchase(productId, activity.priceText, new DelegateCallback(activity, (byte) 14));
                }
                return Unit.INSTANCE;
            }

            case 28:
                // Index 28 goes to handleResult, which expects a PaywallFourActivity receiver.
                return this.handleResult(obj);

            default: {
                // Default branch: every unlisted index, including 17 and 18, lands here and needs
                // a PaywallSevenActivity receiver. The purchase outcome returns through a
                // DelegateCallback with index 13.
                PaywallSevenActivity activity = (PaywallSevenActivity) this.receiver;
                String productId = (String) this.extra;
                if ((Boolean) obj) {
                    activity.onPurchased();
                } else {
                    activity.isPurchasing = true;

                    TextEntry entry = activity.priceInfo;
                    activity.priceText = entry.enabled ? entry.subtitle : entry.title;

                    activity.getIapUtils().purchase(productId, activity.priceText, new DelegateCallback(activity, (byte) 13));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
