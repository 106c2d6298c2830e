/*
 * Builds, on demand, a log event for one face-detection call: elapsed time, result code, first-run
 * flag, detector options, image size, image format and the image's byte size. The inference record
 * is nested inside the image event record. The event type follows the detector's thick or thin
 * client choice.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.Buffer;

public final class ImageFrameBuilder implements LogEventSupplier {

    public final FaceDetector detector;
    public final long elapsedMs;
    public final ResultCode resultCode;
    public final int width;
    public final int height;
    public final InputFrame frame;

    public ImageFrameBuilder(FaceDetector detector, long elapsedMs, ResultCode resultCode, int width, int height, InputFrame frame) {
        this.detector = detector;
        this.elapsedMs = elapsedMs;
        this.resultCode = resultCode;
        this.width = width;
        this.height = height;
        this.frame = frame;
    }

    @Override
    public final ConfigResult build() {
        FaceDetector detector = this.detector;
        long elapsedMs = this.elapsedMs;
        ResultCode resultCode = this.resultCode;
        int width = this.width;
        int height = this.height;
        InputFrame frame = this.frame;
        RecordBuilder eventBuilder = new RecordBuilder((byte) 27, false);
        RecordBuilder inferenceBuilder = new RecordBuilder((byte) 26, false);
        // Masking clears the sign bit so the value is never negative: -1 would become
        // Long.MAX_VALUE.
        inferenceBuilder.first = elapsedMs & 0x7fffffffffffffffL;
        inferenceBuilder.second = resultCode;
        inferenceBuilder.third = FaceDetector.firstRun.get();
        inferenceBuilder.fifth = inferenceBuilder.fourth = Boolean.TRUE;
        eventBuilder.first = new InferenceInfo(inferenceBuilder);
        eventBuilder.third = OptionConverter.convert(detector.options);
        // Width and height are masked to 31 bits, so a negative value becomes a large positive
        // one.
        eventBuilder.fourth = width & 0x7fffffff;
        eventBuilder.fifth = height & 0x7fffffff;
        int format = frame.format;
        int allocationByteCount;
        // Size is the bitmap allocation for -1, the buffer limit for 17 and 842094169 and one and a
        // half times the first plane's buffer limit for 35; other formats, including 16, record 0.
        if (format == -1) {
            Bitmap bitmap = frame.bitmap;
            Guard.checkNotNull(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        } else if (format != 17 && format != 842094169) {
            if (format == 35) {
                Image.Plane[] planes = frame.getPlanes();
                Guard.checkNotNull(planes);
                // A first-plane limit of 1000 bytes is recorded as 1500.
                allocationByteCount = (planes[0].getBuffer().limit() * 3) / 2;
            } else {
                allocationByteCount = 0;
            }
        } else {
            Buffer buffer = frame.buffer;
            Guard.checkNotNull(buffer);
            allocationByteCount = buffer.limit();
        }
        ValueBuilder imageInfoBuilder = new ValueBuilder((byte) 26, false);
        // Maps -1 to BITMAP, 35 to YUV_420_888, 842094169 to YV12, 16 to NV16, 17 to NV21 and
        // anything else to UNKNOWN_FORMAT. Format 16 gets a named format but a size of 0.
        imageInfoBuilder.first = format != -1
                ? format != 35 ? format != 842094169 ? format != 16 ? format != 17 ? ImageFormatKind.UNKNOWN_FORMAT : ImageFormatKind.NV21 : ImageFormatKind.NV16 : ImageFormatKind.YV12
                : ImageFormatKind.YUV_420_888 : ImageFormatKind.BITMAP;
        imageInfoBuilder.second = allocationByteCount & 0x7fffffff;
        eventBuilder.second = new ImageInfo(imageInfoBuilder);
        ImageEventInfo eventInfo = new ImageEventInfo(eventBuilder);
        LogEvent event = new LogEvent();
        event.type = detector.useThickClient ? EventType.TYPE_THICK : EventType.TYPE_THIN;
        event.details = eventInfo;
        return new ConfigResult(event, 0);
    }
}
