package app.model

/** A contact's record as a chat entry's field shows it (DispatchLambda kind 12): its name. */
class ContactRecord(@JvmField val name: String) {
    /** The contact's details line, null when it has none (the list's sort puts those with one first). */
    @JvmField var details: String? = null
}
