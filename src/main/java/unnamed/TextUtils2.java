/*
 * Gathers unrelated static helpers: closing a resource while keeping an earlier failure, trimming
 * an audio file name, folding a UUID into an int, decoding zigzag integers, and turning star
 * markup and bare web addresses into styled spans. formatRichText runs three passes in order
 * (triple stars, double stars, single stars), each on a fresh SpannableStringBuilder copied from
 * the last. It then finds links, through Linkify on Android 9 and newer or an inline matcher below
 * that, and finally swaps every URLSpan for its own link span with a color and an underline.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;

import com.jalnorex.slideshow.extension.StringExKt$parseLinks$1$1;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class TextUtils2 {

    public static Object helper;

    /**
     * With no pending failure, a checked IOException from close is rethrown unchanged. With one,
     * any close failure is added to th as suppressed, and th is not thrown here, so the caller
     * must throw it. A null closeable does nothing.
     */
    public static final void closeAndSuppress(Closeable closeable, Throwable th) {
        if (closeable != null) {
            if (th == null) {
                try {
                    closeable.close();
                } catch (IOException closeFailure) {
                    // 受检异常原样抛出，不做包装
                    throw TextUtils2.<RuntimeException>sneakyThrow(closeFailure);
                }
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                kotlin.ExceptionsKt.addSuppressed(th, th2);
            }
        }
    }

    public static final String stripAudioExtension(String str) {
        Set<String> allowedExt = kotlin.collections.SetsKt.setOf(new String[]{
                "mp3", "m4a", "aac", "wav", "flac",
                "ogg", "opus", "amr", "mp4", "wma"
        });
        String baseName = StringUtils.substringAfterLast('/', str, str);
        int lastDot = baseName.lastIndexOf('.');
        if (lastDot == -1) {
            return baseName;
        }
        String ext = baseName.substring(lastDot + 1).toLowerCase(Locale.ROOT);
        // Only the last extension is removed, and only when it is in the set. Song.MP3 gives Song
        // and archive.tar.mp3 gives archive.tar, while clip.mkv and name. stay as they are.
        return allowedExt.contains(ext) ? baseName.substring(0, lastDot) : baseName;
    }

    public static final int uuidToInt(String str) {
        // Keeps the low 32 bits of the UUID's most significant half, that is, its second and third
        // groups. For example, 12345678-9abc-def0-1234-56789abcdef0 yields 0x9ABCDEF0, a negative
        // int. The other 96 bits are dropped, so different UUIDs can give the same int. A
        // malformed string makes UUID.fromString throw IllegalArgumentException.
        return (int) UUID.fromString(str).getMostSignificantBits();
    }

    /**
     * 将 ***粗斜体***、**粗体**、*斜体* 标记转换为样式，并把链接替换为可点击的带下划线样式
     */
    public static final SpannableStringBuilder formatRichText(String text) {
        List<MatchResult> matchList;
        final SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // The longest markers are handled first so that the shorter patterns never consume the
        // stars of a longer one; single stars run last for the same reason.
        final Regex tripleAsteriskPattern = new Regex("\\*\\*\\*(.*?)\\*\\*\\*");
        String stringResult = spannableString.toString();
        Sequence<MatchResult> tripleMatches = tripleAsteriskPattern.findAll(stringResult, 0);
        matchList = SequencesKt.toList(tripleMatches);
        final Iterator tripleIterator = matchList.iterator();
        // 之前的替换会缩短文本，后续匹配的位置需按已删除的字符数修正
        int removedChars = 0;

        while (tripleIterator.hasNext()) {
            MatchResult match = (MatchResult) tripleIterator.next();

            // getLast is inclusive, hence the +1 for an exclusive end. Both ends are shifted left
            // by the characters that earlier replacements in this pass removed.
            int start = match.getRange().getFirst() - removedChars;
            int end = match.getRange().getLast() + 1 - removedChars;

            String content = match.getGroupValues().get(1);

            spannableString.replace(start, end, content);
            removedChars += (end - start) - content.length();
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD_ITALIC),
                    start,
                    start + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // Copying the builder keeps the spans already set, so text styled in the previous pass
        // keeps its style while this pass edits around it.
        final SpannableStringBuilder spannableString2 = new SpannableStringBuilder(spannableString);
        final Regex boldPattern = new Regex("\\*\\*(.*?)\\*\\*");
        String stringResult2 = spannableString2.toString();
        Sequence<MatchResult> boldMatches = boldPattern.findAll(stringResult2, 0);
        matchList = SequencesKt.toList(boldMatches);
        final Iterator boldIterator = matchList.iterator();
        removedChars = 0;

        while (boldIterator.hasNext()) {
            MatchResult match = (MatchResult) boldIterator.next();

            // Matches come from a snapshot taken before any edits. In "a **b** c **d**" the first
            // match covers 2 to 7 and removes 4 characters, so the second match, found at 10 to
            // 15, is edited at 6 to 11.
            int start = match.getRange().getFirst() - removedChars;
            int end = match.getRange().getLast() + 1 - removedChars;

            String content = match.getGroupValues().get(1);

            spannableString2.replace(start, end, content);
            removedChars += (end - start) - content.length();
            spannableString2.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    start,
                    start + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        final SpannableStringBuilder spannableString3 = new SpannableStringBuilder(spannableString2);
        // A single star opens only when it is not followed by whitespace and closes only when it
        // is not preceded by whitespace, so 2 * 3 * 4 is left alone while *word* turns italic. The
        // dot does not cross line breaks, so markup must close on the same line.
        final Regex italicPattern = new Regex("\\*(?!\\s)(.*?)(?<!\\s)\\*");
        String stringResult3 = spannableString3.toString();
        Sequence<MatchResult> italicMatches = italicPattern.findAll(stringResult3, 0);
        matchList = SequencesKt.toList(italicMatches);
        final Iterator italicIterator = matchList.iterator();
        removedChars = 0;

        while (italicIterator.hasNext()) {
            MatchResult match = (MatchResult) italicIterator.next();

            int start = match.getRange().getFirst() - removedChars;
            int end = match.getRange().getLast() + 1 - removedChars;

            String content = match.getGroupValues().get(1);

            spannableString3.replace(start, end, content);
            removedChars += (end - start) - content.length();
            spannableString3.setSpan(
                    new StyleSpan(Typeface.ITALIC),
                    start,
                    start + content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        final SpannableStringBuilder spannableString4 = new SpannableStringBuilder(spannableString3);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            Linkify.addLinks(spannableString4, Linkify.WEB_URLS);
        } else {
            URLSpan[] existingSpans = spannableString4.getSpans(0, spannableString4.length(), URLSpan.class);

            for (int i = existingSpans.length - 1; i >= 0; i--) {
                URLSpan existingSpan = existingSpans[i];
                spannableString4.removeSpan(existingSpan);
            }
            ArrayList<UrlSpanEntry> urlList = new ArrayList<>();
            Pattern urlPattern = android.util.Patterns.WEB_URL;
            String[] schemes = {"http://", "https://", "rtsp://"};
            Linkify.MatchFilter mFilter = Linkify.sUrlMatchFilter;
            Matcher manualMatcher = urlPattern.matcher(spannableString4);
            while (manualMatcher.find()) {

                int start = manualMatcher.start();
                int end = manualMatcher.end();

                String url = manualMatcher.group(0);

                boolean isAccepted = true;
                if (mFilter != null) {
                    isAccepted = mFilter.acceptMatch(spannableString4, start, end);
                }
                if (!isAccepted) {
                    continue;
                }
                if (url != null) {
                    boolean schemeFound = false;
                    String scheme = "";
                    for (String s : schemes) {
                        boolean matchesIgnoreCase = url.regionMatches(true, 0, s, 0, s.length());
                        if (matchesIgnoreCase) {
                            scheme = s;
                            boolean matchesExact = url.regionMatches(false, 0, s, 0, s.length());
                            schemeFound = true;
                            if (!matchesExact) {
                                String newSchemePart = s;
                                String oldPart = url.substring(scheme.length());
                                url = newSchemePart + oldPart;
                            }
                            break;
                        }
                    }
                    if (!schemeFound) {
                        String prefix = schemes[0];
                        url = prefix + url;
                    }

                    UrlSpanEntry obj = new UrlSpanEntry();
                    obj.url = url;
                    obj.start = start;
                    obj.end = end;

                    urlList.add(obj);
                }
            }
            URLSpan[] systemSpans = spannableString4.getSpans(0, spannableString4.length(), URLSpan.class);
            for (URLSpan span : systemSpans) {
                UrlSpanEntry obj = new UrlSpanEntry();

                obj.span = span;
                obj.start = spannableString4.getSpanStart(span);
                obj.end = spannableString4.getSpanEnd(span);

                urlList.add(obj);
            }

            Collections.sort(urlList, UrlSpanComparator.comparator);

            // Neighbouring entries that overlap are resolved as follows: a link wholly inside the
            // one before it is dropped, a partial overlap drops the shorter link, and equal
            // lengths keep both. With [0,10) and [3,8) the second goes; with [0,10) and [5,20) the
            // first goes. After a removal i stays put, so the surviving entry is compared with the
            // next one.
            int i = 0;
            int size = urlList.size();

            // 去除相互重叠的链接
            while (i < size - 1) {
                UrlSpanEntry link1 = urlList.get(i);
                UrlSpanEntry link2 = urlList.get(i + 1);
                int indexOfTrouble = -1;
                if (link1.start <= link2.start && link1.end > link2.start) {
                    if (link2.end <= link1.end) {
                        indexOfTrouble = i + 1;
                    } else {
                        int len1 = link1.end - link1.start;
                        int len2 = link2.end - link2.start;

                        if (len1 <= len2) {
                            if (len1 < len2) {
                                indexOfTrouble = i;
                            }
                        } else {
                            indexOfTrouble = i + 1;
                        }
                    }
                }
                if (indexOfTrouble == -1) {
                    i++;
                } else {
                    UrlSpanEntry toRemove = urlList.get(indexOfTrouble);
                    URLSpan linkSpan = toRemove.span;
                    if (linkSpan != null) {
                        spannableString4.removeSpan(linkSpan);
                    }
                    urlList.remove(indexOfTrouble);
                    size--;
                }
            }

            // Only entries found by the matcher lack a span, so only they get a new URLSpan. Its
            // range is the original match, even when the stored URL gained a scheme.
            if (!urlList.isEmpty()) {
                Iterator iterator4 = urlList.iterator();
                while (iterator4.hasNext()) {
                    Object element9 = iterator4.next();
                    UrlSpanEntry linkSpec = (UrlSpanEntry) element9;
                    if (linkSpec.span == null) {
                        String url2 = linkSpec.url;
                        int start2 = linkSpec.start;
                        int end2 = linkSpec.end;
                        Object span = new URLSpan(url2);
                        spannableString4.setSpan(span, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        URLSpan[] urlSpans = spannableString4.getSpans(
                0,
                spannableString4.length(),
                URLSpan.class
        );

        // This runs on both API paths. Each URLSpan is removed and its URL handed to the link span
        // class, with a fixed-color ForegroundColorSpan and an UnderlineSpan added over the same
        // range.
        for (URLSpan urlSpanItem : urlSpans) {
            int spanStart = spannableString4.getSpanStart(urlSpanItem);
            int spanEnd = spannableString4.getSpanEnd(urlSpanItem);
            String currentUrl = urlSpanItem.getURL();
            spannableString4.removeSpan(urlSpanItem);
            spannableString4.setSpan(
                    new StringExKt$parseLinks$1$1(currentUrl),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString4.setSpan(
                    new ForegroundColorSpan(-14059009),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableString4.setSpan(
                    new UnderlineSpan(),
                    spanStart,
                    spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString4;
    }

    /**
     * Reverses zigzag encoding, in which the low bit marks a negative value and the remaining bits
     * hold the magnitude. So 0 gives 0, 1 gives -1, 2 gives 1 and 3 gives -2. For 3: 3 >>> 1 is 1,
     * -(3 & 1) is -1 with all bits set, and 1 ^ -1 is -2.
     */
    public static int zigZagDecode(int i) {
        return i >>> 1 ^ -(i & 1);
    }

    /**
     * Applies the same mapping on 64 bits. The unsigned shift keeps the top bit from spreading, so
     * 4 gives 2 and 5 gives -3.
     */
    public static long zigZagDecodeLong(long j) {
        return j >>> 1 ^ -(j & 1);
    }

    /**
     * 在不声明受检异常的情况下原样抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException and the cast is erased, the caught IOException
        // leaves unchanged without a throws clause.
        throw (T) thrown;
    }

}
