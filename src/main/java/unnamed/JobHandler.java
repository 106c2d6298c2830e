/*
 * Callbacks for handling an intent, running a scheduled job and stopping one.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    void handleIntent(Intent intent);

    void runJob(JobParameters jobParameters);

    boolean stopJob(int i);
}
