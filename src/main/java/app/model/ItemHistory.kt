package app.model

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** One version of an item's text in its history: what it said ([content]), the core's formatting of it, and when. */
class ListRow(@JvmField val content: ListRowContent, @JvmField val formattedText: List<Any?>? = null, @JvmField val time: Timestamp)

/** The text of a version in an item's history. */
class ListRowContent(private val value: String) {
    fun text(): String = value
}

/** The times that item screens show. */
object ItemFormats {
    /** [time] as a date and time in the device's zone (medium date, short time). */
    @JvmStatic
    fun formatTime(time: Timestamp): String =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            .format(java.time.Instant.ofEpochMilli(time.toEpochMilliseconds()).atZone(ZoneId.systemDefault()))
}

/** A group's chat scoped to one member (the member's support chat): the member ([member]) whose items the scope holds. */
class MemberItemSource(@JvmField val member: GroupMember)

/** A group's chat whose scope is resolved to the user's own profile ([user]), whose name the scope's items show (LinkedItemSource.info is the group's). */
class ResolvedLinkedItemSource(group: GroupInfo, @JvmField val user: User2) : LinkedItemSource(group)
