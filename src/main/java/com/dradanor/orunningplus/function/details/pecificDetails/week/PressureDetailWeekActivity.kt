/*
 * Puts a PressureDetailWeekFragment into the window's content frame, but only when the activity
 * starts fresh.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.week

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** Shows the weekly stress screen. */
class PressureDetailWeekActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, PressureDetailWeekFragment()).commit()
        }
    }
}
