package app.desktop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.model.Action
import app.model.SectionSource
import text.LocalizedText
import text.localized

/** Texts of a panel's content sections. */
object SectionViewTexts {
    @JvmField val nothing = LocalizedText("section_empty", "Nothing here yet")
    @JvmField val load = LocalizedText("section_load", "Load")
    @JvmField val showMore = LocalizedText("show_more", "Show more")
    @JvmField val showLess = LocalizedText("show_less", "Show less")
}

/** A section's [title] and its fetched lines ([items]). */
@Composable
internal fun SectionLines(title: String, items: List<*>) {
    Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
    for (line in items) Text(line.toString(), Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
}

/** A section with nothing of its own: its [title], its lines, or a note that it is empty. */
@Composable
internal fun SectionPlaceholder(title: String, items: SnapshotStateList<*>) {
    SectionLines(title, items)
    if (items.isEmpty()) Text(localized(SectionViewTexts.nothing), Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.outline)
}

/** A section not loaded yet: its [title] and a button that asks for it ([requested] set). */
@Composable
internal fun SectionEmpty(title: String, items: SnapshotStateList<*>, requested: MutableState<*>) {
    SectionLines(title, items)
    @Suppress("UNCHECKED_CAST")
    TextButton({ (requested as MutableState<Any?>).value = true }) { Text(localized(SectionViewTexts.load)) }
}

/** A section of two lists: [primary], then [secondary] while [showMore] holds true and it was not collapsed here, or [expanded] is set. */
@Composable
internal fun SectionList(title: String, primary: List<String>, secondary: List<String>, showMore: State<*>, items: SnapshotStateList<*>, expanded: MutableState<*>) {
    SectionLines(title, items)
    for (line in primary) Text(line, Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
    val collapsed = remember(showMore.value) { mutableStateOf(false) }
    val open = (showMore.value == true && !collapsed.value) || expanded.value == true
    if (open) for (line in secondary) Text(line, Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
    @Suppress("UNCHECKED_CAST")
    if (secondary.isNotEmpty()) TextButton({ (expanded as MutableState<Any?>).value = !open; collapsed.value = open }) {
        Text(localized(if (open) SectionViewTexts.showLess else SectionViewTexts.showMore))
    }
}

/** A section's [action]: a button of its label that runs it; an address label opens in the browser. */
@Composable
internal fun SectionAction(source: SectionSource, action: Action) {
    val uri = LocalUriHandler.current
    Text(source.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
    TextButton({ action.run(); if (action.label.contains("://")) runCatching { uri.openUri(action.label) } }) { Text(action.label) }
}

/** A section of [text], with its [action] under it when it has one, and the lines fetched for it. */
@Composable
internal fun SectionLink(source: SectionSource, action: Action?, text: String, items: SnapshotStateList<*>) {
    Column(Modifier.fillMaxWidth()) {
        SectionLines(source.title, items)
        Text(text, Modifier.padding(horizontal = 16.dp))
        if (action != null) SectionAction(source, action)
    }
}

/** A section of [text]; a tap on it runs [onAction]. */
@Composable
internal fun SectionText(source: SectionSource, text: String, onAction: () -> Unit) {
    Text(source.title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
    TextButton(onAction) { Text(text) }
}
