/*
 * Forwards an event from an ad session to its video controller. forwardEvent asks the session's
 * player service for the controller, then notifies it. Each call is wrapped so that a
 * RemoteException is caught and not thrown to the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class AdStatusReporter {
    public final NativeAdState adSession;

    public AdStatusReporter(NativeAdState adSession) {
        this.adSession = adSession;
    }

    public final void forwardEvent() {
        IMediaPlayerService service = this.adSession.getPlayerService();
        VideoControllerProxy videoController = null;
        if (service != null) {
            try {
                // The calls do not declare RemoteException; this lets the catch compile.
                if (false) {
                    throw (RemoteException) null;
                }
                videoController = service.getTrack();
            } catch (RemoteException e) {
            }
        }
        // Null when the session has no service or getTrack failed; in that case nothing is
        // forwarded.
        if (videoController != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                videoController.notifyEvent();
            } catch (RemoteException e2) {
                int i = AdLog.defaultLevel;
                AdLog.isLoggable(5);
            }
        }
    }
}
