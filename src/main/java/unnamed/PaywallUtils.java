package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.components.ComponentRegistrar;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.PaywallActivity;
import com.jalnorex.slideshow.features.paywall.paywall_eight.PaywallEightActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallOneChangeTopActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance behaves according to its kind byte, which picks the branch in get() and
 * createInstance(); the static helpers do not depend on kind.
 */
public final class PaywallUtils implements ContextKey, ComponentHook, ChunkIterator, RegistrarProcessor, ParserFactory, TimeMapper, FormatFilter, RetrieverSourceSetter, ExtractorSourceSetter, ValueSupplier {
    /**
     * Shared instances, one per kind. Kinds missing here, such as 27, can still be built through
     * the public constructor.
     */
    public static final PaywallUtils KIND_ONE = new PaywallUtils((byte) 1);
    public static final PaywallUtils KIND_TWO = new PaywallUtils((byte) 2);
    public static final PaywallUtils KIND_THREE = new PaywallUtils((byte) 3);
    public static final PaywallUtils KIND_FOUR = new PaywallUtils((byte) 4);
    public static final PaywallUtils KIND_FIVE = new PaywallUtils((byte) 5);
    public static final PaywallUtils KIND_SIX = new PaywallUtils((byte) 6);
    public static final PaywallUtils KIND_SEVEN = new PaywallUtils((byte) 7);
    public static final PaywallUtils KIND_EIGHT = new PaywallUtils((byte) 8);
    public static final PaywallUtils KIND_NINE = new PaywallUtils((byte) 9);
    public static final PaywallUtils KIND_TEN = new PaywallUtils((byte) 10);
    public static final PaywallUtils KIND_TWENTY_FOUR = new PaywallUtils((byte) 24);

    // Selects which behaviour createInstance() and get() provide.
    public final byte kind;

    public PaywallUtils(byte kind) {
        this.kind = kind;
    }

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
     * Formats the date in the device's default time zone. Locale.US keeps the digits ASCII, so the
     * per-day preference keys stay stable across locales.
     */
    public static String currentDateString() {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        String format = simpleDateFormat.format(now);
        format.getClass();
        return format;
    }

