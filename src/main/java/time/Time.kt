package time

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The time rows of a group's info. */
object Time {
    /** [source]'s row of [group] (ComposableLambdaAdapter kind 12): its title and the time that [state] holds. */
    @JvmStatic
    fun timeRow(group: app.model.GroupInfo, source: app.model.SectionSource, settings: app.model.AppSettings, state: MutableState<*>, composer: Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, source.title.ifEmpty { group.groupProfile.displayName }, app.chat.ui.stateText(state), null)
}
