/*
 * Collects process details and holds small comparison helpers. getProcessInfos reads the running
 * processes from ActivityManager, keeps those with the app's uid and wraps each one in a
 * ProcessInfo. mapEquals compares a map with any object by entry set. The compareAndSet methods
 * lock the QueueState, replace one field only when it still holds the expected reference and
 * report whether the swap happened. The two lazySet methods write a Waiter field directly, without
 * a lock.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class ProcessUtils {
    public static ArrayList getProcessInfos(Context context) {
        // Forces a NullPointerException on a null context.
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }

        List list;
        if (manager != null) {
            list = manager.getRunningAppProcesses();

        } else {
            list = null;
        }
        // A missing ActivityManager or a null process list both become an empty list, so the
        // method returns an empty result instead of failing.
        if (list == null) {
            list = EmptyList.EMPTY;
        }
        ArrayList processInfoList = ListUtils2.toList((Iterable) list);
        ArrayList filteredProcesses = new ArrayList();
        for (Object element : processInfoList) {
            // Keeps only processes that share the app's uid, which includes its secondary
            // processes; for example, "app" and "app:sync" with the same uid both stay.
            if (((ActivityManager.RunningAppProcessInfo) element).uid == uid) {
                filteredProcesses.add(element);
            }
        }
        ArrayList result = new ArrayList(ListUtils4.collectionSizeOrDefault(filteredProcesses));
        for (ActivityManager.RunningAppProcessInfo process : (ArrayList<ActivityManager.RunningAppProcessInfo>) filteredProcesses) {
            // The last argument is true only for the process whose name equals the app's main
            // processName; in the example, "app" gets true and "app:sync" gets false. A null
            // process name throws here.
            result.add(new ProcessInfo(Objects.requireNonNull(process.processName), process.pid, process.importance, Equality.areEqual(process.processName, processName)));
        }
        
        return result;
    }

    public static boolean mapEquals(Object a, Map b) {
        // Identity is checked first, then type, and only then are entry sets compared, so the
        // first argument may be any object.
        if (b == a) return true;
        if (!(a instanceof Map)) return false;
        Map other = (Map)a;
        return b.entrySet().equals(other.entrySet());
    }

    public boolean compareAndSetWaiter(QueueState state, QueueNode expect, QueueNode update) {
        synchronized (state) {
            // Comparison is by reference (!=), not equals(); an equal but distinct object counts
            // as a mismatch.
            if (state.waiter != expect) {
                return false;
            }

            state.waiter = update;
            return true;
        }
    }

    public boolean compareAndSetValue(QueueState state, Object expect, Object update) {
        synchronized (state) {
            if (state.value != expect) {
                return false;
            }

            state.value = update;
            return true;
        }
    }

    public boolean compareAndSetNext(QueueState state, Waiter expect, Waiter update) {
        synchronized (state) {
            // Despite the method name, this compares and swaps state.head, under the same lock as
            // the other two compare-and-set methods.
            if (state.head != expect) {
                return false;
            }

            state.head = update;
            return true;
        }
    }

    public void lazySetNext(Waiter waiter, Waiter newValue) {
        // Plain write with no synchronization, unlike the compare-and-set methods.
        waiter.next = newValue;
    }

    public void lazySetThread(Waiter waiter, Thread newValue) {
        waiter.thread = newValue;
    }
}
