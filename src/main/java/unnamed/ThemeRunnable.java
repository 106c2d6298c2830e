package unnamed;

import com.jalnorex.slideshow.features.theme.ThemeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: once the themes are in, the theme list starts from its first section. */
public final class ThemeRunnable implements Function0 {
    public final ThemeActivity activity;
    public final byte kind;

    public ThemeRunnable(ThemeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (activity.isActivityAlive()) {
            ((ThemeBinding) activity.getBinding()).rvTheme.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
