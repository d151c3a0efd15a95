/*
 * Gives dropdown entries value-based equality: two DropdownValue entries match when their value
 * fields are equal, and any EmptyStateObject equals any other EmptyStateObject.
 */
package app.ui

sealed class DropdownItem {
    override fun equals(other: Any?): Boolean {
        if (other !is DropdownItem) return false
        return when (other) {
            is DropdownValue -> this is DropdownValue && this.value == other.value
            is EmptyStateObject -> this is EmptyStateObject
        }
    }
    override fun hashCode(): Int {
        return when (this) {
            is DropdownValue -> hashCode()
            is EmptyStateObject -> hashCode()
        }
    }
}
