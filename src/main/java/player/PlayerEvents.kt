package player

import analytics.EventCollector

/** A player whose state the period tracker reads. */
fun interface BasePlayer {
    fun currentState(): Any?
}

/** A period of a player's timeline. */
class TimelinePeriod(@JvmField val uid: Any?)

/** Holds the [collector] that a player's events go to. */
class ListenerHolder(@JvmField val collector: Any?)

/** Hands a player's period list changes to [collector]. */
class PlayerEventRelay(@JvmField val collector: EventCollector)
