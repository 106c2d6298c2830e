package com.jalnorex.slideshow.features.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.about_us.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PrefsStore;
import unnamed.SettingsBinding;
import unnamed.SlideshowBinding;
import unnamed.LanguageDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /** The theme row toggles the stored theme, the language dialog stores the pick, about opens AboutUsActivity. */
    @Test
    public void themeAndLanguageAreStoredAndAboutOpens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBinding views = (SettingsBinding) activity.getBinding();
        PrefsStore prefs = activity.getPrefs();

        views.mllTheme.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, prefs.prefs.getInt("PREFS_THEME_MODE", 0));

        views.mllLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        SlideshowBinding dialogViews = (SlideshowBinding) dialog.getBinding();
        RecyclerView list = dialogViews.rvLanguage;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbLanguage).performClick();
        dialogViews.btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", prefs.readString("PREFS_LANGUAGE_CODE"));

        views.mllAboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
