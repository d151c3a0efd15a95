package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.model.CIFile
import app.model.MessageItem
import app.model.User2

/*
 * The player's and the composer's small composables that the restart lambdas of this package
 * replay (FileUtils, CardScreen, ChatInputBar, CircularLoader, GasPriceSourcesKt forward to them).
 */

/** The menu button: [onClick] opens the menu, unless not [enabled]. */
@Composable
fun MenuItemButton(onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick, enabled = enabled) { Icon(Icons.Filled.MoreVert, null) }
}

/** A card with [value]; a tap runs [onClick] unless not [enabled]. */
@Composable
fun ValueCard(value: Int, onClick: () -> Unit, enabled: Boolean) {
    Card(onClick, enabled = enabled) { Text("$value", Modifier.wrapContentSize().alpha(if (enabled) 1f else 0.5f)) }
}

/** The composer's line of [user] (its name), dimmed when not [enabled]. */
@Composable
fun UserInputLine(user: User2, enabled: Boolean) {
    Text(user.displayName, Modifier.alpha(if (enabled) 1f else 0.5f))
}

/** A control of the player: [painter] (dimmed when not [enabled], marked when [selected]) and then [icon]'s content. */
@Composable
fun PlayerControl(modifier: Modifier, painter: Painter, enabled: Boolean, selected: Boolean, icon: icons.ComposableIcon) {
    Row(modifier.alpha(if (enabled) 1f else 0.5f), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter, null, Modifier.alpha(if (selected) 1f else 0.8f))
        icon.invoke(currentComposer, 0)
    }
}

/** A list of [content]'s items, across ([horizontal]) or down, in [state], with [padding] around, from the end when [reverse]. */
@Composable
fun PagedList(
    modifier: Modifier, state: LazyListState, padding: PaddingValues, reverse: Boolean, horizontal: Boolean, alignment: Alignment,
    content: (LazyListScope) -> Unit,
) {
    if (horizontal) LazyRow(modifier, state, padding, reverse) { content(this) }
    else LazyColumn(modifier.wrapContentSize(alignment), state, padding, reverse) { content(this) }
}

/**
 * The audio settings, while [visible]: [tag] with its switch ([enabled], [onChange]), [webSession]'s
 * line ([onSelect] takes it), apply ([onClick]) and close ([flusher] pushes the fields out, then [onDismiss]).
 */
@Composable
fun AudioSettings(
    enabled: Boolean, tag: String, webSession: String, visible: Boolean, onChange: (Boolean) -> Unit, onClick: () -> Unit,
    onSelect: (String) -> Unit, flusher: ui.Flusher, onDismiss: () -> Unit,
) {
    if (!visible) return
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) { Text(tag, Modifier.weight(1f)); Switch(enabled, onChange) }
        Text(webSession, Modifier.clickable { onSelect(webSession) })
        Row {
            IconButton(onClick) { Icon(Icons.Filled.Check, null) }
            IconButton({ flusher.flush(); onDismiss() }) { Icon(Icons.Filled.Close, null) }
        }
    }
}

/** A file's loading: [done] of [total] (spinning while the total is unknown); a tap cancels it ([onCancel] gets [item]). */
@Composable
fun FileLoader(item: MessageItem, done: Int, enabled: Boolean, onCancel: (MessageItem) -> Unit, total: Int?) {
    val modifier = Modifier.clickable(enabled) { onCancel(item) }
    if (total == null || total <= 0) CircularProgressIndicator(modifier)
    else CircularProgressIndicator({ done.toFloat() / total }, modifier)
}

/** A row of a choice: [title] and [file]'s name, chosen when [state] holds [index]; a tap chooses it and tells [onChange]. */
@Composable
fun FileChoice(title: String, index: Int, file: CIFile, onClick: () -> Unit, state: MutableState<Any?>, enabled: Boolean, onChange: (Int) -> Unit) {
    Row(Modifier.clickable(enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(state.value == index, { state.value = index; onChange(index) }, enabled = enabled)
        Column { Text(title); Text(file.fileName) }
    }
}
