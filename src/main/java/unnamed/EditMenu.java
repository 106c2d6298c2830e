/*
 * Builds eleven menu items, each pairing an "ID_MENU_" identifier with a title and an icon taken
 * from the context's resources, plus one lowercase key string for each item. Each item and key
 * field is final and set once in the constructor. The items list is created empty, and nothing in
 * this class adds to it or orders it.
 */
package unnamed;

import android.content.Context;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The edit screen's menu: one item per panel, each with the key that the remote menu config names
 * it by, and items, the order in which the menu shows them.
 */
public final class EditMenu {
    public final EditMenuItem textItem, filterItem, qualityItem, photoItem, ratioItem;
    public final EditMenuItem durationItem, frameItem, effectItem, transitionItem, themeItem;
    public final EditMenuItem musicItem;
    public final String textKey, filterKey, qualityKey, photoKey, ratioKey;
    public final String durationKey, frameKey, effectKey, transitionKey, themeKey;
    public final String musicKey;
    /**
     * A raw list that is still empty when the constructor finishes.
     */
    public final ArrayList items;
    public final Context context;

    /**
     * Titles are resolved once, here, so they follow the resources of the context passed in at
     * construction. A later configuration change does not update them.
     */
    public EditMenu(Context con){
        this.context = con;
        Context context = this.context;
        this.items = new ArrayList();
        // Objects.requireNonNull throws NullPointerException if a title comes back null, so
        // construction fails instead of keeping a null title.
        this.musicItem = new EditMenuItem("ID_MENU_MUSIC", Objects.requireNonNull(context.getResources().getString(R.string.music_title)), R.drawable.ic_music_edit);
        this.themeItem = new EditMenuItem("ID_MENU_THEME", Objects.requireNonNull(context.getResources().getString(R.string.theme_edit)), R.drawable.ic_theme_edit);
        this.transitionItem = new EditMenuItem("ID_MENU_TRANSIT", Objects.requireNonNull(context.getResources().getString(R.string.transition)), R.drawable.ic_transit_edit);
        this.effectItem = new EditMenuItem("ID_MENU_EFFECT", Objects.requireNonNull(context.getResources().getString(R.string.effect)), R.drawable.ic_effect_edit);
        this.frameItem = new EditMenuItem("ID_MENU_FRAME", Objects.requireNonNull(context.getResources().getString(R.string.frame)), R.drawable.ic_frame_edit);
        this.durationItem = new EditMenuItem("ID_MENU_DURATION", Objects.requireNonNull(context.getResources().getString(R.string.duration)), R.drawable.ic_speed_edit);
        this.ratioItem = new EditMenuItem("ID_MENU_RATIO", Objects.requireNonNull(context.getResources().getString(R.string.ratio)), R.drawable.ic_ratio_edit);
        this.photoItem = new EditMenuItem("ID_MENU_PHOTO", Objects.requireNonNull(context.getResources().getString(R.string.media)), R.drawable.ic_photo_edit);
        this.qualityItem = new EditMenuItem("ID_MENU_QUALITY", Objects.requireNonNull(context.getResources().getString(R.string.quality)), R.drawable.ic_hd_quality);
        this.filterItem = new EditMenuItem("ID_MENU_FILTER", Objects.requireNonNull(context.getResources().getString(R.string.filter)), R.drawable.ic_filter_edit);
        this.textItem = new EditMenuItem("ID_MENU_TEXT", Objects.requireNonNull(context.getResources().getString(R.string.menu_text)), R.drawable.ic_text_edit);
        this.musicKey = "music";
        this.themeKey = "theme";
        this.transitionKey = "transition";
        this.effectKey = "effect";
        this.frameKey = "frame";
        this.durationKey = "duration";
        this.ratioKey = "ratio";
        // The photo item's key is "image", so for this item the key and the ID_MENU_PHOTO
        // identifier use different words.
        this.photoKey = "image";
        this.qualityKey = "quality";
        this.filterKey = "filter";
        this.textKey = "text";
    }
}
