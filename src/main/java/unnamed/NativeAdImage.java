/*
 * Local binder stub that serves an image for a native ad, holding a drawable, its URI, a scale, a
 * width and height, and an extras map. Remote calls arrive as transaction codes. asInterface turns
 * an IBinder into the API: it returns the same-process object when queryLocalInterface finds one
 * under the interface descriptor, and a NativeAdImageProxy otherwise. handleTransaction maps codes
 * 1 to 6 onto the getters in declaration order and writes each result into the reply parcel.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdImage
        extends BinderStub
        implements NativeAdImageApi {

    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;
    public final Map extras;

    public NativeAdImage(
            Drawable drawable,
            Uri uri,
            double scale,
            int width, int height,
            HashMap extras)
    {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");

        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.extras = extras;
    }

    public static NativeAdImageApi asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }

        IInterface face =
                binder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (face instanceof NativeAdImageApi) {
            return (NativeAdImageApi) face;
        }

        return new NativeAdImageProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1: {
                ImageWrapper wrapper = getImage();
                // Each case writes the no-exception header before the payload, the standard Binder
                // reply layout that the caller reads first.
                out.writeNoException();
                ParcelUtil.writeInterface(out, wrapper);
                break;
            }
            case 2: {
                out.writeNoException();
                ParcelUtil.writeParcelable(out, uri);
                break;
            }
            case 3: {
                out.writeNoException();
                out.writeDouble(scale);
                break;
            }
            case 4: {
                out.writeNoException();
                out.writeInt(width);
                break;
            }
            case 5: {
                out.writeNoException();
                out.writeInt(height);
                break;
            }
            case 6: {
                out.writeNoException();
                out.writeMap(extras);
                break;
            }
            // Unknown codes write nothing and return false.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final ImageWrapper getImage() {
        // A new DrawableWrapper is made on each call, so transaction 1 sends a fresh wrapper every
        // time.
        return new DrawableWrapper(drawable);
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final Map getExtras() {
        return extras;
    }
}
