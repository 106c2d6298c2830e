/*
 * Provides one host object that implements many single-method interfaces, alongside file helpers
 * for deleting, renaming and opening files. The byte `variant`, fixed by the constructor, selects
 * behaviour only in `track`, `endTracks`, `handleEvent` and `toString`; the other methods ignore
 * it. Shared preset instances live in the companion object, and the two handle-taking constructors
 * set variant 11 or 26 without keeping their arguments. Instances hold no other state, so calls
 * need no particular order.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.common.internal.MobileVisionBase
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentSkipListMap
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

open class SharedHelperHost : BodyConverter, WebViewProviderBridge, OnFailureListener, ByteArrayMapper, BytesTranscoder, ClassHandler, ValueProvider, ComponentCreator, InstanceFactory, BufferEncoder, Timestamped, TrackOutputHost, ExtractorConstructorSupplier, ErrorReporter {
    // Only variant 16 accepts tracks; the other variants are placeholders
    override fun track(id: Int, type: Int): TrackSink = when (variant.toInt()) {
        16 -> DiscardingTrackSink()
        else -> throw UnsupportedOperationException()
    }

    /**
     * Each of the three WebView boundary getters throws on every call and never returns a
     * provider, so anything reaching them must be ready to handle UnsupportedOperationException.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface = throw UnsupportedOperationException(
        "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
    )

    override fun getProfileStore(): ProfileStoreBoundaryInterface = throw UnsupportedOperationException(
        "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
    )

    override fun getStatics(): StaticsBoundaryInterface = throw UnsupportedOperationException(
        "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
    )

    /**
     * Looks up the FLAC classes by reflection; if a class is absent, Class.forName throws
     * ClassNotFoundException, which is not caught here and reaches the caller.
     */
    override fun getFlacConstructor(): Constructor<*>? {
        val flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        // isAvailable is static, so it is invoked with a null receiver.
        val isAvailable = flacLibraryClass.getMethod("isAvailable").invoke(null)
        // Comparing the boxed result with true means both null and false lead to the null return.
        if (isAvailable == true) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(ContainerExtractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * Removes only the contents of the directory, not the directory itself; each subdirectory is
     * emptied first so that its own delete call can succeed.
     */
    fun deleteRecursively(file: File) {
        file.listFiles()?.let { children ->
            for (child in children) {
                if (child.isDirectory) {
                    deleteRecursively(child) // Recursively delete directory contents
                }
                // The first child that cannot be deleted is reported through
                // Logger2.throwIoException, and the loop stops there.
                if (!child.delete()) {
                    Logger2.throwIoException(child, "failed to delete ")
                    break
                }
            }
        } ?: Logger2.throwIoException(file, "not a readable directory: ")
    }

    /**
     * A file that is already missing is not an error, because the report happens only when the
     * delete fails and the file still exists.
     */
    fun deleteFile(file: File) {
        if (!file.delete() && file.exists()) {
            Logger2.throwIoException(file, "failed to delete ")
        }
    }

    /**
     * Reads the whole body into an in-memory buffer and keeps the original content type and
     * length; the finally block closes the original body even when reading fails.
     */
    override fun convert(value: Any): Any {
        value as HttpResponseBody
        try {
            val buffer = Buffer2()
            value.source().readAll(buffer)
            return BufferedResponseBody(buffer, value.contentType(), value.contentLength())
        } finally {
            value.close()
        }
    }

    override fun transcode(
        resource: LoadedResource,
        options: LoadOptions
    ): LoadedResource {
        val byteBuffer =
            ((resource.get() as GifImageDrawable).state.frameLoader as GifFrameLoader).decoder.rawData.asReadOnlyBuffer()
        val byteBuffer2: ArraySlice? =
            if (byteBuffer.isReadOnly || !byteBuffer.hasArray()) {
                null
            } else {
                ArraySlice(
                    byteBuffer.arrayOffset(),
                    byteBuffer.limit(),
                    byteBuffer.array()
                )
            }
        // The backing array is used directly only when the buffer covers all of it
        val arrayView =
            if (byteBuffer2 != null
                && byteBuffer2.offset == 0
                && byteBuffer2.length == (byteBuffer2.data as ByteArray).size
            ) {
                byteBuffer.array()
            } else {
                // Copies bytes from index 0 up to the limit through a fresh read-only view, so the
                // position of the decoder's buffer is left unchanged.
                val readOnly = byteBuffer.asReadOnlyBuffer()
                val arrayView2 = ByteArray(readOnly.limit())
                (readOnly as Buffer).position(0)
                readOnly.get(arrayView2)
                arrayView2
            }
        return ByteArrayResource(arrayView)
    }

    /**
     * The ModelContext lookup result is discarded. The registry is created once under the
     * LoggerRegistry class lock, and the inner synchronized block on the same lock simply
     * re-enters it.
     */
    override fun create(container: ComponentLookup): Any {
        container.get(ModelContext::class.java)
        synchronized(LoggerRegistry::class.java) {
            val options = MlKitLoggingOptions()
            synchronized(LoggerRegistry::class.java) {
                var registry = LoggerRegistry.instance
                if (registry == null) {
                    registry = InstanceMap(1)
                    LoggerRegistry.instance = registry
                }
                registry.get(options)
            }
        }
        return EndOfInput(0)
    }

    /**
     * Only IOException is turned into false; any other exception from the write reaches the
     * caller.
     */
    override fun encode(data: Any, file: File, options: LoadOptions): Boolean {
        val byteBuffer = data as ByteBuffer
        return try {
            PreviewImageUtils.writeToFile(byteBuffer, file)
            true
        } catch (e: IOException) {
            val isLoggable = Log.isLoggable("ByteBufferEncoder", 3)
            false
        }
    }

    override fun newInstance(): Any = LockedResource()

    /**
     * The destination is cleared first. A failed rename is then reported with both files.
     */
    fun renameFile(file: File, file2: File) {
        deleteFile(file2)
        if (file.renameTo(file2)) return
        Logger5.throwIoException("failed to rename ", file, file2)
    }

    // Runs every cleanup after the update; the first failure is thrown with the later ones suppressed
    suspend fun <T> invokeAllSuspend(
        migrations: List<DataMigrationStep<T>>,
        updater: DataUpdater<T>
    ) {
        // Cleanups are collected inside the update and run only after updateData returns. For
        // example, with migrations A (applies), B (skipped) and C (applies), the stored data is
        // C.migrate(A.migrate(start)), and cleanups run for A and then C.
        val cleanUps = ArrayList<suspend () -> Unit>()
        updater.updateData { startingData ->
            var data = startingData
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        var cleanUpFailure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        cleanUpFailure?.let { throw it }
    }

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun logFailure(
        error: Throwable?,
        message: String?,
        value: Float
    ) {
    }

    fun openFileOutput(file: File): StreamSink {
        return try {
            // Opens in overwrite mode, so any existing content is truncated.
            StreamSink(FileOutputStream(file, false), SinkTimeout(), 1)
        } catch (e: FileNotFoundException) {
            // The parent directories may be missing; create them and try once more
            file.parentFile.mkdirs()
            // If this second attempt also fails, its FileNotFoundException reaches the caller.
            StreamSink(FileOutputStream(file, false), SinkTimeout(), 1)
        }
    }

    fun getScale(
        f: Float,
        f2: Float
    ): Float = 1f

    fun fileExists(file: File): Boolean =
        file.exists()

    override fun endTracks() {
        // Variant 16 treats this as a no-op; every other variant throws.
        when (variant.toInt()) {
            16 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Returns the shared empty array, so no allocation happens per call.
     */
    override fun getLayoutResIds(): Array<String> = EMPTY_STRINGS

    /**
     * Each call returns a new, empty, sorted concurrent map.
     */
    override fun getValue(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun handleEvent(sz: SeekableSource) {
        when (variant.toInt()) {
            16 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Under the AgentRegistry lock, one agent is kept for each tracker.olo() key: the agent is
     * created and stored on first use, and the callback is attached to it on every call. A null
     * tracker skips registration, but the listener is still notified, outside the lock.
     */
    fun initTracker(context: Context, tracker: TrackerConfig?, playbackActivityState: TrackerCallback) {
        synchronized(AgentRegistry::class.java) {
            if (tracker != null) {
                val agents = AgentRegistry.agents
                var agent = agents[tracker.olo()] as TrackingAgent?
                if (agent == null) {
                    agent = TrackingAgent(context, tracker)
                    agents.put(tracker.olo(), agent)
                    tracker.hhw()
                    tracker.olo()
                }
                agent.attach(playbackActivityState)
                tracker.hhw()
                tracker.olo()
            }
        }
        val listener = AgentHooks.listener
        if (listener != null) {
            (listener as DefaultAgentListener).onAgentReady()
        }
    }

    override fun logException(uncaughtExceptionHandler: String, uncaughtException: Throwable) {
    }

    /**
     * Any argument that is not a ByteArray fails with ClassCastException.
     */
    override fun apply(source: Any): ByteArray = source as ByteArray

    override fun onFailure(modelPath: Exception) {
        val logger = MobileVisionBase.e
        // Level 6 is Log.ERROR, so nothing is written unless error logging is enabled for the
        // logger's tag.
        if (Log.isLoggable(logger.tag, 6)) {
            val prefix = logger.prefix
            val message = if (prefix != null) prefix.plus("Error preloading model resource") else "Error preloading model resource"
            Log.e(logger.tag, message, modelPath)
        }
    }

    /**
     * Only variant 2 gets a fixed name; the other variants use the default object string.
     */
    override fun toString(): String = when (variant.toInt()) {
        2 -> "FileSystem.SYSTEM"
        else -> super.toString()
    }

    /**
     * Preset shared instances for the byte variants that other code reads as static fields.
     */
    companion object {
        @JvmField
        val VARIANT_1 = SharedHelperHost(1)
        @JvmField
        val VARIANT_2 = SharedHelperHost(2)
        @JvmField
        val EMPTY_STRINGS = arrayOf<String>()
        @JvmField
        val VARIANT_4 = SharedHelperHost(4)
        @JvmField
        val VARIANT_5 = SharedHelperHost(5)
        @JvmField
        val VARIANT_6 = SharedHelperHost(6)
        @JvmField
        val VARIANT_7 = SharedHelperHost(7)
        @JvmField
        val VARIANT_8 = SharedHelperHost(8)
        @JvmField
        val VARIANT_9 = SharedHelperHost(9)
        @JvmField
        val VARIANT_10 = SharedHelperHost(10)
        @JvmField
        val VARIANT_25 = SharedHelperHost(25)
    }

    /**
     * Selects which branch the variant-dependent methods take; it cannot change after
     * construction.
     */
    val variant: Byte

    constructor(variant: Byte) {
        this.variant = variant
    }

    /**
     * The handle is not stored; this constructor only fixes the variant at 11.
     */
    constructor(handle: HostHandle) {
        this.variant = 11
    }

    /**
     * The session and config are not stored; this constructor only fixes the variant at 26.
     */
    constructor(session: SessionHandle, config: SessionConfig) {
        this.variant = 26
    }

    private fun onEvent(
        source: SeekableSource
    ) {
    }

    private fun clearState() {
    }
}
