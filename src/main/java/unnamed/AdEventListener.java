/*
 * Receives an lo7 result through one method and zzcbv events through the other.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;

public interface AdEventListener {
  void onResultReceived(lo7 result);

  void onEvent(zzcbv event);

}
