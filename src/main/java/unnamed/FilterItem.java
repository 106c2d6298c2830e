package unnamed;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Transition;

/**
 * A theme of the editor's theme list: its name (also its id), the lottie file or preview it shows,
 * its music, and the transition, effect and frame it applies. It counts as pro when any of those
 * three is pro.
 */
public class FilterItem extends ForYouItemData {
    public final String name;
    public final String file;
    public final int iconRes;
    public final String music;
    public final Transition transition;
    public Effect effect;
    public Frame frame;
    public boolean selected;
    public final boolean pro;
    public boolean isAd;
    public boolean isLoadMore;
    private boolean locked;

    public FilterItem(String name, String file, int iconRes, String music, Transition transition, Effect effect, Frame frame, boolean selected, boolean pro) {
        this.name = name;
        this.file = file;
        this.iconRes = iconRes;
        this.music = music;
        this.transition = transition;
        this.effect = effect;
        this.frame = frame;
        this.selected = selected;
        this.pro = pro;
    }

    public String getId() {
        return name;
    }

    /** The theme under the names its apply reads (EditLoadTask): its key is its name. */
    public String key() {
        return name;
    }

    /** A listed theme's parts are in place already: nothing is left to ready before they are read. */
    public void prepare() {
    }

    public Frame frame() {
        return frame;
    }

    public Transition transition() {
        return transition;
    }

    public Effect effect() {
        return effect;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getName() {
        return name;
    }

    public String getFile() {
        return file;
    }

    public String getMusic() {
        return music;
    }

    public Transition getTransition() {
        return transition;
    }

    public Effect getEffect() {
        return effect;
    }

    public Frame getFrame() {
        return frame;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPro() {
        return pro;
    }
}
