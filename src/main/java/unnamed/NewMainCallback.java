/*
 * Click and state handler for NewMainActivity, with the kind byte choosing what invoke does. Kind
 * 0 switches the bottom-tab fragment and header, and kind 2 reacts to an AI render state by
 * opening a screen or system settings. Kind 3 dispatches an action, and kinds 1, 4 and higher call
 * refreshUi. Kind 0 writes the activity's currentFragment, homeFragment and aiStudioFragment, and
 * kind 2 reads homeFragment, so tab switches decide what later state handling finds. Every branch
 * returns Unit except an unrecognised AI state.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.transition.MaterialFadeThrough;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.preview_ai_video.PreviewAIVideoActivity;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;
import com.jalnorex.slideshow.features.video_result_error.VideoResultErrorActivity;

import java.util.ArrayList;

public final class NewMainCallback implements ClickHandler {
    public final byte kind;
    public final NewMainActivity activity;

    public NewMainCallback(NewMainActivity newMainActivity, byte b) {
        this.kind = b;
        this.activity = newMainActivity;
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        String string = "";
        byte b = this.kind;
        NewMainActivity newMainActivity = this.activity;
        switch (b) {
            case 0:
                Integer num = (Integer) obj;
                int i2 = NewMainActivity.FLAG;
                num.getClass();
                int intValue = num.intValue();
                String str = "fragment_home";
                Fragment fragment = null;
                switch (intValue) {
                    case 0:
                        // The fragment is looked up by its tag first, so returning to a tab reuses
                        // the instance added earlier instead of adding a duplicate to the
                        // container.
                        Fragment foundHome = newMainActivity.getSupportFragmentManager().findFragmentByTag("fragment_home");
                        fragment = foundHome == null ? new HomeFragment() : foundHome;
                        str = "fragment_home";
                        break;
                    case 1:
                        Fragment foundAiStudio = newMainActivity.getSupportFragmentManager().findFragmentByTag("fragment_ai_studio");
                        fragment = foundAiStudio == null ? new AiStudioFragment() : foundAiStudio;
                        str = "fragment_ai_studio";
                        break;
                    case 2:
                        Fragment foundGallery = newMainActivity.getSupportFragmentManager().findFragmentByTag("fragment_my_videos");
                        fragment = foundGallery == null ? new GalleryFragment() : foundGallery;
                        str = "fragment_my_videos";
                        break;
                }
                // Tab indexes outside 0..2 leave the current fragment in place
                if (fragment != null && !fragment.equals(newMainActivity.currentFragment)) {
                    // Fade-through is set as both the enter and the exit transition on the
                    // incoming and the outgoing fragment, so the same effect plays whichever way
                    // the next switch goes.
                    fragment.setEnterTransition(new MaterialFadeThrough());
                    fragment.setExitTransition(new MaterialFadeThrough());
                    Fragment fragment2 = newMainActivity.currentFragment;
                    if (fragment2 != null) {
                        fragment2.setExitTransition(new MaterialFadeThrough());
                    }
                    Fragment fragment3 = newMainActivity.currentFragment;
                    if (fragment3 != null) {
                        fragment3.setEnterTransition(new MaterialFadeThrough());
                    }
                    // The current fragment is hidden and the new one shown rather than replaced,
                    // so views and state survive tab switches. A fragment not yet added is
                    // attached with its tag, which the lookups above rely on.
                    androidx.fragment.app.FragmentManager supportFragmentManager = newMainActivity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    Fragment fragment4 = newMainActivity.currentFragment;
                    if (fragment4 != null) {
                        transaction.hide(fragment4);
                    }
                    if (fragment.isAdded()) {
                        transaction.show(fragment);
                    } else {
                        transaction.add(R.id.fragment_container, fragment, str);
                    }
                    // commit() only schedules the transaction, which is why kind 2 runs
                    // executePendingTransactions before checking isAdded.
                    transaction.commit();
                    newMainActivity.currentFragment = fragment;
                    // homeFragment is later read by kind 2 to choose between the create screen and
                    // the library activity; a fragment of another class under the tag leaves it
                    // null.
                    if (intValue == 0) {
                        newMainActivity.homeFragment = fragment instanceof HomeFragment ? (HomeFragment) fragment : null;
                    } else if (intValue == 1) {
                        newMainActivity.aiStudioFragment = fragment instanceof AiStudioFragment ? (AiStudioFragment) fragment : null;
                    }
                    int intValue2 = num.intValue();
                    if (intValue2 == 0) {
                        AppCompatImageView appCompatImageView = ((NewMainActivityBinding) newMainActivity.getBinding()).homeLogo;
                        appCompatImageView.getClass();
                        ViewAnimHelper.setVisible(appCompatImageView);
                        AppCompatTextView appCompatTextView = ((NewMainActivityBinding) newMainActivity.getBinding()).titleText;
                        appCompatTextView.getClass();
                        ViewAnimHelper.hide(appCompatTextView);
                    } else if (intValue2 == 1) {
                        AppCompatImageView appCompatImageView2 = ((NewMainActivityBinding) newMainActivity.getBinding()).homeLogo;
                        appCompatImageView2.getClass();
                        ViewAnimHelper.hide(appCompatImageView2);
                        ((NewMainActivityBinding) newMainActivity.getBinding()).titleText.setText(newMainActivity.getString(R.string.ai_studio));
                        AppCompatTextView appCompatTextView2 = ((NewMainActivityBinding) newMainActivity.getBinding()).titleText;
                        appCompatTextView2.getClass();
                        ViewAnimHelper.setVisible(appCompatTextView2);
                    } else if (intValue2 == 2) {
                        AppCompatImageView appCompatImageView3 = ((NewMainActivityBinding) newMainActivity.getBinding()).homeLogo;
                        appCompatImageView3.getClass();
                        ViewAnimHelper.hide(appCompatImageView3);
                        ((NewMainActivityBinding) newMainActivity.getBinding()).titleText.setText(newMainActivity.getString(R.string.my_gallery));
                        AppCompatTextView appCompatTextView3 = ((NewMainActivityBinding) newMainActivity.getBinding()).titleText;
                        appCompatTextView3.getClass();
                        ViewAnimHelper.setVisible(appCompatTextView3);
                    }
                }
                // Works out the bottom navigation id; any index other than 1 or 2 keeps tab_home,
                // so an index of 5 selects the home tab.
                int intValue3 = num.intValue();
                int i3 = R.id.tab_home;
                if (intValue3 != 0) {
                    if (num.intValue() == 1) {
                        i3 = R.id.tab_ai_studio;
                    } else if (num.intValue() == 2) {
                        i3 = R.id.tab_my_videos;
                    }
                }
                // setSelectedItemId notifies the navigation view's selection listener, so it is
                // called only when the selection actually differs.
                if (((NewMainActivityBinding) newMainActivity.getBinding()).bottomNavigation.getSelectedItemId() != i3) {
                    ((NewMainActivityBinding) newMainActivity.getBinding()).bottomNavigation.setSelectedItemId(i3);
                }
                // This header update runs whether or not the fragment changed, so reselecting the
                // current tab still resets logo and title; an index outside 0..2 hides the logo
                // and shows an empty title.
                if (num.intValue() == 0) {
                    AppCompatImageView appCompatImageView4 = ((NewMainActivityBinding) newMainActivity.getBinding()).homeLogo;
                    appCompatImageView4.getClass();
                    ViewAnimHelper.setVisible(appCompatImageView4);
                    AppCompatTextView appCompatTextView4 = ((NewMainActivityBinding) newMainActivity.getBinding()).titleText;
                    appCompatTextView4.getClass();
                    ViewAnimHelper.hide(appCompatTextView4);
                } else {
                    AppCompatImageView appCompatImageView5 = ((NewMainActivityBinding) newMainActivity.getBinding()).homeLogo;
                    appCompatImageView5.getClass();
                    ViewAnimHelper.hide(appCompatImageView5);
                    AppCompatTextView appCompatTextView5 = ((NewMainActivityBinding) newMainActivity.getBinding()).titleText;
                    appCompatTextView5.getClass();
                    ViewAnimHelper.setVisible(appCompatTextView5);
                    TextView textView = ((NewMainActivityBinding) newMainActivity.getBinding()).titleText;
                    if (num.intValue() == 1) {
                        string = newMainActivity.getString(R.string.ai_studio);
                    } else if (num.intValue() == 2) {
                        string = newMainActivity.getString(R.string.my_gallery);
                    }
                    textView.setText(string);
                }
                return unitResult;
            case 1:
                // The Boolean value is ignored. Any value triggers refreshUi.
                Boolean bool = (Boolean) obj;
                int i4 = NewMainActivity.FLAG;
                newMainActivity.refreshUi();
                return unitResult;
            case 2:
                // The state decides the action: secondary opens creation, an images state opens a
                // preview, a failure opens the error screen, and primary opens network settings.
                BaseVideoAiState baseVideoAiState = (BaseVideoAiState) obj;
                int i5 = NewMainActivity.FLAG;
                baseVideoAiState.getClass();
                if (baseVideoAiState.equals(DefaultSpec.secondary)) {
                    androidx.fragment.app.FragmentManager supportFragmentManager2 = newMainActivity.getSupportFragmentManager();
                    // Pending transactions run first so that homeFragment.isAdded() reflects a tab
                    // switch committed just before.
                    supportFragmentManager2.executePendingTransactions();
                    HomeFragment homeFragment = newMainActivity.homeFragment;
                    if (homeFragment == null || !homeFragment.isAdded()) {
                        // Without an attached home fragment the library activity is started
                        // directly, carrying the create-for-you items and whether that section is
                        // enabled.
                        Intent createLibraryIntent = UiHelpers.createLibraryIntent(newMainActivity);
                        // Comparing with Equality.areEqual against TRUE makes a null enabled value
                        // count as false.
                        UiHelpers.putCreateForYouItems(createLibraryIntent, newMainActivity.getViewModel().createForYouItems.getValue(), Equality.areEqual(newMainActivity.getViewModel().createForYouEnabled.getValue(), Boolean.TRUE));
                        newMainActivity.startActivity(createLibraryIntent);
                        // Theme mode 0 is reported as "Light" and any other value as "Dark".
                        String str2 = newMainActivity.getPrefs().getThemeMode() == 0 ? "Light" : "Dark";
                        newMainActivity.getAnalytics();
                        Analytics.track(EventFactory.themeEvent(str2));
                    } else {
                        // When the home fragment is attached, it opens the create screen itself
                        // instead of the library activity.
                        homeFragment.openCreateScreen();
                    }
                } else if (baseVideoAiState instanceof ImagesAiState) {
                    ImagesAiState imagesAiState = (ImagesAiState) baseVideoAiState;
                    String str3 = imagesAiState.path;
                    ArrayList<String> arrayList = imagesAiState.paths;
                    if (!str3.equals("")) {
                        // A path that decodes as a bitmap opens the image preview, anything else the video preview
                        boolean isImage;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the bounds are decoded, so no pixel memory is allocated;
                            // BitmapFactory leaves outWidth and outHeight at -1 when the file
                            // cannot be decoded.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(str3, options);
                            isImage = options.outWidth != -1 && options.outHeight != -1;
                        } catch (Exception unused) {
                            isImage = false;
                        }
                        if (isImage) {
                            Intent intent = new Intent(newMainActivity, PreviewImageActivity.class);
                            // With no path list, the preview still gets a one-element list holding
                            // the single path.
                            if (arrayList == null || arrayList.isEmpty()) {
                                arrayList = ListUtils3.arrayListOf(new String[]{str3});
                            }
                            intent.putStringArrayListExtra("EXTRA_IMAGE_PATHS", arrayList);
                            newMainActivity.startActivity(intent);
                        } else {
                            Intent intent2 = new Intent(newMainActivity, PreviewAIVideoActivity.class);
                            intent2.putExtra("EXTRA_VIDEO_PATH", str3);
                            newMainActivity.startActivity(intent2);
                        }
                    }
                    // These prefs are reset to empty for every image state, including an empty
                    // path, whether or not a preview was opened.
                    newMainActivity.getPrefs().putString("PREFS_PATH_VIDEO_RENDER_AI_SHOW_FOREGROUND_MAIN", "");
                    newMainActivity.getPrefs().putString("PREFS_PATHS_AI_RENDER_LIST", "");
                } else if (baseVideoAiState instanceof VideoAiFailure) {
                    VideoAiFailure videoAiFailure = (VideoAiFailure) baseVideoAiState;
                    String str4 = videoAiFailure.errorCode;
                    // An empty error code is replaced by "GENERATION_FAILED", so the error screen
                    // always receives a code.
                    if (str4.equals("")) {
                        str4 = "GENERATION_FAILED";
                    }
                    Intent intent3 = new Intent(newMainActivity, VideoResultErrorActivity.class);
                    intent3.putExtra("EXTRA_ERROR_CODE_VIDEO_AI", str4);
                    newMainActivity.startActivity(intent3);
                    // isSensitive decides which flag key is reset to false. Both branches then
                    // store 1 under PREFS_THEME_ID_FAILED and -1 under
                    // PREFS_ID_NOTIFICATION_FROM_GENID, with putInt taking the value before the
                    // key.
                    if (videoAiFailure.isSensitive) {
                        PrefsStore prefs = newMainActivity.getPrefs();
                        prefs.getClass();
                        prefs.putBoolean2("PREFS_NOT_FAILED_RENDER_IS_SENSITIVE", false);
                        prefs.putInt(1, "PREFS_THEME_ID_FAILED");
                        prefs.putInt(-1, "PREFS_ID_NOTIFICATION_FROM_GENID");
                    } else {
                        PrefsStore prefs2 = newMainActivity.getPrefs();
                        prefs2.getClass();
                        prefs2.putBoolean2("PREFS_NOT_FAILED_RENDER", false);
                        prefs2.putInt(1, "PREFS_THEME_ID_FAILED");
                        prefs2.putInt(-1, "PREFS_ID_NOTIFICATION_FROM_GENID");
                    }
                } else if (baseVideoAiState.equals(DefaultSpec.primary)) {
                    try {
                        // From API 29 the internet connectivity panel opens. Older releases, and
                        // any exception such as a missing activity, fall back to the Wi-Fi
                        // settings screen.
                        if (Build.VERSION.SDK_INT >= 29) {
                            Intent intent4 = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            newMainActivity.startActivity(intent4, null);
                        } else {
                            Intent intent5 = new Intent("android.settings.WIFI_SETTINGS");
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            newMainActivity.startActivity(intent5, null);
                        }
                    } catch (Exception unused2) {
                        Intent intent6 = new Intent("android.settings.WIFI_SETTINGS");
                        intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        newMainActivity.startActivity(intent6, null);
                    }
                    newMainActivity.getAnalytics();
                    // The event is logged whichever settings screen was opened, the fallback
                    // included.
                    Analytics.logEvent("Noti_NointernetAI_View_Clicked");
                } else {
                    // Any other state is treated as impossible; if unreachable() returns, the
                    // handler yields null rather than Unit.
                    Logger5.unreachable();
                    return null;
                }
                return unitResult;
            case 3:
                View view = (View) obj;
                int i6 = NewMainActivity.FLAG;
                view.getClass();
                // The view is only null-checked by getClass(); the work is done by the kind-2
                // NewMainActionSupplier dispatched to the activity.
                newMainActivity.dispatchAction(new NewMainActionSupplier(newMainActivity, (byte) 2));
                return unitResult;
            // Kind 4 and every kind above it null-check the view and then refresh the UI the same
            // way kind 1 does.
            case 4:
                View view2 = (View) obj;
                int i7 = NewMainActivity.FLAG;
                view2.getClass();
                newMainActivity.refreshUi();
                return unitResult;
            default:
                View view3 = (View) obj;
                int i8 = NewMainActivity.FLAG;
                view3.getClass();
                newMainActivity.refreshUi();
                return unitResult;
        }
    }
}
