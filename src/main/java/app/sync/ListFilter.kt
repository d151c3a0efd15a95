/*
 * Derives a list from a text field's current value, with the behavior picked by mode. Modes 0 and
 * 1 run the same code: the query is trimmed and lowercased with Locale.ROOT, the input list is
 * returned unchanged when the query is empty, and otherwise only items IconFactory.matches accepts
 * are kept. Any other mode returns either the input list or a copy with SettingRow.CHAT_DELETED
 * added.
 */
package app.sync

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import model.GroupMember
import settings.SettingRow
import util.IconFactory
import java.util.Locale

public class ListFilter(
    val `$mode`: Int,
    val `$this_interceptFilter`: MutableState<TextFieldValue>,
    val `$filtered`: List<Any?>,
) : () -> Any {
    /**
     * Fixing mode at 2 means instances built this way always take the else branch.
     */
    constructor(
        `$this_interceptFilter`: MutableState<TextFieldValue>,
        `$filtered`: List<Any?>,
    ) : this(2, `$this_interceptFilter`, `$filtered`)

    public override fun invoke(): Any {
        return when (`$mode`) {
            0 -> {
                val `$this$filter` = `$this_interceptFilter`.value.text.trim().lowercase(Locale.ROOT)
                // For example, a field holding "  Ann " becomes "ann", while one holding only
                // spaces becomes empty and returns the list unfiltered.
                if (`$this$filter`.length == 0) {
                    `$filtered`
                } else {
                    // Every element is cast to GroupMember here, so the list must contain only
                    // members.
                    `$filtered`.filter { IconFactory.matches(it as GroupMember, `$this$filter`) }
                }
            }
            1 -> {
                val `$this$filter` = `$this_interceptFilter`.value.text.trim().lowercase(Locale.ROOT)
                if (`$this$filter`.length == 0) {
                    `$filtered`
                } else {
                    `$filtered`.filter { IconFactory.matches(it as GroupMember, `$this$filter`) }
                }
            }
            else -> {
                // Unlike modes 0 and 1, the text is not trimmed, so a field holding only spaces
                // counts as a non-empty query.
                val emptyQuery = `$this_interceptFilter`.value.text.length == 0
                // CHAT_DELETED is appended only while a query is entered and the list lacks it
                if (!`$filtered`.contains(SettingRow.CHAT_DELETED) && !emptyQuery) {
                    `$filtered` + SettingRow.CHAT_DELETED
                } else {
                    `$filtered`
                }
            }
        }
    }
}
