package app.settings

import androidx.compose.runtime.MutableState

/** The texts that the migration screens load by their resource name. */
object SettingsHelper {
    /** A file's setting (DispatchLambda kind 14): its name; a tap puts the file in [chosen] and runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun fileSetting(cache: app.ui.StateCache, state: androidx.compose.runtime.MutableState<Any?>, file: java.io.File, chosen: androidx.compose.runtime.MutableState<Any?>, onClick: () -> Unit) =
        app.call.messages.DispatchRow(file.name) {
            chosen.value = file
            onClick()
        }

    /** A file's info (DispatchLambda kind 15): [name] and the file's size. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun fileInfo(state: androidx.compose.runtime.MutableState<Any?>, name: String, file: java.io.File, netCfg: app.model.NetCfg, proxy: app.model.NetworkProxy?) =
        app.call.messages.DispatchRow("$name (${file.length()} B)")

    /** Puts the text named [key] (the name itself when no resource holds it) into [flow] and returns it. */
    suspend fun applyText(flow: MutableState<CharSequence?>, key: String): CharSequence {
        val text = text.textLookup?.invoke(key) ?: key
        flow.value = text
        return text
    }

    /** Puts every app preference back to its default (a stored value removed reads as the default). */
    @JvmStatic
    fun reset() = app.model.SettingsRepository.clear()

    /** The link editor of a move from another device (MigrationLinkEditor), as SwitchAction's branch 0 replays it. */
    @JvmStatic
    fun renderEditor(store: MutableState<*>, name: String, data: app.model.NetCfg, options: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { MigrationLinkEditor(store, name, data, options) }

    /** The move's details (MigrationDetails), SwitchAction's branch 1. */
    @JvmStatic
    fun renderDetails(store: MutableState<*>, name: String, data: app.model.NetCfg, options: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { MigrationDetails(store, name, data, options) }

    /** The archive of the move (MigrationArchive), SwitchAction's other branches. */
    @JvmStatic
    fun renderAsset(store: MutableState<*>, name: String, data: app.model.NetCfg, options: app.model.NetworkProxy?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { MigrationArchive(store, name, data, options) }

    /** The dialog over [source]'s states (CachedStatesDialog), PairAction's branch 0. */
    @JvmStatic
    fun showSelectionDialog(source: app.ui.StateCache, callback: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { CachedStatesDialog(source, callback) }
}
