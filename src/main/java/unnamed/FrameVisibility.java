/*
 * Static helpers of several kinds. recycleAndDrawFrames and isFrameReady read and update a
 * SlideshowRenderer's shared state: its pages, timeline ranges, per-page bitmap hashes, current
 * matrix, transition index and first-frame flag. frameLength maps a rate index and a bitrate code
 * onto the lookup tables, and newHandlerProxy builds interface proxies. The two EditActivity
 * helpers build a dialog, store it on the activity and show it only while the activity is active.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.data.model.Transition;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class FrameVisibility {
    public static final int[] VERSION_FACTORS = {1, 2, 3, 6};
    public static final int[] SAMPLE_RATES_HZ = {48000, 44100, 32000};
    public static final int[] LOW_SAMPLE_RATES_HZ = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Both bitrate tables have 19 entries and are indexed by the bitrate code divided by 2;
     * SAMPLE_RATES_HZ is indexed by sampleRateIndex, from 0 to 2.
     */
    public static final int[] BITRATES_LOW_KBPS = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] BITRATES_HIGH_KBPS = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Returns null for a null handler. Otherwise Proxy requires cls to be an interface visible
     * from this class's loader, and it throws IllegalArgumentException if it is not.
     */
    public static Object newHandlerProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(FrameVisibility.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * Each call first recycles every bitmap waiting in BitmapRecycler.toRecycle, then draws each
     * page whose range holds this frame, in page order.
     */
    public static final void recycleAndDrawFrames(SlideshowRenderer slideshowRenderer, Canvas canvas, int frame) {
        // These are local aliases of renderer state: frameCache keeps the last bitmap hash for
        // each page index, and frameCacheMap keeps the frame from which that hash has not changed.
        HashMap bitmapHashes = slideshowRenderer.frameCache;
        ProxyDataSource proxyDataSource = slideshowRenderer.timeline;
        HashMap unchangedFrames = slideshowRenderer.frameCacheMap;
        ArrayList transitions = slideshowRenderer.transitionPool;
        ArrayList pages = slideshowRenderer.pages;
        while (true) {
            Bitmap bitmap = BitmapRecycler.toRecycle.poll();
            if (bitmap == null) {
                break;
            } else if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // useCache acts as the export switch. When it is set, hash tracking and timing are
        // skipped, and a stopped renderer ends the call with return instead of break.
        boolean exporting = slideshowRenderer.useCache;
        if (!exporting) {
            System.currentTimeMillis();
        }
        if (!exporting) {
            System.nanoTime();
        }
        // The page count is read once, so pages added during the loop are not drawn in this call.
        int size = pages.size();
        int pageIndex = 0;
        while (pageIndex < size) {
            try {
                if (slideshowRenderer.running) {
                    if (pageIndex > 0) {
                        // getTransitionFrames is called for the previous index before the range
                        // test, in the same order isFrameReady uses, so it also runs for pages
                        // that are not drawn.
                        slideshowRenderer.getTransitionFrames(pageIndex - 1);
                    }
                    if (proxyDataSource.isWithinRange(pageIndex, frame)) {
                        boolean isImagePage = pages.get(pageIndex) instanceof ImagePage;
                        long startTime = !exporting ? System.currentTimeMillis() : 0L;
                        Bitmap frameBitmap = AudioFrameUtils.getFrameBitmap(slideshowRenderer, pageIndex, frame, slideshowRenderer.width, slideshowRenderer.height);
                        long loadTime = !exporting ? System.currentTimeMillis() - startTime : 0L;
                        // Remember from which frame an image page keeps returning the same bitmap
                        if (!exporting && isImagePage && frameBitmap != null && !frameBitmap.isRecycled()) {
                            // Example: page 2 returns hash H at frame 10 with no previous hash, so
                            // its entry is removed. At frame 11 H repeats, so 11 is stored, and at
                            // frame 12 the stored 11 stays. A new hash at frame 13 removes the
                            // entry again.
                            int hashCode = frameBitmap.hashCode();
                            Integer previousHash = (Integer) bitmapHashes.get(pageIndex);
                            if (previousHash == null || previousHash.intValue() != hashCode) {
                                unchangedFrames.remove(Integer.valueOf(pageIndex));
                            } else if (!unchangedFrames.containsKey(pageIndex)) {
                                unchangedFrames.put(pageIndex, frame);
                            }
                            bitmapHashes.put(pageIndex, hashCode);
                        }
                        pages.get(pageIndex);
                        if (frameBitmap != null && !frameBitmap.isRecycled()) {
                            // onFirstFrame fires once, on the first usable bitmap, and is then set
                            // to null so it cannot fire again.
                            if (!slideshowRenderer.readyNotified) {
                                slideshowRenderer.readyNotified = true;
                                Function0 supplier = slideshowRenderer.onFirstFrame;
                                if (supplier != null) {
                                    supplier.invoke();
                                }
                                slideshowRenderer.onFirstFrame = null;
                            }
                            if (pages.get(pageIndex) instanceof BlankPage) {
                                slideshowRenderer.cacheFrame(frameBitmap, pageIndex, frame);
                            }
                            // pageMatrix is shared by all pages and reset for each one; ImagePage
                            // bitmaps keep the identity matrix, while other pages get
                            // scaleMatrixForPage.
                            Matrix matrix = slideshowRenderer.pageMatrix;
                            matrix.reset();
                            if (!(pages.get(pageIndex) instanceof ImagePage)) {
                                TransitionEffects.scaleMatrixForPage(slideshowRenderer, matrix, frameBitmap, pageIndex, frame, slideshowRenderer.width, slideshowRenderer.height, slideshowRenderer.pageDuration);
                            }
                            if (pageIndex != 0) {
                                float duration = ((Page) pages.get(pageIndex)).getDuration();
                                // currentMatrix always follows page 0, and later pages only near
                                // their end. Example: offset 90, duration 3, frameRate 30 and
                                // transition duration 1 give offset 180 and transitionStart 150,
                                // so frames 150 to 180 inclusive copy the matrix.
                                int offset = (int) ((float) proxyDataSource.getOffset(pageIndex) + ((int) (duration * slideshowRenderer.frameRate)));
                                int transitionStart = offset - ((int) (slideshowRenderer.getTransitionDuration() * slideshowRenderer.frameRate));
                                if (frame >= transitionStart && frame <= offset) {
                                    slideshowRenderer.currentMatrix.set(matrix);
                                }
                            } else {
                                slideshowRenderer.currentMatrix.set(matrix);
                            }
                            // Page k uses transition k-1, while page 0 keeps whatever
                            // transitionIndex an earlier page or call left in the field.
                            if (pageIndex > 0) {
                                slideshowRenderer.transitionIndex = pageIndex - 1;
                            }
                            int transitionCount = transitions.size();
                            // Drawing happens only inside drawTransition, so a page without a
                            // non-null transition at transitionIndex is not drawn here; alpha is
                            // reset to 255 before each draw.
                            if (transitionCount > 0 && slideshowRenderer.transitionIndex < transitionCount && transitions.get(slideshowRenderer.transitionIndex) != null) {
                                slideshowRenderer.transitionPaint.setAlpha(255);
                                Object transitionItem = transitions.get(slideshowRenderer.transitionIndex);
                                transitionItem.getClass();
                                String type = ((Transition) transitionItem).getType();
                                if (!exporting) {
                                    long drawStart = System.currentTimeMillis();
                                    Transition transition = (Transition) transitions.get(slideshowRenderer.transitionIndex);
                                    transition.getName();
                                    type.getClass();
                                    TransitionEffects.drawTransition(slideshowRenderer, type, canvas, matrix, frameBitmap, pageIndex, frame);
                                    if (System.currentTimeMillis() - drawStart + loadTime > 5L) {
                                        pages.get(pageIndex);
                                    }
                                } else {
                                    TransitionEffects.drawTransition(slideshowRenderer, type, canvas, matrix, frameBitmap, pageIndex, frame);
                                }
                            }
                        }
                    }
                    pageIndex++;
                } else {
                    // When running is false, an export returns at once, while a preview leaves the
                    // loop and goes on to the trailing timing steps.
                    if (exporting) {
                        return;
                    }
                    break;
                }
            } catch (Throwable throwable) {
                if (!exporting) {
                    System.currentTimeMillis();
                    int fps = slideshowRenderer.frameRate;
                    if (fps > 0) {
                        long frameInterval = 1000L / fps;
                    }
                }
                throw throwable;
            }
        }
        if (exporting) {
            return;
        }
        System.currentTimeMillis();
        int fps = slideshowRenderer.frameRate;
        if (fps > 0) {
            long frameInterval = 1000L / fps;
        }
    }

    /**
     * Returns -1 unless sampleRateIndex is 0 to 2 and bitrate is 0 to 37, that is, bitrate/2 below
     * 19.
     */
    public static int frameLength(int sampleRateIndex, int bitrate) {
        int bitrateIndex = bitrate / 2;
        boolean valid = sampleRateIndex >= 0 && sampleRateIndex < 3 && bitrate >= 0 && bitrateIndex < 19;
        if (valid) {
            int rate = SAMPLE_RATES_HZ[sampleRateIndex];
            // A rate of 44100 uses the high table plus the odd bit of bitrate, doubled; 32000 uses
            // the low table times 6, and 48000 times 4. Index 1 with bitrate 5 gives (1 + 104) * 2
            // = 210, index 0 with bitrate 4 gives 48 * 4 = 192, and index 2 with bitrate 4 gives
            // 48 * 6 = 288.
            if (rate == 44100) {
                int frameSize = BITRATES_HIGH_KBPS[bitrateIndex];
                return (bitrate % 2 + frameSize) * 2;
            }
            int kbps = BITRATES_LOW_KBPS[bitrateIndex];
            if (rate == 32000) {
                return kbps * 6;
            }
            return kbps * 4;
        }
        return -1;
    }

    /**
     * Returns false for an index outside the page list; otherwise it makes the same
     * previous-transition call and range test that recycleAndDrawFrames makes before drawing a
     * page.
     */
    public static final boolean isFrameReady(SlideshowRenderer slideshowRenderer, int pageIndex, int frameTime) {
        if (pageIndex < 0 || pageIndex >= slideshowRenderer.pages.size()) {
            return false;
        }
        if (pageIndex > 0) {
            slideshowRenderer.getTransitionFrames(pageIndex - 1);
        }
        return slideshowRenderer.timeline.isWithinRange(pageIndex, frameTime);
    }

    /**
     * Pauses playback and builds the paywall dialog with its prefs, device helper and callbacks.
     * The dialog is stored on the activity even when it is not shown, and it is shown under the
     * tag ExportHigh only while the activity is active.
     */
    public static final void showExportDialog(EditActivity editActivity) {
        editActivity.getPlayer().pause();
        PrefsManager prefsManager = editActivity.getPrefsManager();
        prefsManager.getClass();
        HighQualityPaywallDialog dialog = new HighQualityPaywallDialog(0);
        dialog.productId = "sub_1week_7days_399_2024";
        dialog.source = "ExportQuality";
        dialog.priceInfo = new TextEntry((byte) 0);
        dialog.activity = editActivity;
        dialog.prefs = prefsManager;
        dialog.loadResult = editActivity.getDeviceHelper();
        // The three callbacks are EditActivityAction instances on the same activity, told apart by
        // their byte codes.
        dialog.onUpgradeCallback = new EditActivityAction(editActivity, (byte) 24);
        dialog.onDismissCallback = new EditActivityAction(editActivity, (byte) 25);
        dialog.onExportCallback = new EditActivityAction(editActivity, (byte) 26);
        editActivity.exportDialog = dialog;
        if (editActivity.isActive()) {
            HighQualityPaywallDialog highQualityPaywallDialog = editActivity.exportDialog;
            if (highQualityPaywallDialog != null) {
                FragmentManager supportFragmentManager = editActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                highQualityPaywallDialog.show(supportFragmentManager, "ExportHigh");
            }
        }
    }

    /**
     * The application's dialogShowCount goes up before the active check, so the count rises even
     * when nothing is shown, and the overlay view is made visible in both cases.
     */
    public static final void showAdDialog(EditActivity editActivity, boolean showCount) {
        editActivity.getClass();
        editActivity.adDialog = new ConfirmationDialog(editActivity, showCount, new QuitDialogArgs(editActivity, showCount, (byte) 5));
        // The application must be a SlideShowApplication, or the cast below throws
        // ClassCastException.
        Application application = editActivity.getApplication();
        application.getClass();
        ((SlideShowApplication) application).dialogShowCount++;
        if (editActivity.isActive()) {
            ConfirmationDialog choiceDialog = editActivity.adDialog;
            if (choiceDialog != null) {
                choiceDialog.show();
            }
        }
        ((ActivityEditBinding) editActivity.getBinding()).overlayView.setVisibility(View.VISIBLE);
    }
}
