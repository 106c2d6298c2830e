/*
 * Fetches advertising ID info for the stored Context when run and reports the outcome to a
 * CancelableJob. The info goes to resolve; any of four caught exception types goes to fail,
 * followed by AdLog.checkErrorLevel.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdIdFetcher implements Runnable {
    public final Context context;
    public final CancelableJob callback;

    public AdIdFetcher(AdvertisingIdLoader obj, Context context, CancelableJob callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        CancelableJob job;
        try {
            job = this.callback;
            // resolve is inside the try, so a caught exception type thrown by resolve itself also
            // ends in fail.
            job.resolve(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IllegalStateException ex) {
            job = this.callback;
            job.fail(ex);
            AdLog.checkErrorLevel();
            return;
        } catch (IOException ex) {
            job = this.callback;
            job.fail(ex);
            AdLog.checkErrorLevel();
            return;
        } catch (AdIdRecoverableException ex) {
            job = this.callback;
            job.fail(ex);
            AdLog.checkErrorLevel();
            return;
        } catch (AdIdUnavailableException ex) {
            job = this.callback;
            job.fail(ex);
            AdLog.checkErrorLevel();
            return;
        }
    }
}
