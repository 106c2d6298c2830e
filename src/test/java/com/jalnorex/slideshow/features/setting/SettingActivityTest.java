package com.jalnorex.slideshow.features.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
    /**
     * The theme row stores the dark theme and restarts the screen dark; the language dialog stores
     * the pick, and the screens opened after it (as after a restart of the app) take both; about
     * opens AboutUsActivity.
     */
    @Test
    public void themeAndLanguageAreStoredAndStayAndAboutOpens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBinding views = (SettingsBinding) activity.getBinding();
        PrefsStore prefs = activity.getPrefs();
        assertEquals(0xFF1B1B1F, views.textView17.getCurrentTextColor());

        views.mllTheme.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, prefs.prefs.getInt("PREFS_THEME_MODE", 0));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        SettingActivity restarted = Robolectric.buildActivity(SettingActivity.class, restart).setup().get();
        assertEquals(0xFFFFFFFF, ((SettingsBinding) restarted.getBinding()).textView17.getCurrentTextColor());
        activity = restarted;
        views = (SettingsBinding) activity.getBinding();

        views.mllLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LanguageDialog dialog = (LanguageDialog) ShadowDialog.getLatestDialog();
        SlideshowBinding dialogViews = (SlideshowBinding) dialog.getBinding();
        RecyclerView list = dialogViews.rvLanguage;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The rows take the dark theme: light text.
        assertEquals(0xFFFFFFFF, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rbLanguage)).getCurrentTextColor());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbLanguage).performClick();
        dialogViews.btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", prefs.readString("PREFS_LANGUAGE_CODE"));
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("fr", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(0xFFFFFFFF, ((SettingsBinding) reopened.getBinding()).textView17.getCurrentTextColor());

        views.mllAboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
