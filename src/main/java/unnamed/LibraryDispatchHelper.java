/*
 * A single class that implements several callback interfaces and picks each method's behaviour
 * from the kind byte given to its constructor. Each interface method switches on that byte: apply
 * forwards to a static helper or unwraps a KeyedValue, createExtractors builds one extractor, and
 * extractKey forwards to a TransportRegistrar accessor. Apart from the five shared instances
 * below, each instance is made with its kind, and that kind never changes.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

/**
 * The library callbacks (AppLovin, Firebase transport, media3 extractors, Pangle) that shared a
 * class with DispatchHelper; nothing in the app creates them.
 */
public final class LibraryDispatchHelper
        implements Mapper, KeyExtractor, ExtractorsFactory, ListenerMarker, FailureListener, ResultHandler {

    /**
     * Kinds 6 to 10 match no case label in apply, createExtractors or extractKey, so these shared
     * instances always take each switch's default branch.
     */
    public static final LibraryDispatchHelper nullDispatcher6 = new LibraryDispatchHelper((byte) 6);
    public static final LibraryDispatchHelper nullDispatcher7 = new LibraryDispatchHelper((byte) 7);
    public static final LibraryDispatchHelper nullDispatcher8 = new LibraryDispatchHelper((byte) 8);
    public static final LibraryDispatchHelper nullDispatcher9 = new LibraryDispatchHelper((byte) 9);
    public static final LibraryDispatchHelper nullDispatcher10 = new LibraryDispatchHelper((byte) 10);

    public final byte kind;

    public LibraryDispatchHelper(byte b) {
        this.kind = b;
    }

    /**
     * Always throws, so a caller never gets control back. For example, prefix "load failed: ",
     * errorMessage "timeout", packageId 42 and causeMessage "io" give the message "load failed:
     * timeout, pkg id:42, caused by:io", with cause attached.
     */
    public static void throwWithPackageId(String prefix, Object errorMessage, long packageId, Object causeMessage, Throwable cause) {
        String fullMessage = prefix + errorMessage + ", pkg id:" + packageId + ", caused by:" + causeMessage;
        throw new com.bykv.vk.openvk.preload.geckox.b.b(fullMessage, cause);
    }

    @Override
    public Object apply(Object object) {
        // Kinds 25, 26 and 27 each forward the object to their own static helper, and any other
        // kind except 5 goes to the default helper. The default label is written before case 5,
        // but Java matches case labels regardless of order, so kind 5 still unwraps the value.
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
        // Kind 15 builds one ExtractorImpl with a zero timestamp, a writer over the empty
        // track-group list and the default config. Every other kind returns a single
        // NoOpExtractor.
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
        // Kind 12 uses TransportRegistrar.c, kind 13 uses b, and every other kind uses a.
        switch (this.kind) {
            case 12:
                return TransportRegistrar.c(key);
            case 13:
                return TransportRegistrar.b(key);
            default:
                return TransportRegistrar.a(key);
        }
    }

}
