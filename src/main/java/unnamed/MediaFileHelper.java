/*
 * Moves media between assets, content uris, MediaStore and the app's private storage, and measures
 * and checks images and videos. The static helpers read sizes, check dimension limits, decode
 * downsampled bitmaps and copy asset folders. The instance methods depend on the context field.
 * Picked media flows through readPickedMedia, then preparePickedMedia, which calls copyUriToFile
 * for non-local items and getVideoDuration for videos. saveCompressedImage and importImageFromUri
 * share one pipeline: sampled decode, EXIF rotation, scaling the longest side to 720 px, then
 * lowering JPEG quality until the bytes fit about 800 KB.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.google.common.io.ByteStreams;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Pair;
import kotlin.Result.Failure;
import android.content.Intent;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.jalnorex.slideshow.SlideShowApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MediaFileHelper {
    /**
     * Every instance method reads files, cache, assets or the content resolver through this field,
     * so it must be set before any of them is called.
     */
    public Context context;

    /**
     * Each permission is granted only when it is missing. The booleans from the setters are
     * ignored, so a refused change goes unnoticed.
     */
    public static void makeFileAccessible(File file) {
        if (!file.canExecute()) {
            file.setExecutable(true);
        }
        if (!file.canRead()) {
            file.setReadable(true);
        }
        if (!file.canWrite()) {
            file.setWritable(true);
        }
    }

    /**
     * Counts rows in the external images or videos table whose _data column matches path under SQL
     * LIKE, so % or _ in the path act as wildcards. A null cursor gives false.
     */
    public static boolean isInMediaStore(BaseActivity activity, String path, boolean isVideo) {
        // getClass() on the argument throws NullPointerException for a null path before any query
        // runs; the same idiom guards arguments and results throughout this class.
        path.getClass();
        Uri contentUri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = activity.getContentResolver().query(contentUri, new String[]{"_data", "_id"}, "_data LIKE ?", new String[]{path}, null);
        if (cursor == null) {
            return false;
        }
        boolean check;
        try {
            check = cursor.getCount() > 0;
        } catch (Throwable th2) {
            // The cursor is closed before the failure is rethrown, so a failing getCount does not
            // leave it open.
            TextUtils2.closeAndSuppress(cursor, th2);
            throw th2;
        }
        cursor.close();
        return check;
    }

    /**
     * Copies one level of an asset folder into targetPath, creating the folder when needed. Names
     * that already exist there are skipped, so repeated calls only fill in what is missing. A
     * listing failure is recorded and nothing is copied.
     */
    public static void copyAssetDirectory(SlideShowApplication application, String assetPath, String targetPath) {
        AssetManager assets = application.getAssets();
        assets.getClass();
        String[] files = null;
        try {
            files = assets.list(assetPath);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (files != null && files.length != 0) {
            File targetDir = new File(targetPath);
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            makeFileAccessible(targetDir);
            for (String assetName : files) {
                File targetFile = new File(targetDir, assetName);
                if (!targetFile.exists()) {
                    try {
                        InputStream is = assets.open(assetPath + "/" + assetName);
                        makeFileAccessible(targetFile);
                        FileOutputStream os = new FileOutputStream(targetFile);
                        ByteStreams.copy(is, os);
                        is.close();
                        os.flush();
                        os.close();
                    } catch (IOException e2) {
                        // A failed copy removes the partial file, so a later call will try that
                        // file again instead of skipping it as present.
                        targetFile.delete();
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                }
            }
        }
    }

    /**
     * Builds an ACTION_GET_CONTENT intent for images, limited to the single package named in it,
     * and reports whether the package manager can resolve it.
     */
    public static boolean isGooglePhotosAvailable(Context context) {
        Object result;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setPackage("com.google.android.apps.photos");
            result = intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Throwable e) {
            result = new Failure(e);
        }

        // Any throwable during the lookup was stored as a Failure and is turned into false, so the
        // method never throws.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * Makes two passes: a bounds-only decode to read the size, then a real decode with a
     * power-of-two inSampleSize. A file that yields no positive width and height returns null
     * without the second pass.
     */
    public static Bitmap decodeSampledBitmap(String absolutePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            int max_dimension = Math.max(options.outWidth, options.outHeight);
            int scale = 1;
            // Doubles the sample size while the decoded side stays at least 720 px
            while (true) {
                if (max_dimension / (scale * 2) >= 720) {
                    scale *= 2;
                } else {
                    // Example: a 4000x3000 image tries 4000/2 = 2000 and 4000/4 = 1000, both at
                    // least 720, then stops at 4000/8 = 500, so it decodes with sample size 4 at
                    // about 1000x750.
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = scale;
                    return BitmapFactory.decodeFile(absolutePath, options2);
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Formats the current time with two-digit day and month and a four-digit year joined by
     * underscores, using the default locale.
     */
    public static String getDateStamp() {
        Date now = new Date();
        String format = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault()).format(now);
        format.getClass();
        return format;
    }

    /**
     * Decodes only the header and returns width and height as a Pair of boxed ints. A header
     * BitmapFactory cannot parse leaves -1 and gives null. Any exception is printed and gives
     * null. A throwable from closing the stream is rethrown unchecked through sneakyThrow.
     */
    public static Pair readImageSize(String filePath) {
        try {
            filePath.getClass();
            InputStream is = null;
            try {
                File file = new File(filePath);
                is = new FileInputStream(file);
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(is, null, o);
                int width = o.outWidth;
                if (width == -1) {
                    return null;
                }
                int height = o.outHeight;
                if (height == -1) {
                    return null;
                }
                o.inJustDecodeBounds = false;
                Pair fData = new Pair(width, height);
                return fData;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same as readImageSize, but the stream is opened through the content resolver, so any uri it
     * accepts can be measured.
     */
    public static Pair readImageSizeFromUri(Context context, Uri uri) {
        try {
            uri.getClass();
            InputStream is = null;
            try {
                is = context.getContentResolver().openInputStream(uri);
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(is, null, o);
                int width = o.outWidth;
                if (width == -1) {
                    return null;
                }
                int height = o.outHeight;
                if (height == -1) {
                    return null;
                }
                o.inJustDecodeBounds = false;
                Pair fData = new Pair(width, height);
                return fData;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the length in milliseconds, or 0 when the key is missing, the text is not a whole
     * number, or setting the source throws an Exception. Other throwables release the retriever
     * and are rethrown.
     */
    public static long getVideoDuration(String path) {
        try {
            long duration = 0L;
            MediaMetadataRetriever retriever = null;

            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(path);
                // 9 is the duration key, in milliseconds
                String durationText = retriever.extractMetadata(9);
                if (durationText != null) {
                    Long longOrNull = kotlin.text.StringsKt.toLongOrNull(durationText);
                    if (longOrNull != null) {
                        duration = longOrNull;
                    }
                }
            } catch (Exception e) {
                if (retriever != null) {
                    retriever.release();
                }

                return 0L;
            } catch (Throwable e) {
                if (retriever != null) {
                    retriever.release();
                }

                throw e;
            }

            // Only the normal path reaches here; each catch has already released the retriever, so
            // it is released exactly once.
            retriever.release();
            return duration;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Both sides must lie in 301 to 5999 and width/height in 0.4 to 2.5. Example: 1200x800 gives
     * 1.5 and passes; 4000x1500 gives about 2.67 and fails.
     */
    public static boolean isValidPhotoSize(int width, int height) {
        if(width <= 0 || height <= 0) {
            return false;
        } else {
            float ratio = (float)width / (float)height;
            return 301 <= width && width < 6000 && (301 <= height && height < 6000 && 0.4f <= ratio && ratio <= 2.5f);
        }
    }

    /**
     * Same shape as isValidPhotoSize with sides in 341 to 3849. Example: 1920x1080 passes;
     * 4000x3000 fails on width alone.
     */
    public static boolean isValidSlideSize(int width, int height) {
        if(width <= 0 || height <= 0) {
            return false;
        } else {
            float ratio = (float)width / (float)height;
            return 341 <= width && width < 3850 && (341 <= height && height < 3850 && 0.4f <= ratio && ratio <= 2.5f);
        }
    }

    /**
     * True when a bounds-only decode yields positive width and height. Pixels are never decoded,
     * so a damaged body with a valid header still passes.
     */
    public static boolean isValidImageFile(String path) {
        path.getClass();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int i = options.outWidth;
            int i2 = options.outHeight;
            options.inJustDecodeBounds = false;
            return i > 0 && i2 > 0;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns files/transit/download/<type> under the app's private storage, built with
     * BundleUtils.concat and created with parent folders when absent.
     */
    public String getDownloadDir(String type) {
        File file = new File(BundleUtils.concat(this.context.getFilesDir().toString(), "/transit/download/", type));
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath();
        path.getClass();
        return path;
    }

    /**
     * Returns files/watermark, built with ExceptionFactory.concat and created when absent.
     */
    public String getWatermarkDir() {
        File file = new File(ExceptionFactory.concat(this.context.getFilesDir().toString(), "/watermark"));
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath();
        path.getClass();
        return path;
    }

    /**
     * Syncs the download folder for type with the transit/<type> assets. It returns early when the
     * folder already has files and either their count equals the asset count or the asset listing
     * failed. Otherwise it deletes what is there and copies every asset again. Example: 5 assets
     * and 3 files on disk means 3 deletions and 5 copies; an empty folder always triggers a full
     * copy.
     */
    public void copyTransitAssets(String type) {
        int count;
        Context context = this.context;
        File file = new File(getDownloadDir(type));
        makeFileAccessible(file);
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            if (listFiles.length == 0) {
                count = 0;
            } else {
                count = 0;
                // The loop only counts, so count ends equal to listFiles.length.
                for (File existingFile : listFiles) {
                    count++;
                }
            }
        } else {
            count = 0;
        }
        String[] assetNames = null;
        AssetManager assets = context.getAssets();
        String[] list = null;
        try {
            list = assets.list("transit/" + type);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Already copied when the folder holds as many files as the assets
        if (count != 0) {
            if (list == null) {
                return;
            }
            if (count == list.length) {
                return;
            }
        }
        File downloadDir = new File(getDownloadDir(type));
        makeFileAccessible(downloadDir);
        // Only direct children are deleted; File.delete returns false for a folder that is not
        // empty, so such a folder stays.
        File[] oldFiles = downloadDir.listFiles();
        if (oldFiles != null) {
            if (oldFiles.length != 0) {
                for (File oldFile : oldFiles) {
                    oldFile.delete();
                }
            }
        }
        AssetManager assets2 = context.getAssets();
        try {
            assetNames = assets2.list("transit/" + type);
        } catch (IOException e2) {
            FirebaseCrashlytics.getInstance().recordException(e2);
        }
        assetNames.getClass();
        for (String assetName : assetNames) {
            try {
                InputStream open = assets2.open("transit/" + type + '/' + assetName);
                // The folder is looked up and recreated for each asset, so it exists even if
                // removed mid-loop.
                String targetPath = getDownloadDir(type);
                File targetDir = new File(targetPath);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                makeFileAccessible(targetDir);
                File targetFile = new File(targetPath, assetName);
                makeFileAccessible(targetFile);
                FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                ByteStreams.copy(open, fileOutputStream);
                open.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e3) {
                // A failed copy removes its partial file. The count check will then differ on the
                // next call and start a full copy again.
                new File(getDownloadDir(type), assetName).delete();
                FirebaseCrashlytics.getInstance().recordException(e3);
            }
        }
    }

    /**
     * Reads the image at path, turns it upright and shrinks it, then writes a JPEG named fileName
     * into the app's files folder, replacing an existing file. Returns null when the input is
     * missing, cannot be decoded, or any step throws an Exception.
     */
    public File saveCompressedImage(String fileName, String path) {
        ByteArrayOutputStream baos;
        byte[] byteArray;
        fileName.getClass();

        try {
            File inputFile = new File(path);
            if (!inputFile.exists()) {
                return null;
            }

            String absolutePath = inputFile.getAbsolutePath();
            absolutePath.getClass();

            Bitmap originalBitmap = decodeSampledBitmap(absolutePath);
            if (originalBitmap == null) {
                return null;
            }

            ExifInterface exif = new ExifInterface(inputFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = new Matrix();
            // ExifInterface orientation 3 means a 180-degree turn, 6 means 90 and 8 means 270.
            // Mirrored and other values leave the matrix as identity, and no copy is made.
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation == 8) {
                        matrix.postRotate(270.0f);
                    }
                } else {
                    matrix.postRotate(90.0f);
                }
            } else {
                matrix.postRotate(180.0f);
            }

            if (!matrix.isIdentity()) {

                originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,
                        originalBitmap.getWidth(),
                        originalBitmap.getHeight(),
                        matrix, true);
                originalBitmap.getClass();
            }


            int maxMax = Math.max(
                    originalBitmap.getWidth(),
                    originalBitmap.getHeight()
            );

            float scale;
            final int MAX = 720;
            // Example: a decoded 1000x750 bitmap gives scale 720/1000 = 0.72, so the output is
            // 720x540. Bitmaps with no side over 720 keep scale 1 and are not copied.
            if (maxMax > MAX) {
                scale = (float) MAX / maxMax;
            } else {
                scale = 1.0f;
            }

            Bitmap finalBitmap = originalBitmap;

            if (scale < 1.0f) {
                finalBitmap = Bitmap.createScaledBitmap(finalBitmap,
                        (int) (originalBitmap.getWidth() * scale),
                        (int) (originalBitmap.getHeight() * scale),
                        true);
                finalBitmap.getClass();


            }

            // Lowers the JPEG quality until the file is at most 800 KB
            int quality = 100;
            // Quality goes 100, 95, … and the loop ends once the bytes are at most 800 in integer
            // KB, or after the pass at quality 15, whichever comes first. That makes at most 18
            // compressions, and the last bytes are written even if still larger.
            do {
                baos = new ByteArrayOutputStream();
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                byteArray = baos.toByteArray();
                byteArray.getClass();

                quality -= 5;
            } while (byteArray.length / 1024 > 800 && quality > 10);

            // The output always goes to the files folder of the context field, whatever folder the
            // input came from.
            File outputFile = new File(context.getFilesDir(), fileName);
            if (outputFile.exists()) {
                outputFile.delete();
            }

            FileOutputStream fos = new FileOutputStream(outputFile);
            try {
                fos.write(byteArray);
            } catch (Throwable th) {
                TextUtils2.closeAndSuppress(fos, th);
                throw th;
            }
            fos.close();

            // When no scaling happened, finalBitmap is the same object as originalBitmap, so this
            // check keeps it from being recycled twice.
            if (!finalBitmap.equals(originalBitmap)) {
                finalBitmap.recycle();
            }
            originalBitmap.recycle();

            // Announces the written file to the media scanner without waiting for or checking the
            // scan.
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{outputFile.getAbsolutePath()},
                    null,
                    null
            );

            return outputFile;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Follows saveCompressedImage, but first copies the uri's bytes into a cache temp file,
     * because the sampled decode and ExifInterface both take a file path. Returns null when the
     * uri gives no stream, the bytes do not decode, or an Exception occurs.
     */
    public File importImageFromUri(Uri uri, String fileName) {
        uri.getClass();
        try {
            InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            // A null suffix makes File.createTempFile use .tmp; the cache folder keeps this copy
            // out of the files folder where the result lands.
            File tempFile = File.createTempFile("temp_img", null, this.context.getCacheDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                ByteStreams.copy(inputStream, fileOutputStream);
            } catch (Throwable th3) {
                TextUtils2.closeAndSuppress(fileOutputStream, th3);
                TextUtils2.closeAndSuppress(inputStream, th3);
                // On a copy failure both streams are closed and the temp file removed before the
                // error propagates.
                tempFile.delete();
                throw th3;
            }
            fileOutputStream.close();
            inputStream.close();
            String absolutePath = tempFile.getAbsolutePath();
            absolutePath.getClass();
            Bitmap bitmap = decodeSampledBitmap(absolutePath);
            if (bitmap == null) {
                tempFile.delete();
                return null;
            }
            ExifInterface exifReader = new ExifInterface(tempFile.getAbsolutePath());
            int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // The temp file is removed as soon as the orientation is read, since the decoded
            // bitmap already holds the pixels.
            tempFile.delete();
            Matrix matrix = new Matrix();
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation == 8) {
                        matrix.postRotate(270.0F);
                    }
                } else {
                    matrix.postRotate(90.0F);
                }
            } else {
                matrix.postRotate(180.0F);
            }
            if (!matrix.isIdentity()) {
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                createBitmap.getClass();
                bitmap = createBitmap;
            }
            float max_dimension = (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
            float f = 720.0f;
            if (max_dimension > f) {
                f /= max_dimension;
            } else {
                f = 1.0f;
            }
            Bitmap scaledBitmap = bitmap;
            if (f < 1.0f) {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * f), (int) (((float) bitmap.getHeight()) * f), true);
                scaledBitmap.getClass();
            }
            // Lowers the JPEG quality until the file is at most 800 KB
            int quality = 100;
            byte[] byteArray;
            do {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                byteArray = byteArrayOutputStream.toByteArray();
                byteArray.getClass();
                quality -= 5;
            } while (byteArray.length / 1024 > 800 && quality > 10);
            File outputFile = new File(context.getFilesDir(), fileName);
            if (outputFile.exists()) {
                outputFile.delete();
            }
            FileOutputStream fileOutputStream2 = new FileOutputStream(outputFile);
            try {
                fileOutputStream2.write(byteArray);
            } catch (Throwable th) {
                TextUtils2.closeAndSuppress(fileOutputStream2, th);
                throw th;
            }
            fileOutputStream2.close();
            if (!scaledBitmap.equals(bitmap)) {
                scaledBitmap.recycle();
            }
            bitmap.recycle();
            MediaScannerConnection.scanFile(context, new String[]{outputFile.getAbsolutePath()}, null, null);
            return outputFile;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the uri's bytes unchanged into the files folder under fileName, without decoding. Any
     * earlier file with that name is deleted before the uri is opened, so a null stream or an
     * error still leaves no old file behind.
     */
    public File copyUriToFile(Uri uri, String fileName) {
        uri.getClass();
        try {
            File file = new File(this.context.getFilesDir(), fileName);
            if (file.exists()) {
                file.delete();
            }
            InputStream openInputStream = this.context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return null;
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ByteStreams.copy(openInputStream, fileOutputStream);
                } catch (Throwable th) {
                    TextUtils2.closeAndSuppress(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th3) {
                TextUtils2.closeAndSuppress(openInputStream, th3);
                throw th3;
            }
            openInputStream.close();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The picked uris as media. A uri whose file is on the device is local, with that path; any
     * other keeps its uri until preparePickedMedia copies it.
     */
    public java.util.List<MediaItem2> readPickedMedia(java.util.List<?> uris) {
        java.util.ArrayList<MediaItem2> items = new java.util.ArrayList<>();
        for (Object value : uris) {
            Uri uri = (Uri) value;
            String path = null;
            String name = null;
            // A file uri already carries its path, so the content resolver is queried only for
            // other schemes.
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else {
                try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        // Missing columns give -1 and leave the name or path null; the cursor is
                        // closed by try-with-resources.
                        int nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                        int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        name = nameColumn == -1 ? null : cursor.getString(nameColumn);
                        path = dataColumn == -1 ? null : cursor.getString(dataColumn);
                    }
                } catch (RuntimeException e) {
                    // an unreadable uri is copied later, or left out there
                }
            }
            // The item counts as local only when a path was found and a file exists there now. A
            // stale DATA path makes it non-local, and it will be copied.
            boolean local = path != null && new File(path).exists();
            if (name == null && path != null) {
                name = new File(path).getName();
            }
            String type = context.getContentResolver().getType(uri);
            String fileName = name == null ? "" : name.toLowerCase(Locale.ROOT);
            // The resolver's MIME type decides when present. Otherwise the text after the last dot
            // is compared with the video extensions; a name without a dot compares whole, since
            // lastIndexOf gives -1 and the substring starts at 0. Example: clip.MP4 becomes mp4.
            boolean video = type != null ? type.startsWith("video/")
                    : SlideshowRenderer.VIDEO_EXTENSIONS.contains(fileName.substring(fileName.lastIndexOf('.') + 1));
            // A non-local item stores the uri string where the path goes; every item starts with
            // duration 0.
            items.add(new MediaItem2(uri, local ? path : uri.toString(), name, local, video, 0L));
        }
        return items;
    }

    /**
     * The files of the picked media: a local one is used in place, another is copied into the
     * app's files. What cannot be read is left out; a video gets its length.
     */
    public java.util.List<MediaItem2> preparePickedMedia(java.util.List<MediaItem2> items) {
        java.util.ArrayList<MediaItem2> files = new java.util.ArrayList<>();
        for (MediaItem2 item : items) {
            String path = item.path;
            if (!item.isLocal) {
                // A missing display name falls back to a generic name with a video or image
                // extension, so the copy still gets a usable suffix.
                String name = item.displayName == null ? (item.isVideo ? "video.mp4" : "image.jpg") : item.displayName;
                // The current milliseconds sit between the prefix and the name, so repeated picks
                // of the same name get different files.
                File copy = copyUriToFile(item.uri, "picked_" + System.currentTimeMillis() + "_" + name);
                if (copy == null) {
                    continue;
                }
                path = copy.getAbsolutePath();
            } else if (!new File(path).exists()) {
                continue;
            }
            // Every item returned is local with a real file path. Only videos are opened to read
            // their length; images keep 0.
            files.add(new MediaItem2(item.uri, path, item.displayName, true, item.isVideo, item.isVideo ? getVideoDuration(path) : 0L));
        }
        return files;
    }

    /**
     * Builds a content uri for the file through FileProvider with the fixed authority.
     * FileProvider throws IllegalArgumentException for a file outside its configured paths.
     */
    public Uri getFileUri(String str) {

        File file = new File(str);

        Uri fileUri = FileProvider.getUriForFile(this.context, "com.jalnorex.photovideomaker.slideshow.videoeditor.provider",
                file);

        fileUri.getClass();
        return fileUri;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
