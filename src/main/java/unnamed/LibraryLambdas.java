package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;


import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance behaves according to its kind byte, which picks the branch in get() and
 * createInstance(); the static helpers do not depend on kind. These are the libraries' internals
 * (okhttp's URL coding, media3, Firebase components, the ads SDK's CSI reporter) that had been
 * merged into PaywallUtils.
 */
public final class LibraryLambdas implements ContextKey, ComponentHook, ChunkIterator, RegistrarProcessor, ParserFactory, TimeMapper, FormatFilter, RetrieverSourceSetter, ExtractorSourceSetter, ValueSupplier {
    /**
     * Shared instances, one per kind. Kinds missing here, such as 27, can still be built through
     * the public constructor.
     */
    public static final LibraryLambdas KIND_ONE = new LibraryLambdas((byte) 1);
    public static final LibraryLambdas KIND_TWO = new LibraryLambdas((byte) 2);
    public static final LibraryLambdas KIND_THREE = new LibraryLambdas((byte) 3);
    public static final LibraryLambdas KIND_FOUR = new LibraryLambdas((byte) 4);
    public static final LibraryLambdas KIND_FIVE = new LibraryLambdas((byte) 5);
    public static final LibraryLambdas KIND_SIX = new LibraryLambdas((byte) 6);
    public static final LibraryLambdas KIND_SEVEN = new LibraryLambdas((byte) 7);
    public static final LibraryLambdas KIND_EIGHT = new LibraryLambdas((byte) 8);
    public static final LibraryLambdas KIND_NINE = new LibraryLambdas((byte) 9);
    public static final LibraryLambdas KIND_TEN = new LibraryLambdas((byte) 10);
    public static final LibraryLambdas KIND_TWENTY_FOUR = new LibraryLambdas((byte) 24);

