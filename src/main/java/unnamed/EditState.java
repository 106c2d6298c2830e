package unnamed;

import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.QualityObj;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.item_unlock.ItemUnlock;

import java.util.ArrayList;

/**
 * The choices of one edit session: the photos, how long each shows, the ratio, the music and the
 * theme, transition, effect, frame and filter picked for them. EditActivity fills it from the
 * intent that opens the editor, and the panels change it.
 */
public final class EditState {
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ArrayList selectedPhotos = new ArrayList<>();
    public ArrayList textItems = new ArrayList<>();
    public ItemUnlock itemUnlock = new ItemUnlock();
    public WatermarkRemote watermarkConfig = new WatermarkRemote(false, false);
    public boolean removeWatermarkReward;
    public int durationFrames = 2;
    public int photoCount;
    public int totalFrames;
    public int fps = 30;
    public int videoResolution = 720;
    public int ratioPosition;
    public int transitionIndex = -1;
    public int musicDuration;
    public String themeKey = "";
    public String themeName = "None";
    public String audioPath = "";
    public String musicCutPath = "";
    public String framePath;
    public String filterName;
    public String effectPath;
    public Effect selectedEffect;
    public Frame selectedFrame;
    public Filter selectedFilter;
    public Transition selectedTransition;
    /** The theme row chosen at the start. */
    public FilterItem selectedItem;
    public String transitionName = "";
    /** The animated overlay and background of the chosen theme (Lottie json paths). */
    public String overlayPath;
    public String backgroundPath;
    /** The filters that the remote config turns off. */
    public java.util.List<String> disabledFilters;
    /** The export quality chosen in the quality panel. */
    public QualityObj renderConfig = new QualityObj(30, 720, false);
    /** Where in the track the music starts, in ms. */
    public int musicOffset;
    public final Options options = new Options();
    /** The theme chosen in the theme panel. */
    public ForYouItemData selectedThemeItem;
    /** The picture that shows the chosen ratio before the preview plays. */
    public String previewPath;
    /** The names of the online transitions already on the device. */
    public final NamesState transitionNamesState = new NamesState();

    /** The chosen theme and its parts, under the names the theme's apply uses (EditLoadTask). */
    public FilterItem getTheme() {
        return selectedItem;
    }

    public void setTheme(FilterItem theme) {
        selectedItem = theme;
    }

    public Frame getFrame() {
        return selectedFrame;
    }

    public void setFrame(Frame frame) {
        selectedFrame = frame;
    }

    public Transition getTransition() {
        return selectedTransition;
    }

    public void setTransition(Transition transition) {
        selectedTransition = transition;
    }

    public Effect getEffect() {
        return selectedEffect;
    }

    public void setEffect(Effect effect) {
        selectedEffect = effect;
    }

    /** What the user unlocked for this edit beyond single items. */
    public static final class Options {
        /** The long slide durations are unlocked (by a rewarded ad). */
        public boolean unlocked;
    }

    /** A list of names that the editor replaces as a whole. */
    public static final class NamesState {
        public Object value = new ArrayList<String>();
    }
}
