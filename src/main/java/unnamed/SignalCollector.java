/*
 * Builds signal maps for callers. getSecondMap, getThirdMap and getFourthMap each take a base map
 * from the delegate, then addSignals writes the flags value and a resolved string into it. The
 * string comes from a primary future within primaryTimeoutMs, else from a fallback future within
 * fallbackTimeoutMs. Both timeouts are read from SignalFlags once, at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector implements HashMapProvider {

  public final Context context;
  public final BaseSignalSource delegate;
  public final String value;
  public final long primaryTimeoutMs;
  public final long fallbackTimeoutMs;

  /**
   * Value and timeouts are copied here, so later flag changes are not seen by this instance.
   */
  public SignalCollector(Context context, SignalFlags flagsModule, BaseSignalSource delegate) {
    this.context = context;
    this.value = flagsModule.getValue();
    this.primaryTimeoutMs = flagsModule.getPrimaryTimeoutMs();
    this.fallbackTimeoutMs = flagsModule.getFallbackTimeoutMs();
    this.delegate = delegate;
  }

  @Override
  public final HashMap getFirstMap() {
    HashMap map = new HashMap<>();
    map.put("", new Throwable());
    return map;
  }

  public final void addSignals(HashMap map) {
    String str;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    map.put("", this.value);
    map.put("", new Throwable());
    try {
      Future primary = (SignalFuture) map.get("");
      // Skipped when the entry is missing or, on API 31 and up, not yet done, so no wait happens
      // there; otherwise the call blocks up to primaryTimeoutMs.
      if (primary == null || Build.VERSION.SDK_INT >= 31 && !primary.isDone()) {
        str = "";
      } else {
        SignalInfo result = (SignalInfo) primary.get(this.primaryTimeoutMs, unit);
        // A result counts only when its value is longer than one character.
        if (result != null && result.getValue().length() > 1) {
          str = result.getValue();
        } else {
          str = "";
        }
      }
    } catch (ClassCastException | InterruptedException | ExecutionException |
             TimeoutException unused) {
      // A wrong entry type, an interrupt, a failed task or a timeout all leave the primary result
      // empty.
      str = "";
    }

    // The fallback is consulted only when the primary produced nothing.
    if (str.equals("")) {
      try {
        Future fallback = (SignalFuture) map.get("");
        if (fallback != null) {
          // Waits up to fallbackTimeoutMs and keeps the value only if Preconditions2 reports it
          // neither null nor empty.
          String fallbackValue = (String) fallback.get(this.fallbackTimeoutMs, unit);
          if (!Preconditions2.isNullOrEmpty(fallbackValue)) {
            str = fallbackValue;
          }
        }
      } catch (InterruptedException | ExecutionException | ClassCastException |
               TimeoutException unused) {
      }
    }
    // Always written, even when both sources produced nothing.
    map.put("int", str);
  }

  @Override
  public final HashMap getSecondMap() {
    // The delegate's map is changed in place and returned; getThirdMap and getFourthMap follow the
    // same pattern with other base maps.
    HashMap map = this.delegate.collectBasic();
    addSignals(map);
    return map;
  }

  @Override
  public final HashMap getThirdMap() {
    HashMap map = this.delegate.collectDefault();
    addSignals(map);
    return map;
  }

  @Override
  public final HashMap getFourthMap() {
    HashMap map = this.delegate.collectForContext(this.context, null);
    addSignals(map);
    return map;
  }
}
