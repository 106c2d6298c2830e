/*
 * Runs one of three jobs on a task runner, chosen by taskType. Type 0 hands merged peer settings
 * to the connection listener, and type 1 hands it a new stream. Any other type merges incoming
 * settings into the connection's peer settings. The merge job takes the readerSettings lock and
 * then the connection lock, stores the result and schedules a type-0 task to announce it. After
 * leaving those locks it adjusts each stream's write window.
 */
package unnamed

import java.io.IOException

class Http2Task : NamedRunnable {

    val taskType: Byte
    val owner: ConnectionHolder
    /**
     * Its runtime type must match taskType: SettingsHolder for 0, Http2Stream for 1 and
     * Http2Settings for any other value, or the cast in runOnce throws.
     */
    val payload: Any?

    constructor(name: String, stream: Http2Stream, owner: ConnectionHolder) : super(name, true) {
        this.taskType = 1
        this.payload = stream
        this.owner = owner
    }

    constructor(name: String, owner: ConnectionHolder, payload: Any?, taskType: Byte) : super(name, true) {
        this.taskType = taskType
        this.owner = owner
        this.payload = payload
    }

    override fun runOnce(): Long {
        when (taskType.toInt()) {
            0 -> {
                val conn = owner.connection
                conn.listener.onSettings(conn, (payload as SettingsHolder).settings)
            }
            1 -> {
                try {
                    owner.connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    Platform.log("Http2Connection.Listener failure for ${owner.connection.hostName}", 4, e)
                    try {
                        (payload as Http2Stream).close(2, e)
                    } catch (_: IOException) {
                    }
                }
            }
            else -> {
                val holder = owner
                val settings = payload as Http2Settings
                val conn = holder.connection
                val newSettingsRef = SettingsHolder()
                var delta = 0L
                var streamsToNotify: Array<Http2Stream>? = null
                synchronized(conn.readerSettings) {
                    synchronized(conn) {
                        val previous = conn.peerSettings
                        // Start from the current peer settings and overlay every id present in the new ones.
                        val merged = Http2Settings()
                        // Only ids 0 through 9 are copied, each one tested by its bit in the
                        // present mask. The second loop writes later, so new values replace old
                        // ones.
                        for (id in 0 until 10) {
                            if (((1 shl id) and previous.present) != 0) {
                                merged.set(id, previous.values[id])
                            }
                        }
                        for (id in 0 until 10) {
                            if (((1 shl id) and settings.present) != 0) {
                                merged.set(id, settings.values[id])
                            }
                        }
                        newSettingsRef.settings = merged
                        // This size difference is later added to every open stream's write window,
                        // and the streams are copied only when it is non-zero.
                        delta = merged.size().toLong() - previous.size()
                        streamsToNotify = if (delta != 0L && conn.streams.isNotEmpty()) {
                            conn.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        conn.peerSettings = merged
                        conn.taskRunner.schedule(
                            Http2Task("${conn.hostName} onSettings", holder, newSettingsRef, 0),
                            0L
                        )
                    }
                    try {
                        // This runs after the connection lock is released but still under the
                        // readerSettings lock, and an IOException fails the whole connection.
                        conn.readerSettings.applySettings(newSettingsRef.settings)
                    } catch (e: IOException) {
                        conn.failConnection(2, 2, e)
                    }
                }
                streamsToNotify?.let {
                    for (stream in it) {
                        synchronized(stream) {
                            stream.writeWindow += delta
                            // Only a grown window wakes the threads that wait on the stream's
                            // monitor.
                            if (delta > 0) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }
        }
        return -1L
    }
}
