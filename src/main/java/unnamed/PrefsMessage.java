/*
 * Generated-style message with three int fields and a default instance registered at class load.
 * dynamicMethod serves the runtime's requests; it subtracts 1 first, so inputs 1 to 6 select cases
 * 0 to 5.
 */
package unnamed;

public final class PrefsMessage extends GeneratedMessageBase {
  private static final PrefsMessage DEFAULT_INSTANCE;
  private int count1_;
  private int count2_;
  private int count3_;

  static {
    PrefsMessage defaultInstance = new PrefsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(PrefsMessage.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int i) {
    int i2 = 1;
    // E.g. an input of 4 reaches case 3 and returns a new PrefsMessage; an input of 2 or any value
    // outside 1 to 6 reaches throw null.
    switch (i - 1) {
      case 0:
        return (byte) i2;
      case 1:
        break;
      case 2:
        return new FieldLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.INSTANCE, "", TypeVerifier.typeSeven});
      case 3:
        return new PrefsMessage();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }
}
