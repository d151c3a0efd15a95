package app.appbar

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import composables.drawWith

/** An app bar button's click on [state] (kinds 0, 2, 3): it flips the flag the bar shows. */
class AppBarAction(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = state.value != true }
}

/** The app bar's leading icon (back). */
object AppBarIcons {
    @JvmField val leadingIcon: ComposableLambda = composableLambdaInstance(-1101, true, @Composable { Icon(Icons.Filled.ArrowBack, null) })
}

/** The app bar's start and end action icons. */
object AppBarActionIcons {
    @JvmField val startIcon: ComposableLambda = composableLambdaInstance(-1102, true, @Composable { Icon(Icons.Filled.KeyboardArrowLeft, null) })
    @JvmField val endIcon: ComposableLambda = composableLambdaInstance(-1103, true, @Composable { Icon(Icons.Filled.KeyboardArrowRight, null) })
}

/** The app bar's section item: the state's value as text. */
object AppBarItems {
    @JvmStatic
    fun sectionItem(state: MutableState<*>, composer: Composer, changed: Int) = drawWith(composer) { Text(state.value?.toString() ?: "") }
}
