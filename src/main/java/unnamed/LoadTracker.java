/*
 * Per-load record for a URL and MIME type, holding timing values, a list of entries, the source
 * and reporter, and its own lock object.
 */
package unnamed;

import java.util.LinkedList;

public final class LoadTracker {

  public final Object lock;

  public final String url;
  public final String mimeType;
  public long startTime;
  public long endTime;
  public long elapsed;
  public long loadTime;
  public long displayTime;
  public final Logger3 source;
  public final LoadReporter loader;
  public final LinkedList entries;

  public LoadTracker(Logger3 source, LoadReporter loader, String url, String mimeType) {
    lock = new Object();
    // -1 marks each timestamp and duration as not yet recorded, while elapsed starts from 0.
    startTime = -1L;
    endTime = -1L;
    elapsed = 0L;
    loadTime = -1L;
    displayTime = -1L;
    this.source = source;
    this.loader = loader;
    this.url = url;
    this.mimeType = mimeType;
    entries = new LinkedList();
  }
}
