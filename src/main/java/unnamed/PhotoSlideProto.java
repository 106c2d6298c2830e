package unnamed;

/**
 * Message holding a header message, a frame count, a repeated entry list and three byte-string
 * fields. A default instance is built and registered at class load, and dynamicMethod hands out
 * schema info, new instances, builders, the default and a shared parser by CaseHelper index.
 */
public final class PhotoSlideProto extends GeneratedMessage {
    private static final PhotoSlideProto defaultInstance;
    private static volatile ProtoParser parser;
    private int bitField;
    private ProtoStateMessage header;
    private int frameCount;
    /**
     * 2 means not yet computed; case 1 stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList entries = EmptyProtoList.EMPTY;
    private ByteString2 key = ByteString2.EMPTY;
    private ByteString2 value = ByteString2.EMPTY;
    private ByteString2 extra = ByteString2.EMPTY;

    static {
        PhotoSlideProto photoSlideProto = new PhotoSlideProto();
        defaultInstance = photoSlideProto;
        GeneratedMessage.registerDefaultInstance(PhotoSlideProto.class, photoSlideProto);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (CaseHelper.toIndex(i)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument stores 0 and any other stores 1; the call itself returns null.
                memoizedIsInitialized = generatedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // The schema object array includes EntryProto.class among its entries.
                return new RawMessageInfo(defaultInstance, "", new Object[]{
                        "", "", "", EntryProto.class, "", "", "", ""
                });
            case 3:
                return new PhotoSlideProto();
            case 4:
                return new NewBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read skips the lock once set, and the
                // second read inside it stops two threads from each building a parser.
                ProtoParser protoParser = parser;
                if (protoParser == null) {
                    synchronized (PhotoSlideProto.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new DefaultProtoParser(defaultInstance);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                // Any unlisted index throws NullPointerException.
                throw null;
        }
    }
}
