/*
 * Builds slideshow theme presets. A theme key picks a music file, a transition, an effect and a
 * frame, and buildTheme turns these into a DetailsState with file paths under the app's media
 * folders. getThemeForItem maps a create-for-you item id to a theme key, and getFramePath resolves
 * that theme's frame to a local file or a bundled asset URL. loadTransitionBitmaps decodes the
 * frame images of image-based transitions into a SparseArray keyed by order. Unknown keys fall
 * back to the floral theme or the Shuffle_2 transition.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.Image;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Effect;
import com.jalnorex.slideshow.data.model.Frame;
import com.jalnorex.slideshow.data.model.Transition;

import java.io.File;
import java.util.Locale;

public abstract class ThemeUtils {

    /**
     * Each case passes the theme name, a music path, a transition name, an effect id and a frame
     * id. The music path appends the file name directly to the music directory. A null key throws
     * NullPointerException from the string switch.
     */
    public static final DetailsState loadTheme(Context context, String str) {
        String musicDir = new MediaFileUtils(context).getMusicDir();
        switch (str) {
            case "floral":
                return buildTheme(context, "floral", musicDir.concat("borderless.aac"), "Shuffle_2", "effect_04", "img_flower_frame_01");
            case "gold":
                return buildTheme(context, "gold", musicDir.concat("new_year.aac"), "Shuffle_1", "effect_single_16", "img_newyear_frame_04");
            case "gold_2":
                return buildTheme(context, "gold_2", musicDir.concat("snake_on_the_beach.aac"), "Shuffle_1", "effect_19", "img_newyear_frame_04");
            case "love":
                return buildTheme(context, "love", musicDir.concat("borderless.aac"), "Square", "effect_23", "img_love_frame_01");
            case "love_2":
                return buildTheme(context, "love_2", musicDir.concat("snake_on_the_beach.aac"), "Shape", "effect_15", "img_heart_frame_11");
            case "rose":
                // The empty frame id makes buildTheme use the "None" frame for this theme.
                return buildTheme(context, "rose", musicDir.concat("snake_on_the_beach.aac"), "Board", "effect_single_38", "");
            case "rose_2":
                return buildTheme(context, "rose_2", musicDir.concat("snake_on_the_beach.aac"), "Brush", "effect_19", "img_flower_frame_11");
            case "wedding_01":
                return buildTheme(context, "wedding_01", musicDir.concat("borderless.aac"), "Shuffle_2", "effect_19", "img_wedding_frame_01");
            case "wedding_02":
                return buildTheme(context, "wedding_02", musicDir.concat("borderless.aac"), "Shape", "effect_single_16", "img_wedding_frame_02");
            case "birthday":
                return buildTheme(context, "birthday", musicDir.concat("happy_birthday.aac"), "magic", "effect_14", "img_birthday_frame_03");
            case "birthday_2":
                return buildTheme(context, "birthday_2", musicDir.concat("happy_birthday.aac"), "Brush", "effect_17", "img_birthday_frame_02");
            case "love_03":
                return buildTheme(context, "love_03", musicDir.concat("spring_in_my_step.aac"), "Square", "effect_03", "img_love_frame_02");
            // Any unknown key recurses once with "floral". Since "floral" is a listed case, the
            // recursion stops after one step.
            default:
                return loadTheme(context, "floral");
        }
    }

    public static final DetailsState buildTheme(Context context, String str, String str2, String str3, String str4, String str5) {
        Effect effect;
        Frame frame;
        String effectDir = new MediaFileUtils(context).getEffectDir();
        String frameDir = new MediaFileUtils(context).getFrameDir();
        // An empty effect id gives a placeholder "None" effect with an empty path. Otherwise the
        // path is built from the id: for example, "effect_04" becomes effectDir +
        // "/effect_04.json".
        if (str4.length() == 0) {
            effect = new Effect("None", "", 0, false);
        } else {
            effect = new Effect(str4, effectDir + "/" + str4 + ".json", true, false);
        }
        // Frames follow the same rule with a .webp file: for example, "img_love_frame_01" becomes
        // frameDir + "/img_love_frame_01.webp".
        if (str5.length() == 0) {
            frame = new Frame("None", "", false, false);
        } else {
            frame = new Frame(str5, frameDir + "/" + str5 + ".webp", false, false);
        }
        // Download folder for transition images, built from the app files directory and
        // "/transit/download". Only the IMAGE_TRANSIT transitions below receive it.
        String join = ExceptionFactory.join(context.getFilesDir().getAbsolutePath(), "/transit/download");
        Transition transition;
        String str6 = str3;
        switch (str6) {
            case "Board":
                transition = new Transition(R.drawable.board, 1, "Board", "BOARD", false);
                break;
            case "Brush":
                transition = new Transition(R.drawable.ic_transition_brush_07, 2, "Brush", "IMAGE_TRANSIT", join, false);
                break;
            case "Shape":
                transition = new Transition(R.drawable.ic_transit_shape, 6, "Shape", "IMAGE_TRANSIT", join, false);
                break;
            case "Shuffle_1":
                transition = new Transition(R.drawable.ic_shuffle, 1, "Shuffle_1", "SHUFFLE_2", false);
                break;
            case "Shuffle_2":
                transition = new Transition(R.drawable.ic_shuffle_1, 1, "Shuffle_2", "SHUFFLE_1", false);
                break;
            case "Square":
                transition = new Transition(R.drawable.ic_transit_square, 7, "Square", "IMAGE_TRANSIT", join, false);
                break;
            case "magic":
                transition = new Transition(R.drawable.ic_transit_magic, 5, "magic", "IMAGE_TRANSIT", join, false);
                break;
            // Unrecognized transition names get the same Transition as the "Shuffle_2" case.
            default:
                transition = new Transition(R.drawable.ic_shuffle_1, 1, "Shuffle_2", "SHUFFLE_1", false);
                break;
        }
        return new DetailsState(str, "", 0, str2, transition, effect, frame, true, false);
    }

    /**
     * Returns null when the transition is not IMAGE_TRANSIT. Callers can then tell that case apart
     * from an image transition with no usable frames, which yields an empty SparseArray.
     */
    public static final SparseArray loadTransitionBitmaps(Transition transition, int i, int i2) {
        Integer valueOf;
        transition.getClass();
        if (!Equality.areEqual(transition.getType(), "IMAGE_TRANSIT")) {
            return null;
        }
        String folderBitmapTransit = transition.getFolderBitmapTransit();
        if (folderBitmapTransit == null) {
            return new SparseArray();
        }
        String name = transition.getName();
        if (name == null) {
            return new SparseArray();
        }
        Locale locale = Locale.ROOT;
        // Frames are read from a subfolder of the transition folder named after the transition
        // name, normalized with Locale.ROOT. listFiles returns null when that folder is missing or
        // unreadable.
        File[] listFiles = new File(folderBitmapTransit, ListUtils.normalize(locale, name, locale)).listFiles();
        if (listFiles == null) {
            return new SparseArray();
        }
        // Each bitmap is decoded to a square target of the larger dimension; for example, 1080 by
        // 1920 gives 1920. If both are zero or negative, there is nothing to decode and an empty
        // result is returned.
        Integer valueOf2 = Integer.valueOf(Math.max(i, i2));
        if (valueOf2.intValue() > 0) {
            valueOf = valueOf2;
        } else {
            valueOf = null;
        }
        if (valueOf == null) {
            return new SparseArray();
        }
        int intValue = valueOf.intValue();
        SparseArray sparseArray = new SparseArray();
        try {
            // Sorting sets the frame order, so keys follow sorted positions rather than the order
            // listFiles returns.
            if (listFiles.length > 1) {
                ArrayAccess.sort(listFiles, new FileOrderComparator((byte) 4));
            }
            int length = listFiles.length;
            int fileIndex = 0;
            int key = 0;
            while (fileIndex < length) {
                File file = listFiles[fileIndex];
                int nextKey = key + 1;
                String absolutePath = file.getAbsolutePath();
                Bitmap decodeScaledBitmap = CodecUtils.decodeScaledBitmap(intValue, intValue, absolutePath);
                // keys follow the file position, so a failed decode leaves a gap
                if (decodeScaledBitmap != null) {
                    sparseArray.put(key, decodeScaledBitmap);
                }
                fileIndex++;
                key = nextKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
        return sparseArray;
    }

    public static final String getFramePath(Context context, CreateForYouItem createForYouItem) {
        createForYouItem.getClass();
        String str = null;
        try {
            Frame frame = getThemeForItem(context, createForYouItem).frame;
            String path = frame.getPath();
            String str2 = "";
            if (path == null) {
                path = "";
            }
            String name = frame.getName();
            if (name != null) {
                str2 = name;
            }
            if (path.length() > 0 && new File(path).exists()) {
                return path;
            }
            if (str2.length() > 0) {
                return "file:///android_asset/frame/" + str2 + ".webp";
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * TODAY_STORY and any unlisted id keep the default "floral". A null id throws
     * NullPointerException from the switch.
     */
    public static final DetailsState getThemeForItem(Context context, CreateForYouItem createForYouItem) {
        createForYouItem.getClass();
        String str = "floral";
        switch (createForYouItem.getId()) {
            case "PORTRAIT_DUMP":
                str = "wedding_02";
                break;
            case "TODAY_STORY":
                break;
            case "THIS_WEEKEND":
                str = "love_2";
                break;
            case "MEMORIES":
                str = "wedding_01";
                break;
            case "MONTH_RECAP":
                str = "gold";
                break;
            case "LITTLE_MOMENTS":
                str = "rose_2";
                break;
            case "MY_FAVORITE":
                str = "love";
                break;
        }
        return loadTheme(context, str);
    }
}
