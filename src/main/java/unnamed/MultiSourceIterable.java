/*
 * Builds an iterator over a source whose form is chosen by a kind byte: 0 an Iterable, 1 a suspend
 * block driven by a SequenceIterator, 2 an existing Iterator, any other value a CharSequence.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Iterator;

public final class MultiSourceIterable implements unnamed.ChannelBase {

	public final byte sourceKind;

	public final Object source;

	public MultiSourceIterable(Object source, byte sourceKind) {
		this.sourceKind = sourceKind;
		this.source = source;
	}

	@Override
	public final Iterator iterator() {

		Iterator result;

		Object tmp;
		SequenceIterator iterator;

		byte sourceKind = this.sourceKind;
		Object source = this.source;

		switch (sourceKind) {

			case 0:
				result = ((Iterable) source).iterator();
				break;

			case 1:

				iterator = new SequenceIterator();

				// The block is created with the iterator as both receiver and completion, and the
				// result is stored as the iterator's next step.
				tmp = ((SuspendContinuationImpl) ((Function2) source))
						.create(iterator, iterator);

				iterator.nextStep = tmp;

				result = iterator;
				break;

			case 2:
				// Each call returns the same stored iterator, so all callers share its position.
				result = (Iterator) source;
				break;

			default:
				result = new CharSequenceIterator(((CharSequence) source));
				break;
		}

		return result;
	}
}
