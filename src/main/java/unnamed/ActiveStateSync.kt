/*
 * Two extensions on TableChangeTracker work against a PurchaseDataSource, and both do nothing when
 * fetchAll() is true. One reads a string set inside an immediate transaction. The other updates
 * stored flags under the observer-state lock, then runs the resulting changes after unlocking.
 */
package unnamed

import android.database.SQLException

/**
 * Falls back to an empty set when fetchAll() is true or the page call throws SQLException; the
 * page result is cast unchecked.
 */
internal suspend fun TableChangeTracker.fetchActiveSet(db: PurchaseDataSource): Set<String> = if (db.fetchAll()) emptySet()
else try {
    @Suppress("UNCHECKED_CAST")
    db.fetchPage(TransactionMode.IMMEDIATE, SuspendTask(this, null, 23)) as Set<String>
} catch (e: SQLException) {
    emptySet()
}

/**
 * Works out which entries gained or lost observers since the last sync and,
 * when any did, applies those changes inside an immediate transaction.
 */
internal suspend fun TableChangeTracker.syncActiveStates(db: PurchaseDataSource) {
    if (db.fetchAll()) return
    val token = scope as TableObserverStates
    val stamps = token.counts

    val l = token.lock
    l.lock()
    val blocks: Array<ListChangeType>? = try {
        // A state that is not dirty means nothing changed since the last sync, so no transaction
        // runs.
        if (!token.dirty) {
            null
        } else {
            token.dirty = false
            // An entry is active when its count is above zero, so counts [0, 3] give [false,
            // true].
            val active = BooleanArray(stamps.size) { (stamps[it] > 0L) }
            val changes = Array(stamps.size) { ListChangeType.NO_OP }

            var any = false
            for (idx in changes.indices) {
                val a = active[idx]
                // Only entries whose activity differs from the stored flag change: a flag of true
                // with count 0 becomes REMOVE.
                if (a != token.flags[idx]) {
                    any = true
                    token.flags[idx] = a
                    changes[idx] = if (a) ListChangeType.ADD else ListChangeType.REMOVE
                }
            }
            if (any) changes else null
        }
    } finally {
        l.unlock()
    }

    // The transaction runs after the lock is released.
    if (blocks != null) {
        db.fetchPage(
            TransactionMode.IMMEDIATE,
            StepRunner(blocks, this, db, null)
        )
    }
}
