/*
 * Protobuf-lite style message with a bit field, one payload message, and a single default instance
 * registered when the class loads. dynamicMethod dispatches on methodToInvoke minus one.
 */
package unnamed;

public final class ProtoMessage13 extends unnamed.GeneratedMessageBase {

	private static final ProtoMessage13 DEFAULT_INSTANCE;

	private int bitField;

	private unnamed.PayloadMessage payload;

	static {
		DEFAULT_INSTANCE = new ProtoMessage13();

		unnamed.GeneratedMessageBase.registerDefaultInstance(
				ProtoMessage13.class,
				DEFAULT_INSTANCE
		);
	}

	@Override
	public final Object dynamicMethod(int methodToInvoke) {

		int methodId = methodToInvoke - 1;

		Object result;
		Object structure;
		Object[] objects;
		Object messageInfo;

		// Id 1 yields byte 1, id 3 the message info built on the default instance, id 4 a new
		// empty message, id 5 a provider wrapping the default instance, and id 6 the default
		// instance itself.
		switch (methodId) {

			case 0:
				result = ((byte) 1);
				break;

			case 2:

				objects = new Object[]{
						"",
						"",
				};

				structure = DEFAULT_INSTANCE;

				messageInfo = new unnamed.MessageInfo(
						(unnamed.GeneratedMessageBase) structure,
						"",
						objects
				);

				result = messageInfo;
				break;

			case 3:
				result = new ProtoMessage13();
				break;

			case 4:
				result = new unnamed.DefaultInstanceProvider(DEFAULT_INSTANCE);
				break;

			case 5:
				result = DEFAULT_INSTANCE;
				break;

			// Any other id, id 2 included, reaches throw null, which throws NullPointerException.
			default:
				throw (null);
		}

		return result;
	}
}
