package unnamed;

public final class EncodedId {
  public static final String ZERO;

  public final String value;

  static {
    // Reading this field makes sure MediaUtil is initialized first.
    String initTrigger = MediaUtil.TAG;
    // Zero in base 36 is just "0".
    ZERO = Integer.toString(0, 36);
  }

  public EncodedId(String value) {
    this.value = value;
  }
}
