/*
 * Defines the fixed set of text styles offered for text and looks one up by its id. When no id
 * matches, it falls back to the "love" style.
 */
package unnamed;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class TextStyles {
    /**
     * Read-only list built by Kotlin listOf in the order shown. Each entry's first argument is the
     * id that findByName matches, and the second is its display name.
     */
    public static final List styles;

    static {
        // Twenty entries, with all ids lowercase and distinct. Each entry also names a preview
        // drawable and a font resource, followed by numeric values passed to TextStyleSpec as they
        // stand.
        List listOf = kotlin.collections.CollectionsKt.listOf(
                new TextStyleSpec("classic", "Classic", R.drawable.img_text_style_classic, R.font.roboto_bold, 20.0f, 0.0077f, -13553359, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("love", "love", R.drawable.img_text_style_love, R.font.parisienne_regular, 40.0f, 0.0038f, -21311, 0, 0.0f, 0.75f, 0.25f, -4187615, 2432),
                new TextStyleSpec("caption", "Caption", R.drawable.img_text_style_caption, R.font.dm_sans_black_italic, 20.0f, 0.0077f, -15791, -3782656, 0.5f, 0.75f, 0.25f, -3782656, 10240),
                new TextStyleSpec("memories", "Memories", R.drawable.img_text_style_memories, R.font.lora_bold, 17.0f, 0.0091f, -531520, -12028534, 1.0f, 1.0f, 0.0f, -12028534, 11264),
                new TextStyleSpec("wedding", "Wedding", R.drawable.img_text_style_wedding, R.font.cormorant_garamond_bold, 22.0f, 0.007f, -3133, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("romantic", "Romantic", R.drawable.img_text_style_romantic, R.font.playfair_display_bold, 18.0f, 0.0086f, -887892, -1, 0.25f, 0.35f, 0.15f, -1, 10240),
                new TextStyleSpec("album", "Album", R.drawable.img_text_style_album, R.font.bebas_neue_regular, 24.0f, 0.0f, -15870, -4841965, 0.5f, 1.0f, 0.0f, -4841965, 11264),
                new TextStyleSpec("quotes", "Quotes", R.drawable.img_text_style_quotes, R.font.libre_baskerville_bold, 20.0f, 0.0077f, -1, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("elegant", "Elegant", R.drawable.img_text_style_elegant, R.font.pinyon_script_regular, 24.0f, 0.0064f, -16777216, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("handwritten", "Handwritten", R.drawable.img_text_style_handwritten, R.font.caveat_bold, 20.0f, 0.0077f, -6970399, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("funny", "Funny", R.drawable.img_text_style_funny, R.font.baloo2_extrabold, 20.0f, 0.0077f, -79609, -1, 2.0f, 2.0f, 2.0f, -420834, 10240),
                new TextStyleSpec("letter", "Letter", R.drawable.img_text_style_letter, R.font.kalam_bold, 24.0f, 0.0064f, -5997452, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("travel", "Travel", R.drawable.img_text_style_travel, R.font.oswald_bold, 20.0f, 0.0077f, -1, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("simple", "Simple", R.drawable.img_text_style_simple, R.font.source_sans3_bold, 20.0f, 0.0077f, -13985544, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("modern", "Modern", R.drawable.img_text_style_modern, R.font.nunito_extrabold, 20.0f, 0.0f, -786470, -10770208, 1.0f, 1.0f, 1.0f, -10770208, 10240),
                new TextStyleSpec("strong", "Strong", R.drawable.img_text_style_strong, R.font.anton_regular, 24.0f, 0.0064f, -1, -15577221, 1.5f, 0.0f, 2.0f, -15577221, 10752),
                new TextStyleSpec("cozy", "Cozy", R.drawable.img_text_style_cozy, R.font.pacifico_regular, 24.0f, 0.0064f, -1023141, -51, 1.0f, 0.75f, 0.75f, -51, 10240),
                new TextStyleSpec("brushes", "Brushes", R.drawable.img_text_style_brushes, R.font.rock_salt_regular, 16.0f, 0.0096f, -6459072, 0, 0.0f, 0.0f, 0.0f, 0, 16256),
                new TextStyleSpec("paragraph", "Paragraph", R.drawable.img_text_style_paragraph, R.font.patrick_hand_regular, 20.0f, 0.0077f, -1, 0, 0.0f, 1.0f, 2.0f, 1073741824, 8576),
                new TextStyleSpec("story", "Story", R.drawable.img_text_style_story, R.font.crimson_pro_bold, 24.0f, 0.0064f, -3080358, 0, 0.0f, 1.0f, 0.25f, -12757760, 10624));
        styles = listOf;
    }

    /**
     * Linear search that compares name with each style's id using exact, case-sensitive equals and
     * returns the first match.
     */
    public static TextStyleSpec findByName(String name) {
        Object obj;
        // Iterates the static list directly. The list is filled in the static initializer, so it
        // is complete before any call.
        Iterator iterator = ((Iterable) TextStyles.styles).iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj;
                // Matching is on the id, not the display name. findByName("Classic") misses the
                // "classic" entry and returns the love style. A null name matches nothing and also
                // falls back.
                if (textStyleSpec.styleId.equals(name)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        TextStyleSpec textStyleSpec2 = (TextStyleSpec) obj;
        // Fallback pass: a second scan returns the entry whose id is "love".
        if (textStyleSpec2 == null) {
            for (Object obj2 : styles) {
                if (((TextStyleSpec) obj2).styleId.equals("love")) {
                    return (TextStyleSpec) obj2;
                }
            }
            // With the entries defined above, "love" is present, so this throw is not reached
            // unless the list changes.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return textStyleSpec2;
    }
}
