/*
 * Writes a work continuation into the work database and reports the outcome through an Operation.
 * run() first rejects a continuation whose direct prerequisites reappear in the set
 * collectPrerequisites gathers. It then registers dependencies and calls enqueueContinuation
 * inside one outer transaction. enqueueContinuation resolves prerequisite states and the
 * unique-name policy, then inserts each request's spec, dependency rows, state and name row. Only
 * when that call returns true are the reschedule receiver enabled and the schedulers run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class EnqueueRunnable implements Runnable {
   public final WorkContinuationImpl continuation;
   /**
    * Set once per run(): to SUCCESS, or to a FailureResult wrapping whatever was thrown, including
    * the cycle check's exception.
    */
   public final Operation completer;

   static {
      WorkLogger.createTag("EnqueueRunnable");
   }

   public EnqueueRunnable(WorkContinuationImpl continuation, Operation completer) {
      this.continuation = continuation;
      this.completer = completer;
   }

   /**
    * Returns true when new work needs scheduling: when old named work was cancelled and deleted,
    * or when any inserted spec ends with state 1. run() calls it inside an outer transaction, so
    * the nested per-row transactions below commit or roll back with it.
    */
   public static boolean enqueueContinuation(WorkContinuationImpl continuation) {
      HashSet allIds = WorkContinuationImpl.collectPrerequisites(continuation);
      WorkManagerContext manager = continuation.workManagerContext;
      List work = continuation.work;
      String[] prerequisiteIds = (String[]) allIds.toArray(new String[0]);
      String name = continuation.name;
      int policy = continuation.policy;
      Object clock = manager.configuration.clock;
      long enqueueTime = System.currentTimeMillis();
      WorkDatabase workDatabase = manager.workDatabase;
      boolean hasPreds = prerequisiteIds != null && prerequisiteIds.length > 0;
      boolean needsSchedule = false;

      // stopped is ANDed with "state == 3" for each prerequisite, so it stays true only when every
      // prerequisite has state 3, or when there are none; hasFailed and hasCancelled note any
      // state 4 or 6.
      boolean stopped = true;
      boolean hasCancelled = false;
      boolean hasFailed = false;
      WorkSpecEntry existingWork;

      if (hasPreds) {
         for (String prerequisite : prerequisiteIds) {
            existingWork = workDatabase.B().getWorkSpec(prerequisite);
            // An unknown prerequisite id aborts the enqueue before anything is written, yet the
            // continuation is still marked enqueued.
            if (existingWork == null) {
               WorkLogger.get().getClass();
               continuation.enqueued = true;
               return false;
            }

            stopped &= (existingWork.state == 3);
            if (existingWork.state == 4) {
               hasFailed = true;
            } else if (existingWork.state == 6) {
               hasCancelled = true;
            }
         }
      }

      boolean isNameEmpty = TextUtils.isEmpty(name);

      if (!isNameEmpty && !hasPreds) {
         ArrayList<WorkSpecState> existingWorkSpecs = workDatabase.B().getIdAndStatesForName(name);
         if (!existingWorkSpecs.isEmpty()) {
            // Policies other than 3 and 4 replace the named work, except that policy 2 keeps it
            // when any existing entry has state 1 or 2.
            if (policy != 3 && policy != 4) {
               if (policy == 2) {
                  for (WorkSpecState existing : existingWorkSpecs) {
                     if (existing.state == 1 || existing.state == 2) {
                        continuation.enqueued = true;
                        return false;
                     }
                  }
               }

               (new CancelNameRunnable(manager, name, false)).run();
               WorkSpecDao workSpecDao = workDatabase.B();
               for (WorkSpecState existing : existingWorkSpecs) {
                  workSpecDao.delete(existing.id);
               }

               needsSchedule = true;
            } else {
               // Policies 3 and 4 append to the existing named work instead of replacing it; the
               // loop gathers ids into completedTasks and folds their states into the same three
               // flags.
               KeysetHandle dependencyDoa = workDatabase.w();
               List completedTasks = new ArrayList();

               for (WorkSpecState existing : existingWorkSpecs) {
                  String taskId = existing.id;
                  RoomDatabase database = (WorkDatabase_Impl) dependencyDoa.database;

                  SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                  // A null id binds SQL NULL, which matches no row, so that entry counts as having
                  // no dependents.
                  if (taskId == null) {
                     query.bindNull(1);
                  } else {
                     query.bindString(1, taskId);
                  }

                  database.assertNotMainThread();
                  Cursor cursor = TransitionDbUtils.queryCursor(database, query);
                  boolean hasDependents;
                  try {
                     hasDependents = cursor.moveToFirst() && cursor.getInt(0) != 0;
                  } finally {
                     cursor.close();
                     query.release();
                  }

                  // only work that no other work depends on becomes a prerequisite
                  if (!hasDependents) {
                     stopped &= (existing.state == 3) ? true : false;
                     if (existing.state == 4) {
                        hasFailed = true;
                     } else if (existing.state == 6) {
                        hasCancelled = true;
                     }

                     completedTasks.add(existing.id);
                  }
               }

               // Policy 4 starts over when any tail has state 4 or 6: all specs under the name are
               // deleted and the tail list and flags are cleared, so the new work gets no
               // prerequisites and keeps its own state.
               if (policy == 4 && (hasCancelled || hasFailed)) {
                  WorkSpecDao workSpecDao = workDatabase.B();
                  for (WorkSpecState existing : (ArrayList<WorkSpecState>) workSpecDao.getIdAndStatesForName(name)) {
                     workSpecDao.delete(existing.id);
                  }

                  List emptyTasks = Collections.emptyList();
                  completedTasks = emptyTasks;
                  hasCancelled = false;
                  hasFailed = false;
               }

               // prerequisiteIds has length 0 here, since hasPreds was false, so toArray allocates
               // a fresh array sized to completedTasks.
               prerequisiteIds = (String[]) completedTasks.toArray(prerequisiteIds);
               hasPreds = prerequisiteIds.length > 0;
               needsSchedule = false;
            }
         }
      }

      for (WorkRequestRecord request : (List<WorkRequestRecord>) work) {
         WorkSpecEntry spec = request.workSpec;
         UUID workId = request.id;
         // Example: prerequisite states 3, 5 and 6 make stopped false and hasCancelled true, so
         // the spec becomes 6; had any been 4 it would become 4, because failure is checked first.
         // With no prerequisites, or all of state 3, the state is left as is and only the enqueue
         // time is stamped.
         if (!hasPreds || stopped) {
            spec.lastEnqueueTime = enqueueTime;
         } else if (hasFailed) {
            spec.state = 4;
         } else if (hasCancelled) {
            spec.state = 6;
         } else {
            spec.state = 5;
         }

         if (spec.state == 1) {
            needsSchedule = true;
         }

         WorkSpecDao workSpecDao = workDatabase.B();
         manager.scheduler.getClass();
         RoomDatabase workspecDatabase = (WorkDatabase_Impl) workSpecDao.database;

         workspecDatabase.assertNotMainThread();
         workspecDatabase.beginTransaction();
         try {
            ((EntityInsertionAdapter) workSpecDao.insertionAdapter).insert(spec);
            workspecDatabase.setTransactionSuccessful();
         } finally {
            workspecDatabase.endTransaction();
         }

         // One dependency row per prerequisite links the new id to it, which is what the
         // prerequisite_id query above finds on a later append.
         if (hasPreds) {
            for (String prerequisiteId : prerequisiteIds) {
                WorkTagEntity entity = new WorkTagEntity(Objects.requireNonNull(workId.toString()), prerequisiteId);
                KeysetHandle keysetHandle = workDatabase.w();
                RoomDatabase database = (WorkDatabase_Impl) keysetHandle.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) keysetHandle.insertionAdapter).insert(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
         }

         IncludedLayouts workSpecDbUtils = workDatabase.C();
         String workSpecId = workId.toString();
         workSpecId.getClass();
         workSpecDbUtils.setWorkState(workSpecId, request.state);

         if (!isNameEmpty) {
            Operation workNameDao = workDatabase.z();
            WorkNameEntity workNameEntity = new WorkNameEntity(name, Objects.requireNonNull(workId.toString()));

            RoomDatabase nameDatabase = (WorkDatabase_Impl) workNameDao.database;
            nameDatabase.assertNotMainThread();
            nameDatabase.beginTransaction();

            try {
               ((EntityInsertionAdapter) workNameDao.insertionAdapter).insert(workNameEntity);
               nameDatabase.setTransactionSuccessful();
            } finally {
               nameDatabase.endTransaction();
            }
         }
      }

      continuation.enqueued = true;
      return needsSchedule;
   }

   @Override
   public final void run() {
      Operation completer = this.completer;
      WorkContinuationImpl continuation = this.continuation;
      WorkManagerContext manager = continuation.workManagerContext;

      try {
         // The loop reports a cycle as soon as a direct prerequisite also appears in the set
         // collectPrerequisites returns for this continuation.
         HashSet parentIds = new HashSet();
         parentIds.addAll(continuation.prerequisites);

         HashSet allIds = WorkContinuationImpl.collectPrerequisites(continuation);
         Iterator iterator = parentIds.iterator();

         boolean hasCycle;
         while(true) {
            if(!iterator.hasNext()) {
               parentIds.removeAll(continuation.prerequisites);
               hasCycle = false;
               break;
            }

            if(allIds.contains((String) iterator.next())) {
               hasCycle = true;
               break;
            }
         }

         if(hasCycle) {
            throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
         }

         WorkDatabase workDatabase = manager.workDatabase;

         // Dependency registration and the enqueue share one transaction; if either throws,
         // setTransactionSuccessful is skipped and endTransaction rolls back every write.
         workDatabase.beginTransaction();
         boolean enqueued;
         try {
            ContinuationDependencies.registerDependencies(workDatabase, manager.configuration, continuation);
            enqueued = enqueueContinuation(continuation);
            workDatabase.setTransactionSuccessful();
         } finally {
            workDatabase.endTransaction();
         }

         // Rescheduling starts only after the transaction has ended, and only if
         // enqueueContinuation asked for it.
         if(enqueued) {
            ComponentStateHelper.setComponentEnabled(manager.context, RescheduleReceiver.class, true);
            WorkManagerSchedulers.schedule(manager.configuration, manager.workDatabase, manager.scheduler);
         }

         completer.set(Operation.SUCCESS);
      } catch (Throwable failure) {
         completer.set(new FailureResult(failure));
      }
   }
}
