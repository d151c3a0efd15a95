package app.assets

/**
 * Shows at once when immediate is true; otherwise an already visible value is hidden after one
 * second.
 */
suspend fun AutoHideEffect(immediate: Boolean, visible: F0.Z_2<Boolean>) {
    if (immediate) {
        visible.value = true
    } else {
        // Keep it shown for a second before hiding it
        if (visible.value) {
            X8.D_2.k(1000L)
            visible.value = false
        }
    }
}
