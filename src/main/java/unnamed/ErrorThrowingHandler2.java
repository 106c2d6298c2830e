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
		BundleUtils.register(BundleUtils.of(MessageType.class, BundleUtils.withCount(BundleUtils.of(MessageType.class, BundleUtils.withCount(BundleUtils.of(MessageType.class, new IntFactory(1)), 2)), 3)));
	}
}
