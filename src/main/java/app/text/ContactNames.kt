package app.text

import app.model.DirectChat
import app.model.MemberContact

/** The name that [contact] shows under. */
fun displayName(contact: MemberContact): String = DirectChat(contact).displayName
