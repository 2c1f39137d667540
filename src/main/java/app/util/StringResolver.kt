package app.util

import com.dradanor.orunningplus.OSportApplciation

/** Reads string resources through the application context. */
class StringResolver {
    companion object {
        fun getString(resId: Int): String = OSportApplciation.getContext().getString(resId)
    }
}
