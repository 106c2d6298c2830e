/*
 * Both actions belong to the theme details screen and return Unit. The permission branch sets
 * fromPermissionRequest before starting a request. The library branch reads that flag and then
 * clears it, so only the first library launch after a request can get the image-limit extra. Which
 * permission API is used depends on the SDK level.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.theme_details.ThemeDetailsActivity;
import com.jalnorex.slideshow.remote_config.CreateForYouEntriesConfigKt;

import java.util.ArrayList;

/**
 * Function0 whose action depends on mode: 0 opens the library for the theme currently shown in the
 * pager, and any other value starts a media permission request.
 */
public final class ThemeDetailsAction implements Function0 {
    public final byte mode;

    public final ThemeDetailsActivity activity;

    public ThemeDetailsAction(ThemeDetailsActivity themeDetailsActivity, byte b) {
        this.mode = b;
        this.activity = themeDetailsActivity;
    }

    @Override
    public final Object invoke() {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        ThemeDetailsActivity themeDetailsActivity = activity;
        switch (b) {
            case 0:
                Intent intent = new Intent(themeDetailsActivity, LibraryActivity.class);
                ArrayList arrayList = themeDetailsActivity.themeItems;
                // The theme name and audio path are added only when the pager's current page
                // indexes into themeItems. With 3 items and page 3, both extras are skipped.
                if (arrayList.size() > ((ThemeDetailsBinding) themeDetailsActivity.getBinding()).themePager.getCurrentItem()) {
                    intent.putExtra("EXTRA_THEME_SELECTED_NAME", ((ThemeAnimation) arrayList.get(((ThemeDetailsBinding) themeDetailsActivity.getBinding()).themePager.getCurrentItem())).name);
                    // The music directory and file name are joined with concat, which inserts no
                    // separator.
                    intent.putExtra("EXTRA_AUDIO_PATH", themeDetailsActivity.getDialogManager().getMusicDir().concat(((ThemeAnimation) arrayList.get(((ThemeDetailsBinding) themeDetailsActivity.getBinding()).themePager.getCurrentItem())).audioFileName));
                }
                intent.putExtra("EXTRA_FROM_THEME_PREVIEW", true);
                // The limit extra is added only when all hold: API 34 or newer, the launch follows
                // a permission request, the permission manager is ready, the user is not premium,
                // and limit_auto_next is on in the remote config.
                if (Build.VERSION.SDK_INT >= 34 && themeDetailsActivity.fromPermissionRequest && themeDetailsActivity.getPermissionManager().isReady() && !themeDetailsActivity.getPermissionManager().isPremium() && CreateForYouEntriesConfigKt.createForYouEntriesConfig(themeDetailsActivity.getPrefs()).getLimit_auto_next()) {
                    intent.putExtra("EXTRA_IS_LIMIT_IMAGE", true);
                }
                // The flag is cleared before the launch, so a later open without a new request
                // carries no limit.
                themeDetailsActivity.fromPermissionRequest = false;
                themeDetailsActivity.startActivity(intent);
                AppCompatTextView appCompatTextView = ((ThemeDetailsBinding) themeDetailsActivity.getBinding()).bottomBar.hintText;
                appCompatTextView.getClass();
                ViewAnimHelper.hide(appCompatTextView);
                return unit;
            default:
                themeDetailsActivity.fromPermissionRequest = true;
                // API 34 and newer use startModern with permissionLauncherApi34. Older versions
                // use startLegacy with permissionLauncher.
                if (Build.VERSION.SDK_INT >= 34) {
                    themeDetailsActivity.getPermissionManager().startModern(themeDetailsActivity, themeDetailsActivity.getPrefs(), themeDetailsActivity.permissionLauncherApi34);
                } else {
                    themeDetailsActivity.getPermissionManager().startLegacy(themeDetailsActivity, themeDetailsActivity.getPrefs(), themeDetailsActivity.permissionLauncher);
                }
                return unit;
        }
    }
}
