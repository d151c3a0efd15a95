package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** A group's settings row that ComposableLambdaAdapter restarts (kind 6). */
object SettingsRowRenderer {
    /** [group]'s name and [value]'s value; a tap switches [shown]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun settingsRow(settings: app.model.AppSettings, group: app.model.GroupInfo, value: MutableState<*>, shown: MutableState<*>, composer: Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, group.groupProfile.displayName, app.chat.ui.stateText(value)) {
            (shown as MutableState<Any?>).value = shown.value != true
        }
}
