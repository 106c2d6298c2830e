/*
 * Static helpers that share one lock and one lazily created e15 holder. startWakefulService marks
 * an intent with a boolean extra, starts the service and, on a first mark, calls the holder's a.
 * completeWakefulIntent clears the mark and calls c, so the two methods pair up per intent. The
 * class also holds collection, timecode and percentage helpers.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class WakefulIntentHelper {
    public static final Object lock = new Object();
    public static e15 wakeLock;

    /**
     * Checks and sets the static field with no locking of its own. startWakefulService calls it
     * while holding lock, so concurrent starts create only one holder.
     */
    public static void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            e15 wakeLockHolder = new e15(context);
            wakeLock = wakeLockHolder;
            synchronized (wakeLockHolder.lock) {
                wakeLockHolder.held = true;
            }
        }
    }

    public static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            // Only an intent still marked true reaches c, and the mark is cleared first, so
            // completing the same intent twice calls c at most once.
            if (wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLock.c();
            }
        }
    }

    /**
     * Returns the first element in iteration order, or the given string when the collection is
     * empty.
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, String str) {
        Iterator it = abstractCollection.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return str;
    }

    /**
     * An empty non-List iterable fails in it.next() with NoSuchElementException.
     */
    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return ListUtils.getFromEnd(1, list);
            }
            DispatchHelper.throwNoSuchElement();
            return null;
        }
        Iterator it = iterable.iterator();
        Object next = it.next();
        while (it.hasNext()) {
            next = it.next();
        }
        return next;
    }

    /**
     * Walks from the back so a removal never shifts an index still to be visited. First, elements
     * above i2 that match the predicate are dropped; then every element from i2 - 1 down to i is
     * removed, and element i2 is kept.
     */
    public static void removeIfInRange(List list, qh3 predicate, int i, int i2) {
        for (int size = list.size() - 1; size > i2; size--) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            acquireWakeLock(context);
            boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName startService = context.startService(intent);
            if (startService == null) {
                return null;
            }
            // Only take the wake lock when the intent was not already marked wakeful.
            if (!booleanExtra) {
                wakeLock.a();
            }
            return startService;
        }
    }

    /**
     * Colon fields build seconds, each field multiplying the total by 60, and the result becomes
     * milliseconds plus exactly three fractional digits, then microseconds. For example,
     * "01:02.500" gives 62500000. Any other fraction length logs a warning and returns 0.
     */
    public static long parseTimecode(String str) {
        String platformValue = PlatformStrings.value;
        String[] split = str.split("\\.", 2);
        long j = 0;
        for (String str3 : split[0].split(":", -1)) {
            j = (60 * j) + Long.parseLong(str3);
        }
        long j2 = j * 1000;
        if (split.length == 2) {
            String trim = split[1].trim();
            if (trim.length() != 3) {
                Logger.warn("Expected 3 decimal places, got: ".concat(trim));
                return 0L;
            }
            j2 += Long.parseLong(trim);
        }
        return j2 * 1000;
    }

    /**
     * Divides by 100, so "50%" gives 0.5.
     */
    public static float parsePercent(String str) {
        if (str.endsWith("%")) {
            return Float.parseFloat(str.substring(0, str.length() - 1)) / 100.0f;
        }
        throw new NumberFormatException("Percentages must end with %");
    }
}
