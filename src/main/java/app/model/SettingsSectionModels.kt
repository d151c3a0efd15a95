package app.model

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// The values that app.flow.SettingsSectionContent's kinds draw, as its casts name them.

/** A stored on/off preference. */
typealias BooleanPreference = SharedPreference<Boolean>

/** An item of a list that offers an action button: [action] runs when it is clicked. */
class ActionableState(@JvmField val action: () -> Unit)

/** A row that a long click selects: [title], a check mark while [checked], or an action when [state] is an [ActionableState]. */
class LongClickItem(@JvmField val title: String, private val checked: Boolean = false, @JvmField val state: Any? = null) {
    /** Whether the row shows its check mark. */
    fun isChecked(composer: Composer): Boolean = checked
}

/** The counts of a chat or server: [primary] (unread), [secondary] and [tertiary]. */
class Counters(@JvmField val primary: Int, @JvmField val secondary: Int, @JvmField val tertiary: Int) {
    companion object {
        /** No counts. */
        @JvmField val EMPTY = Counters(0, 0, 0)
    }
}

/** The invalid-JSON chat that the chat's sheet shows the details of. */
typealias DetailedOperator = ModalContent

/** How the chat list shows its rows: whether chats with something new are highlighted. */
class DisplaySettings(@JvmField val highlightActive: Boolean = false)

/** A row of a list: its [name], a [badge] or its [counters] at the end. */
class EntryRow(@JvmField val name: String?, @JvmField val badge: String? = null, @JvmField val counters: Counters? = null)

/** A message's row: its sender's [name] and the marks it has. */
class MessageRow(
    @JvmField val name: String?,
    @JvmField val hasMarker: Boolean = false,
    @JvmField val hasAlert: Boolean = false,
    @JvmField val hasNote: Boolean = false,
)

/** The state of an operator's entry: pending while [isActive]. */
open class OperatorState(private val active: Boolean = false) {
    fun isActive(): Boolean = active
}

/** A text that a state shows. */
class StatusMessage(private val value: String) {
    fun text(): String = value
}

/** An operator's state that shows a [message]. */
class MessageStatus(@JvmField val message: StatusMessage) : OperatorState(false)

/** Where an operator's entry stands. */
class OperatorStatus(@JvmField val state: OperatorState)

/** An operator of the list: its name ([value]) and [status]. */
class OperatorEntry(@JvmField val value: String, @JvmField val status: OperatorStatus)

/** Writes the preference section's switch into its [preference] when the state changes. */
class PreferenceChangeHandler(
    private val state: MutableState<*>,
    @Suppress("unused") private val context: Context,
    private val preference: SharedPreference<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is Boolean && value != preference.get()) preference.set(value)
    }
}

/** A kind of status, which a row names. */
open class StatusKind

/** The primary kind of status. */
class PrimaryKind : StatusKind()

/** A text that a row shows and shares, with a [detail] of it. */
class ShareableItem(@JvmField val text: String, private val detailText: String) {
    fun detail(): String = detailText
}

/** Which of two settings are on (null: not known). */
class StatusInfo(@JvmField val isPrimaryOn: Boolean?, @JvmField val isSecondaryOn: Boolean?)
