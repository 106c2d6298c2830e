/*
 * Representation of a single-segment resource whose index range comes from the segment base. With
 * a positive indexLength it exposes a RangedUri at indexStart; otherwise it builds a segment index
 * covering the whole resource, so exactly one of getIndex and getInitializationUri returns
 * non-null. The cache key is always null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class FallbackUriSource extends Representation {
    public final RangedUri indexUri;
    public final DialogActionListener segmentIndex;

    public FallbackUriSource(androidx.media3.common.b format, ImmutableList2 baseUrls, SingleSegmentBase segmentBase, ArrayList descriptors) {
        super(format, baseUrls, segmentBase, descriptors);
        // baseUrls must not be empty, since its first entry is read here.
        Uri.parse(((BaseUrl) baseUrls.get(0)).url);
        long j = segmentBase.indexLength;
        // e.g. indexLength 500 gives a 500-byte range from indexStart, while 0 or -1 gives null.
        RangedUri uri = j <= 0 ? null : new RangedUri(null, segmentBase.indexStart, j);
        this.indexUri = uri;
        // Without an index range, fall back to an index covering the whole resource.
        this.segmentIndex = uri == null ? new DialogActionListener(new RangedUri(null, 0L, -1L), (byte) 21) : null;
    }

    @Override // unnamed.Representation
    public final String getCacheKey() {
        return null;
    }

    @Override // unnamed.Representation
    public final SegmentIndex getInitializationUri() {
        return this.segmentIndex;
    }

    @Override // unnamed.Representation
    public final RangedUri getIndex() {
        return this.indexUri;
    }
}
