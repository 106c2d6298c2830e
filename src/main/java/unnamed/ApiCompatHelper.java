/*
 * Static one-line wrappers around newer Android platform calls on ImageDecoder, on BottomAppBar
 * outline shadows and on the window's display cutout mode.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ApiCompatHelper {
    public static void castImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent ARGB, so the ambient shadow is hidden; clearSpotShadow does
        // the same for the spot shadow.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 is ImageDecoder's low-RAM memory policy; allocators 1 and 3 below are its software and
        // shared-memory allocators.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void setShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        // 1 lets the window lay out into display cutouts on the short edges.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setSharedMemoryAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
