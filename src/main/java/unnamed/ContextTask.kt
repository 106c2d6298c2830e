/*
 * Mode 0 calls AppLovinInitializer2.initialize; any other mode calls PermissionCheck.check
 * instead.
 */
package unnamed

import android.content.Context

suspend fun contextTask(context: Context, mode: Byte) {
    when (mode.toInt()) {
        0 -> { AppLovinInitializer2.initialize(context) }
        else -> { PermissionCheck.check(context) }
    }
}
