/*
 * Builds composable content lambdas. The first wraps a SectionRow in a SettingsSection titled by
 * label. The second lays out a column of three MenuEntry rows: two LaunchAction entries with
 * indices 0 and 1, labelled by SectionItemLabel, and a last entry that runs onLongClick through
 * DeferredAction.
 */
package app.ui

import DeferredAction
import android.support.v4.media.session.SettingsSection
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.model.AppSettings
import app.model.ConnLinkContact
import app.model.PointerEvent
import app.server.MenuEntry
import app.settings.ui2.LaunchAction
import app.settings.ui2.SectionItemLabel
import app.settings.ui2.SettingsComposables

internal fun sectionContent(
    label: String,
    onClick: () -> Unit,
    themeDefaults: ThemeDefaults,
    onLongClick: () -> Unit,
    subtitle: String,
    extra: String,
    selected: Boolean
): @Composable () -> Unit = {
    SettingsSection(label, null) {
        // The label goes only to the section title, and every other argument is passed to
        // SectionRow unchanged.
        SectionRow(onClick, themeDefaults, onLongClick, subtitle, extra, selected)
    }
}

internal fun contactMenuContent(
    selected: Boolean,
    settings: AppSettings,
    chatId: Long?,
    contact: ConnLinkContact,
    event: PointerEvent,
    onClick: () -> Unit,
    onLongClick: () -> Unit
): @Composable () -> Unit = {
    Column {
        // When selected, both item labels take the primary colour; otherwise they use onSurface.
        val tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        // The remember keys cover every captured input, so the action is rebuilt when any of them
        // changes and is otherwise reused across recompositions.
        val firstAction = remember(settings, chatId, contact, event, onClick, onLongClick) {
            LaunchAction(settings, chatId, contact, event, onClick, onLongClick, 0)
        }
        MenuEntry(firstAction) {
            SectionItemLabel(0, tint)
        }
        // This uses the same keys as the first action; only the trailing index 1 differs.
        val secondAction = remember(settings, chatId, contact, event, onClick, onLongClick) {
            LaunchAction(settings, chatId, contact, event, onClick, onLongClick, 1)
        }
        MenuEntry(secondAction) {
            SectionItemLabel(1, tint)
        }
        // It is keyed on onLongClick alone because that is the only changing input this action
        // captures.
        val dismissAction = remember(onLongClick) { DeferredAction(onLongClick, 29) }
        MenuEntry(dismissAction, content = SettingsComposables.dismissLabel)
    }
}
