/*
 * Static helpers that forward directly to Android platform calls: the minimum stream volume,
 * typefaces of a given weight in the default or a supplied family, the bottom safe inset of a
 * display cutout, and a window's cutout layout mode. Each wrapped platform call requires API level
 * 28 or later.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayCompat {

  /**
   * Returns the minimum volume of the music stream.
   */
  public static int getMinVolume(AudioManager audioManager) {
    {
      return audioManager.getStreamMinVolume(3);
    }
  }

  public static Typeface createDefaultTypeface(int weight) {
    {
      return Typeface.create(Typeface.DEFAULT, weight, false);
    }
  }

  public static Typeface createTypefaceWithItalic(int weight, boolean italic) {
    {
      // Weight follows the 1 to 1000 scale where 400 is regular and 700 is bold.
      return Typeface.create(Typeface.DEFAULT, weight, italic);
    }
  }
  public static Typeface createMediumTypeface(Typeface base) {
    {
      // Weight 500 is the medium step between regular 400 and bold 700, and italic is forced off
      // whatever the base style is.
      return Typeface.create(base, 500, false);
    }
  }

  public static int getCutoutBottomInset(DisplayCutout cutout) {
    {
      return cutout.getSafeInsetBottom();
    }
  }

  public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
    {
      attributes.layoutInDisplayCutoutMode = mode;
    }
  }
}
