/*
 * Keeps EditActivity's effect selection and preview in step. selectEffect builds a name|path key
 * and skips a repeat only when no load is running. Otherwise it writes the effect into the
 * activity state, shows the loading view, resets the player and hides the preview. It then cancels
 * the earlier job and launches an EditPreviewUpdater in the activity's lifecycle scope. toEffect
 * turns a server ItemEffect into an Effect with a local file path and absolute URLs.
 * isItemUnlocked scans the unlocked keys, and showRatioImage reloads the preview image.
 */
package unnamed;

import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import kotlinx.coroutines.Job;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Ratio;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.item_unlock.ItemUnlock;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EffectManager {

  public List<Effect> downloadedItems;
  public EffectListAdapter effectDownloader;
  public final EditActivity activity;
  public int requestId;
  public Job thumbnailJob;
  public String lastEffectKey;
  public Job currentJob;

  public EffectManager(EditActivity activity) {
    this.activity = activity;
    this.downloadedItems = new ArrayList<>();
  }

  /**
   * Walks unlockedItems in order and stops at the first key that StringUtils2.matches accepts; an
   * empty list gives false.
   */
  public final boolean isItemUnlocked(String effectKey) {
    ItemUnlock itemUnlock = this.activity.getState().itemUnlock;

    boolean unlocked = false;
    if (!this.activity.getState().itemUnlock.unlockedItems.isEmpty()) {
      for (String key : (List<String>) this.activity.getState().itemUnlock.unlockedItems) {
        if (StringUtils2.matches(key, effectKey)) {
          unlocked = true;
          break;
        }
      }
    }
    return unlocked;
  }


  /**
   * Loads only when previewPath is non-null and non-empty; otherwise the preview view is left as
   * it is.
   */
  public final void showRatioImage(@NonNull Ratio ratio) {
    boolean isRatioImageLoaded = false;
    if (this.activity.getState().previewPath != null) {
      isRatioImageLoaded = this.activity.getState().previewPath.length() != 0;
    }
    if (isRatioImageLoaded) {
      AppCompatImageView preview = ((EditVideoBinding) activity.getBinding()).imgEffectPreview;
      ImageLoadKt.loadImageNullable(this.activity.getState().previewPath, preview);
    }
  }

  public final void selectEffect(@NonNull Effect effect, boolean previewFlag, boolean logClick) {
    // Fails at once with a NullPointerException when effect is null.
    effect.getClass();
    String name = effect.getName();
    name = name != null ? name : "";
    String path = effect.getPath();
    // Key identifying the effect by its name and path.
    path = ListUtils.concat(name, "|", path != null ? path : "");

    // A null name and path give the key "|", so two such effects count as the same selection.
    boolean alreadySelected = path.equals(this.lastEffectKey);
    if (alreadySelected) {
      Job job = this.currentJob;
      // The same key with no active job returns early; if the earlier load is still running, the
      // selection is restarted instead.
      if (job == null || !job.isActive()) {
        return;
      }
    }
    if (logClick) {
      // User clicks pause the preview before the analytics event is logged.
      this.activity.pausePreview();
      Bundle param = BundleUtils.bundleOf("EffectClick", effect.getName());
      Analytics.logEvent(new AnalyticsEvent2(param, "EffectScr_EffectClick_String"));
    }

    this.activity.getState().selectedEffect = effect;
    PhotoSelector.resetAdState(activity);
    LinearLayoutCompat pg = ((EditVideoBinding) this.activity.getBinding()).layoutLoadingVideo;
    ViewAnimHelper.setVisible(pg);

    activity.getPlayer().reset();
    final AppCompatImageView preview = ((EditVideoBinding) this.activity.getBinding()).imgEffectPreview;
    ViewAnimHelper.hide(preview);
    // Cancels the earlier load before launching, so only the latest launch keeps running; each
    // launch also receives a higher requestId.
    Job previousJob = this.currentJob;
    if (previousJob != null) {
      previousJob.cancel(null);
    }

    this.currentJob =
        Coroutines.launch(
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity),
            null,
            new EditPreviewUpdater(this, ++this.requestId, effect, path, previewFlag, null, (byte) 0),
            3
        );

    ConstraintLayout pauseLayout = ((EditVideoBinding) this.activity.getBinding()).clPausePreview;
    ViewAnimHelper.hide(pauseLayout);
  }

  @NonNull
  public final Effect toEffect(@NonNull ItemEffect rawEffect) {
    String name = rawEffect.getName();
    String outputDir = this.activity.getDialogManager().getEffectDownloadDir();
    String fileName = rawEffect.getName();
    // Throws a NullPointerException when the server item has no name.
    fileName.getClass();
    // Joins the download directory, a slash and the name passed through ListUtils.toLowerCase with
    // Locale.ROOT.
    String file = BundleUtils.concat(outputDir, "/", ListUtils.toLowerCase(Locale.ROOT, fileName, Locale.ROOT));
    // Both links arrive relative and are joined onto RetrofitUtil.baseUrl().
    String thumbnailUrl = UrlUtils.join(RetrofitUtil.baseUrl(), rawEffect.getThumbnail_file());
    String downloadUrl = UrlUtils.join(RetrofitUtil.baseUrl(), rawEffect.getLinkDownload());
    String size = rawEffect.getSize();
    return new Effect(name, file, thumbnailUrl, downloadUrl, size, false, true);

  }
}
