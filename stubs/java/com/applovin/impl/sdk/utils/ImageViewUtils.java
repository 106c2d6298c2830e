// Stand-in for an internal class of the AppLovin SDK (not served; no ad server here): the members
// that the app's merged callbacks name, doing nothing.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
