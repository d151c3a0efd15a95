package app.settings.ui2

import app.chat.ui3.ChatLoader
import app.model.AppSettings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.zIndex

// Names that the settings' ui2 bodies call in their own package.

/** The id of the current profile, or null before one is read. */
fun AppSettings.Companion.currentAccountId(): Long? = currentUser.value?.userId

/** Loads the chats of [accountId] for [key] from [source], hands them to [onResult], then runs [onDone]. */
suspend fun loadChats(accountId: Long?, key: String, onDone: () -> Unit, source: ChatLoader, onResult: (Any?) -> Unit) {
    onResult(source.load(accountId, key))
    onDone()
}

/** The order of the profiles under the pinned one: by name. */
val pinnedListOrder: Comparator<app.model.User2> = compareBy { it.displayName }

/** A profile's row: its name, marked when it is [checkedItem]; a tap makes it the active profile. */
@androidx.compose.runtime.Composable
fun UserRow(
    displayMode: Boolean, timestamp: androidx.compose.runtime.MutableState<Boolean>, replyData: app.model.ChatRequest?, checkedItem: Long?,
    refreshFlag: androidx.compose.runtime.MutableState<Boolean>, cancelButton: (() -> Unit)?,
    fabIsChecked: androidx.compose.runtime.MutableState<Boolean>, item: app.model.User2,
) {
    androidx.compose.material3.Text(
        (if (item.userId == checkedItem) "✓ " else "") + item.displayName,
        androidx.compose.ui.Modifier.clickable { AppSettings.setActiveUser(item.userId) },
    )
}

/** The pinned profile's section: its row over the others. */
@androidx.compose.runtime.Composable
fun PinnedItemSection(
    showScrollBar: Boolean, item: app.model.User2, displayMode: Boolean, timestamp: androidx.compose.runtime.MutableState<Boolean>,
    replyData: app.model.ChatRequest?, checkedItem: Long?, refreshFlag: androidx.compose.runtime.MutableState<Boolean>,
    cancelButton: (() -> Unit)?, fabIsChecked: androidx.compose.runtime.MutableState<Boolean>,
) = UserRow(displayMode, timestamp, replyData, checkedItem, refreshFlag, cancelButton, fabIsChecked, item)

/** The header of the list when nothing is pinned: a close button where [cancelButton] is set. */
@androidx.compose.runtime.Composable
fun ScrollBarSection(
    timestamp: androidx.compose.runtime.MutableState<Boolean>, replyData: app.model.ChatRequest?, checkedItem: Long?, cancelButton: (() -> Unit)?,
    displayMode: Boolean,
) {
    if (cancelButton != null) androidx.compose.material3.TextButton(cancelButton) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }
}

/** The list's fixed items. */
object ListContentSingletons {
    /** The space under the list's last row. */
    val footer: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(16.dp))
    }
}

/** The colours (packed) of the settings lists' titles. */
object ColorCodec {
    @JvmField val listTitle: Long = androidx.compose.ui.graphics.Color.Gray.value.toLong()
    @JvmField val spacedTitle: Long = androidx.compose.ui.graphics.Color.Gray.value.toLong()
}

/** The link to show: the short one when [short] and there is one, else the full one. */
fun app.model.ConnLinkContact.forState(short: Boolean): String = if (short) connShortLink ?: connFullLink else connFullLink

/** A row with the link [text]. */
fun SectionItemRow(text: String, selectable: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
    composables.drawWith(composer) { androidx.compose.material3.Text(text) }

/** A row with [request]'s link ([short]: its short form) and a button that runs [onClick]. */
fun SectionItemWithButton(
    request: app.model.ConnLinkContact, short: Boolean, modifier: androidx.compose.ui.Modifier?, label: String?, color: Long, disabled: Boolean,
    onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = composables.drawWith(composer) {
    androidx.compose.foundation.layout.Row(modifier ?: androidx.compose.ui.Modifier) {
        androidx.compose.material3.Text(request.forState(short), androidx.compose.ui.Modifier.weight(1f))
        androidx.compose.material3.TextButton(onClick, enabled = !disabled) { androidx.compose.material3.Text(label ?: text.localized(app.flow.Strings.share)) }
    }
}

/** The linked chat's section: its value ([value]) and a button that runs [onAction]. */
fun ChatSection(
    changed: Int, composer: androidx.compose.runtime.Composer, value: androidx.compose.runtime.MutableState<*>,
    other: androidx.compose.runtime.MutableState<*>, onAction: () -> Unit, chatId: Long?,
) = composables.drawWith(composer) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(value.value?.toString() ?: "")
        androidx.compose.material3.TextButton(onAction) { androidx.compose.material3.Text(text.localized(app.flow.Strings.connect)) }
    }
}

/** A pending connection's modal: its link and a button that runs [onAction]. */
fun ChatModalContent(
    other: androidx.compose.runtime.MutableState<*>, request: app.model.ChatRequest, onAction: () -> Unit, chatId: Long?, busy: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = composables.drawWith(composer) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(request.connLinkInv ?: "")
        androidx.compose.material3.TextButton(onAction, enabled = !busy) { androidx.compose.material3.Text(text.localized(app.flow.Strings.connect)) }
    }
}

/** The list screens' search header (ListComposables.searchHeader): a search field over [text]; [onClose] clears the search. */
fun searchHeader(
    list: androidx.compose.foundation.lazy.LazyListState, text: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>,
    leading: androidx.compose.runtime.MutableState<*>, trailing: androidx.compose.runtime.MutableState<*>, onClose: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composables.drawWith(composer) {
    androidx.compose.material3.OutlinedTextField(
        text.value, { text.value = it }, androidx.compose.ui.Modifier.fillMaxWidth(), singleLine = true,
        trailingIcon = if (text.value.text.isNotEmpty()) ({ androidx.compose.material3.TextButton(onClose) { androidx.compose.material3.Text("×") } }) else null,
    )
}

/** A header's z order over the list (Modifier.zIndex(1f)), as the sticky header builds it without an argument. */
fun ZIndexElement(): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.zIndex(1f)

/** background(color, shape) where [color] is a Color or a packed one (Long), as the sticky header picks it. */
fun androidx.compose.ui.Modifier.background(color: Any, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    background(if (color is Long) androidx.compose.ui.graphics.Color(color.toULong()) else color as androidx.compose.ui.graphics.Color, shape)

/** Flow.collect(collector) run with an explicit [continuation] (a compiled coroutine's step): COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.Flow<T>.b(collector: kotlinx.coroutines.flow.FlowCollector<T>, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val collect: suspend () -> Unit = { collect(collector) }
    return (collect as (kotlin.coroutines.Continuation<*>) -> Any?).invoke(continuation)
}

/** Follows the composer's text ([text]'s values): a send that [sendTrigger] marks runs [onClick] once, at the next value. */
class ViewAttachCollector(
    private val view: android.view.View, private val text: androidx.compose.runtime.MutableState<Any?>,
    private val sendTrigger: androidx.compose.runtime.MutableState<Any?>, private val other: androidx.compose.runtime.MutableState<Any?>,
    private val onClick: Function0<*>, private val focus: androidx.compose.ui.focus.FocusRequester,
    private val list: androidx.compose.foundation.lazy.LazyListState,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (sendTrigger.value == true) {
            sendTrigger.value = false
            onClick()
        }
    }
}
