/*
 * Compatibility helpers that route Android permission, receiver and color-resource calls by SDK
 * level, plus set utilities and a coroutine close-await. The permission helpers share one rule:
 * below API 33, POST_NOTIFICATIONS is answered from notification settings or dropped rather than
 * passed to the platform. getColorStateList reads and writes a cache held by FontLoader, always
 * under FontLoader.lock, keyed by resources and theme. The set helpers build views (union, filter)
 * or compute equality, hash and bulk removal over any Set.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet
import java.util.WeakHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs block exactly once when the suspension ends, whether normally or by an exception such as
 * cancellation, and rethrows that exception afterward; if the caller's job is not the producer it
 * only logs and returns, and block never runs.
 */
suspend fun awaitClose2(producer: CloseRegistry, block: () -> Unit) {
    val context = coroutineContext
    if (context[CoroutineKeys.JOB] !== producer) {
        Logger2.error("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        suspendCancellableCoroutine { continuation ->
            producer.registerOnClose(CloseHandler(continuation, 5))
        }
    } catch (e: Throwable) {
        block()
        throw e
    }
    block()
}

const val DEFAULT_FLAG: Int = 0

fun Context.checkPermission(s: String?): Int {
    if (s == null) {
        Errors.fail("permission must be non-null")
        return 0
    }
    // Below API 33 this permission is reported from whether notifications are enabled, mapped to
    // PERMISSION_GRANTED or -1 (PERMISSION_DENIED), instead of asking the platform.
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, s)) {
        val manager = NotificationHelper(this)
        return if (NotificationStatus.areEnabled(manager.notificationManager)) {
            PackageManager.PERMISSION_GRANTED
        } else {
            -1
        }
    }
    return checkPermission(s, Process.myPid(), Process.myUid())
}

fun getColorStateList(context: Context, i: Int): ColorStateList? {
    var colorStateList: ColorStateList? = null
    var cached: ColorStateList? = null
    val resources: Resources = context.getResources()
    val theme: Resources.Theme? = context.theme
    val key: ColorCacheKey = ColorCacheKey(resources, theme)
    // A cached entry is reused only if it was stored under the current configuration and the same
    // theme hash, with a null theme matching hash 0; a stale entry is removed so the later insert
    // replaces it.
    synchronized(FontLoader.lock) {
        val cache: WeakHashMap<ColorCacheKey, SparseArray<ColorStateListEntry?>> = FontLoader.cache
        val sparseArray: SparseArray<ColorStateListEntry?>? = cache.get(key)
        if (sparseArray != null && sparseArray.size() > 0) {
            val entry = sparseArray.get(i)
            if (entry != null) {
                if (entry.configuration == resources.getConfiguration()
                    && ((theme == null && entry.themeHash == 0) || (theme != null && entry.themeHash == theme.hashCode()))
                ) {
                    cached = entry.list
                } else {
                    sparseArray.remove(i)
                }
            }
        }
    }
    if (cached != null) {
        return cached
    }
    val tempValue = FontLoader.tempValue
    var typedValue: TypedValue? = (tempValue.get() as TypedValue?)
    if (typedValue == null) {
        typedValue = TypedValue()
        tempValue.set(typedValue)
    }
    // The TypedValue comes from FontLoader.tempValue and is reused across calls, so its contents
    // are only valid until the next lookup.
    resources.getValue(i, typedValue, true)
    val type = typedValue.type
    // Plain color values (types 28..31) are not inflated from XML
    if (type < 28 || type > 31) {
        val xml = resources.getXml(i)
        try {
            colorStateList = ColorInflater.inflate(resources, xml, theme)
        } catch (e: Exception) {
        } finally {
            xml.close()
        }
    }
    // Only XML-inflated lists are cached here; plain colors and failed inflations go to
    // ColorStateListLoader.load every time.
    if (colorStateList != null) {
        synchronized(FontLoader.lock) {
            val cache: WeakHashMap<ColorCacheKey, SparseArray<ColorStateListEntry?>> = FontLoader.cache
            var entries = cache.get(key)
            if (entries == null) {
                entries = SparseArray()
                cache.put(key, entries)
            }
            entries.append(i, ColorStateListEntry(colorStateList, key.resources!!.getConfiguration(), theme))
        }
    } else {
        colorStateList = ColorStateListLoader.load(resources, i, theme)
    }
    return colorStateList
}

