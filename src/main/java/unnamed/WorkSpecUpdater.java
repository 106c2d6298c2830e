/*
 * Runnable that replaces a stored WorkSpec with an updated definition while keeping its run state,
 * then rewrites its tag rows. For non-periodic work it also resets the scheduled time and drops
 * stored progress.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;

import java.util.LinkedHashSet;
import java.util.List;

public final class WorkSpecUpdater implements Runnable {

    public final boolean isPeriodic;
    public final LinkedHashSet workNames;
    public final List tags;
    public final String workSpecId;
    public final WorkDatabase workDatabase;
    public final WorkSpec newWorkSpec;
    public final WorkSpec oldWorkSpec;
    public WorkSpecUpdater(WorkDatabase workDatabase, WorkSpec oldWorkSpec, WorkSpec newWorkSpec, List tags, String workSpecId, LinkedHashSet workNames, boolean isPeriodic) {
        this.workDatabase = workDatabase;
        this.oldWorkSpec = oldWorkSpec;
        this.newWorkSpec = newWorkSpec;
        this.tags = tags;
        this.workSpecId = workSpecId;
        this.workNames = workNames;
        this.isPeriodic = isPeriodic;
    }

    @Override
    public final void run() {
        WorkDatabase database = this.workDatabase;
        WorkSpecDao workSpecDao = database.workSpecDao();
        WorkTagDao workTagDao = database.workTagDao();
        WorkSpec actionKey = this.oldWorkSpec;
        WorkSpec actionKey2 = this.newWorkSpec;
        WorkSpec n = actionKey2;
        // The copy takes the definition from the new spec but keeps the old spec's state, run
        // attempts, last enqueue time, period count and schedule override. It bumps the generation
        // by one, so old generation 4 becomes 5.
        WorkSpec updatedSpec = n.copy(n.id, actionKey.state, n.workerClassName, n.inputMergerClassName, n.input, n.output, n.initialDelay, n.intervalDuration, n.flexDuration, n.constraints, actionKey.runAttemptCount, n.backoffPolicy, n.backoffDelayDuration, actionKey.lastEnqueueTime, n.minimumRetentionDuration, n.scheduleRequestedAt, n.expedited, n.outOfQuotaPolicy, actionKey.getPeriodCount(), actionKey.getGeneration() + 1, actionKey.getNextScheduleTimeOverride(), actionKey.getNextScheduleTimeOverrideGeneration(), n.getStopReason(), n.getTraceTag());
        // When the new spec carries override generation 1, its override time replaces the old one
        // and the kept override generation goes up by one, for example from 2 to 3. Otherwise the
        // old override stays.
        if (actionKey2.getNextScheduleTimeOverrideGeneration() == 1) {
            updatedSpec.setNextScheduleTimeOverride(actionKey2.getNextScheduleTimeOverride());
            updatedSpec.setNextScheduleTimeOverrideGeneration(updatedSpec.getNextScheduleTimeOverrideGeneration() + 1);
        }
        // The spec update is committed before any tag rows change.
        workSpecDao.updateWorkSpec(updatedSpec);
        // Old tag rows are deleted before workNames are inserted, so the spec ends with the names
        // in workNames rather than a union with earlier tags.
        workTagDao.deleteByWorkSpecId(workSpecId);
        workTagDao.insertTags(workSpecId, workNames);
        if (!isPeriodic) {
            // For non-periodic work the scheduled time is set to -1, and stored progress for this
            // id is removed.
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L);
            database.workProgressDao().delete(workSpecId);
        }
    }
}
