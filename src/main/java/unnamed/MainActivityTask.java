/*
 * Runs one of several MainActivity actions from a single no-argument callback, chosen by the mode
 * byte fixed at construction. The largest branch sets up the AI template section. It reads the AI
 * feature config and the UI version from the activity's prefs and sets which labels and layouts
 * are visible. On the first call it also fills a shared adapter and wires up the template list.
 * Other branches refresh premium state, build the AI config, view model or billing manager, start
 * a purchase flow that depends on the platform level, create a slideshow, or close dialogs.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.AITemplate;
import com.jalnorex.slideshow.extension.RecyclerViewExKt$speedyRatioLayout$1;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Objects;

/** Runs one of several {@link MainActivity} actions, selected by {@code mode}. */
public final class MainActivityTask implements Function0 {
  /**
   * Chooses the branch in invoke: 5 and any value outside 0 to 9 fall to the default branch.
   */
  public final byte mode;
  public final MainActivity activity;

  public MainActivityTask(MainActivity activity, byte mode) {
    this.mode = mode;
    this.activity = activity;
  }

  /**
   * Every case returns Unit.INSTANCE after a side effect, except cases 2 to 4, which return
   * a newly built object. An unknown mode behaves like mode 7.
   */
  @Override
  public final Object invoke() {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    MainActivity activity = this.activity;
    switch (mode) {
      case 0:
        int i = MainActivity.zeroValue;
        // Nothing is touched while the activity is not alive, but Unit is still returned.
        if (activity.isActivityAlive()) {
          MainBinding binding = (MainBinding) activity.getBinding();
          View spacer = binding.aiSpacer;
          ConstraintLayout aiLayout = binding.aiLayout;
          AppCompatTextView menuLabel = binding.aiMenuLabel;
          // The AI section is shown only after a purchase or with the menu on, and with UI version "1" or "2".
          // Any other flag value hides the whole section.
          boolean is_show_menu_main = new JsonRemoteConfig()
              .parseAIJson(activity.getPrefs().getString("config_ai_feature")).is_show_menu_main();
          String configFlag = activity.getPrefs().getString("main_version_ui");
          // Example: not purchased, menu flag false and version "1" gives false, so the layout is
          // hidden; purchased with version "2" shows it.
          if ((activity.isPurchased() || is_show_menu_main)
              && (Equality.equals(configFlag, "1")
                  || Equality.equals(configFlag, "2"))) {
            AppCompatTextView label = binding.aiLabel;
            // Exactly one of the two labels ends up visible: the plain label when the menu flag is
            // off, the menu label when it is on.
            if (!is_show_menu_main) {
              // getClass() here only forces a NullPointerException when the binding view is null,
              // before the helper runs.
              label.getClass();
              ViewUtils2.setVisible(label);
              menuLabel.getClass();
              ViewUtils2.hide(menuLabel);
            } else {
              label.getClass();
              ViewUtils2.hide(label);
              menuLabel.getClass();
              ViewUtils2.setVisible(menuLabel);
            }
            aiLayout.getClass();
            ViewUtils2.setVisible(aiLayout);
            spacer.getClass();
            // 4 is View.INVISIBLE; only an invisible spacer is passed to hide, and a visible or
            // gone one is left alone.
            if (spacer.getVisibility() == 4) {
              ViewUtils2.hide(spacer);
            }
            // templatesAdded makes the list setup run once per activity instance, and later calls
            // only adjust visibility.
            if (!activity.templatesAdded) {
              ArrayList arrayList = new ArrayList();
              arrayList.add(
                  new AITemplate(
                      "AI_VIDEO",
                      "asset:///video/ai_kiss.mp4",
                      Objects.requireNonNull(activity.getString(R.string.ai_video)),
                      R.drawable.img_ai_photo));
              arrayList.add(
                  new AITemplate(
                      "AI_PHOTO",
                      "asset:///video/ai_hug.mp4",
                      Objects.requireNonNull(activity.getString(R.string.ai_photo)),
                      R.drawable.img_ai_photo));
              arrayList.add(
                  new AITemplate(
                      "AI_ENHANCE",
                      "asset:///video/ai_enhance.mp4",
                      Objects.requireNonNull(activity.getString(R.string.enhance)),
                      R.drawable.img_ai_enhance));
              TemplateTextAdapter templateAdapter = activity.templateAdapter;
              // An existing adapter is reused, so its items survive repeated setups.
              if (templateAdapter == null) {
                templateAdapter = new TemplateTextAdapter(activity);
              }
              ArrayList arrayList2 = templateAdapter.items;
              // The click handler is reassigned on every setup, even on a reused adapter.
              templateAdapter.onItemClick =
                  new MainActivityClickHandler(activity, (byte) 1);
              // Items are added only to an empty list, so a reused adapter never gets the three
              // templates twice.
              if (arrayList2.isEmpty()) {
                arrayList2.addAll(arrayList);
              }
              activity.templateAdapter = templateAdapter;
              RecyclerView recyclerView = binding.aiTemplateList;
              recyclerView.setHasFixedSize(true);
              // The layout manager and adapter are set only when absent, so any that are already
              // attached are kept.
              if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(
                    new RecyclerViewExKt$speedyRatioLayout$1(activity, 3.0f, 351.0f, 234.0f));
              }
              if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(activity.templateAdapter);
              }
              activity.templatesAdded = true;
            }
          } else {
            aiLayout.getClass();
            ViewUtils2.hide(aiLayout);
          }
        }
        return unit;
      case 1:
        int i2 = MainActivity.zeroValue;
        activity.refreshPremiumState();
        return unit;
      case 2:
        int i3 = MainActivity.zeroValue;
        // Parses the AI feature config again on each call, and nothing is cached here.
        return new JsonRemoteConfig()
            .parseAIJson(activity.getPrefs().getString("config_ai_feature"));
      case 3:
        int i4 = MainActivity.zeroValue;
        // ViewModelProvider returns the instance scoped to the activity, so repeated calls give
        // the same view model while its store lives.
        return
            new ViewModelProvider(activity).get(AiStudioViewModel2.class);
      case 4:
        int i5 = MainActivity.zeroValue;
        return new BillingManager(
            activity, activity.getPrefs(), new ActivityListener(activity, (byte) 0));
      case 6:
        byte pendingMode = activity.pendingMode;
        // pendingReload is set before the version check, so it is true even when no purchase flow
        // starts.
        activity.pendingReload = true;
        int i6 = Build.VERSION.SDK_INT;
        // On API 34 and above, the modern flow starts only when permissionState equals 1 if
        // permissionGranted (else 0) or equals permissionRequired; for example, granted with state
        // 1 starts it, and any other state starts nothing. Below 34 the legacy flow always starts.
        if (i6 >= 34) {
          int permissionState = activity.permissionState;
          if (permissionState == (activity.permissionGranted ? 1 : 0)
              || permissionState == activity.permissionRequired) {
            activity
                .getPurchaseHelper()
                .startModern(activity, activity.getPrefs(), pendingMode);
          }
        } else {
          activity
              .getPurchaseHelper()
              .startLegacy(activity, activity.getPrefs(), pendingMode);
        }
        return unit;
      case 7:
        activity.createSlideshow();
        return unit;
      case 8:
        // The dialog is closed only while the activity is alive and not paused; otherwise it stays
        // open.
        if (activity.isActivityAlive() && !activity.isPaused) {
          AiFeatureDialog aiFeatureDialog = activity.aiFeatureDialog;
          if (aiFeatureDialog != null) {
            aiFeatureDialog.close();
          }
        }
        return unit;
      case 9:
        MaintenanceDialog maintenanceDialog = activity.maintenanceDialog;
        if (maintenanceDialog != null) {
          maintenanceDialog.dismiss();
        }
        return unit;
      default:
        activity.createSlideshow();
        return unit;
    }
  }
}
