/*
 * A holder whose final byte kind decides what its two untyped slots, primary and secondary,
 * contain and which of its callbacks makes sense to call. Constructors set kind and fill the
 * slots: gradient value and stop arrays, a closed-caption format list with its track array, a
 * WebVTT byte reader with its CSS parser, a continuation or executor for Retrofit results, a
 * paywall dialog, crash-report session data, insets settings, or lookup maps. Most methods cast
 * the slots to the types their kind expects, so calling a method on a holder built for another
 * kind fails with a ClassCastException or NullPointerException. Only onResponse and onFailure
 * branch on kind themselves.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Response;
import retrofit2.Call;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Multi-purpose holder; {@link #kind} selects which behaviour the shared callbacks use.
 */
public class TypedHolder implements retrofit2.Callback, ActivityCallback2, SuccessContinuation, InsetsListener, Handler2, Listener {

    /**
     * Role selector; constructors without a kind argument use a fixed value (2, 8, 9, 11, 12, 23
     * or 27), and the onResponse/onFailure switches test it for 1 and 5.
     */
    public final byte kind;

    /**
     * Meaning depends on kind, e.g. an int[] of values for kind 8, a List of caption Formats for
     * kind 11, a ByteReader for kind 15, a continuation for kind 1; public and reassignable.
     */
    public Object primary;

    /**
     * Partner of primary; e.g. the float[] stops for kind 8, the TrackOutput array for kind 11,
     * the WebvttCssParser for kind 15.
     */
    public Object secondary;

