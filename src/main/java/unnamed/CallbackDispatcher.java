/*
 * Adapts screens, adapters, loaders and other app objects to the callback interfaces of AndroidX,
 * the Google Play services ads and tasks APIs and the AppLovin SDK, so one small object can be
 * registered wherever a callback is needed. Each callback method either switches on kind or
 * ignores it and casts target directly, then forwards to that target's own fields and methods.
 * Activity results are the largest part: permission outcomes drive the create flow on the home
 * screen, picked photos start a background load, and a RESULT_OK from several screens hides ad
 * views or refreshes premium state.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.obrinex.libads.utils.ECOLog;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.features.theme_details.ThemeDetailsActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * One object serves many callback interfaces. kind picks the branch in methods that switch on it,
 * and target is cast to the type that branch expects, so a mismatched kind and target fails with
 * ClassCastException. The outside libraries' callbacks stand in CallbackDispatcherLibraryRoles.
 */
public final class CallbackDispatcher implements ObjectConsumer, LongRangeCallback, ActivityResultCallback, AppLovinSdk.SdkInitializationListener, ToggleCallback, OnUserEarnedRewardListener, Continuation {
    /**
     * Read only by accept, onToggle, onUserEarnedReward and onActivityResult; onRange, then and
     * onSdkInitialized cast target the same way for any kind.
     */
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Only kind 12 does anything: the value goes to the Function1 held in target. Every other
        // kind returns without using the value or the target.
        switch (this.kind) {
            case 12: {
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.target;
                int i = PreviewActivity.zeroValue;
                handler.invoke(obj);
                return;
            }
        }
    }

    @Override
    public void onToggle(boolean z) {
        // Kind 1 forwards the flag to a FrameHost adapter's load-more indicator; every other kind
        // treats target as a TransitionManager and sets its adapter's loading state.
        switch (this.kind) {
            case 1:
                ((FrameHost) this.target).adapter.setLoadMoreLoading(z);
                return;
            default:
                ((TransitionManager) this.target).adapter.setLoading(z);
                return;
        }
    }

    /**
     * Ignores kind; both longs are passed unchanged, in the same order, to the DownloadDialog held
     * in target.
     */
    @Override
    public void onRange(long j, long j2) {
        ((DownloadDialog) this.target).updateProgress(j, j2);
    }

    /**
     * The task is never inspected, so the latch counts down whether it succeeded, failed or was
     * cancelled, releasing any waiter each time. Returning null makes the continuation's own
     * result null.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        boolean z;
        String type = null;
        // Both branches do the same work: the rewarded ad's loader holds the editor's reward
        // callback.
        switch (kind) {
            case 17: {
                RewardLoader listener = (RewardLoader) target;
                // The reward counts as earned only when the amount is positive.
                if (rewardItem != null) {
                    z = rewardItem.getAmount() > 0;
                } else {
                    z = false;
                }
                if (rewardItem != null) {
                    type = rewardItem.getType();
                }
                // A type must have been read: a null reward item ends here with
                // NullPointerException, before the watermark step.
                type.getClass();

                // Example: amount 10 with any non-null type reaches here with z true and passes
                // the callback's activity on; amount 0 reads the callback but does nothing more.
                RewardResultCallback typedHolder = listener.callback;
                if (z) {
                    PhotoSelector.handleRewardWatermark(typedHolder.activity);
                }
                return;
            }
            default: {
                RewardLoader listener = (RewardLoader) target;
                if (rewardItem != null) {
                    z = rewardItem.getAmount() > 0;
                } else {
                    z = false;
                }
                if (rewardItem != null) {
                    type = rewardItem.getType();
                }
                // Same rule as kind 17: a null reward item throws here.
                type.getClass();

                RewardResultCallback activityHolder = listener.callback;
                if (z) {
                    PhotoSelector.handleRewardWatermark(activityHolder.activity);
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            case 3: {
                HomeFragment fragment2 = (HomeFragment) target;
                // The result maps each permission name to a Boolean grant flag; the cast below
                // unboxes each value, so a null value throws.
                Map map = (Map) obj;
                Iterable values = (Iterable) map.values();
                // True when every requested permission was granted (or none were requested).
                boolean z = true;
                // An empty collection skips the loop and leaves z true; an Iterable that isn't a
                // Collection is always walked.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        if (!(Boolean) iterator.next()) {
                            z = false;
                            break;
                        }
                    }
                }
                PermissionManager access = fragment2.getPermissionHelper();
                // createMode 1 checks image access and any other mode checks video access; partial
                // photo selection or full media access satisfies either.
                boolean isDefaultMode = fragment2.createMode == 1;
                boolean d2 = true;
                boolean z2 = access.hasMediaImagesAccess() || access.hasSelectedPhotosAccess() || access.hasFullMediaAccess();
                boolean z3 = access.hasMediaVideoAccess() || access.hasSelectedPhotosAccess() || access.hasFullMediaAccess();
                // d2 stays true when the mode's access is already held or every requested
                // permission was granted. Example: createMode 2, no video access and one false
                // value in the map gives d2 false, so the denied path runs.
                if (isDefaultMode) {
                    if (!z2 && !z) {
                        d2 = false;
                    }
                } else if (!z3 && !z) {
                    d2 = false;
                }
                if (d2) {
                    CreateForYouHelper.maybeShowPaywall(fragment2);
                    if (isDefaultMode) {
                        // With pendingShow set, opening is deferred until the main load through a
                        // kind-3 FragmentAction2; otherwise the create screen opens now.
                        // pendingShow is cleared either way, so the next granted result opens
                        // immediately.
                        if (fragment2.pendingShow) {
                            fragment2.runAfterMainLoad(new FragmentAction2(fragment2, (byte) 3));
                        } else {
                            fragment2.openCreateScreen();
                        }
                        fragment2.pendingShow = false;
                        return;
                    }
                    // Other modes end the creating state and, only when the host is a
                    // NewMainActivity, switch to tab 2; any other host just returns.
                    fragment2.isCreating = false;
                    FragmentActivity activity = fragment2.requireActivity();
                    NewMainActivity mainActivity = null;
                    if (activity instanceof NewMainActivity) {
                        mainActivity = (NewMainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.selectTab(2);
                    }
                    return;
                }
                // The denied path lists every key in the map, granted ones included, not just the
                // refused permissions.
                fragment2.pendingShow = false;
                FragmentActivity activity = fragment2.requireActivity();
                activity.getClass();
                Set<String> permissions = map.keySet();

                UiHelpers.showPermissionDenied(activity, permissions.toArray(new String[0]));
                return;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) target;
                ActivityResult result4 = (ActivityResult) obj;
                int i5 = MainActivity.zeroValue;
                // -1 is Activity.RESULT_OK; any other code leaves premium state untouched.
                if (result4.getResultCode() == -1) {
                    mainActivity.refreshPremiumState();
                }
                return;
            }
            case 11: {
                PickPhotoWidgetActivity pickPhotoWidgetActivity = (PickPhotoWidgetActivity) target;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = PickPhotoWidgetActivity.zeroValue;
                activityResult.getClass();
                // Starts empty so a cancelled result or a missing Intent launches nothing.
                List uris = CollectionsKt.emptyList();
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        ArrayList arrayList = new ArrayList();
                        uris = arrayList;
                        // All ClipData items are taken first, and the single data URI is added
                        // only when ClipData gave none, so one pick isn't counted twice. Example:
                        // three clip items plus a data URI give three URIs; no clip and a data URI
                        // give one.
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i2 = 0; i2 < itemCount; i2++) {
                                arrayList.add(clipData.getItemAt(i2).getUri());
                            }
                        }
                        Uri data = intent.getData();
                        if (data != null && arrayList.isEmpty()) {
                            arrayList.add(data);
                        }
                    }
                }
                if (!uris.isEmpty()) {
                    // The load runs on the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(pickPhotoWidgetActivity), null, new PhotoLoadCoroutine(pickPhotoWidgetActivity, uris, null, (byte) 6), 3);
                }
                return;
            }
            case 13: {
                PreviewImageActivity previewImageActivity = (PreviewImageActivity) target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = PreviewImageActivity.zeroValue;
                if (activityResult2.getResultCode() == -1) {
                    // Selection mode is cleared on the activity and on its adapter, if one exists,
                    // and the list is redrawn.
                    previewImageActivity.selectionMode = false;
                    PreviewImageAdapter adapter = previewImageActivity.adapter;
                    if (adapter != null) {
                        adapter.selectionMode = false;
                        adapter.notifyDataSetChanged();
                    }
                    RecyclerView.Adapter baseAdapter = previewImageActivity.adapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 16: {
                RenderActivity context = (RenderActivity) target;
                ActivityResult result = (ActivityResult) obj;
                int i6 = RenderActivity.zeroValue;
                if (result.getResultCode() == -1) {
                    // The ad container is shrunk and then hidden (8 is View.GONE).
                    ViewAdsHelper.hideAdContainer(context);
                    ((RenderActivityBinding) context.getBinding()).layoutAds.setVisibility(View.GONE);
                } else if (context.pendingResume) {
                    context.resumeRender();
                }
                return;
            }
            case 22: {
                BaseActivity context1 = (ThemeActivity) target;
                ActivityResult result1 = (ActivityResult) obj;
                int i7 = ThemeActivity.zeroValue;
                result1.getClass();
                if (result1.getResultCode() == -1) {
                    // On RESULT_OK the screen records showAds as true and hides both the ad layout
                    // and the pro animation; kind 23 below hides only the ad layout.
                    context1.showAds = true;
                    LinearLayoutCompat linearLayoutCompat = ((ThemeBinding) context1.getBinding()).layoutAds;
                    linearLayoutCompat.getClass();
                    ViewAnimHelper.hide(linearLayoutCompat);
                    LottieAnimationView lottieAnimationView = ((ThemeBinding) context1.getBinding()).imgPro;
                    lottieAnimationView.getClass();
                    ViewAnimHelper.hide(lottieAnimationView);
                }
                return;
            }
            case 23: {
                BaseActivity context2 = (ThemeDetailsActivity) target;
                ActivityResult result2 = (ActivityResult) obj;
                int i8 = ThemeDetailsActivity.zeroValue;
                result2.getClass();
                if (result2.getResultCode() == -1) {
                    context2.showAds = true;
                    LinearLayoutCompat linearLayoutCompat2 = ((ThemeDetailsBinding) context2.getBinding()).layoutAds;
                    linearLayoutCompat2.getClass();
                    ViewAnimHelper.hide(linearLayoutCompat2);
                }
                return;
            }
            // Every unlisted kind lands here, so the target must be a VideoAIDetailsActivity for
            // any kind not named above.
            default: {
                BaseActivity context3 = (VideoAIDetailsActivity) target;
                ActivityResult result3 = (ActivityResult) obj;
                int i9 = VideoAIDetailsActivity.zeroValue;
                result3.getClass();
                if (result3.getResultCode() == -1) {
                    context3.showAds = true;
                    LinearLayoutCompat linearLayoutCompat3 = ((VideoAiBinding) context3.getBinding()).layoutAds;
                    linearLayoutCompat3.getClass();
                    ViewAnimHelper.hide(linearLayoutCompat3);
                    LottieAnimationView lottieAnimationView2 = ((VideoAiBinding) context3.getBinding()).imgPro;
                    lottieAnimationView2.getClass();
                    ViewAnimHelper.hide(lottieAnimationView2);
                }
                return;
            }
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Ignores kind and the configuration; completing the deferred with Unit resumes coroutines
        // awaiting it, and the shared pendingInit is then cleared.
        CompletableDeferred job2 = (CompletableDeferred) target;
        ECOLog.Companion.getClass();
        job2.complete(Unit.INSTANCE);
        AppLovinInitializer2.pendingInit = null;
    }
}
