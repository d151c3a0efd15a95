package app.model

/** A contact as a row of a message or list shows it (app.chat.ui.ComposeLambda2 kind 1): the contact and the name it shows. */
data class ContactItem(@JvmField val contact: Contact) {
    val displayName: String get() = contact.profile.localAlias.ifEmpty { contact.localDisplayName }
}
