// Stand-in for com.google.android.material:material (BottomSheetBehavior), an AAR that is not
// served. Only what the program calls: setState (B in the compiled callers, e.g. the accessibility
// action that expands or collapses the sheet). The state is kept and the registered callbacks are
// told of each change; no view is moved.
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    /** Told when the sheet's state changes. */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View?, newState: Int)
        abstract fun onSlide(bottomSheet: View?, slideOffset: Float)
    }

    private val callbacks = ArrayList<BottomSheetCallback>()

    /** One of the STATE_ constants. */
    var state: Int = STATE_COLLAPSED
        set(value) {
            if (field == value) return
            field = value
            for (callback in callbacks.toList()) callback.onStateChanged(null, value)
        }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.remove(callback)
    }

    /** setState under the name the compiled callers use. */
    fun B(state: Int) {
        this.state = state
    }

    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
        const val STATE_HIDDEN = 5
        const val STATE_HALF_EXPANDED = 6
    }
}
