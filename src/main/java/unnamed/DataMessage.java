/*
 * Protobuf-lite message with two string fields, name and value, both starting empty. The class
 * shares one default instance, registered in the static block, and answers the runtime's requests
 * through the single dispatch method c.
 */
package unnamed;

public final class DataMessage extends GeneratedMessageLite
{
	private static volatile MessageParser PARSER;
	private static final DataMessage DEFAULT_INSTANCE;
	private int bitField;
	private String name = "";
	private String value = "";

	static
	{
		DataMessage defaultInstance = new DataMessage();
		DEFAULT_INSTANCE = defaultInstance;
		registerDefaultInstance(DataMessage.class, defaultInstance);
	}

	@Override
	public final Object c(int callingMethod)
	{
		// The argument is one-based and is mapped through MethodSwitchMap.ORDINALS to choose the
		// case, so it must be at least 1.
		return switch (MethodSwitchMap.ORDINALS[callingMethod - 1])
				{
					case 1 -> new DataMessage();
					case 2 -> new InstanceBuilder(DEFAULT_INSTANCE);
					case 3 -> {
						Object[] objects = {"", "", ""};
						yield new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
					}
					case 4 -> DEFAULT_INSTANCE;
					// Creates the parser at most once. It reads the volatile field without a lock
					// and checks again under the class lock, so two threads racing here both get
					// the same parser.
					case 5 -> {
						MessageParser parser = PARSER;
						if(parser != null) {
							yield parser;
						}else {
							synchronized (DataMessage.class) {
								MessageParser parser2 = PARSER;
								if(parser2 == null) {
									parser2 = new MessageDefaultInstance((byte) 23);
									PARSER = parser2;
								}
								yield parser2;
							}
						}
					}
					case 6 -> (byte) 1;
					case 7 -> null;
					// Ordinals other than 1 to 7 call Logger2.fail and return null.
					default -> {
						Logger2.fail();
						yield null;
					}
				};
	}
}
