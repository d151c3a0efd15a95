package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.sp

/** Launches work of the screens on the app's scope (AppDispatchers), as their callers name it. */
object ScopeLauncher {
    /** The dispatcher that the screens' confirmed actions run their work on (the main thread). */
    @JvmField
    val scope: kotlinx.coroutines.CoroutineDispatcher = AppDispatchers.main

    /** Launches [task] on the app scope, on the main thread (a task that changes what shows). */
    @JvmStatic
    fun launch(task: suspend CoroutineScope.() -> Unit): Job = launchTask(task)

    /** Launches [task] on the app scope, on the main thread (a task that changes what shows). */
    @JvmStatic
    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job = AppDispatchers.scope.launch(AppDispatchers.main, block = task)

    /** Launches [combiner] (its values to its callback) on the app scope, on the main thread. */
    @JvmStatic
    fun launch(combiner: ValueCombinerA): Job = launchTask { combiner.combine() }

    @JvmStatic
    fun launch(combiner: ValueCombinerB): Job = launchTask { combiner.combine() }

    @JvmStatic
    fun launch(update: PendingStateUpdate): Job = launchTask { update.run() }

    @JvmStatic
    fun launch(update: LoginResultUpdate): Job = launchTask { update.run() }

    /** Launches [task] on the app scope right away (a worker that the migration hands over). */
    @JvmStatic
    fun launchNow(task: suspend CoroutineScope.() -> Unit): Job = AppDispatchers.scope.launch(block = task)

    /** Launches [task] after [delayMs] (Long.MAX_VALUE: right away), as AppDispatchers.launchDelayed does. */
    @JvmStatic
    fun launchDelayed(delayMs: Long, task: suspend CoroutineScope.() -> Unit): Job = AppDispatchers.launchDelayed(delayMs, task)

    /** [size] in dp at the window's density: a size in sp that follows the font scale (PressableIconButtonContent). */
    @androidx.compose.runtime.Composable
    fun toDp(size: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.unit.Dp =
        with(androidx.compose.ui.platform.LocalDensity.current) { size.toDp() }

    /** A size in sp, packed as K.e_2.H packs it, in dp (as a Float) at the density [composer] holds (SettingsRowLambda's sizes). */
    @JvmStatic
    fun toDp(packedSp: Long, composer: androidx.compose.runtime.Composer): Float =
        with(composer.consume(androidx.compose.ui.platform.LocalDensity)) { Float.fromBits(packedSp.toInt()).sp.toDp().value }
}
