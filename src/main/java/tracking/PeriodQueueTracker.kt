package tracking

import app.stats.MediaFormat
import collect.ImmutableItemList
import player.TimelinePeriod

/** Tracks a player's queue of periods: the list, its first, the selected and the current one. */
class PeriodQueueTracker {
    @JvmField var periods: Any? = null
    @JvmField var firstPeriod: Any? = null
    @JvmField var selectedPeriod: MediaFormat? = null
    @JvmField var currentPeriod: MediaFormat? = null
    @JvmField var timelinePeriod: Any? = null
    @JvmField var playerState: Any? = null

    /** Takes the player's [state] after the list changed. */
    fun update(state: Any?) {
        playerState = state
    }

    companion object {
        /** The period that plays now: the first of the queue, else the list's first. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun resolvePeriod(player: Any?, periods: ImmutableItemList, first: MediaFormat?, timelinePeriod: TimelinePeriod?): MediaFormat? =
            first ?: periods.firstOrNull() as MediaFormat?
    }
}
