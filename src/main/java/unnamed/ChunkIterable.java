/*
 * Exposes a cu0 as an Iterable, giving each iterator() call a fresh ChunkIterator over it.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class ChunkIterable implements Iterable, KMappedMarker {
	public final cu0 chunks;

	public ChunkIterable(cu0 chunks) {
		this.chunks = chunks;
	}

	@Override
	public final Iterator iterator() {
		return new ChunkIterator(this.chunks);
	}
}
