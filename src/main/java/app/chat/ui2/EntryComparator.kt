package app.chat.ui2

import app.model.Contact
import app.model.UserInfo

/** The order of a screen's lists by name: kind 5 orders contacts, kind 6 profiles (UserInfo). */
class EntryComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = String.CASE_INSENSITIVE_ORDER.compare(name(a), name(b))

    private fun name(entry: Any?): String = when (kind) {
        5 -> (entry as Contact).localDisplayName
        else -> (entry as UserInfo).user.displayName
    }
}