fun Context.registerReceiver2(broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter, i: Int) {
    // Bits 2 and 4 are the exported and not-exported flags; exactly one must be set, otherwise the
    // call logs and registers nothing.
    if ((i and 2) == 0 && (i and 4) == 0) {
        Logger2.warn("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required")
        return
    }
    if ((i and 2) != 0 && (i and 4) != 0) {
        Logger2.warn("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
        return
    }
    if (Build.VERSION.SDK_INT >= 33) {
        ReceiverApi33.registerReceiver(this, broadcastReceiver, intentFilter, null, null, i)
        return
    }
    ReceiverLegacy.registerReceiver(this, broadcastReceiver, intentFilter, null, null, i)
}

fun requestPermissions(activity: Activity, permissions: Array<String?>, requestCode: Int) {
    // Indices are collected first so the filtered array can be sized exactly; for example
    // ["CAMERA", POST_NOTIFICATIONS] on API 30 gives {1} and a one-element array ["CAMERA"].
    val indicesToRemove = HashSet<Int>()
    for (index in permissions.indices) {
        if (TextUtils.isEmpty(permissions[index])) {
            Logger2.warn("Permission request for permissions " + permissions.contentToString() + " must not contain null or empty values")
            return
        }
        // POST_NOTIFICATIONS does not exist before API 33
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], Manifest.permission.POST_NOTIFICATIONS)) {
            indicesToRemove.add(index)
        }
    }
    val size = indicesToRemove.size
    val filtered: Array<String?> = if (size > 0) arrayOfNulls<String>(permissions.size - size) else permissions
    if (size > 0) {
        // If every entry was removed, nothing is requested at all.
        if (size == permissions.size) {
            return
        }
        var target = 0
        for (source in permissions.indices) {
            if (!indicesToRemove.contains(source)) {
                filtered[target] = permissions[source]
                target++
            }
        }
    }
    if (activity is FragmentActivity) {
        (activity as FragmentActivity).validateRequestPermissionsRequestCode(requestCode)
    }
    ActivityCompatApi23.requestPermissions(activity, filtered, requestCode)
}

fun shouldShowRequestPermissionRationale(activity: Activity, str: String): Boolean {
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, str)) {
        return false
    }
    // API 32 and up, API 31, and older levels each go to a different helper.
    if (Build.VERSION.SDK_INT >= 32) {
        return ActivityCompatApi32.shouldShowRequestPermissionRationale(activity, str)
    }
    if (Build.VERSION.SDK_INT == 31) {
        return ActivityCompatApi31.shouldShowRequestPermissionRationale(activity, str)
    }
    return ActivityCompatApi23.shouldShowRequestPermissionRationale(activity, str)
}

fun <T> union(set1: Set<T>, set2: OptionSets<T>): UnionView<T> {
    NullChecks.checkNotNull(set1, "set1")
    NullChecks.checkNotNull(set2, "set2")
    return UnionView<T>(set1, set2)
}

/**
 * Filtering a set that is already a FilteredSet wraps its unfiltered base with both predicates
 * joined by AndPredicate, so chained filters stay one layer deep; a SortedSet input yields a
 * FilteredSortedSet, so ordering is kept.
 */
fun <T : Any?> filter(set: Set<T>, condition: Predicate<in T?>): FilteredSet<*> {
    if (set is SortedSet) {
        if (set is FilteredSet) {
            val filteredSet = set as FilteredSet<T?>
            val existing = filteredSet.predicate
            val predicate = AndPredicate<Any?>(Arrays.asList(existing, condition))
            return FilteredSortedSet((filteredSet.unfiltered as SortedSet<T?>), predicate as Predicate<Any?>)
        }
        return FilteredSortedSet<Any?>((set as SortedSet<T>), condition as Predicate<Any?>)
    }
    if (set is FilteredSet) {
        val filteredSet = set as FilteredSet<T?>
        val existing = filteredSet.predicate
        val predicate = AndPredicate<Any?>(Arrays.asList(existing, condition))
        return FilteredSet((filteredSet.unfiltered as Set<T?>), predicate as Predicate<Any?>)
    }
    return FilteredSet<T?>(Objects.requireNonNull(set), condition)
}

/**
 * Sums element hashes, counting null as 0, so the result does not depend on iteration order; Int
 * addition wraps on overflow.
 */
fun setHashCode(set: Set<*>): Int {
    var i = 0
    for (obj in set) {
        i += if (obj != null) obj.hashCode() else 0
    }
    return i
}

fun setEquals(set: Set<*>, obj: Any?): Boolean {
    if (set === obj) {
        return true
    }
    if (obj !is Set<*>) {
        return false
    }
    return try {
        // Equal sizes plus containsAll prove equality; a NullPointerException or
        // ClassCastException from containsAll is treated as not equal.
        set.size == obj.size && (set as Collection<*>).containsAll(obj)
    } catch (e: NullPointerException) {
        false
    } catch (e2: ClassCastException) {
        false
    }
}

fun <E> removeAllImpl(m: MutableCollection<E>, collection2: Collection<*>): Boolean {
    var collection: Collection<*> = collection2
    if (collection is CollectionWrapper<*>) {
        collection = collection.unwrap()
    }
    val isSet = collection is Set<*>
    var changed = false
    // When the argument is a set larger than m, m is scanned once with the set's contains; for
    // example m of 3 and a set of 10 costs 3 lookups instead of 10 removals.
    if (isSet && collection.size > m.size) {
        val iterator = m.iterator()
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
    } else {
        for (element in collection) {
            changed = changed or m.remove(element as E)
        }
    }
    return changed
}
