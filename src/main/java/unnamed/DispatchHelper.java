package unnamed;

import android.view.View;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

// used for dispatching method calls
public final class DispatchHelper
        implements InsetsListener, Mapper, PurchaseResponseListener, KeyExtractor, ExtractorsFactory, ListenerMarker, FailureListener, ResultHandler {

    /**
     * Shared instances for fixed kinds. kind selects the behaviour in every interface method, and
     * kinds not matched fall to each switch's default.
     */
    public static final DispatchHelper nullDispatcher6 = new DispatchHelper((byte) 6);
    public static final DispatchHelper nullDispatcher7 = new DispatchHelper((byte) 7);
    public static final DispatchHelper nullDispatcher8 = new DispatchHelper((byte) 8);
    public static final DispatchHelper nullDispatcher9 = new DispatchHelper((byte) 9);
    public static final DispatchHelper nullDispatcher10 = new DispatchHelper((byte) 10);

    public final byte kind;

    public DispatchHelper(byte b) {
        this.kind = b;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * toString is called directly, so a null value raises NullPointerException rather than
     * IllegalStateException.
     */
    public static void throwIllegalState(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void throwRuntime(Object value, String message) {
        // String concatenation turns a null value into "null", so this still throws
        // RuntimeException.
        String fullMessage = message + value;
        throw new RuntimeException(fullMessage);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalStateWithCode(String prefix, int code) {
        String fullMessage = prefix + code;
        throw new IllegalStateException(fullMessage);
    }

    public static void throwWithPackageId(String prefix, Object errorMessage, long packageId, Object causeMessage, Throwable cause) {
        // The message carries the pkg id and the cause's message. The cause itself is also
        // chained.
        String fullMessage = prefix + errorMessage + ", pkg id:" + packageId + ", caused by:" + causeMessage;
        throw new com.bykv.vk.openvk.preload.geckox.b.b(fullMessage, cause);
    }

    public static void throwIllegalArgument(String prefix, Object arg1, Object arg2, Object arg3) {
        throw new IllegalArgumentException(prefix + arg1 + arg2 + arg3);
    }

    public static void throwIllegalArgumentDetailed(String prefix, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        throw new IllegalArgumentException(prefix + arg1 + arg2 + arg3 + arg4 + arg5);
    }

    public static void throwIOException(String prefix, Object arg1, Object arg2, Object arg3, Throwable cause) throws IOException {
        String fullMessage = prefix + arg1 + arg2 + arg3;
        throw new IOException(fullMessage, cause);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResponse billingResult, List purchases) {
        // No kind acts on the result. Purchases are ignored.
        switch (this.kind) {
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 25:
                com.applovin.impl.m5 adSize = (com.applovin.impl.m5) object;
                return com.applovin.impl.sdk.ad.b.p(adSize);
            case 26:
                com.applovin.impl.m5 adSize2 = (com.applovin.impl.m5) object;
                return com.applovin.impl.sdk.ad.b.C(adSize2);
            case 27:
                com.applovin.impl.m5 adSize3 = (com.applovin.impl.m5) object;
                return com.applovin.impl.sdk.ad.b.r(adSize3);
            default:
                com.applovin.impl.m5 adSize4 = (com.applovin.impl.m5) object;
                return com.applovin.impl.c3.y(adSize4);
            // Kind 5 unwraps a KeyedValue. Every other kind casts the object to m5, so a wrong
            // type raises ClassCastException.
            case 5:
                KeyedValue key3 = (KeyedValue) object;
                return key3.value;
        }
    }

    // Failures are ignored.
    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public Extractor[] createExtractors() {
        // A new array is built on each call, so callers never share extractor instances. Only kind
        // 15 gets a real extractor; other kinds get a single NoOpExtractor.
        switch (this.kind) {
            case 15: {
                Timestamp timestamp = new Timestamp(0L);
                Object emptyWriterState = DataWriter.EMPTY;
                TrackListFactory defaultFactory = TrackLists.DEFAULT_FACTORY;
                TrackGroupList emptyGroups = TrackGroupList.EMPTY;
                DataWriter writer = new DataWriter(emptyGroups, (byte) 7);
                ExtractorConfig config = Configs.DEFAULT_CONFIG;
                Extractor extractor = new ExtractorImpl(1, config, timestamp, writer);
                return new Extractor[]{extractor};
            }
            default:
                return new Extractor[]{new NoOpExtractor()};
        }
    }

    @Override
    public Object extractKey(Container key) {
        // Kinds other than 12 and 13 use TransportRegistrar.a.
        switch (this.kind) {
            case 12:
                return TransportRegistrar.c(key);
            case 13:
                return TransportRegistrar.b(key);
            default:
                return TransportRegistrar.a(key);
        }
    }

    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View v, WindowInsetsCompat2 insets) {
        switch (this.kind) {
            // Keeps the left, top and right padding. The bottom padding grows to whichever is
            // taller, the system bars or the IME. The insets are returned unconsumed, so children
            // still receive them.
            case 0: {
                InsetsImpl impl = insets.impl;
                EdgeInsets systemBars = impl.getInsets(7);
                EdgeInsets ime = impl.getInsets(8);
                int max = Math.max(systemBars.bottom, ime.bottom);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), max);
                return insets;
            }
            // Padding on all sides comes from the mask-135 insets, with the bottom raised to the
            // IME height when that is larger. The insets are consumed, so children see none.
            default: {
                InsetsImpl impl = insets.impl;
                EdgeInsets bars = impl.getInsets(135);
                EdgeInsets ime = impl.getInsets(8);
                v.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
                return WindowInsetsCompat2.CONSUMED;
            }
        }
    }
}
