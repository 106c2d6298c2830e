/*
 * Lite protobuf-style message with three int fields and a default instance registered at class
 * load. dynamicMethod answers the runtime's requests by ordinal: initialization flag, field
 * layout, new instance, builder, default instance and a lazily created parser.
 */
package unnamed;

public final class MediaSettingsMessage extends LiteMessage {

  public static final int VALUE_ONE = 1;

  public static final int VALUE_TWO = 2;
  private static final MediaSettingsMessage DEFAULT_INSTANCE;

  private int kind_;
  private int size_;
  private int count_;
  private static volatile MessageParser parser;

  static {
    DEFAULT_INSTANCE = new MediaSettingsMessage();
    LiteMessage.registerDefaultInstance(MediaSettingsMessage.class, DEFAULT_INSTANCE);
  }

  // Dispatches the generated-message operations by their ordinal.
  @Override
  public final Object dynamicMethod(int type, LiteMessage other) {
    // Ordinal 1 and any ordinal outside 0 to 6 reach throw null, which raises a
    // NullPointerException.
    switch (ListUtils.ordinal(type)) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        return new MessageLayout(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 3:
        return new MediaSettingsMessage();
      case 4:
        return new MediaSettingsBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile field is read once without the lock and checked
        // again inside it, so only one DefaultParser is ever stored.
        MessageParser lazyParser = parser;
        if (lazyParser == null) {
          synchronized (MediaSettingsMessage.class) {
            lazyParser = parser;
            if (lazyParser == null) {
              parser = lazyParser = new DefaultParser(DEFAULT_INSTANCE);
            }
          }
        }
        return lazyParser;
    }
    throw null;
  }
}
