package app.ui.sections

import androidx.compose.runtime.Composer
import app.model.AppSettings
import app.model.SharedPreference
import app.prefs.PreferenceRows
import androidx.compose.foundation.clickable

/** The confirm and cancel buttons of a section's body (SectionBodyLambda), drawn with [composer]. */
@Suppress("UNUSED_PARAMETER")
fun ActionDialogs.ActionRows(confirm: (Any?) -> Any?, cancel: (Any?) -> Any?, composer: Composer, changed: Int) =
    composables.drawWith(composer) { ActionDialogs.show(confirm, cancel) }

/** A settings switch row over [preference] (PreferenceRows.switchRow); [onChange] hears each change. */
fun ActionDialogs.PreferenceRow(
    icon: Any?, title: String, preference: SharedPreference<Boolean>, color: Long, disabled: Boolean,
    onChange: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int,
) = PreferenceRows.switchRow(icon, title, preference, color, disabled, onChange?.let { f -> { v: Any? -> f(v); Unit } }, composer, changed, defaults)

/** The settings' entry section (SectionBodyLambda's other kind): its confirm and cancel buttons. */
@Suppress("UNUSED_PARAMETER")
fun Diagnostics.SettingsEntry(settings: AppSettings, confirm: (Any?) -> Any?, cancel: (Any?) -> Any?, composer: Composer, changed: Int) =
    ActionDialogs.ActionRows(confirm, cancel, composer, changed)

/**
 * A titled settings section (SectionListContent): [title] (a tap runs [onClick]) over [content]
 * (a ComposableLambda of ColumnScope).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ActionDialogs.show(
    icon: Any?, title: String, onClick: Function0<*>, color: Long, textColor: Long, disabled: Boolean, compact: Boolean,
    content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = composables.drawWith(composer) {
    androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(title, androidx.compose.ui.Modifier.clickable(enabled = !disabled) { onClick() })
        (content as (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** A note's [text] under a settings section (SectionListContent). */
@Suppress("UNUSED_PARAMETER")
fun app.server.ComposeWidgets.text(text: String, style: Int, color: Long, composer: Composer, changed: Int, defaults: Int) =
    composables.drawWith(composer) { androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodySmall) }

/** [res]'s text, for compiled bodies that pass their composer. */
@Suppress("UNUSED_PARAMETER")
fun app.ui.ScopeLauncher.string(res: resource.StringResource, composer: Composer): String = app.player.ResourceResolver.resolve(res)
