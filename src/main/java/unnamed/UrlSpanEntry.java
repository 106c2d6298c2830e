package unnamed;

import android.text.style.URLSpan;

/** One link that TextUtils2.formatRichText found: its range, and its URL or the span it came from. */
public final class UrlSpanEntry {
    public String url;
    public int start;
    public int end;
    public URLSpan span;
}
