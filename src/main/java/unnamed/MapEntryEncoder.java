/*
 * Encoder selected by a kind byte. Kind 1 writes a map entry's key and value into the encoding
 * context under the KEY and VALUE fields. Every other kind rejects the payload by throwing an
 * EncodingException that names the payload's canonical class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements unnamed.ErrorConsumer {

	public final byte encoderKind;

	public MapEntryEncoder(byte encoderKind) {
		this.encoderKind = encoderKind;
	}

	@Override
	public final void encode(Object payload, Object extra) throws IOException {

		byte encoderKind = this.encoderKind;

		switch (encoderKind) {

			case 0:

				EncodingException exception =
						new EncodingException("Couldn't find encoder for type "
								+ payload.getClass().getCanonicalName());

				throw exception;

			case 1:
				// Kind 1 needs payload to be a Map.Entry and extra to be an EncodingContext;
				// anything else fails with a ClassCastException.
				Map.Entry entry = (Map.Entry) payload;

				unnamed.EncodingContext context =
						(unnamed.EncodingContext) extra;

				context.add(unnamed.EncoderFields.KEY, entry.getKey());
				context.add(unnamed.EncoderFields.VALUE, entry.getValue());
				break;

			default:
				EncodingException e =
						new EncodingException("Couldn't find encoder for type "
								+ payload.getClass().getCanonicalName());

				throw e;
		}
	}
}
