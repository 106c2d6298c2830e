package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;

// Runnable whose action is picked by kind; target is the object that action works on. The kinds
// that the home screen makes stand here; the others are still in DispatchRunnable.2.java.
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Used only by kind 10, as a flag that at least one feature check passed.
        int i = 0;
        switch (kind) {
            case 10:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Nothing is shown once the fragment is paused or not ready.
                if (homeFragment.isScreenActive() && !homeFragment.isPaused) {
                    // The AI feature dialog takes priority; the invite flow is only considered
                    // when it is not shown.
                    if (((MemoriesViewModel) homeFragment.getViewModel()).shouldShowInviteDialog()) {
                        homeFragment.markFeatureSeen();
                        Analytics.logEvent("AINewFeature_Show");
                        AiFeatureDialog aiFeatureDialog = new AiFeatureDialog();
                        homeFragment.renderDialog = aiFeatureDialog;
                        aiFeatureDialog.prefs = homeFragment.getPrefs();
                        aiFeatureDialog.activity = homeFragment.requireActivity();
                        aiFeatureDialog.show(homeFragment.getChildFragmentManager(), "VideoAI");
                        aiFeatureDialog.listener = new DialogListener(homeFragment, (byte) 3);
                        ViewAnimHelper.runDelayed(300L, new FragmentAction2(homeFragment, (byte) 5));
                    } else {
                        PrefsStore prefs = homeFragment.getPrefs();
                        // Both counters default to 0, so with neither preference stored, 0 < 0
                        // fails and no invite is attempted.
                        int i2 = prefs.prefs.getInt("PREFS_SHOW_DIALOG_INVITE_CREATE", 0);
                        PrefsStore prefs2 = homeFragment.getPrefs();
                        if (i2 < prefs2.prefs.getInt("number_show_dialog_create_video_main", 0) && homeFragment.isFromStartScreen) {
                            ArrayList arrayList = new ArrayList();
                            Counter counter = new Counter();
                            counter.value = 20;
                            if (homeFragment.getPermissionHelper().hasSelectedPhotosAccess() || homeFragment.getPermissionHelper().hasMediaImagesAccess() || homeFragment.getPermissionHelper().hasStorageAccess()) {
                                i = 1;
                            }
                            // Branch order matters. Existing items show the dialog directly. A
                            // visible dialog only sets a flag. Otherwise the items are loaded in a
                            // coroutine.
                            if (i != 0 && !((Collection) homeFragment.createItems).isEmpty()) {
                                CreateForYouHelper.showCreateForYouDialog(homeFragment);
                            } else if (i != 0 && Equality.areEqual(((MemoriesViewModel) homeFragment.getViewModel()).dialogVisibilityAlias.getValue(), Boolean.TRUE)) {
                                homeFragment.isFromStart = true;
                            } else if (i != 0) {
                                LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                                homeFragment.jobRef = Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Defaults3.DEFAULT_CONFIG, new VideoLoadingCoroutine(homeFragment, arrayList, counter, null, (byte) 1), 2);
                            }
                        }
                    }
                }
                break;
            case 11:
                HomeMenuBinding homeMenuBinding = (HomeMenuBinding) this.target;
                View slidingLayout = homeMenuBinding.notiLayout;
                // The view is moved above itself before it becomes visible, so it does not appear
                // at its final position first.
                slidingLayout.setTranslationY(-(float) slidingLayout.getHeight());
                View notiLayout = homeMenuBinding.notiLayout;
                ViewAnimHelper.setVisible(notiLayout);
                // For example, a 120 px tall view slides from -120 to 0 over 400 ms, slowing as it
                // arrives.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(notiLayout, "translationY", -(float) notiLayout.getHeight(), 0.0f);
                ofFloat.setDuration(400L);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.start();
                break;
            default:
                break;
        }
    }
}
