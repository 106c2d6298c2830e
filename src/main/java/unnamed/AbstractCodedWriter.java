/*
 * Wraps one payload object in the data field, and the constructor's type byte picks what kind it
 * is; most methods cast data to the kind they expect, so calling a method meant for another type
 * throws ClassCastException. Depending on the payload, it forwards Bundle lifecycle calls to an
 * ActivityRef, returns the services held by a ServiceRuntime, edits a PlaybackConfig (extras,
 * content URL, neighboring URLs), queues up to 20 items in a deque or reads a keyframe list.
 * Subclasses implement the abstract write and size methods, and the static helpers compute varint
 * sizes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractCodedWriter implements BundleLifecycle, KeyframeSource, RuntimeComponent {
    public final byte type;
    /**
     * Its class depends on type: a deque for 3, a DecoderInput for 9, a plain Object for 10, a
     * WeakReference to a View for 11, a PendingState for 12 and a ServiceRuntime for 13. Other
     * types given to the one-argument constructor get a PlaybackConfig, and the (Object, byte)
     * constructor stores whatever it receives.
     */
    public Object data;
    /**
     * Shared by every instance; getDigest fills it lazily.
     */
    public static MessageDigest digest = null;

    public AbstractCodedWriter(byte type) {
        this.type = type;
        switch (type) {
            case 3:
                this.data = new ArrayDeque(20);
                break;
            case 9:
                this.data = new DecoderInput(this, (byte) 8);
                break;
            case 10:
                this.data = new Object();
                break;
            case 12:
                this.data = new PendingState();
                break;
            default:
                PlaybackConfig obj = new PlaybackConfig();
                this.data = obj;
                // Seeds pendingKeys with an empty-string entry, which addNetworkExtras removes
                // when its bundle sets _emulatorLiveAds.
                obj.pendingKeys.add("");
                break;
        }
    }

    /**
     * Leaves data null, so any method that reads data fails until data is assigned.
     */
    public AbstractCodedWriter(byte type, boolean flag) {
        this.type = type;
    }

    public AbstractCodedWriter(View view) {
        this.type = 11;
        // Holds the view weakly so this object doesn't keep it alive; the reference can clear at
        // any time.
        this.data = new WeakReference(view);
    }

    public AbstractCodedWriter(Object value, byte type) {
        this.type = type;
        this.data = value;
    }

    public AbstractCodedWriter(ServiceRuntime e) {
        this.type = 13;
        Preconditions2.checkNotNull(e);
        this.data = e;
    }

    /**
     * Gives the byte count (1 to 5) of the value as an unsigned base-128 varint, seven significant
     * bits per byte, without a loop. For 127 there are 25 leading zeros, so (352-225)>>>6 = 1; for
     * 128 there are 24, so (352-216)>>>6 = 2; a negative int has 0 and gives 5.
     */
    public static int varintSize32(int value) {
        return 352 - Integer.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    /**
     * Gives 1 to 10 bytes for a 64-bit value: 0 gives (640-576)>>>6 = 1, and a negative long, with
     * no leading zeros, gives 640>>>6 = 10.
     */
    public static int varintSize64(long value) {
        return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
    }

    public abstract void writeInt32(int fieldNumber, int value);

    @Override
    public void onCreate(Bundle bundle) {
        ((ActivityRef) data).onCreate(bundle);
    }

    @Override
    public Logger3 getVideoController() {
        // Each ServiceRuntime accessor needs an instance built with type 13; the service object is
        // passed through ensureInitialized or ensureRegistered before it is returned.
        ServiceRuntime runtime = (ServiceRuntime) data;
        Logger3 logger3 = runtime.logger;
        ServiceRuntime.ensureInitialized(logger3);
        return logger3;
    }

    public abstract void writeInt64(int fieldNumber, long value);


    @Override
    public TaskExecutor getMediaContent() {
        ServiceRuntime runtime = (ServiceRuntime) data;
        TaskExecutor taskExecutor = runtime.taskExecutor;
        ServiceRuntime.ensureInitialized(taskExecutor);
        return taskExecutor;
    }

    public abstract void writeUInt32(int fieldNumber, int value);

    public RuntimeConfig getConfig() {
        return ((ServiceRuntime) data).config;
    }

    public abstract void writeSFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeSFixed64(int fieldNumber, long value);

    public abstract int getPosition();

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract int getCapacity();

    @Override
    public void onRestoreState(Bundle bundle) {
        ((ActivityRef) data).onRestoreState(bundle);
    }

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeMessage(int fieldNumber, BannerSize value);

    public SizeInfo getAdSize() {
        ServiceRuntime runtime = (ServiceRuntime) data;
        SizeInfo sizeInfo = runtime.sizeInfo;
        ServiceRuntime.ensureRegistered(sizeInfo);
        return sizeInfo;
    }

    public abstract void writeMessageNoTag(BannerSize value);

    public abstract boolean isFull();

    public abstract void flush();

    public abstract void writeBytes(int fieldNumber, byte[] value);

    public abstract void reset();

    public abstract void writeMessageSet(MessageSetItem value);

    public abstract void writeRawByte(byte value);

    public abstract ByteData toByteString();

    public AdRequestInfo getAdRequest() {
        ServiceRuntime runtime = (ServiceRuntime) data;
        AdRequestInfo adRequestInfo = runtime.adRequestInfo;
        ServiceRuntime.ensureRegistered(adRequestInfo);
        return adRequestInfo;
    }

    public abstract void writeRawVarint32(int value);

    public abstract void writeTag(int value);

    public abstract int getTotalBytesWritten();

    public abstract void writeEnum(int value);

    @Override
    public WidgetHelper getExtras() {
        return ((ServiceRuntime) data).widgetHelper;
    }

    public void flushChild() {
        ServiceRuntime runtime = (ServiceRuntime) data;
        TaskExecutor taskExecutor = runtime.taskExecutor;
        ServiceRuntime.ensureInitialized(taskExecutor);
        taskExecutor.flushChild();
    }

    @Override
    public List getValues() {
        return (List) data;
    }

    public abstract void writeRawLittleEndian64(long value);

    @Override
    public boolean isEmpty() {
        // Counts as empty when the list has no entries, or has exactly one entry whose isStatic()
        // is true; two static entries are not empty.
        List list = (List) this.data;
        return list.isEmpty() || list.size() == 1 && ((KeyframeEntry) list.get(0)).isStatic();
    }

    public abstract void writeUInt64NoTag(long value);

    public void putExtra(String key, String value) {
        // This only warns, and the value with the comma is still stored below; TextUtils.isEmpty
        // treats null as empty, so a null value skips the check.
        if (!TextUtils.isEmpty(value) && value.contains(",")) {
            AdLog.logWarning("Value " + value + " contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.");
        }
        ((PlaybackConfig) data).settings.putString(key, value);
    }

    public abstract void setBody(String value);

    public AbstractCodedWriter addNetworkExtras(Bundle networkExtras) {
        // networkExtras must be non-null: it is stored under AdMobAdapter's class name, replacing
        // any earlier bundle there, and then getBoolean is called on it.
        PlaybackConfig context = (PlaybackConfig) data;
        context.extras.putBundle(AdMobAdapter.class.getName(), networkExtras);
        // A true _emulatorLiveAds flag removes the empty-string pending key seeded by the default
        // constructor branch; if the key is absent, the flag reads false.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && networkExtras.getBoolean("_emulatorLiveAds")) {
            context.pendingKeys.remove("");
        }
        return asBuilder();
    }

    public int spaceLeft2() {
        // This base version always throws, and checkWriteSize calls it.
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    public abstract void writeTo(ContextHolder output);

    public String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public void addToBuffer(BufferedItem item) {
        ArrayDeque arrayDeque = (ArrayDeque) this.data;
        // Adds only while fewer than 20 items are queued; the 21st and later items are dropped
        // without notice until the deque shrinks.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(item);
        }
    }

    public abstract void accept(Payload payload);

    public void onStart() {
    }

    public WindowInsetsCompat2 applyWindowInsets(WindowInsetsCompat2 insets, List systemBarFrames) {
        // Each getClass() serves as a null check, so a null argument throws NullPointerException;
        // otherwise insets come back unchanged.
        insets.getClass();
        systemBarFrames.getClass();
        return insets;
    }

    public DataHolder applyInsetsCompat(DataHolder c) {
        return c;
    }

    public AbstractCodedWriter asBuilder() {
        return this;
    }

    public void setContentUrl(String contentUrl) {
        // Null, empty and over-long URLs are rejected in that order: 512 characters pass, while
        // 513 throw IllegalArgumentException and leave sessionId unchanged.
        Preconditions2.requireNonNull(contentUrl, "Content URL must be non-null.");
        Preconditions2.requireNonEmpty(contentUrl, "Content URL must be non-empty.");
        int length = contentUrl.length();
        int i = length ;
        if (!(i <= 512)) {
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", 512, contentUrl.length()));
        }
        ((PlaybackConfig) this.data).sessionId = contentUrl;
    }

    public void setNeighboringContentUrls(ArrayList arrayList) {
        ArrayList arrayList2 = ((PlaybackConfig) this.data).events;
        // Clearing first makes this a replace rather than an append; null or empty entries are
        // logged and skipped, and the rest keep their order.
        arrayList2.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (TextUtils.isEmpty(str)) {
                AdLog.logWarning("neighboring content URL should not be null or empty");
            } else {
                arrayList2.add(str);
            }
        }
    }

    public void checkWriteSize() {
        // Zero space left returns silently; a negative value means too much was written and a
        // positive one too little, and each is logged rather than thrown.
        if (this.spaceLeft2() <= 0) {
            if (this.spaceLeft2() >= 0) {
                return;
            }
            Logger2.error("Wrote more data than expected.");
        } else {
            Logger2.error("Did not write as much data as expected.");
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Type 2 prints "values=[...]" only when the list is non-empty, so an empty list gives
            // an empty string.
            case 2:
                StringBuilder sb = new StringBuilder();
                List list = (List) data;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public abstract void clearBuffer();

    public abstract void writeByteArray(int fieldNumber, int value, byte[] data);

    public ListenableFuture createDecoder() {
        return ConfigPolicy.INSTANCE.create((DecoderInput) data);
    }

    public MessageDigest getDigest() {
        // Locks on this instance's data; digest stays null, and null is returned, when no
        // getInstance call succeeds.
        synchronized (data) {
            if (digest == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        digest = MessageDigest.getInstance("");
                    } catch (NoSuchAlgorithmException e) {
                    }
                }
            }
            return digest;
        }
    }

    @Override
    public void onSaveState(Bundle bundle) {
        ((ActivityRef) data).onSaveState(bundle);
    }

    public abstract void writeFixed32(int fieldNumber, int value);

    @Override
    public Context getAppContext() {
        return ((ServiceRuntime) data).context;
    }

    @Override
    public AnalyticsService getAnalytics() {
        return ((ServiceRuntime) data).analytics;
    }
}
