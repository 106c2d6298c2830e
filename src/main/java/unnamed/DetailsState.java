package unnamed;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Transition;

/**
 * A theme: its name, picture, music, transition, effect and frame, as the theme list shows it.
 * The active theme's row can be switched on or off; isLoading is set while its files download.
 */
public class DetailsState extends FilterItem {
    public final String name;
    public final String thumbnail;
    public final int resId;
    public final String audioPath;
    public final Transition transition;
    public final Effect effect;
    public final Frame frame;
    public boolean active;
    public boolean isLoading;
    public boolean enabled = true;
    public Object filter;
    /** The effect chosen for this theme, which it applies in place of its own. */
    public Effect selectedEffect;

    public DetailsState(String name, String thumbnail, int resId, String audioPath, Transition transition, Effect effect, Frame frame,
                        boolean active, boolean isLoading) {
        super(name, thumbnail, resId, audioPath, transition, effect, frame, active, false);
        this.name = name;
        this.thumbnail = thumbnail;
        this.resId = resId;
        this.audioPath = audioPath;
        this.transition = transition;
        this.effect = effect;
        this.frame = frame;
        this.active = active;
        this.isLoading = isLoading;
    }

    @Override
    public Effect effect() {
        return selectedEffect != null ? selectedEffect : effect;
    }
}
