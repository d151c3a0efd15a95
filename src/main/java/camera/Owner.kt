package camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** What a camera's frames are bound to: the scanner's screen, whose codes are taken only while it is resumed (app.settings.ui2.recomposeSection). */
class Owner(@JvmField val lifecycleOwner: LifecycleOwner) {
    /** Whether the screen is resumed. */
    fun isActive(): Boolean = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}
