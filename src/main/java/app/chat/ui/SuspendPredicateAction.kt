/*
 * Runs the suspending predicate on item and calls action only when the predicate returns a pair
 * whose first element is true. It then returns that flag.
 */
package app.chat.ui

private suspend fun invokeIfAccepted(item: String, predicate: suspend (String) -> Pair<*, *>?, action: () -> Unit): Boolean {
    val result = predicate(item)
    // A null result counts as false, and a first element that is not Boolean fails the cast.
    val first = if (result != null) result.first as Boolean else false
    if (first) {
        action()
    }
    return first
}
