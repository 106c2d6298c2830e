/*
 * Wraps an Operation so it can be used as a coroutine scope and closed like a stream; closing
 * cancels the operation with no cause.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.io.Closeable;

public final class ClosableResource implements Closeable, CoroutineScope {

	public final Operation wrappedResource;

	public ClosableResource(Operation coroutineContext) {
		coroutineContext.getClass();

		this.wrappedResource = coroutineContext;
	}

	@Override
	public final void close() {
		ChannelUtils.cancel(this.wrappedResource, null);
	}

	@Override
	public final Operation getResource() {
		return wrappedResource;
	}
}
