/*
 * Acts as a no-argument function whose result depends on a byte id fixed at construction. invoke
 * switches on that id and returns an ad configuration from MultiAdConfig, a new fragment,
 * Boolean.TRUE, a fixed list of Transition values, or Unit. Ids 5 to 8, 11, 12, 22 and 23 return
 * Unit directly, and several other branches read a static INIT_MARKER of an activity class before
 * also returning Unit. Fragments and Transition objects are constructed anew on every call, so
 * callers never share them between invocations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.obrinex.libads.utils.MultiAdConfig;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.jalnorex.slideshow.data.model.Transition;

/**
 * Supplies a value chosen by id: ad configs, fragments, flags and transition lists.
 */
public final class ConfigProvider implements Function0 {
    /**
     * Chooses the branch in invoke; because it is final, a given instance always yields the same
     * kind of value.
     */
    public final byte id;

    public ConfigProvider(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        byte i = this.id;
        // Read once and shared by every branch that has no real value to return.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return MultiAdConfig.interstitialConfig();
            case 1:
                return MultiAdConfig.bannerConfig();
            case 2:
                return MultiAdConfig.defaultNetworks();
            case 3:
                return MultiAdConfig.defaultBannerConfig();
            case 4:
                return MultiAdConfig.defaultInterstitialConfig();
            case 5:
            case 6:
            case 7:
            case 8:
                return unit;
            case 9:
                int i2 = PickPhotoWidgetActivity.INIT_MARKER;
                return unit;
            case 10:
                int i3 = PreviewActivity.INIT_MARKER;
                return new PreviewFragment();
            case 11:
            case 12:
                return unit;
            case 13:
                int i4 = ThemeActivity.INIT_MARKER;
                return new ThemeFragment();
            case 14:
                return Boolean.TRUE;
            case 15:
                // Id 15 lists 17 transitions, each built with the same string as both constructor
                // arguments.
                return ListUtils3.listOf(new Transition[]{new Transition("CIRCLE", "CIRCLE"), new Transition("ZOOM", "ZOOM"), new Transition("LEFT", "LEFT"), new Transition("RIGHT", "RIGHT"), new Transition("DOWN", "DOWN"), new Transition("UP", "UP"), new Transition("FADE", "FADE"), new Transition("STRIPE", "STRIPE"), new Transition("STRIPE2", "STRIPE2"), new Transition("SKEW", "SKEW"), new Transition("BOARD", "BOARD"), new Transition("BLEND_VERTICAL", "BLEND_VERTICAL"), new Transition("BLEND_HORIZONTAL", "BLEND_HORIZONTAL"), new Transition("FLASH_WHITE", "FLASH_WHITE"), new Transition("FLASH_BLACK", "FLASH_BLACK"), new Transition("STRAIGHT", "STRAIGHT"), new Transition("IMAGE_TRANSIT", "IMAGE_TRANSIT")});
            case 16:
                // Order matters and entries repeat: ZOOM and STRAIGHT each appear twice among the
                // 8 items, so this is a sequence, not a set.
                return ListUtils3.listOf(new Transition[]{new Transition("ZOOM", "ZOOM"), new Transition("RIGHT", "RIGHT"), new Transition("STRAIGHT", "STRAIGHT"), new Transition("LEFT", "LEFT"), new Transition("ZOOM", "ZOOM"), new Transition("UP", "UP"), new Transition("STRAIGHT", "STRAIGHT"), new Transition("DOWN", "DOWN")});
            case 17:
                // Id 17 gives 8 transitions with no repeats.
                return ListUtils3.listOf(new Transition[]{new Transition("STRIPE", "STRIPE"), new Transition("BLEND_HORIZONTAL", "BLEND_HORIZONTAL"), new Transition("ZOOM", "ZOOM"), new Transition("STRIPE2", "STRIPE2"), new Transition("BOARD", "BOARD"), new Transition("STRAIGHT", "STRAIGHT"), new Transition("FADE", "FADE"), new Transition("BLEND_VERTICAL", "BLEND_VERTICAL")});
            case 18:
                // 9 items in which CUBE_ROLL and CUBE_CASCADE_DOWN each occur twice.
                return ListUtils3.listOf(new Transition[]{new Transition("CUBE_STRIPS", "CUBE_STRIPS"), new Transition("CUBE_ROLL", "CUBE_ROLL"), new Transition("CUBE_CASCADE_UP", "CUBE_CASCADE_UP"), new Transition("PUSH_UP", "PUSH_UP"), new Transition("CUBE_COLUMNS", "CUBE_COLUMNS"), new Transition("WINDOW_BLINDS", "WINDOW_BLINDS"), new Transition("CUBE_CASCADE_DOWN", "CUBE_CASCADE_DOWN"), new Transition("CUBE_ROLL", "CUBE_ROLL"), new Transition("CUBE_CASCADE_DOWN", "CUBE_CASCADE_DOWN")});
            case 19:
                // Id 19 gives 6 transitions, none repeated.
                return ListUtils3.listOf(new Transition[]{new Transition("SPIN_ZOOM_RGB", "SPIN_ZOOM_RGB"), new Transition("REEL_SPIN", "REEL_SPIN"), new Transition("GLITCH_SLICE", "GLITCH_SLICE"), new Transition("SPLIT_SLIDE_HORIZONTAL", "SPLIT_SLIDE_HORIZONTAL"), new Transition("DROP", "DROP"), new Transition("BOX_OUT", "BOX_OUT")});
            case 20:
                return Boolean.TRUE;
            case 21:
                return new OverlayFragment();
            case 22:
            case 23:
                return unit;
            // Every id not matched above, including negative bytes and values from 24 up, lands
            // here and returns Unit.
            default:
                int i5 = WidgetDetailActivity.INIT_MARKER;
                return unit;
        }
    }
}
