/*
 * Runs one small read or update over two MutableState values, chosen by kind. Some kinds compute
 * and return an Int or Boolean from the two values. The rest write one or both states, sometimes
 * after calling player, dialog or polling helpers, and return Unit.
 */
package app.chat.ui

import o0.*
import androidx.compose.runtime.MutableState
import app.callbacks.SectionRowRenderer
import app.player.PlayerHolder
import app.server.pollServerState
import app.sync.GroupLinkComposables
import app.sync.MemberUi
import app.ui.AppDispatchers
import app.ui.DialogController
import app.ui.DropdownValue

class UiStateAction(val kind: Int, val primary: MutableState<Any?>, val secondary: MutableState<Any?>) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Returns an Int: m_2 of h() on primary, minus secondary as an Int. For example, m_2 =
            // 10 and secondary = 3 gives 7.
            0 -> return (primary.value as o0.z_2).h().m_2 - (secondary.value as Number).toInt()
            1, 2 -> { primary.value = false; secondary.value = true; return Unit }
            3 -> { primary.value = false; secondary.value = ""; return Unit }
            4 -> {
                // Takes the second value of the last entry, then stores the shortened list
                if (!(primary.value as Collection<*>).isEmpty()) {
                    secondary.value = (y8.m.K0(primary.value as List<*>) as Pair<*, *>).second
                    primary.value = y8.m.B0(primary.value as List<*>)
                }
                return Unit
            }
            5 -> { secondary.value = primary.value; return Unit }
            6 -> { primary.value = true; secondary.value = false; return Unit }
            7, 8 -> return (primary.value as Boolean) != (secondary.value as Boolean)
            9 -> { MemberUi.items; secondary.value = primary.value; return Unit }
            10 -> { GroupLinkComposables.items; secondary.value = primary.value; return Unit }
            // Returns true unless primary is true and secondary is non-zero. For example, (true,
            // 5) gives false, while (true, 0) and (false, 5) give true.
            11 -> return !((primary.value as Boolean) && (secondary.value as Number).toLong() != 0L)
            12 -> { PlayerHolder.mediaPlayer; PlayerHolder.togglePlayback(primary, secondary); return Unit }
            13 -> return (primary.value as Boolean) || (secondary.value as Boolean)
            14 -> { DialogController.dismissAll(); SectionRowRenderer.reset(primary, false, false); secondary.value = false; return Unit }
            15 -> { primary.value = DropdownValue(secondary.value as Int?); return Unit }
            16 -> return primary.value == "" || secondary.value == primary.value
            17 -> { secondary.value = primary.value; return Unit }
            // primary is set to true before the poll is launched, with Long.MAX_VALUE as the
            // timeout; pollServerState receives secondary first and primary second.
            18 -> { primary.value = true; AppDispatchers.launchWithTimeout(Long.MAX_VALUE, pollServerState(secondary, primary, null)); return Unit }
            else -> {
                // Any kind above 18 or below 0 clears both states to the empty string.
                primary.value = ""
                secondary.value = ""
                return Unit
            }
        }
    }
}
