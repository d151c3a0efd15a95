// Stand-in for com.google.android.material:material (BottomSheetBehavior), an AAR that is not
// served. Only what the program calls: setState (B in the compiled callers, e.g. the accessibility
// action that expands or collapses the sheet). The state is kept; no view is moved.
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    /** One of the STATE_ constants. */
    var state: Int = STATE_COLLAPSED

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
