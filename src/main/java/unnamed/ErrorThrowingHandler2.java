/*
 * Error consumer whose accept always throws. Loading the class also registers a nested encoder
 * field description for MessageType.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements ErrorConsumer
{
	public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

	@Override
	public final void accept(Object object, Object unused)
	{
		throw ExceptionFactory.create(object);
	}

	static
	{
		// Wraps IntFactory(1) three times: counts 2 and 3 are applied to the inner layers and the
		// outermost result is registered.
		EncoderFieldRegistry.register(EncoderFieldRegistry.of(MessageType.class, EncoderFieldRegistry.withCount(EncoderFieldRegistry.of(MessageType.class, EncoderFieldRegistry.withCount(EncoderFieldRegistry.of(MessageType.class, new IntFactory(1)), 2)), 3)));
	}
}
