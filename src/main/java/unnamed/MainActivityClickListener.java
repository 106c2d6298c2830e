/*
 * Click callback whose action depends on the kind byte. Kind 0 clears two stored AI render paths
 * and hides the AI render layout. Any other kind logs an analytics event, then either opens the
 * main or AI studio screen or hands off to launchDeferred. It returns Unit so it can stand in for
 * a Kotlin function that returns nothing.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.features.main.MainActivity;

public final class MainActivityClickListener implements ClickHandler {
    public final MainBinding binding;
    public final byte kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, MainBinding binding, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        MainBinding binding = this.binding;
        BaseActivity activity = this.activity;
        ((View) it).getClass();
        // Only 0 is special-cased; every other value, not just 1, falls to the default branch.
        switch (kind) {
            case 0: {
                activity.getPrefs().putString("PREFS_PATH_VIDEO_RENDER_AI_SHOW_FOREGROUND_MAIN", "");
                activity.getPrefs().putString("PREFS_PATHS_AI_RENDER_LIST", "");
                RelativeLayout aiRenderLayout = binding.layoutAiRender;
                aiRenderLayout.getClass();
                ViewAnimHelper.hide(aiRenderLayout);
                return result;
            }
            default: {
                activity.getAnalytics();
                Analytics.logEvent("MainScr_AIViewAll_Clicked");
                MainActivity mainActivity = binding.activity;
                // binding.activity may be null, in which case the click only logs the event.
                if (mainActivity != null) {
                    // The pending target is recorded before the defer check, so it is set whether
                    // the launch happens now or through launchDeferred.
                    mainActivity.pendingTarget = mainActivity.aiTarget;
                    if (!mainActivity.shouldDeferLaunch()) {
                        mainActivity.startActivity(UiHelpers.createMainOrAiStudioIntent(mainActivity, mainActivity.getPrefs(),
                                null
                        ));
                        BaseActivity.refreshStatusBar(mainActivity);
                        ConstraintLayout loadingContainer = ((MainBinding) mainActivity.getBinding()).layoutAiLoading.container;
                        loadingContainer.getClass();
                        ViewAnimHelper.hide(loadingContainer);
                    } else {
                        mainActivity.launchDeferred();
                    }
                }
                return result;
            }
        }
    }
}
