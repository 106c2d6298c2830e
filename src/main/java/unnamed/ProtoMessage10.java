/*
 * Message class whose single shared default instance is built in the static block and registered
 * through yn9.k.
 */
package unnamed;

public final class ProtoMessage10 extends yn9 {
  private static final ProtoMessage10 DEFAULT_INSTANCE;
  private int zzd;
  private y28 zze;
  private boolean zzf;

  static {
    ProtoMessage10 protoMessage10 = new ProtoMessage10();
    DEFAULT_INSTANCE = protoMessage10;
    yn9.k(ProtoMessage10.class, protoMessage10);
  }

  /**
   * Switches on methodToInvoke minus one: 1 returns byte 1, 4 a new instance and 6 the default; 2
   * and any unlisted value throw NullPointerException.
   */
  @Override
  public final Object f(int methodToInvoke) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new jp9(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new ProtoMessage10();
      case 4:
        return new hb7(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
