package events

import tasks.Controller
import tasks.Event

/** A dispatched callback, chosen by [kind]: 2 hands [value] to the controller [target]'s listener. */
class EventCallback(private val kind: Int, private val value: Any?, private val target: Any?) : Runnable {
    override fun run() {
        if (kind == 2) (target as Controller).onEvent(value as Event?)
    }
}
