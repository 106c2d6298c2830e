/*
 * Turns a matched cue timing line and the text lines after it into a CueEntry. Both times become
 * microseconds, and anything after the end time becomes the settings. Text lines are read until an
 * empty or null line.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WebVTT cue timing lines ("00:01.000 --> 00:02.500 settings") and the cue text after them.
 */
public final class CueParsing {
    /**
     * Group 1 is the start, group 2 the end, and the optional group 3 is everything after the end
     * time, e.g. " align:start".
     */
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueParsing() {
    }

    /** Null when a time does not parse. */
    public static CueEntry parseCueFromMatch(String id, Matcher matcher, ByteReader reader, List styles) {
        long start;
        long end;
        try {
            start = parseTimestampUs(matcher.group(1));
            end = parseTimestampUs(matcher.group(2));
        } catch (NumberFormatException e) {
            // A bad time drops the whole cue, and its text lines are left unread in the reader.
            Logs.warn("Skipping cue with bad header: " + matcher.group());
            return null;
        }
        StringBuilder text = new StringBuilder();
        String line = reader.readLine(StandardCharsets.UTF_8);
        while (!TextUtils.isEmpty(line)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            // Each line is trimmed and the lines are joined with newlines: " Hi " then "there"
            // gives "Hi\nthere".
            text.append(line.trim());
            line = reader.readLine(StandardCharsets.UTF_8);
        }
        String settings = matcher.group(3) == null ? "" : matcher.group(3).trim();
        // styles is copied into a new list, so later changes to the caller's list do not reach
        // this cue.
        return new CueEntry(id, start, end, settings, text.toString(), new ArrayList(styles));
    }

    /** [hh:]mm:ss.ttt in microseconds. */
    public static long parseTimestampUs(String value) {
        String[] parts = value.split("\\.", 2);
        long seconds = 0;
        for (String part : parts[0].split(":")) {
            // "01:02:03.500": seconds go 1, 62, 3723; times 1000000 plus 500*1000 gives
            // 3723500000.
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long us = seconds * 1000000L;
        if (parts.length == 2) {
            us += Long.parseLong(parts[1]) * 1000L;
        }
        return us;
    }
}
