package app.model

// The servers' statistics page (app/chat/ui/ComposeContent.kt's statsPage) and its server editor:
// what the page reads, under app.model's names.

/** Whose statistics the page shows: the current user's or all users'. */
enum class UserFilter { CURRENT_USER, ALL_USERS }

/** The servers' statistics since [since] (epoch milliseconds), for the current user and for all users, of the message servers (primary) and the file servers (secondary). */
class ServerStats(
    val since: Long,
    val primaryCurrent: ServerStatsDetails,
    val primaryAll: ServerStatsDetails,
    val secondaryCurrent: ServerStatsDetails,
    val secondaryAll: ServerStatsDetails,
)

/** One part of the statistics: its [summary] and the servers in use ([firstList]), used before ([secondList]) and proxied ([thirdList]). */
class ServerStatsDetails(
    val summary: ServerStatsSummary,
    val firstList: List<ServerStatsEntry> = emptyList(),
    val secondList: List<ServerStatsEntry> = emptyList(),
    val thirdList: List<ServerStatsEntry> = emptyList(),
)

/** The summary of a part: its [overview] line and its [totals] line. */
class ServerStatsSummary(val overview: String, val totals: String)

/** A server's line of the statistics: its [address] and what it counted ([counts]). */
class ServerStatsEntry(val address: String, val counts: String)

/** What the statistics page's buttons do: [onReset] resets the statistics, [onOpen] opens a server's line. */
class StatsCallbacks(val onReset: () -> Unit, val onOpen: (ServerStatsEntry) -> Unit)

/** A server entry of the servers' lists, as the server editor names it (model.ServerEntry). */
typealias ServerEntry = model.ServerEntry

/** A server's settings, as the server editor names them (model.ServerSettings). */
typealias ServerSettings = model.ServerSettings
