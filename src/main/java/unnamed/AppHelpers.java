/*
 * Resolves a Koin scope for an Android component, runs a one-time notification delegation setup
 * steered by a manifest flag, and provides three stateless long routines: division under a
 * RoundingMode, binary gcd of non-negative values, and multiplication clamped to the long range.
 * The scope lookup tries a ScopeProvider's delegate first, then a KoinComponent's own root scope,
 * then the global application's root scope. When none of these gives a scope, it returns null
 * after a report or a warning.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.math.RoundingMode;
import java.util.Objects;

public abstract class AppHelpers {
  public static final KoinScope getScope(ComponentCallbacks callbacks) {
    if (callbacks instanceof ScopeProvider) {
      // Any ScopeProvider passed here must be a BaseActivity, or this cast throws
      // ClassCastException.
      ScopeDelegate scopeDelegate = ((BaseActivity) ((ScopeProvider) callbacks)).scopeDelegate;
      BaseActivity owner = scopeDelegate.owner;
      KoinScope scope = scopeDelegate.scope;
      if (scope == null) {
        // the scope is created lazily, so read it again after creating it
        scopeDelegate.createScope();
        KoinScope createdScope = scopeDelegate.scope;
        if (createdScope != null) {
          return createdScope;
        }
        ErrorReporter.report(TextUtil.concat(owner, "can't get Scope for "));
        return null;
      }
      return scope;
    }
    if (callbacks instanceof KoinComponent) {
      return (KoinScope) ((KoinComponent) callbacks).getKoin().scopeRegistry.rootScope;
    }
    // Components of neither kind fall back to the globally started application; before it starts,
    // the result is null.
    KoinApp koinApp = GlobalKoin.instance;
    if (koinApp != null) {
      return (KoinScope) koinApp.scopeRegistry.rootScope;
    }
    Logger2.logWarning("KoinApplication has not been started");
    return null;
  }

  public static void initNotificationDelegation(Context context) {
    if (AppSettings.getPrefs(context).getBoolean("proxy_notification_initialized", false)) {
      return;
    }
    // Delegation stays on unless the manifest metadata holds this key set to false; an unknown
    // package name also keeps the default.
    boolean delegationEnabled = true;
    try {
      Context applicationContext = context.getApplicationContext();
      PackageManager packageManager = applicationContext.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
        if (applicationInfo != null) {
          BaseBundle bundle = applicationInfo.metaData;
          if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
            delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
          }
        }
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    if (Build.VERSION.SDK_INT >= 29) {
      final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
      new NotificationDelegateTask(context, delegationEnabled, taskCompletionSource, (byte) 0).run();
      taskCompletionSource.getTask();
    } else {
      Tasks.forResult(null);
    }
  }

  public static long divideWithRounding(long p, long q, RoundingMode mode) {
    Objects.requireNonNull(mode);
    // Java division truncates toward zero, so quotient is already the DOWN result and the
    // remainder has the sign of p; q == 0 throws ArithmeticException here.
    long quotient = p / q;
    long remainder = p - (q * quotient);
    if (remainder == 0) {
      return quotient;
    }
    // sign of the exact quotient, used as the rounding step
    int sign = (int) ((p ^ q) >> 63) | 1;
    boolean increment;
    // Example: p = -7, q = 2 gives quotient -3, remainder -1 and sign -1, so FLOOR returns -4
    // while CEILING and DOWN return -3.
    switch (mode) {
      case UNNECESSARY:
        AppSettings.checkRoundingUnnecessary(false);
        increment = false;
        break;
      case DOWN:
        increment = false;
        break;
      case FLOOR:
        increment = sign < 0;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = sign > 0;
        break;
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN: {
        long abs = Math.abs(remainder);
        // halfDiff is 2|r| - |q|, zero exactly at the midpoint; for p = 7, q = 2 it is 0, so
        // HALF_UP and HALF_EVEN (3 is odd) give 4 and HALF_DOWN gives 3.
        long halfDiff = abs - (Math.abs(q) - abs);
        if (halfDiff == 0) {
          increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (quotient & 1) != 0);
        } else {
          increment = halfDiff > 0;
        }
        break;
      }
      default:
        throw new AssertionError();
    }
    if (increment) {
      return quotient + sign;
    }
    return quotient;
  }

  public static long gcd(long a, long b) {
    AppSettings.requireNonNegative(a, "a");
    AppSettings.requireNonNegative(b, "b");
    if (a == 0) {
      return b;
    }
    if (b == 0) {
      return a;
    }
    int numberOfTrailingZeros = Long.numberOfTrailingZeros(a);
    long oddA = a >> numberOfTrailingZeros;
    int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(b);
    long oddB = b >> numberOfTrailingZeros2;
    // binary gcd on the odd parts
    while (oddA != oddB) {
      // Each pass keeps the smaller odd value in oddB and sets oddA to their absolute difference
      // with its factors of two stripped; e.g. gcd(12, 18) reduces odd parts 3 and 9 to 3 and 3,
      // then 3 << min(2, 1) returns 6.
      long delta = oddA - oddB;
      long minDeltaOrZero = delta & (delta >> 63);
      long absDelta = (delta - minDeltaOrZero) - minDeltaOrZero;
      oddB += minDeltaOrZero;
      oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
    }
    return oddA << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
  }

  public static long saturatedMultiply(long a, long b) {
    int numberOfLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
    int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(b) + numberOfLeadingZeros;
    int leadingZeros = Long.numberOfLeadingZeros(~b) + numberOfLeadingZeros2;
    if (leadingZeros > 65) {
      return a * b;
    }
    // Long.MAX_VALUE for a positive result, Long.MIN_VALUE for a negative one
    long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
    // Totals below 64 mean overflow, e.g. a = b = 2^32 gives 31 + 31 = 62 and returns
    // Long.MAX_VALUE; totals of 64 or 65 are checked by division, except b == Long.MIN_VALUE with
    // negative a, where -1 * Long.MIN_VALUE wraps to itself and would pass that check.
    if (!((leadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0)))) {
      long result = a * b;
      // A zero a can arrive here with a total of 65; testing it first avoids dividing by zero.
      if (a == 0 || result / a == b) {
        return result;
      }
    }
    return limit;
  }
}
