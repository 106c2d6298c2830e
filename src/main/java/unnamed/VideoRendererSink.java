/*
 * Prepares a video output sink. The constructor takes a context and a required frame source, and
 * it sets the default factory, options and executor. initialize checks that the formats, handle
 * and stream holder were supplied, then creates a renderer instance on the calling thread's
 * Looper, picks color info from the input format, starts the frame source and moves state from 0
 * to 1. setOutputSurface keeps the latest surface and size together as one pair.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoRendererSink {

    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor((byte) 1);

    public final Context context;
    public final FrameSource frameSource;
    public Executor executor;

    public StreamHolder streamHolder;
    public Pair surfacePair;
    public Constants sinkOptions;
    public List pendingFormats;
    public RendererHandle rendererHandle;
    public RendererFactory rendererFactory;
    public RendererInstance rendererInstance;
    /**
     * 0 until initialize succeeds and 1 afterwards; isInitialized reports exactly that.
     */
    public byte state;

    public VideoRendererSink(Resource resource) {
        context = (Context) resource.context;
        FrameSource frameSource = (FrameSource) resource.frameSource;
        Preconditions.checkNotNull(frameSource);
        this.frameSource = frameSource;
        rendererFactory = RendererFactory.DEFAULT;
        sinkOptions = Constants.DEFAULT_CONFIG;
        executor = DIRECT_EXECUTOR;

        state = 0;
    }

    /**
     * Returns whether the sink is initialized.
     */
    public final boolean isInitialized() {
        return state == 1;
    }

    /**
     * initialization
     */
    public final void initialize(androidx.media3.common.b format) {
        try {
            // A second call to initialize fails here, and so does a call made before
            // pendingFormats, rendererHandle and streamHolder are set.
            Preconditions.checkState(state == 0);
            Preconditions.checkNotNull(pendingFormats);
            Preconditions.checkState(rendererHandle != null && streamHolder != null);

            // Looper.myLooper returns null on a thread without a looper, so initialize must run on
            // a looper thread.
            Looper looper = Looper.myLooper();
            Preconditions.checkNotNull(looper);
            rendererInstance = rendererFactory.createInstance(looper, null);

            // Color info with a transfer other than 6 or 7 falls back to the default
            H264Tables colorInfo = format.y;
            if (colorInfo == null ||
                ((colorInfo.transfer != 7) && (colorInfo.transfer != 6))) {
                colorInfo = H264Tables.DEFAULT;
            }

            // Transfer 7 passes the first check but is replaced here too, so only color info with
            // transfer 6 is kept: transfer 6 stays, while 7, any other value or null becomes the
            // default.
            if (colorInfo.transfer == 7) {
                colorInfo = H264Tables.DEFAULT;
            }

            try {
                // Lets the catch clause below compile
                if (false) {
                    throw (WrappedException2) null;
                }

                Objects.requireNonNull(rendererInstance);
                ItemList onDisabledListener = ImmutableList2.EMPTY_LIST_ITERATOR;
                TrackGroupList trackGroups = TrackGroupList.EMPTY;
                frameSource.initialize();

                if (surfacePair != null) {
                    Surface surface = (Surface) surfacePair.first;
                    int lastVideoSurfaceSetWidth = ((IntSize) surfacePair.second).width;
                }

                MathUtils.init(context);
                // State becomes 1 only after every step above succeeds; a throw leaves it at 0.
                state = 1;
            } catch (WrappedException2 e) {
                // Attaches the input format to the failure.
                throw new SinkException(e, format);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves undeclared and unchanged, including the
            // SinkException above.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the output surface and its size.
     */
    public final void setOutputSurface(Surface surface, IntSize size) {
        // A null pair, a different surface or a different size replaces the pair; the same surface
        // and size leave it as it is.
        if (surfacePair == null
              || !((Surface) surfacePair.first).equals(surface)
              || !((IntSize) surfacePair.second).equals(size)) {
            surfacePair = Pair.create(surface, size);
            int width = size.width;
        }
    }

    public final void setPlaybackTimestamp(long playbackTimestampMs) {
        Preconditions.checkNotNull(null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable is thrown as it
        // is while callers see only RuntimeException, and the return type lets them write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
