/*
 * Makes AppLovin SDK initialization happen once even when several coroutines call initialize
 * together. The first caller installs a CompletableDeferred in pendingInit as a shared barrier,
 * starts the SDK on the Main dispatcher and waits for its completion callback. Later callers await
 * that same barrier. Each wait is capped at 6000 ms, after which the call returns whether or not
 * the SDK finished.
 */
package unnamed

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AppLovinInitializer2 {

    @JvmField
    var pendingInit: CompletableDeferred<Unit>? = null

    suspend fun initialize(context: Context) {
        if(AppLovinSdk.getInstance(context).isInitialized) return
        val newBarrier = CompletableDeferred<Unit>()
        // Check-and-set under the object lock, so exactly one caller gets null back and becomes
        // the initiator.
        val existing = synchronized(this) {
            pendingInit.also { if (it == null) pendingInit = newBarrier }
        }
        if (existing != null) {
            // initialization already started elsewhere; wait for it
            withTimeoutOrNull(6000L){
                existing.await()
            }
        } else {
            val initConfig = AppLovinSdkInitializationConfiguration.builder(
                "YOUR_APPLOVIN_SDK_KEY"
            )
                .setMediationProvider("max")
                .build()

            withContext(Dispatchers.Main) {
                AppLovinSdk.getInstance(context).initialize(initConfig) {
                    newBarrier.complete(Unit)
                }
            }
            try {
                withTimeoutOrNull(6000L){
                    newBarrier.await()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // failures while waiting are ignored
            }
        }
    }
}
