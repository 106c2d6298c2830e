package unnamed;

import java.util.Iterator;

public final class ChunkIterable implements Iterable, MutableEntry {
	public final cu0 chunks;

	public ChunkIterable(cu0 chunks) {
		this.chunks = chunks;
	}

	@Override
	public final Iterator iterator() {
		return new ChunkIterator(this.chunks);
	}
}
