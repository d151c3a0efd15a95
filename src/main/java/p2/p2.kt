package p2

import android.view.accessibility.AccessibilityManager

// p2 = androidx.core.view.accessibility (not served).

/**
 * AccessibilityManagerCompat's TouchExplorationStateChangeListenerWrapper: the framework listener
 * over [listener]; two wrappers of one listener are equal, so a new wrapper removes an earlier one.
 */
class TouchExplorationWrapper(@JvmField val listener: (Boolean) -> Unit) : AccessibilityManager.TouchExplorationStateChangeListener {
    override fun onTouchExplorationStateChanged(enabled: Boolean) = listener(enabled)

    override fun equals(other: Any?) = other is TouchExplorationWrapper && other.listener == listener

    override fun hashCode() = listener.hashCode()
}
