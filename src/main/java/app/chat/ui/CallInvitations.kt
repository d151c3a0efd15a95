package app.chat.ui

import app.call.messages.Call
import app.model.AppSettings
import app.model.Timestamp
import kotlin.time.Duration.Companion.minutes

// What CallDismissJob reads of the facade: the offered calls that the app holds, by the contact's
// id (recordsById), the store that it looks a call up in, how far back a call counts (timeout) and
// the dismissal of a call's alert (pending.dismiss).

/** The offered calls that are not answered yet, by the contact's id. */
val AppSettings.Companion.recordsById: MutableMap<Long, Call> get() = AppSettings.activeCalls

/** The store of the calls that contacts offered. */
val AppSettings.Companion.store: CallInvitationStore get() = CallInvitationStore

/** Since when an offered call still counts: three minutes ago (a call rings no longer). */
fun AppSettings.Companion.timeout(): Timestamp = kotlinx.datetime.Clock.System.now() - 3.minutes

/**
 * Dismisses the alert of the offered call [call] (CallDismissJob names it on AppSettings.pending,
 * the pending state that the remote control's session also keeps).
 */
fun androidx.compose.runtime.MutableState<*>.dismiss(call: Call) = CallAlerts.dismiss(call)

/** The store of the calls that contacts offered: those the app was told of. */
object CallInvitationStore {
    /** The calls offered since [since]. */
    fun fetch(since: Timestamp): List<Call> = AppSettings.activeCalls.values.filter { it.callTs >= since }
}

/** The alerts of offered calls. */
object CallAlerts {
    /** Dismisses [call]'s alert and notification without answering it. */
    fun dismiss(call: Call) {
        AppSettings.activeCalls.remove(call.contact.contactId)
        AppSettings.notifierState.value?.cancelCall(call.user.userId, call.contact.contactId)
        app.sound.RingtonePlayback.stop()
    }
}