    /**
     * Kind 15 gets a fresh reader and CSS parser that parseWebvtt reuses on every call; kind 14
     * gets two TreeMaps, the shape convertProtoEnum and toEnum read; any other kind gets one
     * reusable LayerTransform with no delegate.
     */
    public TypedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.primary = new ByteReader();
                this.secondary = new WebvttCssParser();
                break;
            case 14:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                break;
            default:
                this.primary = new LayerTransform();
                this.secondary = null;
                break;
        }
    }

    /**
     * The boolean is ignored and both slots stay null, so primary and secondary must be assigned
     * before any method reads them.
     */
    public TypedHolder(byte kind, boolean z) {
        this.kind = kind;
    }

    /**
     * For kind 25 each slot is a list pre-sized to its argument, and a zero argument reuses the
     * shared immutable empty list instead of allocating; e.g. (4, 0, 25) gives an ArrayList of
     * capacity 4 and the empty list.
     */
    public TypedHolder(int capacity, int transparentAlpha, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.primary = capacity == 0 ? Collections.EMPTY_LIST : new ArrayList(capacity);
                this.secondary = transparentAlpha == 0 ? Collections.EMPTY_LIST : new ArrayList(transparentAlpha);
                break;
            default:
                // Any other kind pairs the two ints with stops 0.0 and 1.0, e.g. (A, B) puts A at
                // the start and B at the end.
                this.primary = new int[]{capacity, transparentAlpha};
                this.secondary = new float[]{0.0f, 1.0f};
                break;
        }
    }

    /**
     * Kind 8 with three values spaced evenly: start at 0.0, mid at 0.5, end at 1.0.
     */
    public TypedHolder(int startColor, int midColor, int endColor) {
        this.kind = (byte) 8;
        this.primary = new int[]{startColor, midColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 27 wraps the binder by its interface descriptor, so after construction exactly one slot
     * is non-null: a Messenger in primary or a zzd in secondary.
     */
    public TypedHolder(IBinder target) {
        this.kind = (byte) 27;
        try {
            // getInterfaceDescriptor is a remote call and may throw RemoteException, which the
            // catch below rethrows unchecked.
            String descriptor = target.getInterfaceDescriptor();
            if (Objects.equals(descriptor, "android.os.IMessenger")) {
                this.primary = new Messenger(target);
                this.secondary = null;
            } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.secondary = new zzd(target);
                this.primary = null;
            } else {
                new StringBuilder().append("Invalid interface descriptor: ").append(descriptor);
                // Any descriptor other than the two accepted ones is rejected here, before either
                // slot is set.
                TypedDelegate2.throwRemote();
                throw null;
            }
        } catch (RemoteException e) {
            // sneakyThrow rethrows the same RemoteException object without wrapping it, so callers
            // see the original exception even though the constructor declares none.
            throw TypedHolder.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Kind 2: the ad view is created and added to the parent at once, so it is already in the view
     * hierarchy when the constructor returns; primary holds the view and secondary the container.
     */
    public TypedHolder(AppLovinSdk config, AppLovinAdSize adSize, FrameLayout parent, Context context) {
        this.kind = (byte) 2;
        AppLovinAdView newAd = new AppLovinAdView(config, adSize, context);
        this.primary = newAd;
        this.secondary = parent;
        parent.addView(newAd);
    }

    /**
     * Kind 9: primary is a single LayerTransform that updateValues overwrites on each call, and
     * the delegate is what updateValues and getDelegate return.
     */
    public TypedHolder(SourceDelegate delegate) {
        this.kind = (byte) 9;
        this.primary = new LayerTransform();
        this.secondary = delegate;
    }

    public TypedHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The boolean only separates this overload from the three-argument one; note the slots are
     * reversed, with first stored in secondary and second in primary.
     */
    public TypedHolder(Object first, boolean swap, Object second, byte kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Kind 8 from lists: unboxes element by element into primitive arrays sized by positions, so
     * colors must hold at least as many elements and neither list may contain nulls, or
     * get/unboxing throws.
     */
    public TypedHolder(ArrayList positions, ArrayList colors) {
        this.kind = (byte) 8;
        int size = positions.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) positions.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) colors.get(i)).floatValue();
        }
    }

    /**
     * Kind 11: secondary starts as an all-null array of the same length as the format list and is
     * filled by appendClosedCaptionTracks, index for index.
     */
    public TypedHolder(List closedCaptionControl) {
        this.kind = (byte) 11;
        this.primary = closedCaptionControl;
        this.secondary = new TrackOutput[closedCaptionControl.size()];
    }

    /**
     * Kind 23: the int array is stored by reference, so later changes the caller makes to it are
     * seen through secondary.
     */
    public TypedHolder(ChannelMaskList backwardMode, int[] initialValue) {
        this.kind = (byte) 23;
        this.primary = ChannelMasks.copyOf(backwardMode);
        this.secondary = initialValue;
    }

    /**
     * Kind 12: the third argument is accepted but not stored.
     */
    public TypedHolder(LazyProvider2 context, ClickHandler entry, String getCacheVersionJob) {
        this.kind = (byte) 12;
        this.primary = context;
        this.secondary = entry;
    }

    /**
     * Returns a one-element immutable set with a new wrapper pairing the key with the default
     * executor on every call; it does not read either slot.
     */
    public Set toSingletonSet(CacheKey key) {
        Executor2 executor2 = ConfigPolicy.DEFAULT_EXECUTOR;
        return Collections.singleton(new ServiceWrapper(key, executor2));
    }

    /**
     * For each caption Format in primary, allocates a track id, registers a track, checks the MIME
     * type, gives the track a trimmed copy of the format and records it in secondary at the same
     * index.
     */
    public void appendClosedCaptionTracks(ExtractorOutput lazyDispatcher, TsPayloadReader.TrackIdGenerator sendChannel) {
        TrackOutput[] trackOutputsArr = (TrackOutput[]) this.secondary;
        for (int i = 0; i < trackOutputsArr.length; i++) {
            // generateNewId has to come first, since getTrackId and getFormatId read the id it
            // just produced.
            sendChannel.generateNewId();
            TrackOutput track = lazyDispatcher.track(sendChannel.getTrackId(), 3);
            Format format = (Format) ((List) this.primary).get(i);
            String sampleMimeType = format.sampleMimeType;
            String str = "application/cea-608";
            boolean equals = str.equals(sampleMimeType);
            if (!equals) {
                String str2 = "application/cea-708";
                equals = str2.equals(sampleMimeType);
            }
            // Only CEA-608 and CEA-708 pass; any other MIME type throws IllegalArgumentException
            // after the track for this index was already registered.
            androidx.media3.common.util.Assertions.checkArgument(equals, "Invalid closed caption MIME type provided: " + sampleMimeType);
            String id = format.id;
            // A format without its own id falls back to the generator's id string, e.g. the one
            // built from the current track id.
            if (id == null) {
                id = sendChannel.getFormatId();
            }
            // The copy keeps only id, MIME type, selection flags, language, accessibility channel
            // and initialization data; other fields of the source format are not passed to the
            // track.
            Format.Builder exoMirror = new Format.Builder();
            exoMirror.setId(id);
            exoMirror.setSampleMimeType(sampleMimeType);
            exoMirror.setSelectionFlags(format.selectionFlags);
            exoMirror.setLanguage(format.language);
            exoMirror.setAccessibilityChannel(format.accessibilityChannel);
            exoMirror.setInitializationData(format.initializationData);
            track.format(exoMirror.build());
            trackOutputsArr[i] = track;
        }
    }

    @Override
    public void parseWebvtt(byte[] data, int offset, int length, SampleInfo sampleInfo) {
        // Parses one WebVTT sample: checks the header, skips the header block, then reads blocks
        // until input ends, skipping NOTE blocks, turning STYLE blocks into StyleBlocks and every
        // other block into a cue that sees the styles parsed so far.
        ByteReader byteReader = (ByteReader) this.primary;
        // The limit is offset + length, so reading stops at the end of the given slice, not at the
        // end of data.
        byteReader.reset(offset + length, data);
        byteReader.setPosition(offset);
        ArrayList styles = new ArrayList();
        try {
            int headerPosition = byteReader.position;
            Charset charset = StandardCharsets.UTF_8;
            String header = byteReader.readLine(charset);
            // The first line must begin with WEBVTT; e.g. "WEBVTT - Title" passes, while an empty
            // input gives a null line and fails.
            if (header == null || !header.startsWith("WEBVTT")) {
                // Rewinds to re-read the first line so the error message shows the text that was
                // actually found.
                byteReader.setPosition(headerPosition);
                throw VorbisException.create(null, "Expected WEBVTT. Got " + byteReader.readLine(charset));
            }
        } catch (VorbisException e) {
            // The header error reaches the caller as an IllegalArgumentException that wraps the
            // VorbisException.
            throw new IllegalArgumentException(e);
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(byteReader.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList();
        while (true) {
            // Next block: 0 = end of input, 1 = note, 2 = style, 3 = cue.
            int blockType = -1;
            int blockStart = 0;
            // Every branch sets blockType, so this loop runs once; its job is to record where the
            // block's first line starts.
            while (blockType == -1) {
                blockStart = byteReader.position;
                String line = byteReader.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                } else if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            }
            // Rewinds to the block start, so the STYLE and cue branches read that first line again
            // themselves.
            byteReader.setPosition(blockStart);
            if (blockType == 0) {
                // End of input: the collected cues are handed to sampleInfo, and this is the only
                // path that delivers them.
                AnimatorUtils.dispatchNonEmptyIntervals(new PreferenceTokenLoader(cues), sampleInfo);
                return;
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(byteReader.readLine(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (blockType == 2) {
                // A STYLE block after any cue ends parsing here with a warning, and the cues
                // collected so far are not passed to sampleInfo.
                if (!cues.isEmpty()) {
                    Logger2.warn("A style block was found after the first cue.");
                    return;
                }
                // Consumes the STYLE line itself so the style body starts on the next line.
                byteReader.readLine(StandardCharsets.UTF_8);
                WebvttCssParser webvttCssParser = (WebvttCssParser) this.secondary;
                StringBuilder builder = webvttCssParser.builder;
                builder.setLength(0);
                int styleStart = byteReader.position;
                while (!TextUtils.isEmpty(byteReader.readLine(StandardCharsets.UTF_8))) {
                }
                ByteReader cssReader = webvttCssParser.reader;
                // The CSS reader shares the sample's byte array but is limited to the end of the
                // style block, so rules never run past the blank line that ends it.
                cssReader.reset(byteReader.position, byteReader.data);
                cssReader.setPosition(styleStart);
                ArrayList styleBlocks = new ArrayList();
                while (true) {
                    WebvttCssParser.skipWhitespace(cssReader);
                    String selector = null;
                    // Each rule must begin with ::cue; anything else leaves selector null and
                    // stops rule parsing for this block, keeping the rules read before it.
                    if (cssReader.bytesLeft() >= 5 && "::cue".equals(cssReader.readString(5, StandardCharsets.UTF_8))) {
                        int tokenStart = cssReader.position;
                        String token = WebvttCssParser.readToken(cssReader, builder);
                        if (token != null) {
                            // "::cue {" selects all cues: selector becomes "" and the reader
                            // rewinds so the brace check below reads the { again.
                            if ("{".equals(token)) {
                                cssReader.setPosition(tokenStart);
                                selector = "";
                            } else {
                                // "::cue(...)": scans to the first ')' and takes the text between
                                // as the selector, e.g. "::cue(c.red)" gives "c.red".
                                if ("(".equals(token)) {
                                    int position = cssReader.position;
                                    int limit = cssReader.limit;
                                    boolean found = false;
                                    while (position < limit && !found) {
                                        found = (char) cssReader.data[position] == ')';
                                        position++;
                                    }
                                    // Steps back onto the ')' so readString excludes it and the
                                    // next readToken returns ")".
                                    position--;
                                    selector = cssReader.readString(position - cssReader.position, StandardCharsets.UTF_8).trim();
                                }
                                if (!")".equals(WebvttCssParser.readToken(cssReader, builder))) {
                                    selector = null;
                                }
                            }
                        }
                    }
                    // Both a selector and an opening brace are needed to start a block; otherwise
                    // the rule loop ends.
                    if (selector == null || !"{".equals(WebvttCssParser.readToken(cssReader, builder))) {
                        break;
                    }
                    // Each attribute starts unset: -1 for the int flags and false or empty for the
                    // rest, so only declared properties change it.
                    StyleBlock styleBlock = new StyleBlock();
                    styleBlock.targetId = "";
                    styleBlock.targetTag = "";
                    styleBlock.targetClasses = Collections.EMPTY_SET;
                    styleBlock.targetVoice = "";
                    styleBlock.fontFamily = null;
                    styleBlock.hasFontColor = false;
                    styleBlock.hasBackgroundColor = false;
                    styleBlock.underline = -1;
                    styleBlock.bold = -1;
                    styleBlock.italic = -1;
                    styleBlock.fontSizeUnit = -1;
                    styleBlock.rubyPosition = -1;
                    styleBlock.combineUpright = false;
                    if (!selector.isEmpty()) {
                        // Character code 91 is '['; the bracket part is matched against
                        // cuePattern, group 1 becomes the voice, and the bracket text is cut off
                        // before the tag, id and classes are read.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher voiceMatcher = WebvttCssParser.cuePattern.matcher(selector.substring(voiceStart));
                            if (voiceMatcher.matches()) {
                                styleBlock.targetVoice = Objects.requireNonNull(voiceMatcher.group(1));
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        String device = Util.DEVICE;
                        // The -1 limit keeps trailing empty parts; e.g. "c#id.a.b" splits into
                        // "c#id", "a", "b", giving tag "c", id "id" and classes {a, b}.
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        // Character code 35 is '#'; without one, the whole first part is the tag
                        // and the id stays "".
                        int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            styleBlock.targetTag = tagAndId.substring(0, idStart);
                            styleBlock.targetId = tagAndId.substring(idStart + 1);
                        } else {
                            styleBlock.targetTag = tagAndId;
                        }
                        if (parts.length > 1) {
                            styleBlock.targetClasses = new HashSet(Arrays.asList(Arrays.copyOfRange(parts, 1, parts.length)));
                        }
                    }
                    String lastToken = null;
                    boolean blockEnd = false;
                    // Reads declarations until a "}" or the end of input; only a "}" end lets the
                    // block be kept at the end.
                    while (!blockEnd) {
                        int propertyStart = cssReader.position;
                        lastToken = WebvttCssParser.readToken(cssReader, builder);
                        blockEnd = lastToken == null || "}".equals(lastToken);
                        if (blockEnd) {
                            continue;
                        }
                        // The token read to test for "}" was not the end, so the reader rewinds
                        // for readProperty to read the name from the start.
                        cssReader.setPosition(propertyStart);
                        WebvttCssParser.skipWhitespace(cssReader);
                        String property = WebvttCssParser.readProperty(cssReader, builder);
                        // A declaration without a name or a colon is skipped, and the next round
                        // continues from the current position.
                        if (property.isEmpty() || !":".equals(WebvttCssParser.readToken(cssReader, builder))) {
                            continue;
                        }
                        WebvttCssParser.skipWhitespace(cssReader);
                        StringBuilder valueBuilder = new StringBuilder();
                        String value = null;
                        // Joins value tokens until ";" or "}", rewinding so the terminator is read
                        // again below; e.g. "color: red;" gives value "red".
                        while (true) {
                            int valueTokenStart = cssReader.position;
                            String valueToken = WebvttCssParser.readToken(cssReader, builder);
                            // Input ran out before a terminator, so value stays null and the
                            // declaration is dropped.
                            if (valueToken == null) {
                                break;
                            }
                            if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                cssReader.setPosition(valueTokenStart);
                                value = valueBuilder.toString();
                                break;
                            }
                            valueBuilder.append(valueToken);
                        }
                        if (value == null || value.isEmpty()) {
                            continue;
                        }
                        int valueEnd = cssReader.position;
                        String terminator = WebvttCssParser.readToken(cssReader, builder);
                        // A ";" is consumed here, while a "}" is pushed back so the declaration
                        // loop reads it next and closes the block.
                        if (!";".equals(terminator)) {
                            if (!"}".equals(terminator)) {
                                continue;
                            }
                            cssReader.setPosition(valueEnd);
                        }
                        // Known properties fill the block; unknown ones and unrecognised values
                        // are ignored and leave the defaults.
                        if ("color".equals(property)) {
                            styleBlock.fontColor = ColorParser.parseColor(value, true);
                            styleBlock.hasFontColor = true;
                        } else if ("background-color".equals(property)) {
                            styleBlock.backgroundColor = ColorParser.parseColor(value, true);
                            styleBlock.hasBackgroundColor = true;
                        } else if ("ruby-position".equals(property)) {
                            if ("over".equals(value)) {
                                styleBlock.rubyPosition = 1;
                            } else if ("under".equals(value)) {
                                styleBlock.rubyPosition = 2;
                            }
                        } else if ("text-combine-upright".equals(property)) {
                            // "all" or any value starting with "digits", e.g. "digits 2", turns
                            // combining on; anything else turns it off.
                            styleBlock.combineUpright = "all".equals(value) || value.startsWith("digits");
                        } else if ("text-decoration".equals(property)) {
                            if ("underline".equals(value)) {
                                styleBlock.underline = 1;
                            }
                        } else if ("font-family".equals(property)) {
                            styleBlock.fontFamily = FontNames.normalize(value);
                        } else if ("font-weight".equals(property)) {
                            if ("bold".equals(value)) {
                                styleBlock.bold = 1;
                            }
                        } else if ("font-style".equals(property)) {
                            if ("italic".equals(value)) {
                                styleBlock.italic = 1;
                            }
                        } else if ("font-size".equals(property)) {
                            // The value is run through FontNames.normalize before matching; group
                            // 1 is parsed as the float size and group 2 picks the unit: px 1, em
                            // 2, % 3.
                            Matcher matcherMatcher = WebvttCssParser.fontSizePattern.matcher(FontNames.normalize(value));
                            if (!matcherMatcher.matches()) {
                                Logs.warn("Invalid font-size: '" + value + "'.");
                            } else {
                                String unit = Objects.requireNonNull(matcherMatcher.group(2));
                                switch (unit) {
                                    case "px":
                                        styleBlock.fontSizeUnit = 1;
                                        break;
                                    case "em":
                                        styleBlock.fontSizeUnit = 2;
                                        break;
                                    case "%":
                                        styleBlock.fontSizeUnit = 3;
                                        break;
                                    default:
                                        // A unit outside px, em and % goes to throwIllegalState,
                                        // and the return ends parseWebvtt without delivering any
                                        // cues.
                                        TypedDelegate2.throwIllegalState();
                                        return;
                                }
                                styleBlock.fontSize = Float.parseFloat(Objects.requireNonNull(matcherMatcher.group(1)));
                            }
                        }
                    }
                    // A block cut off by the end of input has lastToken null and is discarded.
                    if ("}".equals(lastToken)) {
                        styleBlocks.add(styleBlock);
                    }
                }
                // Styles are added in order and passed to every cue parsed after this block.
                styles.addAll(styleBlocks);
                continue;
            }
            // A cue starts either with its header line or with an id line followed by the header;
            // in the second case the trimmed first line becomes the cue id.
            Pattern pattern = CueParsing.CUE_HEADER_PATTERN;
            Charset charset = StandardCharsets.UTF_8;
            String line = byteReader.readLine(charset);
            CueEntry cue = null;
            if (line != null) {
                Matcher matcher = pattern.matcher(line);
                if (matcher.matches()) {
                    cue = CueParsing.parseCueFromMatch(null, matcher, byteReader, styles);
                } else {
                    // When neither of the two lines matches, both are consumed and no cue is
                    // added.
                    String nextLine = byteReader.readLine(charset);
                    if (nextLine != null) {
                        Matcher nextMatcher = pattern.matcher(nextLine);
                        if (nextMatcher.matches()) {
                            cue = CueParsing.parseCueFromMatch(line.trim(), nextMatcher, byteReader, styles);
                        }
                    }
                }
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
    }

    /**
     * The argument is ignored; the result is whatever delegate secondary holds.
     */
    public Object getDelegate(LayerTransform view) {
        return (SourceDelegate) this.secondary;
    }

    @Override
    public int matchesRequest(Object event) {
        // Returns 1 only when the request's target id equals the holder's primary or alternate id
        // and both context and holder checks pass; checks run in that order and stop at the first
        // failure, otherwise 0.
        Request request = (Request) event;
        HashMap hashMap = RequestRegistry.REGISTRY;
        Context context = (Context) this.primary;
        RequestHolder requestHolder = (RequestHolder) this.secondary;
        String str = request.targetId;
        if ((str.equals(requestHolder.primaryId) || str.equals(RequestRegistry.alternateId(requestHolder)))
                && request.matchesContext(context, requestHolder, false) && request.matchesHolder(requestHolder)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void startCoroutineIfActive() {
        // Does nothing when the dialog has no activity or it is no longer alive; otherwise
        // launches the toast coroutine on the main dispatcher in the dialog's lifecycle scope, so
        // it is cancelled with that lifecycle.
        HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) this.primary;
        BaseActivity baseActivity = dialog.activity;
        if (baseActivity == null || !baseActivity.isActivityAlive()) {
            return;
        }
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        Coroutines.launch(
                lifecycleScope,
                kotlinx.coroutines.Dispatchers.getMain(),
                new ToastNotifyCoroutine(dialog, null, (byte) 0),
                2
        );
    }

    public Object updateValues(float view, float floatValue, Object startValue, Object endValue, float color, float backgroundColor, float progress) {
        // Writes into the one LayerTransform held in primary instead of allocating, so a caller
        // must not keep it between calls; view and floatValue set start and end, color,
        // backgroundColor and progress set the three progress fields.
        LayerTransform layerTransform = (LayerTransform) this.primary;
        layerTransform.start = view;
        layerTransform.end = floatValue;
        layerTransform.startValue = startValue;
        layerTransform.endValue = endValue;
        layerTransform.linearProgress = color;
        layerTransform.interpolatedProgress = backgroundColor;
        layerTransform.overallProgress = progress;
        return getDelegate(layerTransform);
    }

    /** Done: the editor opens. */
    public void onDone() {
        // primary must be the EditActivity for this holder.
        UsEditActivityHelper.launch((EditActivity) this.primary);
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Kind 1 resumes the continuation only while it is still active, so a
        // continuation that was already resumed is left untouched. Kind 5 hands the error to the
        // executor, and other kinds report null to the handler.
        switch (this.kind) {
            case 1:
                kotlinx.coroutines.CancellableContinuation cancellableContinuation = (kotlinx.coroutines.CancellableContinuation) this.primary;
                if (cancellableContinuation.isActive()) {
                    HttpUrl url = call.request().url();
                    th.getMessage();
                    // The throwable is boxed as a failed Result so resumeWith delivers it as an
                    // exception to the waiting coroutine.
                    Failure failure = new Failure(th);
                    cancellableContinuation.resumeWith(new Results(failure));
                }
                break;
            case 5:
                ((ExecutorHolder) this.secondary).executor.execute(new ErrorTask(this, (LoadCallback) this.primary, th, (byte) 4));
                break;
            default:
                ((ClickHandler) this.secondary).invoke(null);
                break;
        }
    }

    @Override
    public void refreshState(boolean isPremium, boolean isSubscription) {
        // Same liveness guard as startCoroutineIfActive; if it passes, the price loader runs on
        // the main dispatcher with both flags passed through.
        HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) this.primary;
        BaseActivity baseActivity = dialog.activity;
        if (baseActivity == null || !baseActivity.isActivityAlive()) {
            return;
        }
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        Coroutines.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), new PaywallPriceLoader(dialog, isPremium, isSubscription, null), 2);
    }

    /**
     * primary must be a mutable list, e.g. from the kind 25 constructor with a non-zero first
     * capacity.
     */
    public void addToPrimary(Supplier2 encoderFactory) {
        ((List) this.primary).add(encoderFactory);
    }

    @Override
    public void noOp() {
    }

    @Override
    public void refreshOnUiThread() {
        // After the same liveness guard, the dialog action is posted to secondary's UI thread; if
        // already on that thread, runOnUiThread runs it at once.
        HighQualityPaywallDialog dialog = (HighQualityPaywallDialog) this.primary;
        BaseActivity baseActivity = dialog.activity;
        if (baseActivity == null || !baseActivity.isActivityAlive()) {
            return;
        }
        ((Activity) this.secondary).runOnUiThread(new DialogAction(dialog, (byte) 1));
    }

    public Enum toEnum(Object object) throws GeneralSecurityException {
        // Looks up secondary as a map; a missing key or a null mapping both become a
        // GeneralSecurityException naming the key.
        Enum result = (Enum) ((Map) this.secondary).get(object);
        if (result != null) {
            return result;
        }
        throw new GeneralSecurityException("Unable to convert object enum: " + object);
    }

    public void addToSecondary(Supplier2 right) {
        ((List) this.secondary).add(right);
    }

    @Override
    public Task then(Object object) {
        // A null argument throws NullPointerException on unboxing; false deletes stored reports
        // and completes the report-action task, true completes the data-collection task and chains
        // the task in primary.
        Boolean enabled = (Boolean) object;
        SessionData sessionData = (SessionData) this.secondary;
        if (!enabled) {
            Log.isLoggable("FirebaseCrashlytics", 2);
            // Only files accepted by REPORT_FILTER are removed from the session directory; the
            // three report directories below are cleared in full.
            for (File file : (List<File>) ConfigBuilder.asList(((File) sessionData.files.directory).listFiles(SessionData.REPORT_FILTER))) {
                file.delete();
            }
            ConfigBuilder configBuilder = ((PrivacyHolder) sessionData.reports.store).config;
            PrivacyHolder.deleteAll(ConfigBuilder.asList(((File) configBuilder.reportsDirectory).listFiles()));
            PrivacyHolder.deleteAll(ConfigBuilder.asList(((File) configBuilder.priorityDirectory).listFiles()));
            PrivacyHolder.deleteAll(ConfigBuilder.asList(((File) configBuilder.nativeDirectory).listFiles()));
            // trySetResult returns false rather than throwing when the task is already complete,
            // so repeated calls are harmless.
            sessionData.reportActionTask.trySetResult(null);
            return Tasks.forResult(null);
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        boolean z = enabled;
        CollectionSettings settings = sessionData.dataCollection;
        if (z) {
            ((TaskCompletionSource) settings.dataCollectionTask).trySetResult(null);
            Task taskForResult = (Task) this.primary;
            java.util.concurrent.Executor dispatcher = sessionData.worker.executor;
            // The DataWriter continuation runs on the worker's executor, and only if the primary
            // task succeeds; a failure passes through to the returned task.
            return taskForResult.onSuccessTask(dispatcher, new DataWriter(this, (byte) 6));
        }
        Logger2.error("An invalid data collection token was used.");
        return null;
    }

    @Override
    public void onResponse(Call call, retrofit2.Response result) {
        switch (this.kind) {
            // A live continuation resumes with the body only on a 2xx response with a non-null
            // body; every other response, e.g. a 200 with an empty body, resumes with
            // HttpException carrying the status code.
            case 1: {
                Response httpResponse = result.raw();
                kotlinx.coroutines.CancellableContinuation cancellableContinuation = (kotlinx.coroutines.CancellableContinuation) this.primary;
                // An already resumed or cancelled continuation is left untouched, so a late
                // response has no effect.
                if (cancellableContinuation.isActive()) {
                    if (httpResponse.isSuccessful()) {
                        Object body = result.body();
                        if (body != null) {
                            cancellableContinuation.resumeWith(new Results(body));
                            return;
                        }
                    }
                    int code = httpResponse.code();
                    HttpUrl url = httpResponse.request().url();
                    if (code == 401 || code == 403) {
                        // Only 401 and 403 clear the stored auth token, with a reason string that
                        // ends in the code, e.g. "_http_401".
                        AuthTokenHelper.INSTANCE.clearToken((PrefsStore) ((ComponentOwner) this.secondary).prefsStore.getValue(), "AIStudioRepository_http_" + code);
                    }
                    HttpException httpException = new HttpException(code);
                    Failure failure = new Failure(httpException);
                    cancellableContinuation.resumeWith(new Results(failure));
                }
                break;
            }
            case 5:
                ((ExecutorHolder) this.secondary).executor.execute(new ErrorTask(this, (LoadCallback) this.primary, result, (byte) 3));
                break;
            default: {
                // On 422 the optional callback in primary runs first; the handler is still called
                // afterwards.
                if (result.raw().code() == 422) {
                    Function0 supplier = (Function0) this.primary;
                    if (supplier != null) {
                        supplier.invoke();
                    }
                }
                ClickHandler clickHandler = (ClickHandler) this.secondary;
                QuotaStatusResponse quotaStatusResponse = (QuotaStatusResponse) result.body();
                QuotaData quotaData = null;
                // The handler gets data only when the body is non-null, reports success and holds
                // non-null data; otherwise it gets null.
                if (quotaStatusResponse != null) {
                    if (!quotaStatusResponse.getSuccess()) {
                        quotaStatusResponse = null;
                    }
                    if (quotaStatusResponse != null) {
                        QuotaData data = quotaStatusResponse.getData();
                        if (data != null) {
                            List list = ProductIdRegistry.productIds;
                            quotaData = data;
                        }
                    }
                }
                clickHandler.invoke(quotaData);
                break;
            }
        }
    }

    public Object convertProtoEnum(ProtoEnum protoEnum) throws GeneralSecurityException {
        // Like toEnum but in the other direction, looking up primary; a missing key or null
        // mapping throws GeneralSecurityException naming the enum.
        Object engineFactory = ((Map) this.primary).get(protoEnum);
        if (engineFactory != null) {
            return engineFactory;
        }
        throw new GeneralSecurityException("Unable to convert proto enum: " + protoEnum);
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        InsetsApplier insetsApplier = (InsetsApplier) this.primary;
        InsetsConfig config = (InsetsConfig) this.secondary;
        // Passes a fresh copy of the stored start, top, end and bottom values, so the applier can
        // change it without altering the config used on the next insets pass.
        InsetsConfig copy = new InsetsConfig();
        copy.start = config.start;
        copy.top = config.top;
        copy.end = config.end;
        copy.bottom = config.bottom;
        return insetsApplier.apply(view, insets, copy);
    }

    public LayerRecord toRecord() {
        // Pairs the two list slots, e.g. those built by the kind 25 constructor, in
        // primary-then-secondary order.
        return new LayerRecord((List) this.primary, (List) this.secondary);
    }

    /**
     * Same as toSingletonSet: a new one-element set with the default executor on each call.
     */
    public Set toSingletonSetFor(CacheKey key) {
        Executor2 executor2 = ConfigPolicy.DEFAULT_EXECUTOR;
        return Collections.singleton(new ServiceWrapper(key, executor2));
    }

    @Override
    public SessionState getSession() {
        // Returns secondary cast, with no kind check.
        return (SessionState) this.secondary;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original exception
        // propagates undeclared; the RuntimeException return type is never produced and only lets
        // callers write throw sneakyThrow(e), as the IBinder constructor does.
        throw (T) thrown;
    }
}
