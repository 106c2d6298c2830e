/*
 * Carries one of three actions for the widget detail screen as a no-argument function. The action
 * byte chooses what invoke does. Action 0 builds a coroutine launcher whose widget config holds
 * two more instances of this class, action 1 for hiding the overlay and action 2 for opening the
 * tutorial. This lets the screen wire its callbacks without separate classes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.view.View;

import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.add_widget.WidgetTutorialActivity;

public final class WidgetDetailAction implements Function0 {
    public final byte action;
    public final WidgetDetailActivity activity;

    public WidgetDetailAction(WidgetDetailActivity widgetDetailActivity, byte action) {
        this.action = action;
        this.activity = widgetDetailActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        final WidgetDetailActivity widgetDetailActivity = this.activity;
        // Any action byte other than 0 or 1 opens the tutorial.
        switch (this.action) {
            case 0:
                int i = WidgetDetailActivity.SCREEN_ID;
                ConfigProvider configProvider = new ConfigProvider((byte) 24);
                WidgetDetailAction widgetDetailAction = new WidgetDetailAction(widgetDetailActivity, (byte) 1);
                SortOrder sortOrder = new SortOrder((byte) 15);
                WidgetDetailAction widgetDetailAction2 = new WidgetDetailAction(widgetDetailActivity, (byte) 2);
                // Actions 1 and 2 are not run here. They are stored in the config and run later,
                // when invoked.
                return new CoroutineLauncher(widgetDetailActivity, new WidgetConfig(configProvider, widgetDetailAction, sortOrder, widgetDetailAction2, 17));
            case 1:
                int i2 = WidgetDetailActivity.SCREEN_ID;
                View view = widgetDetailActivity.overlayView;
                // The overlay view may not exist yet. When it is null, the hide step is skipped
                // and Unit is still returned.
                if (view != null) {
                    ViewAnimHelper.hide(view);
                }
                return unitResult;
            default:
                int i3 = WidgetDetailActivity.SCREEN_ID;
                // Starts the tutorial activity through the activity's stored launcher. The
                // explicit intent names WidgetTutorialActivity.
                widgetDetailActivity.tutorialLauncher.launch(new Intent(widgetDetailActivity, WidgetTutorialActivity.class));
                return unitResult;
        }
    }
}
