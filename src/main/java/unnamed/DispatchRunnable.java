/*
 * Runs one of several UI actions, chosen by the kind byte, on a target object. Each case casts the
 * target to the type its action needs, so a target of the wrong type for its kind fails with
 * ClassCastException when run is called. The actions show a dialog binding's root, slide a bar
 * down into view over 400 ms, hide views, record a layout height, invoke a switch action or show a
 * toast. Two cases decide which start-up dialog, if any, the home fragment or the main activity
 * shows. Any kind without its own case falls to the default branch.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.lifecycle.LifecycleOwner;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;

import java.util.ArrayList;
import java.util.Collection;

// Runnable whose action is picked by kind; target is the object that action works on. The kinds
// whose targets the build holds stand here; the others are still in DispatchRunnable.2.java.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch that run takes; a kind with no case of its own reaches the default
     * branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Kind 10 uses this as a flag: it becomes 1 once any photo or storage access check passes.
        int i = 0;
        switch (kind) {
            case 8:
                StorageItemBinding storageItemBinding = (StorageItemBinding) ((AppDialog) this.target).getBinding();
                View storageRoot = storageItemBinding.root;
                // 0 is View.VISIBLE.
                storageRoot.setVisibility(0);
                break;
            case 9:
                ItemBinding2 itemBinding2 = (ItemBinding2) ((PermissionDialog) this.target).getBinding();
                View itemRoot = itemBinding2.root;
                itemRoot.setVisibility(0);
                break;
            case 10:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Kind 10 does nothing unless the fragment's screen is active and not paused.
                if (homeFragment.isScreenActive() && !homeFragment.isPaused) {
                    // The AI feature dialog takes precedence; the invite-create flow is considered
                    // only when that dialog is not due.
                    if (((MemoriesViewModel) homeFragment.getViewModel()).shouldShowInviteDialog()) {
                        homeFragment.markFeatureSeen();
                        Analytics.logEvent("AINewFeature_Show");
                        AiFeatureDialog aiFeatureDialog = new AiFeatureDialog();
                        homeFragment.renderDialog = aiFeatureDialog;
                        aiFeatureDialog.prefs = homeFragment.getPrefs();
                        aiFeatureDialog.activity = homeFragment.requireActivity();
                        // The dialog is shown under the tag "VideoAI" in the child fragment
                        // manager, and its listener is attached after show.
                        aiFeatureDialog.show(homeFragment.getChildFragmentManager(), "VideoAI");
                        aiFeatureDialog.listener = new DialogListener(homeFragment, (byte) 3);
                        // A follow-up fragment action is scheduled 300 ms later.
                        ViewAnimHelper.runDelayed(300L, new FragmentAction2(homeFragment, (byte) 5));
                    } else {
                        PrefsStore prefs = homeFragment.getPrefs();
                        // The invite flow runs only while the stored show count is below the
                        // stored limit and the fragment came from the start screen. Both values
                        // default to 0, and 0 is not below 0, so nothing runs until a positive
                        // limit has been saved.
                        int i2 = prefs.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE", 0);
                        PrefsStore prefs2 = homeFragment.getPrefs();
                        if (i2 < prefs2.prefs.getInt("number_show_dialog_create_video_main", 0) && homeFragment.isFromStartScreen) {
                            ArrayList arrayList = new ArrayList();
                            Counter counter = new Counter();
                            // The counter starts at 20 and is passed with the empty list to the
                            // loading coroutine.
                            counter.value = 20;
                            if (homeFragment.getPermissionHelper().hasSelectedPhotosAccess() || homeFragment.getPermissionHelper().hasMediaImagesAccess() || homeFragment.getPermissionHelper().hasStorageAccess()) {
                                i = 1;
                            }
                            // With access granted and create items already loaded, the dialog
                            // shows at once. With access and the view model's dialog flag set to
                            // TRUE, only isFromStart is set. With access alone, media loading
                            // starts. Without access, nothing happens.
                            if (i != 0 && !((Collection) homeFragment.createItems).isEmpty()) {
                                CreateForYouHelper.showCreateForYouDialog(homeFragment);
                            } else if (i != 0 && Equality.areEqual(((MemoriesViewModel) homeFragment.getViewModel()).dialogVisibilityAlias.getValue(), Boolean.TRUE)) {
                                homeFragment.isFromStart = true;
                            } else if (i != 0) {
                                LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                                // The job is kept in jobRef and runs in the view lifecycle's
                                // scope, so it is cancelled when the fragment's view is destroyed.
                                homeFragment.jobRef = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Defaults3.DEFAULT_CONFIG, new VideoLoadingCoroutine(homeFragment, arrayList, counter, null, (byte) 1), 2);
                            }
                        }
                    }
                }
                break;
            case 11:
                HomeMenuBinding homeMenuBinding = (HomeMenuBinding) this.target;
                View slidingLayout = homeMenuBinding.notiLayout;
                // Moves the bar one full height above its resting position before making it
                // visible, so it first appears while sliding in.
                slidingLayout.setTranslationY(-(float) slidingLayout.getHeight());
                View notiLayout = homeMenuBinding.notiLayout;
                ViewAnimHelper.setVisible(notiLayout);
                // Animates translationY from minus the height to 0 over 400 ms with deceleration.
                // If the view has not been laid out, its height is 0, so it does not move.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(notiLayout, "translationY", -(float) notiLayout.getHeight(), 0.0f);
                ofFloat.setDuration(400L);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.start();
                break;
            case 15:
                ViewAnimHelper.hide((LinearLayoutCompat) this.target);
                break;
            case 16:
                ListVideoExtractActivity listVideoExtractActivity = (ListVideoExtractActivity) this.target;
                ExtractVideoBinding videoFolderBinding = (ExtractVideoBinding) listVideoExtractActivity.binding;
                // Stores the bottom layout's current height, which is 0 if the layout has not been
                // measured yet.
                listVideoExtractActivity.bottomLayoutHeight = videoFolderBinding.layoutBottom.getHeight();
                break;
            case 18:
                MainActivity mainActivity = (MainActivity) this.target;
                // Every path that does not launch the loading coroutine sets inviteChecked,
                // so the start flow is not left waiting.
                if (mainActivity.isActivityAlive() && !mainActivity.isPaused) {
                    // Uses the same precedence as kind 10: the AI feature dialog first, then the
                    // invite flow.
                    if (mainActivity.shouldShowAiFeature()) {
                        mainActivity.markFeatureSeen();
                        Analytics.logEvent("AINewFeature_Show");
                        AiFeatureDialog aiFeatureDialog4 = new AiFeatureDialog();
                        mainActivity.aiFeatureDialog = aiFeatureDialog4;
                        aiFeatureDialog4.prefs = mainActivity.getPrefs();
                        aiFeatureDialog4.activity = mainActivity;
                        mainActivity.inviteChecked = true;
                        aiFeatureDialog4.show(mainActivity.getSupportFragmentManager(), "VideoAI");
                        aiFeatureDialog4.listener = new MainActivityClickHandler(mainActivity, (byte) 2);
                        ViewAnimHelper.runDelayed(300L, new MainActivityTask(mainActivity, (byte) 8));
                    } else {
                        PrefsStore prefs3 = mainActivity.getPrefs();
                        int i3 = prefs3.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE", 0);
                        PrefsStore prefs4 = mainActivity.getPrefs();
                        // Here the start-screen flag comes from the launching intent's extra and
                        // defaults to false.
                        if (i3 < prefs4.prefs.getInt("number_show_dialog_create_video_main", 0) && mainActivity.getIntent().getBooleanExtra("EXTRA_IS_FROM_START_SCREEN", false)) {
                            ArrayList arrayList3 = new ArrayList();
                            Counter counter2 = new Counter();
                            counter2.value = 20;
                            // The "is_mother_day" invite takes over when that flag is enabled and
                            // the invite has been shown fewer than 2 times. The count goes up even
                            // when the activity is no longer alive and the dialog is skipped, and
                            // run then returns early.
                            if (mainActivity.getPrefs().isEnabled("is_mother_day") && mainActivity.getPrefs().prefs.getInt("NUMBER_SHOW_MOTHER_DAY", 0) < 2) {
                                if (mainActivity.isActivityAlive()) {
                                    (mainActivity.inviteDialog = new InviteCreateVideoDialog(mainActivity, "is_mother_day", new MainActivityTask(mainActivity, (byte) 7))).show();
                                }
                                PrefsStore prefs5 = mainActivity.getPrefs();
                                PrefsStore prefs6 = mainActivity.getPrefs();
                                // Reads the count again and stores count + 1; for example, 1
                                // becomes 2, and after that this branch no longer runs.
                                prefs5.putInt(prefs6.prefs.getInt("NUMBER_SHOW_MOTHER_DAY", 0) + 1, "NUMBER_SHOW_MOTHER_DAY");
                                mainActivity.inviteChecked = true;
                                return;
                            }
                            // Here the access checks come from the purchase helper, not the
                            // permission helper used in kind 10. If none passes, the check is
                            // marked done and no loading starts.
                            if (!mainActivity.getPurchaseHelper().hasSelectedPhotosAccess() && !mainActivity.getPurchaseHelper().hasMediaImagesAccess() && !mainActivity.getPurchaseHelper().hasStorageAccess()) {
                                mainActivity.inviteChecked = true;
                            } else {
                                // The job is stored in jobRef and runs in the activity's lifecycle
                                // scope.
                                mainActivity.jobRef = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), Defaults3.DEFAULT_CONFIG, new VideoLoadingCoroutine(mainActivity, arrayList3, counter2, null, (byte) 2), 2);
                            }
                        } else {
                            mainActivity.inviteChecked = true;
                        }
                    }
                } else {
                    mainActivity.inviteChecked = true;
                }
                break;
            case 19:
                View rootView = ((MainBinding) this.target).rootView;
                // Performs the same 400 ms slide-in as kind 11, applied to the main binding's root
                // view.
                rootView.setTranslationY(-(float) rootView.getHeight());
                ViewAnimHelper.setVisible(rootView);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(rootView, "translationY", -(float) rootView.getHeight(), 0.0f);
                ofFloat2.setDuration(400L);
                ofFloat2.setInterpolator(new DecelerateInterpolator());
                ofFloat2.start();
                break;
            case 21:
                ((SwitchAction) this.target).invoke();
                break;
            case 28:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((GalleryFragment) this.target).requireContext(), R.string.widget_added_success, 0).show();
                break;
            default:
                // Every kind without a case ends up here and casts the target to MySlideActivity.
                RelativeLayout loadingLayout = ((VideoSlideBinding) ((MySlideActivity) this.target).getBinding()).rlLoading;
                ViewAnimHelper.hide(loadingLayout);
                break;
        }
    }
}
