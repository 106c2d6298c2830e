/*
 * Forwards the owning ApiClient's connection outcomes to its progressCallbacks. Success is
 * reported as RESULT_SUCCESS, and a failure is reported with the ConnectionResult that was
 * received.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionListener2 extends ConnectionHandler2 {
  public final ApiClient owner;

  public ConnectionListener2(ApiClient client, int i, Bundle bundle) {
    super(client, i, bundle);
    this.owner = client;
  }

  @Override
  public final boolean onConnected() {
    this.owner.progressCallbacks.onReport(ConnectionResult.RESULT_SUCCESS);
    // Always reports success and returns true.
    return true;
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    this.owner.progressCallbacks.onReport(connectionResult);
    System.currentTimeMillis();
  }
}