    /**
     * The leading characters of the stored value pick the paywall screen, and the whole value is
     * passed on as the extra.
     */
    public static Intent createPaywallIntent(Activity activity, PrefsManager prefsManager) {
        activity.getClass();
        prefsManager.getClass();
        String string2 = prefsManager.readString("paywall_screen_and_price");
        // An empty stored value falls back to the built-in value, which starts with "1".
        if (string2.equals("")) {
            string2 = "1__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024";
        }
        // Single digits are tested before "_4" and "_5". The two groups cannot overlap because '_'
        // is not a digit.
        if (StringMatching.startsWith(string2, "0", false)) {
            Intent putExtra = new Intent(activity, PaywallActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra.getClass();
            return putExtra;
        } else if (StringMatching.startsWith(string2, "1", false)) {
            Intent putExtra2 = new Intent(activity, PaywallOneActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra2.getClass();
            return putExtra2;
        } else if (StringMatching.startsWith(string2, "4", false)) {
            Intent putExtra3 = new Intent(activity, PaywallFourActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra3.getClass();
            return putExtra3;
        } else if (StringMatching.startsWith(string2, "5", false)) {
            Intent putExtra4 = new Intent(activity, PaywallFiveActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra4.getClass();
            return putExtra4;
        } else if (StringMatching.startsWith(string2, "7", false)) {
            Intent putExtra5 = new Intent(activity, PaywallSevenActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra5.getClass();
            return putExtra5;
        } else if (StringMatching.startsWith(string2, "8", false)) {
            Intent putExtra6 = new Intent(activity, PaywallEightActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra6.getClass();
            return putExtra6;
        } else if (StringMatching.startsWith(string2, "_4", false)) {
            Intent putExtra7 = new Intent(activity, PaywallHorizontalActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra7.getClass();
            return putExtra7;
        } else if (StringMatching.startsWith(string2, "_5", false)) {
            Intent putExtra8 = new Intent(activity, PaywallOneChangeTopActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", string2);
            putExtra8.getClass();
            return putExtra8;
        } else {
            // An unrecognised prefix discards the stored value and sends the built-in one instead.
            Intent putExtra9 = new Intent(activity, PaywallOneActivity.class).putExtra("EXTRA_SCREEN_AND_PRICE", "1__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024");
            putExtra9.getClass();
            return putExtra9;
        }
    }

    /**
     * The stored value is "__"-separated with at least three fields: a daily show limit, then two
     * strings with defaults "1" and "sub_1week_7days_1599_2024". With "2__3__x", the result is
     * ("3", "x", true) while today's count is below 2.
     */
    public static TextEntry readPaywallOffer(PrefsManager prefsManager, String fromScrean) {
        String string;
        prefsManager.getClass();
        // A null or unknown screen name uses the generic key.
        if (fromScrean != null) {
            switch (fromScrean) {
                case "Render":
                    string = prefsManager.readString("paywall_show_offer_render");
                    break;
                case "Edit":
                    string = prefsManager.readString("paywall_show_offer_edit");
                    break;
                case "Main":
                    string = prefsManager.readString("paywall_show_offer_main");
                    break;
                case "Library":
                    string = prefsManager.readString("paywall_show_offer_lib");
                    break;
                default:
                    string = prefsManager.readString("paywall_show_offer");
                    break;
            }
        } else {
            string = prefsManager.readString("paywall_show_offer");
        }
        // The counter is keyed per day, so it starts at 0 again on a new date. incrementOfferCount
        // writes the same key.
        String key = currentDateString() + "Offer";
        int showNum = prefsManager.prefs.getInt(key, 0);
        if (!string.equals("")) {
            List<? extends String> jArray = StringUtils.split(string, new String[]{"__"});
            // With fewer than three fields, the defaults are returned and showFirst is false.
            // Fields beyond the third are ignored.
            if (!jArray.isEmpty() && jArray.size() > 2) {
                boolean showFirst = false;
                if (((CharSequence) jArray.get(0)).length() > 0 && !Equality.areEqual(jArray.get(0), "")) {
                    // A non-numeric first field throws NumberFormatException out of this method. A
                    // limit of 0 or below never shows.
                    int int0 = Integer.parseInt(jArray.get(0));
                    if (int0 > 0 && showNum < int0) {
                        showFirst = true;
                    }
                }
                String str = "1";
                if (((CharSequence) jArray.get(1)).length() > 0 && !Equality.areEqual(jArray.get(1), "")) {
                    str = jArray.get(1);
                }
                String str2 = "sub_1week_7days_1599_2024";
                if (((CharSequence) jArray.get(2)).length() > 0 && !Equality.areEqual(jArray.get(2), "")) {
                    str2 = jArray.get(2);
                }
                return new TextEntry(str, str2, showFirst);
            }
        }
        return new TextEntry("1", "sub_1week_7days_1599_2024", false);
    }

    /**
     * Requires both hex digits to lie before limit. For example, "%41" passes with pos 0 and limit
     * 3, while "%4" does not.
     */
    public static boolean isPercentEncodedAt(String input, int pos, int limit) {
        return pos + 2 < limit && input.charAt(pos) == '%' && StreamCloser.parseHexDigit(input.charAt(pos + 1)) != -1 && StreamCloser.parseHexDigit(input.charAt(pos + 2)) != -1;
    }

    public static void openInBrowser(Context context, String url) {
        context.getClass();
        try {
            Intent webIntent = new Intent("android.intent.action.VIEW");
            Uri parse = Uri.parse(url);
            parse.getClass();
            webIntent.setData(parse);
            // Checking for a handler first avoids ActivityNotFoundException when no app can view
            // the URL.
            if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(webIntent);
            } else {
                Toast.makeText(context, R.string.not_browser, 1).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, R.string.not_browser, 1).show();
        }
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

    public static void scheduleDelayedTask(BaseActivity activity) {
        ViewAnimHelper.runDelayed(150L, new ButtonAction(activity, (byte) 1));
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

    public void applyPaywallLinks(Context context, AppCompatTextView textView, PrefsManager prefsManager) {
        context.getClass();
        textView.getClass();
        prefsManager.getClass();
        String txt = context.getString(R.string.cancel_anytime_paywall_all);
        txt.getClass();
        // The string resource needs two placeholders, filled with the terms label and then the
        // privacy label.
        String format = String.format(txt, Arrays.copyOf(new Object[]{context.getString(R.string.temps), context.getString(R.string.privacy)}, 2));
        SpannableString ssb = new SpannableString(format);
        PolicyLinkSpan colorTemps = new PolicyLinkSpan(this, context, (byte) 1);
        PolicyLinkSpan colorPrivacy = new PolicyLinkSpan(this, context, (byte) 0);
        // Any non-zero theme mode selects the dark text colour.
        ForegroundColorSpan colorBl1 = prefsManager.getThemeMode() != 0 ? new ForegroundColorSpan(context.getColor(R.color.text_1_dark)) : new ForegroundColorSpan(context.getColor(R.color.text_1));
        ForegroundColorSpan colorBl2 = prefsManager.getThemeMode() != 0 ? new ForegroundColorSpan(context.getColor(R.color.text_1_dark)) : new ForegroundColorSpan(context.getColor(R.color.text_1));
        // Spans cover the first occurrence of each label. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text typed at the edges is not styled.
        ssb.setSpan(colorTemps, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6) + context.getString(R.string.temps).length(), 33);
        ssb.setSpan(colorPrivacy, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6) + context.getString(R.string.privacy).length(), 33);
        ssb.setSpan(colorBl2, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.temps), 0, false, 6) + context.getString(R.string.temps).length(), 33);
        ssb.setSpan(colorBl1, StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6), StringUtils.indexOfText(ssb.toString(), context.getString(R.string.privacy), 0, false, 6) + context.getString(R.string.privacy).length(), 33);
        textView.setText(ssb);
        // Without LinkMovementMethod, taps on the link spans are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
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

    public static void incrementOfferCount(PrefsManager prefsManager) {
        prefsManager.getClass();
        String key = currentDateString() + "Offer";
        // Adds one to today's offer counter. putInt takes the value first and the key second.
        prefsManager.putInt(prefsManager.prefs.getInt(key, 0) + 1, key);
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

    /**
     * Purchase type 7 maps to 6; every other value maps to 3.
     */
    public int offerTypeFor(int purchaseWhat) {
        if (purchaseWhat == 7) {
            return 6;
        }
        return 3;
    }
}
