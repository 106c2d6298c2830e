/*
 * Abstract base for a media representation. It stores the format, an immutable copy of the base
 * URLs, which must not be empty, and an unmodifiable view of the segment list. It asks the segment
 * base to build its index from this object and converts the segment base's duration to
 * microseconds.
 */
package unnamed;

import androidx.media3.common.Format;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Representation {

  /** The format of this representation. */
  public final Format format;
  /** The segment base's duration, in microseconds. */
  public final long durationUs;
  public final List segments;

  public final RepresentationIndex index;
  public final ImmutableList2 baseUrls;

  public Representation(
      Format format,
      List baseUrls,
      SegmentBaseInfo segmentBase,
      ArrayList arrayList) {
    e79.b(!baseUrls.isEmpty());
    this.format = format;
    this.baseUrls = ImmutableList2.copyOf(baseUrls);
    this.segments = Collections.unmodifiableList(arrayList);
    // createIndex receives this before durationUs is assigned, so reading durationUs there would
    // give 0.
    this.index = segmentBase.createIndex(this);
    // Scales duration by 1000000 over timescale with floor rounding. For example, 90000 at
    // timescale 90000 gives 1000000.
    this.durationUs =
        MathUtils.scaleLargeValue(segmentBase.duration, 1000000L, segmentBase.timescale, RoundingMode.FLOOR);
  }

  public String getCacheKey() {
    return null;
  }

  public RepresentationIndex getIndex() {
    return null;
  }

  public abstract UriRange getInitializationUri();
}
