package app.chat.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.drawAdapterRow
import composables.drawWith

/** The search of a chat's messages (ComposableLambdaAdapter kind 2): a field over [query], then [results] drawn under it with [content] per result. */
@Suppress("UNCHECKED_CAST")
fun searchScreen(query: MutableState<*>, results: MutableState<*>, header: Function2<*, *, *>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    drawWith(composer) {
        Column {
            OutlinedTextField(query.value?.toString().orEmpty(), { (query as MutableState<Any?>).value = it })
            (header as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
            for (r in (results.value as? List<*>).orEmpty()) Text(r.toString())
            (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
    }

/** A search result's group row (kind 7): its name; a tap marks it [selected]. */
fun accountResultRow(cache: app.ui.StateCache, repository: app.model.AccountRepository, item: app.model.Modifier, selected: MutableState<*>, composer: Composer, changed: Int) =
    drawAdapterRow(composer, item.group.groupProfile.displayName, null) { (selected as MutableState<Any?>).value = item.group }

/** A search result's action row of remote host [rhId] (kind 8): the action's label over its group's name; a tap runs it and marks [selected]. */
fun actionResultRow(rhId: Long?, action: app.model.Action, item: app.model.Modifier, selected: MutableState<*>, composer: Composer, changed: Int) =
    drawAdapterRow(composer, action.label, item.group.groupProfile.displayName) {
        (selected as MutableState<Any?>).value = action
        action.run()
    }

/** The search in the open chat (ComposableCallAdapter kind 4): a field over [query], then the open chat's items of [repository] whose text holds it; [onClose] closes it. */
@androidx.compose.runtime.Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MessageSearch(cache: app.ui.StateCache, chatId: Long, repository: app.model.AccountRepository, group: app.model.Modifier, query: MutableState<*>, onClose: () -> Unit) = Column {
    val typed = query.value?.toString().orEmpty()
    OutlinedTextField(typed, { (query as MutableState<Any?>).value = it })
    if (typed.isNotEmpty()) for (item in repository.chatItems.value) if (item.text.contains(typed, ignoreCase = true)) Text(item.text)
    androidx.compose.material3.TextButton(onClose) { Text(text.localized(app.flow.Strings.close)) }
}
