package com.obrinex.libads.utils

import android.util.Log

/** The ad library's log. */
class ECOLog {
    companion object {
        fun d(message: String) {
            Log.d("ECOLog", message)
        }
    }
}
