package unnamed;

import com.jalnorex.slideshow.features.setting.SettingActivity;

/** A language was chosen on the settings screen: the screen is recreated in that language. */
public final class SettingCallback implements OnLanguageSelectedListener {
    public final SettingActivity activity;

    public SettingCallback(SettingActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.recreate();
        return null;
    }
}
