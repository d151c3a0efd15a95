package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/**
 * A list row of [title] with [detail] under it when there is one; a tap runs [onClick]. The rows that
 * ComposableLambdaAdapter restarts draw themselves with it.
 */
@Composable
fun AdapterRow(title: String, detail: String?, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    Column((if (onClick != null) modifier.fillMaxWidth().clickable(onClick = onClick) else modifier.fillMaxWidth()).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (!detail.isNullOrEmpty()) Text(detail, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline)
    }
}

/** [AdapterRow] drawn with [composer]. */
fun drawAdapterRow(composer: Composer, title: String, detail: String?, onClick: (() -> Unit)?) =
    drawWith(composer) { AdapterRow(title, detail, Modifier, onClick) }

/** The text of a state's value for a row (empty for none). */
fun stateText(state: MutableState<*>?): String = state?.value?.toString().orEmpty()

/** A group's row of the accounts list (ComposableLambdaAdapter kind 1): its name, and the chats' count of [repository]; a tap marks it [selected]. */
object AccountRows {
    @JvmStatic
    fun groupAccountRow(group: app.model.GroupInfo, repository: app.model.AccountRepository, selected: MutableState<*>, expanded: MutableState<*>, composer: Composer, changed: Int) =
        drawAdapterRow(composer, group.groupProfile.displayName, stateText(expanded)) {
            @Suppress("UNCHECKED_CAST") (selected as MutableState<Any?>).value = group
        }
}
