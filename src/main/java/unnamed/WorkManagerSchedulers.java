/*
 * Hands work specs from a WorkManager database to a list of schedulers. Inside one database
 * bracket it reads content-URI work and eligible work, stamps both groups as scheduled at the
 * current time, and reads all eligible work. After the bracket, schedulers with limited slots get
 * the eligible set and all other schedulers get the all-eligible set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WorkManagerSchedulers {

    public static final int MAX_SCHEDULER_LIMIT;

    static {
        MAX_SCHEDULER_LIMIT = 0;
        ByteStringHasher.createTag("Schedulers");
    }

    /**
     * Marks every spec in the list with one shared timestamp taken before the loop; an empty list
     * does nothing.
     */
    public static void scheduleWorks(WorkSpecStore workSpecDao, WidgetHelper clock,
                                      ArrayList workSpecs) {
        if (workSpecs.size() > 0) {
            long now = System.currentTimeMillis();
            Iterator iter = workSpecs.iterator();
            while (iter.hasNext()) {
                ActionKey workSpec = (ActionKey) iter.next();
                workSpecDao.markScheduled(now, workSpec.id);
            }
        }
    }

    public static void scheduleAndNotify(ErrorContext registrar,
                                            WorkDatabase db, List schedulers) {
        // A null or empty scheduler list returns before any database access.
        if (schedulers == null || schedulers.size() == 0) return;
        WorkSpecStore dao = db.B();
        // c() is called before the reads, u() only after every read and stamp succeeds, and q() in
        // finally, whatever happens.
        db.c();
        ArrayList eligibleWorks;
        ArrayList allEligibleWorks;
        try {
            ArrayList coldEligible = dao.getContentUriWork();
            scheduleWorks(dao, (WidgetHelper) registrar.clock, coldEligible);
            eligibleWorks = dao.getEligibleWork();
            scheduleWorks(dao, (WidgetHelper) registrar.clock, eligibleWorks);
            // Content-URI work is appended to the eligible list, so limited-slot schedulers
            // receive both groups, with content-URI entries last.
            eligibleWorks.addAll(coldEligible);
            allEligibleWorks = dao.getAllEligibleWork();
            db.u();
        } finally {
            db.q();
        }
        if (eligibleWorks.size() > 0) {
            ActionKey[] eligibleArray = (ActionKey[]) eligibleWorks.toArray(new ActionKey[eligibleWorks.size()]);
            Iterator iter1 = schedulers.iterator();
            while (iter1.hasNext()) {
                WorkScheduler scheduler = (WorkScheduler) iter1.next();
                // Each scheduler receives only one of the two arrays, chosen by hasLimitedSlots.
                if (scheduler.hasLimitedSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        if (allEligibleWorks.size() > 0) {
            ActionKey[] allArray = (ActionKey[]) allEligibleWorks.toArray(new ActionKey[allEligibleWorks.size()]);
            Iterator iter2 = schedulers.iterator();
            while (iter2.hasNext()) {
                WorkScheduler scheduler = (WorkScheduler) iter2.next();
                if (!scheduler.hasLimitedSlots()) {
                    scheduler.schedule(allArray);
                }
            }
        }
    }
}
