/*
 * Decides whether a stored token must be treated as expired.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenChecker {

  public static TokenChecker instance;
  public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

  public TokenChecker(Logger4 app) {}

  public final boolean isExpired(TokenInfo token) {
    if (TextUtils.isEmpty(token.value)) {
      return true;
    }
    // A token with under an hour left counts as expired. Issued at 1000 with a lifetime of 5000,
    // it ends at 6000, so any current time past 2400 seconds returns true.
    return token.issuedAtSeconds + token.expiresInSeconds < System.currentTimeMillis() / 1000 + 3600;
  }
}
