package unnamed;

import java.util.List;

/**
 * One WebVTT cue: its id, times, settings, text and the style rules that were in force.
 */
public final class CueEntry {
    public final String id;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String settings;
    public final String text;
    public final List styles;

    public CueEntry(String id, long startTimeUs, long endTimeUs, String settings, String text, List styles) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.settings = settings;
        this.text = text;
        this.styles = styles;
    }
}
