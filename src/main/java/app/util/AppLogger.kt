package app.util

import android.util.Log

/** The app's log, written to android.util.Log under one tag. */
class AppLogger {
    companion object {
        private const val TAG = "OSport"

        fun info(msg: String) {
            Log.i(TAG, msg)
        }

        fun error(msg: String) {
            Log.e(TAG, msg)
        }

        fun log(msg: String) {
            Log.d(TAG, msg)
        }
    }
}
