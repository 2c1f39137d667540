package app.config

import com.dradanor.orunningplus.OSportApplciation

object Constants {
    /** The app's own writable folder (its files dir), where downloads such as dial designs go. */
    val SDPATH: String
        get() = OSportApplciation.getContext().filesDir.path
}
