/*
 * Download task callbacks for resume, progress and failures; the failure handler returns a retry
 * decision.
 */
package unnamed;

import java.io.IOException;

public interface DownloadListener {
    void onDownloadResume(DownloadTask task, long j, long j2, boolean z);

    RetryDecision onFailure(DownloadTask task, IOException iOException, int i);

    void onProgress(DownloadTask task, long j, long j2);
}
