package app.ui

/**
 * Names one kind of modal, so that a host can tell which modal it shows ([ModalViewHolder]
 * compares ids by reference: each kind has one instance).
 */
class ModalId(val name: String) {
    override fun toString(): String = name
}
