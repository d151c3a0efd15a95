package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A row of [label] with [state]'s value: a Boolean as a switch that sets it, anything else as its
 * text; a change (or a tap on a text value) gives [onChange] the value.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun StateValueRow(label: String?, state: MutableState<*>, onChange: ((Any?) -> Any?)? = null) {
    val value = state.value
    Row(
        Modifier.fillMaxWidth().let { if (value !is Boolean && onChange != null) it.clickable { onChange(state.value) } else it }.padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (label != null) Text(label, Modifier.weight(1f))
        if (value is Boolean) Switch(value, { (state as MutableState<Any?>).value = it; onChange?.invoke(it) })
        else Text(value?.toString().orEmpty(), if (label == null) Modifier.weight(1f) else Modifier)
    }
}

/** [first] and [second] as rows (StateValueRow): AlertPresenter.renderPair and AppHelpers.renderSection (ScreenContentBinder). */
@Composable
fun StatePairRows(first: MutableState<*>, second: MutableState<*>) = Column(Modifier.fillMaxWidth()) {
    StateValueRow(null, first)
    StateValueRow(null, second)
}

/** [user]'s name with [state] (StateValueRow), whose changes go to [onChange] (b_2.S and sync.SyncScreen.render, ScreenRenderer). */
@Composable
fun UserStateRow(user: app.model.User2, state: MutableState<*>, onChange: (Any?) -> Any?) = StateValueRow(user.displayName, state, onChange)

/**
 * A button of [name] (ButtonHelper.RetryButton, RetryAction): while [busy] holds true it waits; a
 * click runs [action] on [store], [name] and [tags]; [error]'s value, when any, shows beside it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun RetryButtonRow(
    store: app.model.AccountRepository, name: String, tags: Set<*>, busy: MutableState<*>, done: MutableState<*>,
    error: State<*>, retries: MutableState<*>, action: (Any?, Any?, Any?) -> Any?,
) = Row(verticalAlignment = Alignment.CenterVertically) {
    TextButton(onClick = { action(store, name, tags) }, enabled = busy.value != true) { Text(name) }
    error.value?.let { Text(it.toString()) }
}

/**
 * [icon] in the packed colour [color], faded by [alpha]'s and scaled by [scale]'s value (animated by
 * the caller): a tap runs [onClick]; with [closable], a close button runs [onClose] and gives [onChange] false.
 */
@Composable
fun IconCard(
    icon: Painter, alpha: androidx.compose.animation.core.Animatable<*, *>, scale: androidx.compose.animation.core.Animatable<*, *>,
    color: Long, closable: Boolean, onClick: () -> Any?, onChange: (Any?) -> Any?, onClose: () -> Any?,
) = Row(
    Modifier.graphicsLayer {
        this.alpha = (alpha.value as? Float) ?: 1f
        (scale.value as? Float)?.let { scaleX = it; scaleY = it }
    }.clickable { onClick() }.padding(8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(icon, null, tint = Color(color.toULong()))
    if (closable) TextButton(onClick = { onChange(false); onClose() }) { Text("×") }
}

/** [user]'s name, with [time] (epoch ms) when set, as a row that runs [onClick] (SettingsScreen.showSettingsItem, ComposeRuntimeHelper.render). */
@Composable
fun TimedItemRow(name: String, time: Long?, onClick: () -> Any?) = Row(
    Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically,
) {
    Text(name, Modifier.weight(1f))
    if (time != null) Text(java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(java.util.Date(time)))
}

/** [icon] and [text] as a row of [modifier] (b_2.F, SwitchableScreenLambda kind 0): a tap runs [onClick] while [enabled]; [selected] shows it in the primary colour. */
@Composable
fun IconTextRow(modifier: Modifier?, icon: Painter, text: String, enabled: Boolean, selected: Boolean, onClick: () -> Any?) = Row(
    (modifier ?: Modifier).fillMaxWidth().clickable(enabled) { onClick() }.padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically,
) {
    val color = if (selected) androidx.compose.material3.MaterialTheme.colorScheme.primary else androidx.compose.material3.LocalContentColor.current
    Icon(icon, null, tint = color)
    Text(text, Modifier.padding(start = 16.dp), color = color)
}