    /**
     * Percent-encodes input between pos and limit. If no code point needs changing, it returns the
     * plain substring without allocating a buffer.
     */
    public static String percentEncode(int pos, int limit, int encodeFlags, String input, String alwaysEncodeChars) {
        // Bit 1 resets pos, bit 2 resets limit; bits 8 to 64 each turn an option off.
        int pos2 = (encodeFlags & 1) != 0 ? 0 : pos;
        int limit2 = (encodeFlags & 2) != 0 ? input.length() : limit;
        boolean alreadyEncoded = (encodeFlags & 8) == 0;
        boolean strict = (encodeFlags & 16) == 0;
        boolean plusIsSpace = (encodeFlags & 32) == 0;
        boolean unicodeAllowed = (encodeFlags & 64) == 0;
        int p = pos2;
        while (p < limit2) {
            int codePoint = input.codePointAt(p);
            // The fast path keeps a code point when it is printable ASCII, or non-ASCII with
            // unicodeAllowed, and is not in alwaysEncodeChars. A '%' is kept only when
            // alreadyEncoded is set and, in strict mode, two hex digits follow it. A '+' is kept
            // only when plusIsSpace is off.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
                    && !StringUtils.contains(alwaysEncodeChars, (char) codePoint)
                    && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(input, p, limit2)))
                    && (codePoint != 43 || !plusIsSpace)) {
                p += Character.charCount(codePoint);
                continue;
            }
            // The first code point that needs work was found, so the prefix before it is copied
            // unchanged.
            DataBuffer out = new DataBuffer();
            out.writeUtf8Range(pos2, p, input);
            DataBuffer utf8Buffer = null;
            int c;
            for (; p < limit2; p += Character.charCount(c)) {
                c = input.codePointAt(p);
                // When alreadyEncoded is set, tab, LF, FF and CR are dropped entirely rather than
                // escaped.
                if (!alreadyEncoded || c != 9 && c != 10 && c != 12 && c != 13) {
                    // A literal '+' would read back as a space, so it is written as "%2B" unless
                    // the input counts as already encoded.
                    if (c == 43 && plusIsSpace) {
                        out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (c >= 32 && c != 127 && (c < 128 || unicodeAllowed)
                            && !StringUtils.contains(alwaysEncodeChars, (char) c)
                            && (c != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(input, p, limit2)))) {
                        out.writeUtf8CodePoint(c);
                    } else {
                        // The scratch buffer is created lazily and reused. Each UTF-8 byte becomes
                        // '%' plus two hex digits, so U+00E9 (bytes 0xC3 0xA9) becomes six
                        // characters.
                        if (utf8Buffer == null) {
                            utf8Buffer = new DataBuffer();
                        }
                        utf8Buffer.writeUtf8CodePoint(c);
                        while (!utf8Buffer.exhausted()) {
                            byte b = utf8Buffer.readByte();
                            out.writeByte(37);
                            char[] hexDigits = HexUtil.DIGITS;
                            // Masking with 0xff first stops bytes of 0x80 and above from
                            // sign-extending, so the high nibble stays in 0..15.
                            out.writeByte(hexDigits[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(hexDigits[b & 0xf]);
                        }
                    }
                }
            }
            return out.readUtf8();
        }
        return input.substring(pos2, limit2);
    }

    /**
     * Only the exact lowercase "http" (80) and "https" (443) are known. Every other scheme returns
     * -1.
     */
    public static int defaultPort(String scheme) {
        // This throws NullPointerException when scheme is null.
        scheme.getClass();
        String str = scheme;
        // The case labels are the String hash codes, and equals() rules out hash collisions.
        switch (str.hashCode()) {
            case 3213448:
                if (str.equals("http")) {
                    return 80;
                }
                break;
            case 99617003:
                if (str.equals("https")) {
                    return 443;
                }
                break;
        }
        return -1;
    }

    /**
     * Requires both hex digits to lie before limit. For example, "%41" passes with pos 0 and limit
     * 3, while "%4" does not.
     */
    public static boolean isPercentEncodedAt(String input, int pos, int limit) {
        return pos + 2 < limit && input.charAt(pos) == '%' && StreamCloser.parseHexDigit(input.charAt(pos + 1)) != -1 && StreamCloser.parseHexDigit(input.charAt(pos + 2)) != -1;
    }

    /**
     * Decodes %XY escapes and, unless bit 4 is set, turns '+' into a space. Bits 1 and 2 reset pos
     * and limit as in percentEncode.
     */
    public static String percentDecode(int pos, int limit, int flags, String input) {
        int pos2 = (flags & 1) != 0 ? 0 : pos;
        int limit2 = (flags & 2) != 0 ? input.length() : limit;
        int p = pos2;
        boolean plusIsSpace = (flags & 4) == 0;
        while (p < limit2) {
            char c = input.charAt(p);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                DataBuffer out = new DataBuffer();
                out.writeUtf8Range(pos2, p, input);
                int i = p;
                while (i < limit2) {
                    int codePoint = input.codePointAt(i);
                    // An escape that is truncated or not hex, such as "%4" at the end or "%zz", is
                    // copied literally.
                    if (codePoint == 37 && i + 2 < limit2) {
                        int d1 = StreamCloser.parseHexDigit(input.charAt(i + 1));
                        int d2 = StreamCloser.parseHexDigit(input.charAt(i + 2));
                        if (d1 != -1 && d2 != -1) {
                            // Decoded bytes are collected raw and only read as UTF-8 at the end,
                            // so "%C3%A9" becomes one character.
                            out.writeByte((d1 << 4) + d2);
                            i += 2 + Character.charCount(codePoint);
                            continue;
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.writeByte(32);
                        i++;
                        continue;
                    }
                    out.writeUtf8CodePoint(codePoint);
                    i += Character.charCount(codePoint);
                }
                return out.readUtf8();
            }
            p++;
        }
        return input.substring(pos2, limit2);
    }

    /**
     * A null context or empty afmaVersion only logs an error and leaves the reporter untouched.
     */
    public static final void configureCsi(CsiReporter reporter, CsiConfig config) {
        Context context = (Context) config.context;
        String afmaVersion = (String) config.afmaVersion;
        if (context != null) {
            if (!TextUtils.isEmpty(afmaVersion)) {
                String label = (String) config.label;
                LinkedHashMap params = (LinkedHashMap) config.params;
                reporter.context = context;
                reporter.afmaVersion = afmaVersion;
                reporter.label = label;
                AtomicBoolean fileLoggingEnabled = new AtomicBoolean(false);
                reporter.fileLoggingEnabled = fileLoggingEnabled;
                // The log file is set only when the flag is on and external storage is available.
                fileLoggingEnabled.set((Boolean) CsiFlags.fileLogging.fetch());
                if (((AtomicBoolean) reporter.fileLoggingEnabled).get()) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory != null) {
                        reporter.logFile = new File(new File(externalStorageDirectory, "sdk_csi_data.txt").getPath());
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    ((LinkedHashMap) reporter.params).put((String) entry.getKey(), (String) entry.getValue());
                }
                AppExecutors.background.execute(new CsiTask(reporter, (byte) 24));
                HashMap strategies = (HashMap) reporter.paramStrategies;
                ParamStrategy primary = ParamStrategy.PRIMARY;
                strategies.put("action", primary);
                strategies.put("ad_format", primary);
                strategies.put("e", ParamStrategy.SECONDARY);
                return;
            }
            AdLogger.error("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
            return;
        }
        AdLogger.error("Context can't be null. Please set up context in CsiConfiguration.");
    }

    /**
     * Returns names and values alternately, with null when a part has no '='. Only the first '='
     * splits, so "a=b=c&d" gives [a, b=c, d, null]. An empty query gives ["", null]. Nothing is
     * decoded.
     */
    public static ArrayList parseQuery(String query) {
        ArrayList result = new ArrayList();
        int pos = 0;
        while (pos <= query.length()) {
            int ampersandOffset = StringUtils.indexOfChar(query, '&', pos, 4);
            if (ampersandOffset == -1) {
                ampersandOffset = query.length();
            }
            int i = StringUtils.indexOfChar(query, '=', pos, 4);
            // An '=' past the next '&' belongs to a later pair, so this part has no value.
            if (i == -1 || i > ampersandOffset) {
                String substring = query.substring(pos, ampersandOffset);
                substring.getClass();
                result.add(substring);
                result.add((Object) null);
            } else {
                String substring2 = query.substring(pos, i);
                substring2.getClass();
                result.add(substring2);
                String substring3 = query.substring(i + 1, ampersandOffset);
                substring3.getClass();
                result.add(substring3);
            }
            pos = ampersandOffset + 1;
        }
        return result;
    }

    /**
     * Inverse of parseQuery: [a, 1, b, null] becomes "a=1&b". The list must hold whole name/value
     * pairs. An empty list writes nothing, and values are appended without encoding.
     */
    public static void writeQuery(List namesAndValues, StringBuilder out) {
        namesAndValues.getClass();
        IntStepRange range = RangeUtils.withStep(RangeUtils.rangeUntil(0, namesAndValues.size()), 2);
        int i = range.first;
        int last = range.last;
        int step = range.step;
        if ((step <= 0 || i > last) && (step >= 0 || last > i)) {
            return;
        }
        while (true) {
            String name = (String) namesAndValues.get(i);
            String str = (String) namesAndValues.get(i + 1);
            if (i > 0) {
                out.append('&');
            }
            out.append(name);
            if (str != null) {
                out.append('=');
                out.append(str);
            }
            if (i != last) {
                i += step;
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Returns the builder class only when it is on the classpath. A lookup failure is
            // rethrown as IllegalStateException.
            case 24:
                // Read only so that the class is initialised first.
                int i = MediaUtil.sdkInt;
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    CallbackHelper.throwIllegalStateWrapped(e);
                    return null;
                }
            case 27:
                PrimaryFlagLoader.instance.get();
                Boolean b2 = (Boolean) PrimaryFlags.enabled.value();
                b2.getClass();
                return b2;
            // Every kind other than 24 and 27 reports the secondary flag.
            default:
                SecondaryFlagLoader.instance.get();
                Boolean b = (Boolean) SecondaryFlags.enabled.value();
                b.getClass();
                return b;
        }
    }

    @Override
    public final boolean supportsFormat(TrackFormat format) {
        return false;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar component) {
        ArrayList result = new ArrayList();
        for (ComponentSpec c : (List<ComponentSpec>) component.getComponents()) {
            String libraryName = c.name;
            if (libraryName != null) {
                result.add(new ComponentSpec(libraryName, c.providedInterfaces, c.dependencies, c.instantiation, c.eager ? 1 : 0, new MultiCallback((byte) 1, c, libraryName), c.publishedEvents));
            } else {
                result.add(c);
            }
        }
        return result;
    }

    @Override
    public final Object createInstance(ComponentLookup dependencyProvider) {
        switch (this.kind) {
            case 2:
                Object executor = dependencyProvider.getQualified(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                executor.getClass();
                return SubscribeWrapper.fromExecutor((Executor) executor);
            case 4:
                CrashReporter defaultCrashReporter = (CrashReporter) dependencyProvider.get(CrashReporter.class);
                return new ByteStringHasher();
            case 6:
                InstanceProvider provider = dependencyProvider.getProvider(EndOfInput.class);
                return new ProviderBackedService(provider);
            // Every kind other than 2, 4 and 6, including 1 and 3, builds a ContextTimingService.
            default:
                AppContextProvider appContext = (AppContextProvider) dependencyProvider.get(AppContextProvider.class);
                ClockSource clock = (ClockSource) dependencyProvider.get(ClockSource.class);
                return new ContextTimingService(appContext, clock);
        }
    }

    @Override
    public final long mapTimeUs(long timeUs) {
        return timeUs;
    }

    @Override
    public final long getChunkEndTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public final long getChunkStartTimeUs() {
        throw new NoSuchElementException();
    }

    @Override
    public final int getCueReplacementBehavior(TrackFormat subtitleFormat) {
        return 1;
    }

    @Override
    public final CueParser createParser(TrackFormat subtitleFormat) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object obj) {
        retriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object obj) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    // Selects which behaviour createInstance() and get() provide.
    public final byte kind;

    public LibraryLambdas(byte kind) {
        this.kind = kind;
    }
}
