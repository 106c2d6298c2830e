/*
 * Supplies one value for RenderActivity, chosen by the type byte fixed at construction. Most cases
 * read an extra from the activity's launching intent, some with defaults. One case runs
 * handleRenderEvent, and one builds a SlideshowRenderer. The result is typed Object, so callers
 * cast to whatever their case produces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Intent;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.features.render.RenderActivity;
import com.jalnorex.slideshow.data.model.Transition;

import java.util.ArrayList;

public final class RenderArgumentProvider implements Function0 {
    /**
     * Picks the case in invoke; every call on one instance yields the same kind of value.
     */
    public final byte type;
    public final RenderActivity activity;

    public RenderArgumentProvider(RenderActivity renderActivity, byte b) {
        this.type = b;
        this.activity = renderActivity;
    }

    @Override
    public final Object invoke() {
        Object obj;
        float f;
        switch (this.type) {
            case 0:
                int i = RenderActivity.marker;
                // Returns null when the extra is absent; cases 2, 4 and 6 behave the same way.
                obj = this.activity.getIntent().getStringExtra("EXTRA_FRAME_PATH");
                break;
            case 1:
                int i2 = RenderActivity.marker;
                // A missing frame rate extra falls back to 30.
                obj = Integer.valueOf(this.activity.getIntent().getIntExtra("EXTRA_FPS", 30));
                break;
            case 2:
                int i3 = RenderActivity.marker;
                obj = this.activity.getIntent().getStringExtra("EXTRA_FILTER_NAME");
                break;
            case 3:
                int i4 = RenderActivity.marker;
                RenderActivity renderActivity = this.activity;
                Intent intent = renderActivity.getIntent();
                PrefsStore appPrefs = renderActivity.getPrefs();
                appPrefs.getClass();
                // A missing resolution extra falls back to the stored PREFS_RESO preference, which
                // itself defaults to 0.
                obj = Integer.valueOf(intent.getIntExtra("EXTRA_VIDEO_RESO", appPrefs.prefs.getInt("PREFS_RESO", 0)));
                break;
            case 4:
                int i5 = RenderActivity.marker;
                obj = this.activity.getIntent().getStringExtra("EXTRA_EFFECT_PATH");
                break;
            case 5:
                int i6 = RenderActivity.marker;
                // A missing duration extra falls back to 2.
                obj = Integer.valueOf(this.activity.getIntent().getIntExtra("EXTRA_DURATION_FRAMES", 2));
                break;
            case 6:
                int i7 = RenderActivity.marker;
                obj = this.activity.getIntent().getStringExtra("EXTRA_AUDIO_PATH");
                break;
            case 7:
                int i8 = RenderActivity.marker;
                ArrayList<String> stringArrayListExtra = this.activity.getIntent().getStringArrayListExtra("EXTRA_LIST_IMAGE_PATH");
                // A missing list becomes a new empty list, so this case never returns null; cases
                // 9 and 12 do the same.
                obj = stringArrayListExtra == null ? new ArrayList() : stringArrayListExtra;
                break;
            case 8:
                int i9 = RenderActivity.marker;
                // Maps the ratio index to a float: 0 gives 1.0, 1 gives 0.75, 2 gives 1.3333334, 3
                // gives 0.5625, 4 gives 1.7777778, and anything else 1.0. With no extra the index
                // is 1, so the result is 0.75.
                int intExtra = this.activity.getIntent().getIntExtra("EXTRA_RATIO_VALUE", 1);
                if (intExtra != 0) {
                    if (intExtra != 1) {
                        if (intExtra != 2) {
                            if (intExtra != 3) {
                                f = intExtra != 4 ? 1.0f : 1.7777778f;
                            } else {
                                f = 0.5625f;
                            }
                        } else {
                            f = 1.3333334f;
                        }
                    } else {
                        f = 0.75f;
                    }
                } else {
                    f = 1.0f;
                }
                obj = Float.valueOf(f);
                break;
            case 9:
                int i10 = RenderActivity.marker;
                ArrayList<String> stringArrayListExtra2 = this.activity.getIntent().getStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH");
                obj = stringArrayListExtra2 == null ? new ArrayList() : stringArrayListExtra2;
                break;
            case 10:
                int i11 = RenderActivity.marker;
                // A missing music position falls back to 1.
                obj = Integer.valueOf(this.activity.getIntent().getIntExtra("EXTRA_POSITION_MUSIC", 1));
                break;
            case 11:
                int i12 = RenderActivity.marker;
                // Unlike the other list cases, this one has no empty-list fallback, so it returns
                // null when the extra is absent.
                obj = this.activity.getIntent().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
                break;
            case 12:
                int i13 = RenderActivity.marker;
                ArrayList parcelableArrayListExtra = this.activity.getIntent().getParcelableArrayListExtra("EXTRA_TEXT_ITEMS");
                obj = parcelableArrayListExtra == null ? new ArrayList() : parcelableArrayListExtra;
                break;
            case 13:
                int i14 = RenderActivity.marker;
                // The only case with a side effect; it runs the activity's handler and returns
                // Unit.
                this.activity.handleRenderEvent();
                obj = Unit.INSTANCE;
                break;
            case 14:
                int i15 = RenderActivity.marker;
                // A missing ratio position falls back to 0.
                obj = Integer.valueOf(this.activity.getIntent().getIntExtra("EXTRA_POSITION_RATIO", 0));
                break;
            case 15:
                int i16 = RenderActivity.marker;
                obj = this.activity.getIntent().getStringExtra("EXTRA_POSITION_EFFECT");
                // A missing effect name falls back to "Shuffle_1".
                if (obj == null) {
                    obj = "Shuffle_1";
                    break;
                }
                break;
            case 16:
                int i17 = RenderActivity.marker;
                // Builds a new renderer on every call, bound to the activity and its prefs.
                obj = new SlideshowRenderer(this.activity, this.activity.getPrefs());
                break;
            case 17:
                int i18 = RenderActivity.marker;
                // A missing parcelable casts to null; cases 17 to 19 have no default.
                obj = (Effect) this.activity.getIntent().getParcelableExtra("EXTRA_EFFECT_SELECTED");
                break;
            case 18:
                int i19 = RenderActivity.marker;
                obj = (Filter) this.activity.getIntent().getParcelableExtra("EXTRA_FILTER_SELECTED");
                break;
            case 19:
                int i20 = RenderActivity.marker;
                obj = (Frame) this.activity.getIntent().getParcelableExtra("EXTRA_FRAME_SELECTED");
                break;
            case 20:
                int i21 = RenderActivity.marker;
                Transition transition = (Transition) this.activity.getIntent().getParcelableExtra("EXTRA_TRANSIT_SELECTED");
                // When no transition was passed, a shuffle transition is built as the default,
                // carrying the same "Shuffle_1" name that case 15 falls back to.
                obj = transition == null ? new Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false) : transition;
                break;
            default:
                int i22 = RenderActivity.marker;
                // Reached by every byte not matched above, including 21 and up and negative
                // values; returns null when the theme name extra is absent.
                obj = this.activity.getIntent().getStringExtra("EXTRA_THEME_SELECTED_NAME");
                break;
        }
        return obj;
    }
}
