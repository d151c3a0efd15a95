/*
 * Equality and hashing depend only on the nullable value, so two DropdownValue(5) instances are
 * equal. A null value hashes to 0 and equals only another null-valued DropdownValue.
 */
package app.ui

class DropdownValue(val value: Int?) : DropdownItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropdownValue) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hash = if (this.value == null) 0 else this.value.hashCode()
        return hash
    }

    override fun toString(): String {
        return "DropdownValue(value=" + this.value + ")"
    }
}
