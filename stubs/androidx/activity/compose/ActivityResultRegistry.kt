// Stand-in for androidx.activity:activity-compose (rememberLauncherForActivityResult), an AndroidX
// AAR that is not served. Only what the program calls: a launcher that starts the contract's
// intent for a result from the composition's activity (LocalContext, a ComponentActivity) and
// hands the parsed result to the callback when the activity receives it (onActivityResult).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** A launcher of [contract]'s request; its result goes to [onResult]. */
@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val callback = rememberUpdatedState(onResult)
    return remember(contract, activity) {
        ManagedActivityResultLauncher(object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                contract.getSynchronousResult(activity, input)?.let { return callback.value(it.value) }
                activity.startForResult(contract.createIntent(activity, input)) { code, data -> callback.value(contract.parseResult(code, data)) }
            }
        })
    }
}
