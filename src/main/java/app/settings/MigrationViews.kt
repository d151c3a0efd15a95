package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.NetCfg
import app.model.NetworkProxy
import app.ui.StateCache

/*
 * The parts of a move from another device that SwitchAction and PairAction replay: the archive's
 * link [name] with the step that [store] holds, the network it goes through, and the dialogs over
 * a step's cached states.
 */

/** The link of the archive as it is being entered: [name], with the step [store] holds. */
@Composable
fun MigrationLinkEditor(store: MutableState<*>, name: String, data: NetCfg, options: NetworkProxy?) {
    Column {
        Text(name)
        MigrationNetwork(options)
    }
}

/** The archive's link [name] and the step [store] holds (its state's name). */
@Composable
fun MigrationDetails(store: MutableState<*>, name: String, data: NetCfg, options: NetworkProxy?) {
    Column {
        Text(name)
        Text(store.value?.javaClass?.simpleName.orEmpty())
        MigrationNetwork(options)
    }
}

/** The archive [name] that the move imports. */
@Composable
fun MigrationArchive(store: MutableState<*>, name: String, data: NetCfg, options: NetworkProxy?) {
    Text(name.substringAfterLast('/'))
}

/** The proxy that the move goes through, when one is set. */
@Composable
fun MigrationNetwork(options: NetworkProxy?) {
    if (options != null) Text("${options.host}:${options.port}")
}

/** A dialog over [source]'s cached states (each key with its value); OK runs [callback]. */
@Composable
fun CachedStatesDialog(source: StateCache, callback: () -> Any?) {
    AlertDialog(
        onDismissRequest = { callback() },
        confirmButton = { TextButton({ callback() }) { Text("OK") } },
        text = { Column { for ((key, value) in source.states) Text("$key: ${(value as? MutableState<*>)?.value ?: value}") } },
    )
}
