@file:Suppress("ClassName")

package j3

import work.WorkSpec

// j3 = WorkManager's constraints (androidx.work.impl.constraints).

/** c_2 = ConstraintsState: a work's constraints are met, or not met for [NotMet.reason] (a stop reason). */
sealed class c_2 {
    object Met : c_2()

    data class NotMet(val reason: Int) : c_2()
}

/** e_2 = OnConstraintsStateChangedListener: d(spec, state) hears each new state of [spec]'s constraints. */
fun interface e_2 {
    fun d(spec: WorkSpec, state: c_2)
}
