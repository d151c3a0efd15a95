package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// The values that the chat's alerts and rows of app.chat.ui.LoadScope take.

/** The item of a chat that an alert acts on (its id), under the model's name. */
typealias ItemDetails = app.chat.ui.ItemDetails

/** A theme of the catalog, under the model's name. */
typealias ThemeEntry = app.theme.ThemeEntry

/**
 * What a chat does with an item that its alert names: [open] and [forward] take the item, [select]
 * takes the value that an input field reports.
 */
class ChatActions(
    @JvmField val open: (ItemDetails) -> Unit,
    @JvmField val forward: (ItemDetails) -> Unit,
    @JvmField val select: (Any?) -> Unit,
)

/** Item [itemId] of [chat], as the item alert (LoadScope kind 3) deletes it. */
class ItemInfo(@JvmField val chat: ChatInfo, @JvmField val itemId: Long)

/** The number that an input field shows while nothing is selected. */
class CountHolder(@JvmField val value: Int)

/** Whether an input field takes input. */
class FieldConfig(@JvmField val enabled: Boolean)

/** Whether an input field's owner is active now ([active]'s value). */
class FieldStatus(@JvmField val active: MutableState<Boolean> = mutableStateOf(true)) {
    fun isActive(): Boolean = active.value
}

/** An input field's [label], [config] and [status]. */
class FieldModel(@JvmField val label: String, @JvmField val config: FieldConfig, @JvmField val status: FieldStatus)

/** The value picked in an input field ([selected]'s value; null: none). */
class InputState(@JvmField val selected: MutableState<Int?> = mutableStateOf(null)) {
    fun selectedValue(): Int? = selected.value
}

/** A setting of options: the kind picked ([selected]'s value; null: none). */
class OptionModel(@JvmField val selected: MutableState<app.options.OptionKind?> = mutableStateOf(null))

/** What a menu entry's click does: [run] once the entry is ready, [cancel] while it is still in progress. */
class ActionTarget(@JvmField val run: () -> Unit, @JvmField val cancel: () -> Unit)
