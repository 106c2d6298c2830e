/*
 * Declares two remote config flags: a boolean that defaults to true and a timeout that defaults to
 * 2000 ms.
 */
package unnamed;

public abstract class TrustlessTokenFlags {
  public static final ConfigFlag trustlessTokenForDecagon =
      ConfigFlag.ofBoolean("gads:trustless_token_for_decagon:enabled", true);
  public static final ConfigFlag trustlessTokenTimeoutMillis =
      ConfigFlag.ofLong(2000L, "gads:timeout_for_trustless_token:millis");
}
