/*
 * Message holding four BannerSize sub-messages, each starting as BannerSize.EMPTY and each with
 * its own presence bit in bitField0 (1, 2, 4 and 8 in setter order). The setters reject null
 * through value.getClass() before they set the bit and store the value. parseFrom parses bytes
 * against DEFAULT_INSTANCE and then requires the result to be initialized. dynamicMethod hands out
 * instances, builders, message info, the default instance and a shared parser by ordinal.
 */
package unnamed;

public final class TrackSettings extends GeneratedMessage {
    private BannerSize trackOne;
    private BannerSize trackTwo;
    private BannerSize videoTrackSettings;
    private BannerSize audioTrackSettings;
    private int bitField0;
    private static final TrackSettings DEFAULT_INSTANCE;
    private static volatile MessageParser2 parser;

    public TrackSettings() {
        // Shared empty instance, so the getters never return null on a fresh message.
        BannerSize emptyInstance = BannerSize.EMPTY;
        this.trackOne = emptyInstance;
        this.trackTwo = emptyInstance;
        this.videoTrackSettings = emptyInstance;
        this.audioTrackSettings = emptyInstance;
    }

    public static TrackSettings parseFrom(byte[] bytes, InstanceHolder registry) throws CacheException {
        // Parses all bytes.length bytes; checkInitialized then rejects an incomplete result, so
        // callers get either a complete message or an exception.
        GeneratedMessage m = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        GeneratedMessage.checkInitialized(m);
        return (TrackSettings) m;
    }

    public static TrackSettingsBuilder newBuilder() {
        return (TrackSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final BannerSize getVideoTrackSettings() {
        return videoTrackSettings;
    }

    public final BannerSize getAudioTrackSettings() {
        return audioTrackSettings;
    }

    public final void setTrackOne(BannerSize value) {
        // getClass() throws NullPointerException on null before the bit is set, so a failed call
        // leaves the message unchanged.
        value.getClass();
        bitField0 |= 1;
        trackOne = value;
    }

    public final void setTrackTwo(BannerSize value) {
        value.getClass();
        bitField0 |= 2;
        trackTwo = value;
    }

    public final void setVideoTrackSettings(BannerSize value) {
        value.getClass();
        bitField0 |= 4;
        videoTrackSettings = value;
    }

    public final void setAudioTrackSettings(BannerSize value) {
        value.getClass();
        bitField0 |= 8;
        audioTrackSettings = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage argument) {
        // Ordinal mapping: 0 gives byte 1, 2 gives message info, 3 a new instance, 4 a builder, 5
        // the default instance and 6 the parser; 1 and any other value reach throw null, which
        // raises NullPointerException.
        int i = ListUtils.ordinalOf(methodToInvoke);
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            } else {
                                MessageParser2 p = TrackSettings.parser;
                                // Only the first caller under the class lock builds the parser;
                                // later callers read the volatile field without locking.
                                if (p == null) {
                                    synchronized (TrackSettings.class) {
                                        p = TrackSettings.parser;
                                        if (p == null) {
                                            p = new LazyParser2(TrackSettings.DEFAULT_INSTANCE);
                                            TrackSettings.parser = p;
                                        }
                                    }
                                }
                                return p;
                            }
                        } else {
                            return TrackSettings.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new TrackSettingsBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new TrackSettings();
                }
            } else {
                Object[] oa = new Object[]{"", "", "", "", ""};
                return new MessageInfoFactory(TrackSettings.DEFAULT_INSTANCE, "", oa);
            }
        } else {
            return (byte) 1;
        }
    }

    public final BannerSize getTrackOne() {
        return trackOne;
    }

    public final BannerSize getTrackTwo() {
        return trackTwo;
    }

    static {
        // Assigns and registers the default instance in one step during class initialization.
        GeneratedMessage.registerDefaultInstance(TrackSettings.class, DEFAULT_INSTANCE = new TrackSettings());
    }
}
