package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Replaces a stored work spec with a new definition while keeping the old run state, then rewrites
 * its tags.
 */
public final class WorkSpecUpdater implements Runnable {

    public final boolean isPeriodic;
    public final LinkedHashSet workNames;
    public final List tags;
    public final String workSpecId;
    public final WorkDatabase workDatabase;
    public final ActionKey newWorkSpec;
    public final ActionKey oldWorkSpec;
    public WorkSpecUpdater(WorkDatabase workDatabase, ActionKey oldWorkSpec, ActionKey newWorkSpec, List tags, String workSpecId, LinkedHashSet workNames, boolean isPeriodic) {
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
        WorkSpecStore workSpecDao = database.B();
        IncludedLayouts workTagDao = database.C();
        ActionKey actionKey = this.oldWorkSpec;
        ActionKey actionKey2 = this.newWorkSpec;
        // Runtime fields (state, attempt count, enqueue time, period count) come from the old
        // spec, and the generation is bumped by one, so the update reads as a new generation of
        // the same work.
        ActionKey updatedSpec = ActionKey.copy(actionKey2, null, actionKey.state, actionKey.attemptCount, actionKey.enqueueTime, actionKey.periodCount, actionKey.generation + 1, actionKey.scheduleOverride, actionKey.scheduleOverrideGeneration, 4447229);
        // The override and its counter from the new spec are kept only when its override
        // generation is exactly 1. The counter is then incremented, so 1 is stored as 2.
        if (actionKey2.scheduleOverrideGeneration == 1) {
            updatedSpec.scheduleOverride = actionKey2.scheduleOverride;
            updatedSpec.scheduleOverrideGeneration++;
        }
        // The spec update runs in its own transaction and is committed before any tag rows change.
        RoomDatabase specDatabase = (WorkDatabase_Impl) workSpecDao.database;
        specDatabase.assertNotMainThread();
        specDatabase.beginTransaction();
        try {
            WorkSpecDaoImpl updateAdapter = (WorkSpecDaoImpl) workSpecDao.updateAdapter;
            // The statement is always released, even if binding or execution throws.
            SqliteStatementWrapper statement = updateAdapter.acquire();
            try {
                updateAdapter.bind(statement, updatedSpec);
                statement.executeUpdateDelete();
            } finally {
                updateAdapter.release(statement);
            }
            specDatabase.setTransactionSuccessful();
        } finally {
            specDatabase.endTransaction();
        }
        RoomDatabase tagDatabase = (WorkDatabase_Impl) workTagDao.database;
        tagDatabase.assertNotMainThread();
        // Removes every existing tag row for this id before the new set is inserted, so tags are
        // replaced rather than merged.
        SharedStatement deleteStatement = (WorkSpecDaoImpl) workTagDao.deleteStatement;
        SqliteStatementWrapper deleteQuery = deleteStatement.acquire();
        deleteQuery.bindString(1, workSpecId);
        tagDatabase.beginTransaction();
        try {
            deleteQuery.executeUpdateDelete();
            tagDatabase.setTransactionSuccessful();
        } finally {
            tagDatabase.endTransaction();
            // The delete statement is released only after the transaction has ended.
            deleteStatement.release(deleteQuery);
        }
        workTagDao.insertTags(workSpecId, workNames);
        // Runs only for non-periodic work.
        if (!isPeriodic) {
            workSpecDao.markScheduled(-1L, workSpecId);
            database.A().k(workSpecId);
        }
    }
}
