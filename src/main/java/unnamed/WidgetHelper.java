/*
 * Serves as many unrelated callbacks at once; its shared instances differ only by a tag byte. Its
 * instance methods cover EventBus logging to Android Log, ByteBuffer media sources, read-only
 * ParcelFileDescriptor handling, byte-range copying, closing OkHttp response bodies, and several
 * empty lifecycle hooks. Its static methods build home-screen widget PendingIntents and
 * RemoteViews, pick widget dimensions, load widget images in a coroutine context, and test for the
 * main thread.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.Logger;

import com.obrinex.libwidget.internal.receiver.LwWidgetPinnedReceiver;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public final class WidgetHelper implements DescriptorOpener, Logger, MediaDataInitializer, ByteArrayCopier, ValueProvider, CloseFunction, ActivityCallback2, PauseResumeListener, MediaSeeker {
    public static final WidgetHelper KIND_1 = new WidgetHelper((byte) 1);
    public static final WidgetHelper KIND_2 = new WidgetHelper((byte) 2);
    public static final WidgetHelper KIND_4 = new WidgetHelper((byte) 4);
    public static final WidgetHelper KIND_5 = new WidgetHelper((byte) 5);
    public static final WidgetHelper KIND_6 = new WidgetHelper((byte) 6);
    public static final WidgetHelper KIND_7 = new WidgetHelper((byte) 7);
    public static final WidgetHelper KIND_8 = new WidgetHelper((byte) 8);
    public static final WidgetHelper KIND_9 = new WidgetHelper((byte) 9);
    public static final WidgetHelper KIND_10 = new WidgetHelper((byte) 10);


    /**
     * Builds a PendingIntent that opens the widget detail activity, carrying the widget's id,
     * size, image paths and unconfigured flag. The portrait flag is true only for BLOB_PORTRAIT.
     * widgetId is also the request code, so each widget id gets its own PendingIntent.
     */
    public static PendingIntent createConfigureIntent(Context context, int widgetId, String widgetSize, ShapeType2 shapeType, List imagePaths, boolean isWidgetUnconfigured) {
        Intent intent;
        context.getClass();
        widgetSize.getClass();
        shapeType.getClass();
        intent = new Intent();
        intent.setClassName(context, "com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity");
        intent.putExtra("EXTRA_WIDGET_IS_PORTRAIT", shapeType == ShapeType2.BLOB_PORTRAIT);
        // The paths are copied into a new ArrayList because the extra requires that type; a null
        // imagePaths throws in the ArrayList constructor.
        intent.putStringArrayListExtra("EXTRA_WIDGET_IMAGE_PATHS", new ArrayList(imagePaths));
        intent.putExtra("EXTRA_WIDGET_ID", widgetId);
        intent.putExtra("EXTRA_WIDGET_SIZE", widgetSize);
        intent.putExtra("EXTRA_WIDGET_UNCONFIGURED", isWidgetUnconfigured);
        intent.addFlags(335544320);
        PendingIntent result = PendingIntent.getActivity(context, widgetId, intent, 201326592);
        result.getClass();
        return result;
    }

    /**
     * Broadcast PendingIntent to LwWidgetPinnedReceiver, carrying the size and info id in a
     * Bundle. The request code is always 0, so calls that differ only in extras map to the same
     * PendingIntent. The flags value depends on whether SDK_INT is at least 31.
     */
    public static PendingIntent createPinnedWidgetIntent(Context context, String widgetSize, long infoId) {
        context.getClass();
        widgetSize.getClass();
        Intent intent = new Intent(context, LwWidgetPinnedReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("lw_widget_size", widgetSize);
        bundle.putLong("lw_widget_info_id", infoId);
        intent.putExtras(bundle);
        PendingIntent result = PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728);
        result.getClass();
        return result;
    }


    public static RemoteViews createWidgetLayout(Context context, String widgetSize) {
        context.getClass();
        widgetSize.getClass();
        // MYPHOTO and MEMORY each have their own layout. Any other size string, including unknown
        // ones, gets the portrait layout.
        int layoutRes = widgetSize.equals("MYPHOTO") ? R.layout.lw_widget_layout_myphoto : widgetSize.equals("MEMORY") ? R.layout.lw_widget_layout_memory : R.layout.lw_widget_layout_portrait;
        return new RemoteViews(context.getPackageName(), layoutRes);
    }

    /**
     * MYPHOTO yields 300 by 450. Every other size yields 300 by 300; for example, MEMORY gives
     * (300, 300).
     */
    public static Pair widgetSizeDimensions(String size) {
        size.getClass();
        if (size.equals("MYPHOTO")) {
            Integer n300 = 300;
            return new Pair(n300, 450);
        }
        Integer n300 = 300;
        return new Pair(n300, n300);
    }

    /**
     * Runs a WidgetImageLoader block under withContext with DEFAULT_CONFIG. It returns
     * COROUTINE_SUSPENDED when the call suspended and Unit otherwise, discarding the block's own
     * result.
     */
    public static Object loadWidgetImages(Context context, String widgetSize, int imageCount, int widgetId, ShapeType2 shapeType, Function2 callback, ContinuationImpl continuation) {
        Object result = Coroutines.withContext(Defaults3.DEFAULT_CONFIG, new WidgetImageLoader(widgetSize, callback, imageCount, shapeType, widgetId, context, 0, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Maps java.util.logging levels to Android Log priorities by intValue: below 500 gives 2,
     * 500–799 gives 3, 800–899 gives 4, 900–999 gives 5, and 1000 and up gives 6. For example,
     * INFO (800) gives 4 and WARNING (900) gives 5.
     */
    public static int toAndroidLogPriority(Level level) {
        int value = level.intValue();
        if (value < 800) {
            return value < 500 ? 2 : 3;
        }
        if (value < 900) return 4;
        return value < 1000 ? 5 : 6;
    }

    /**
     * True only on the thread whose Looper is the main one. A thread without a Looper gets null,
     * which never equals the main Looper.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final byte tag;

    public WidgetHelper(byte tag) {
        this.tag = tag;
    }

    /**
     * Uses tag 0. Any element in the set triggers the exception built by
     * ExceptionUtil.unexpectedElement, so only an empty set constructs successfully.
     */
    public WidgetHelper(Set blacklist) {
        this.tag = 0;
        new HashMap();
        new HashMap();
        Iterator iter = blacklist.iterator();
        if (iter.hasNext()) {
            throw ExceptionUtil.unexpectedElement(iter);
        }
    }

    @Override
    public Class getDescriptorClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Always reports an unknown size (-1), whatever the input.
     */
    public long getSizeOf(ExtractorInput stream) {
        return -1L;
    }

    public DefaultConfig build() {
        return new DefaultConfig();
    }

    @Override
    public void log(Level level, String message) {
        // Level.OFF messages are dropped. All others go to Log under the tag EventBus.
        if (level == Level.OFF) return;
        Log.println(toAndroidLogPriority(level), "EventBus", message);
    }

    @Override
    public byte[] copyRange(int offset, int count, byte[] source) {
        // A negative count throws on allocation. An offset or count that runs past source makes
        // System.arraycopy throw.
        byte[] result = new byte[count];
        System.arraycopy(source, offset, result, 0, count);
        return result;
    }

    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        // Opens the file read-only; a missing file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void seekTo(long time) {
    }

    @Override
    public Object closeStream(Object stream) {
        // The argument must be a ResponseBody. It is closed and null is the function's result.
        ResponseBody body = (ResponseBody) stream;
        body.close();
        return null;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        // The source must be a ByteBuffer, which ByteBufferDataSource wraps so MediaExtractor can
        // read it.
        ByteBuffer buffer = (ByteBuffer) source;
        extractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        ByteBuffer buffer = (ByteBuffer) source;
        retriever.setDataSource(new ByteBufferDataSource(buffer));
    }

    public void onStatusChanged(boolean hit, boolean load) {
    }

    @Override
    public void closeDescriptor(Object descriptor) throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) descriptor;
        pfd.close();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void log(Level level, String message, Throwable error) {
        if (level == Level.OFF) return;
        // Appends a newline and the error's stack trace text to the message before logging it at
        // the mapped priority.
        Log.println(toAndroidLogPriority(level), "EventBus", ExceptionUtil.newBuilder(message, "\n").append(Log.getStackTraceString(error)).toString());
    }

    @Override
    public Object getValue() {
        // Each call returns a new BooleanHolder set to true.
        return new BooleanHolder(true);
    }

    @Override
    public SeekMap createTimestamp() {
        // Returns a SeekMap that cannot seek, with start position 0.
        return new SeekMap.Unseekable(-9223372036854775807L, 0L);
    }
}
