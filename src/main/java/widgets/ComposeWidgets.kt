package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.model.ChatInfo
import composables.drawWith

/** The small shared widgets that package unnamed's restart lambdas restart. */
private val NoPadding = PaddingValues(0.dp)

/** A colour passed as its packed value; 0 means none given. */
internal fun colorOf(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

/** A clickable row on a surface of [elevation] dp, drawn only while [visible]. */
@Composable
fun composeBox(onClick: () -> Unit, elevation: Float, visible: Boolean, enabled: Boolean, padding: PaddingValues = NoPadding, content: @Composable RowScope.() -> Unit) {
    if (!visible) return
    Surface(onClick = onClick, enabled = enabled, tonalElevation = elevation.dp) {
        Row(Modifier.padding(padding), content = content)
    }
}

/** A clickable card of [elevation] dp, drawn only while [visible]. */
@Composable
fun composeCard(onClick: () -> Unit, elevation: Float, visible: Boolean, enabled: Boolean, padding: PaddingValues = NoPadding, content: @Composable ColumnScope.() -> Any?) {
    if (!visible) return
    Card(onClick = onClick, enabled = enabled) {
        Column(Modifier.padding(padding)) { content() }
    }
}

/** A switch that shows [checked]; its owner changes it. */
@Composable
fun composeSwitch(checked: Boolean, enabled: Boolean = true) {
    Switch(checked = checked, onCheckedChange = null, enabled = enabled)
}

/** A row whose click runs [onClick]; [onSecondary] runs from its second click target, the content. */
@Composable
fun composeText(onClick: () -> Unit, onSecondary: () -> Unit, scale: Float, padding: PaddingValues, enabled: Boolean = true, content: @Composable () -> Any?) {
    Row(Modifier.clickable(enabled = enabled, onClick = onClick).padding(padding).scale(scale)) {
        Row(Modifier.clickable(enabled = enabled, onClick = onSecondary)) { content() }
    }
}

/** A text of at most [maxLines] lines in [color]. */
@Composable
fun composeAvatar(text: AnnotatedString, maxLines: Int, color: Long = 0L) {
    Text(text, color = colorOf(color), maxLines = maxOf(1, maxLines))
}

/** An icon labelled [label] in [tint], then [content]; dimmed when not [enabled]. */
@Composable
fun composeIconButton(label: String, icon: Painter, tint: Long, enabled: Boolean, padding: PaddingValues = NoPadding, content: @Composable () -> Any?) {
    Row(Modifier.padding(padding).alpha(if (enabled) 1f else 0.5f)) {
        Icon(icon, label, tint = if (tint == 0L) Color.Unspecified else colorOf(tint))
        content()
    }
}

/** A row for [chat] with [icon] and the count of [items]; a click runs [onClick]. */
@Composable
fun composeList(items: List<*>, icon: Painter, enabled: Boolean, chat: ChatInfo, color: Long, onClick: () -> Unit = {}) {
    Row(Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Icon(icon, null, tint = colorOf(color))
        Text(chat.toString() + " (" + items.size + ")")
    }
}

/** [text] in [color], scaled by [scale], with [content] after it. */
@Composable
fun composeScaledText(text: String, color: Long, padding: PaddingValues, scale: Float = 1f, content: @Composable RowScope.() -> Unit) {
    Row(Modifier.padding(padding).scale(scale)) {
        Text(text, color = colorOf(color))
        content()
    }
}

/** An option mark, shown bold when [highlighted]; the restart passes its flags first. */
fun composeOption(changed: Int, flags: Int, composer: Composer, highlighted: Boolean) {
    drawWith(composer) { Text(if (highlighted) "●" else "○") }
}

/** A divider with [label] and [tag] beside it, indented [indent] dp. */
@Composable
fun composeDivider(label: String, tag: String, indent: Int, position: Int, color: Long) {
    Column(Modifier.padding(start = indent.dp)) {
        if (label.isNotEmpty() || tag.isNotEmpty()) Text("$label $tag".trim(), color = colorOf(color))
        HorizontalDivider()
    }
}

/** A chip: [icon] in [tint], [title] and [subtitle]. */
@Composable
@JvmName("composeChip")
fun composeChip(title: String, subtitle: String, icon: Painter, tint: Color?, color: Long, padding: PaddingValues = NoPadding) {
    Row(Modifier.padding(padding)) {
        Icon(icon, null, tint = tint ?: Color.Unspecified)
        Column {
            Text(title, color = colorOf(color))
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
    }
}

/** A one-line banner with [text] in [color]; the restart passes its flags first. */
fun composeBanner(changed: Int, flags: Int, color: Long, composer: Composer, text: String) {
    drawWith(composer) { Text(text, color = colorOf(color)) }
}

/** A toggle row: [onFirst] turns it on, [onSecond] off; [content] labels it. */
@Composable
fun composeToggle(onFirst: () -> Unit, onSecond: () -> Unit, scale: Float, checked: Boolean, enabled: Boolean, padding: PaddingValues = NoPadding, content: @Composable () -> Any?) {
    Row(Modifier.padding(padding).scale(scale)) {
        content()
        Switch(checked = checked, onCheckedChange = { if (it) onFirst() else onSecond() }, enabled = enabled)
    }
}

/** A small gap between widgets; its restart passes only the flags. */
fun composeSpacer(changed: Int, composer: Composer) = drawWith(composer) { androidx.compose.foundation.layout.Spacer(Modifier.padding(4.dp)) }

/** A line between rows. */
fun composeRow(changed: Int, composer: Composer) = drawWith(composer) { HorizontalDivider() }

/** A larger gap between columns of widgets. */
fun composeColumn(changed: Int, composer: Composer) = drawWith(composer) { androidx.compose.foundation.layout.Spacer(Modifier.padding(8.dp)) }

/** The gap under a list's last widget. */
fun composeFooter(changed: Int, composer: Composer) = drawWith(composer) { androidx.compose.foundation.layout.Spacer(Modifier.padding(16.dp)) }

/** An empty slot: it draws nothing. */
fun composeEmpty(changed: Int, composer: Composer) = drawWith(composer) {}

/** A custom dialog's header: the default icon (chat.DefaultIcon). */
fun CustomDialogHeader(changed: Int, composer: Composer) = drawWith(composer) {
    chat.DefaultIcon.invoke(androidx.compose.runtime.currentComposer, 0)
}
