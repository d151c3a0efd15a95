package app.model

/** A contact's record as a chat entry's field shows it (DispatchLambda kind 12): its name. */
class ContactRecord(@JvmField val name: String)
