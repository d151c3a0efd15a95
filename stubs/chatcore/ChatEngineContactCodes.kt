// Stands in for the native chat engine (see ChatEngine.kt): the verification of a contact's
// security code (contactCode), kept per contact until the contact goes (a reset drops them all).
package chatcore

/** The verified code of each contact whose code its profile verified. */
private val verifiedContactCodes = java.util.WeakHashMap<ChatEngine.Contact, String>()

/**
 * Verifies [userId]'s security code of its connection with contact [contactId]: a [code] equal to
 * [contactCode]'s marks the connection verified, null clears it. Answers whether it matched, and
 * the connection's code.
 */
fun ChatEngine.verifyContactCode(userId: Long, contactId: Long, code: String?): Pair<Boolean, String> = synchronized(lock) {
    val contact = contactOf(userId, contactId)
    val actual = contactCode(userId, contactId)
    when {
        code == null -> { verifiedContactCodes.remove(contact); false to actual }
        code.trim() == actual -> { verifiedContactCodes[contact] = actual; true to actual }
        else -> false to actual
    }
}

/** Whether [userId] verified the security code of its contact [contactId]. */
fun ChatEngine.isContactVerified(userId: Long, contactId: Long): Boolean = synchronized(lock) { contactOf(userId, contactId) in verifiedContactCodes }
