package unnamed;

import java.util.Objects;

/** Holds information about a chapter in the stream. */
public final class Chapter implements MetadataEntry {

  /** Marks a time that is not set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  /** The start position of the chapter, in milliseconds. */
  public final long startTimeMs;

  /** The end position of the chapter, in milliseconds. */
  public final long endTimeMs;

  /** Whether the chapter is hidden. */
  public final boolean hidden;

  /** Title of the chapter, or null. */
  public final ChapterTitle title;

  public Chapter(
      long startTimeMs,
      long endTimeMs,
      boolean hidden,
      ChapterTitle title) {
    // Order is checked only when both times are set. TIME_UNSET is Long.MIN_VALUE + 1, so either
    // end may be unset.
    Checks.checkArgument(startTimeMs == TIME_UNSET || endTimeMs == TIME_UNSET || startTimeMs <= endTimeMs);

    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.hidden = hidden;
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so only Chapter instances compare equal.
    if (o == null || Chapter.class != o.getClass()) {
      return false;
    }
    Chapter that = (Chapter) o;
    return this.startTimeMs == that.startTimeMs
        && this.endTimeMs == that.endTimeMs
        && this.hidden == that.hidden
        && Objects.equals(this.title, that.title);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Uses the same fields as equals.
    result = 31 * result + Long.hashCode(startTimeMs);
    result = 31 * result + Long.hashCode(endTimeMs);
    result = 31 * result + (hidden ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {

    // An unset start prints UNSET; an unset end, absent title, or false hidden flag is left out.
    String startTime =
        startTimeMs == TIME_UNSET ? "UNSET" : String.valueOf(startTimeMs);
    String endTime =
        endTimeMs == TIME_UNSET ? "" : ", endTimeMs=" + endTimeMs;
    String titleStr =
        title == null ? "" : ", title=" + title;
    String hiddenStr =
        true == hidden ? ", hidden" : "";

    StringBuilder sb = new StringBuilder();
    sb.append("Chapter: startTimeMs=").append(startTime).append(endTime).append(hiddenStr).append(titleStr);
    return sb.toString();
  }
}
