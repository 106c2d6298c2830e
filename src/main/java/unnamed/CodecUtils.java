/*
 * Static helpers of three kinds: decoding image files into bitmaps near a requested size, running
 * callables and routing undeliverable errors to the thread's uncaught-exception handler, and
 * mapping key-prefix and key-material enums to and from numeric proto codes. The bitmap decoders
 * share one pattern: a bounds-only decode fills outWidth and outHeight, calculateInSampleSize
 * turns them into a power-of-two sample factor, and a second decode reads the pixels at that
 * reduced size. Each from-proto method undoes its to-proto partner, so the two tables of a pair
 * must change together.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.google.common.base.Throwables;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class CodecUtils {
    /**
     * Takes the largest power of two not above the smaller of the height and width ratios, so the
     * tighter side is not sampled below the request. Example: a 4000x3000 image asked at 1000x1000
     * gives ratios 3 and 4, highestOneBit gives 2 and 4, and 2 is returned.
     */
    public static final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        if (height <= reqHeight && width <= reqWidth) {
            return 1;
        }

        // Ratios are truncated to int; when one side is under the request its ratio is 0,
        // highestOneBit(0) is 0, and 0 is returned, which BitmapFactory treats like 1.
        int floorPowerOfTwo = Integer.highestOneBit((int) (((float) height) / ((float) reqHeight)));
        int floorPowerOfTwo2 = Integer.highestOneBit((int) (((float) width) / ((float) reqWidth)));
        return floorPowerOfTwo > floorPowerOfTwo2 ? floorPowerOfTwo2 : floorPowerOfTwo;
    }

    /**
     * The picture at path, decoded near width x height (sampled down by calculateInSampleSize) and
     * scaled to exactly that size; null when it cannot be read.
     */
    public static final Bitmap decodeBitmap(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A failed bounds decode leaves these non-positive, so a missing or unreadable file
        // returns null before any pixels are read.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // createScaledBitmap may hand back the same object when the size already matches, so the
        // original is recycled only when a distinct copy was made.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Runs the callable and requires a non-null result. Any throwable, including the null check's,
     * is rethrown as it is when unchecked, else wrapped in a RuntimeException.
     */
    public static <T> T callSchedulerCallable(Callable<T> callable) {
        try {
            T commonProtoResultProto = callable.call();
            Objects.requireNonNull(commonProtoResultProto, "Scheduler Callable result can't be null");
            return commonProtoResultProto;
        } catch (Throwable th) {
            // propagate throws by itself; the throw keyword only tells the compiler this path
            // never returns.
            throw Throwables.propagate(th);
        }
    }

    /**
     * Decodes at a power-of-two sample size and turns the image upright by its EXIF orientation;
     * it neither checks the bounds decode nor scales to the exact size, so the result is only near
     * the request.
     */
    public static final Bitmap decodeOrientedBitmap(int reqWidth, int reqHeight, String pathName) {
        Bitmap safeBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Matrix matrix = new Matrix();
        int orientation = 0;
        try {
            // Only EXIF values 3, 6 and 8 (rotations by 180, 90 and 270 degrees) turn the image;
            // mirrored and unknown values leave it as decoded.
            switch (new ExifInterface(pathName).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case 3:
                    orientation = 180;
                    break;
                case 6:
                    orientation = 90;
                    break;
                case 8:
                    orientation = 270;
                    break;
                default:
                    orientation = 0;
                    break;
            }
            matrix.setRotate((float) orientation);
        } catch (Exception e) {
            // A failing EXIF read is reported but not fatal: orientation stays 0 and the file is
            // still decoded without rotation.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        safeBitmap = BitmapFactory.decodeFile(pathName, options);
        if (safeBitmap == null) {
            return null;
        }

        // A 90 or 270 degree turn swaps the sides, so a 400x300 decode becomes 300x400.
        Bitmap bitmap = orientation == 0 ? safeBitmap : Bitmap.createBitmap(safeBitmap, 0, 0, safeBitmap.getWidth(), safeBitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Like decodeBitmap, but it rejects a non-positive target first, skips the bounds check and
     * returns the scaled copy without recycling the intermediate decode.
     */
    public static final Bitmap decodeScaledBitmap(int width, int height, String imagePath) {
        // This guard also keeps calculateInSampleSize from an infinite ratio and
        // createScaledBitmap from rejecting a zero size.
        if (width <= 0 || height <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Null becomes a NullPointerException; any type outside the listed cancellation, backpressure,
     * illegal-state, null-pointer, illegal-argument and composite types is wrapped with its
     * message appended; the result is printed and handed to the current thread's handler.
     */
    public static void reportUndeliverable(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof CancelledFlowException) && !(th instanceof MissingBackpressureException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeFailureException)) {
            th = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + th.getMessage(), th);
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // For a live thread, getUncaughtExceptionHandler falls back to the thread's group, so this
        // call needs no null check.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }

    /**
     * Maps a prefix type and an optional id requirement to prefix bytes. RAW must have no id,
     * and every other type needs one. TINK uses OutputPrefixes.tink, LEGACY and CRUNCHY use
     * OutputPrefixes.legacy, and any other type throws.
     */
    public static FixedBytes fromOutputPrefix(OutputPrefixType enType, Integer num) throws GeneralSecurityException {
        String typeName = enType.name();
        // RAW is tested before the null-id check because it is the one type where a null id is
        // required rather than an error.
        if (enType == OutputPrefixType.RAW) {
            if (num == null) {
                return OutputPrefixes.RAW;
            }
            ArgumentChecker.throwGeneralSecurity("RAW output prefix type cannot have an id requirement");
            return null;
        } else if (num == null) {
            throw new GeneralSecurityException(CaseHelper.join(new StringBuilder(typeName.length() + 40), "idRequirement must be non-null for ", typeName, " type"));
        } else if (enType == OutputPrefixType.TINK) {
            return OutputPrefixes.tink(num);
        } else {
            if (enType == OutputPrefixType.LEGACY || enType == OutputPrefixType.CRUNCHY) {
                return OutputPrefixes.legacy(num);
            }
            throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(typeName));
        }
    }

    /**
     * UNKNOWN_KEYMATERIAL to REMOTE map to 2 to 6, and any other value throws; keep this in step with
     * fromProtoKeyMaterialType.
     */
    public static int toProtoKeyMaterialType(KeyMaterialType enType) throws GeneralSecurityException {
        if (enType == KeyMaterialType.UNKNOWN_KEYMATERIAL) {
            return 2;
        }
        if (enType == KeyMaterialType.SYMMETRIC) {
            return 3;
        }
        if (enType == KeyMaterialType.ASYMMETRIC_PRIVATE) {
            return 4;
        }
        if (enType == KeyMaterialType.ASYMMETRIC_PUBLIC) {
            return 5;
        }
        if (enType == KeyMaterialType.REMOTE) {
            return 6;
        }
        throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(enType.name()));
    }

    /**
     * Inverse of toProtoKeyMaterialType: 2 to 6 map back to UNKNOWN_KEYMATERIAL to REMOTE.
     */
    public static KeyMaterialType fromProtoKeyMaterialType(int i) throws GeneralSecurityException {
        // Shifting by 2 puts codes 2 to 6 at cases 0 to 4, so 5 gives case 3, ASYMMETRIC_PUBLIC;
        // the error message shows the shifted value, so input 9 reports 7.
        switch (i - 2) {
            case 0:
                return KeyMaterialType.UNKNOWN_KEYMATERIAL;
            case 1:
                return KeyMaterialType.SYMMETRIC;
            case 2:
                return KeyMaterialType.ASYMMETRIC_PRIVATE;
            case 3:
                return KeyMaterialType.ASYMMETRIC_PUBLIC;
            case 4:
                return KeyMaterialType.REMOTE;
            default:
                throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(Integer.toString(i - 2)));
        }
    }

    /**
     * Inverse of toProtoOutputPrefixType: 2 to 7 map back to UNKNOWN_PREFIX to WITH_ID_REQUIREMENT.
     */
    public static OutputPrefixType fromProtoOutputPrefixType(int i) throws GeneralSecurityException {
        // Same shift: input 5 gives case 3, RAW, and input 1 reports -1 in the error.
        switch (i - 2) {
            case 0:
                return OutputPrefixType.UNKNOWN_PREFIX;
            case 1:
                return OutputPrefixType.TINK;
            case 2:
                return OutputPrefixType.LEGACY;
            case 3:
                return OutputPrefixType.RAW;
            case 4:
                return OutputPrefixType.CRUNCHY;
            case 5:
                return OutputPrefixType.WITH_ID_REQUIREMENT;
            default:
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(Integer.toString(i - 2)));
        }
    }

    /**
     * UNKNOWN_PREFIX to WITH_ID_REQUIREMENT map to 2 to 7; keep this in step with fromProtoOutputPrefixType.
     */
    public static int toProtoOutputPrefixType(OutputPrefixType enType) throws GeneralSecurityException {
        if (enType == OutputPrefixType.UNKNOWN_PREFIX) {
            return 2;
        }
        if (enType == OutputPrefixType.TINK) {
            return 3;
        }
        if (enType == OutputPrefixType.LEGACY) {
            return 4;
        }
        if (enType == OutputPrefixType.RAW) {
            return 5;
        }
        if (enType == OutputPrefixType.CRUNCHY) {
            return 6;
        }
        if (enType == OutputPrefixType.WITH_ID_REQUIREMENT) {
            return 7;
        }
        throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(enType.name()));
    }
}
