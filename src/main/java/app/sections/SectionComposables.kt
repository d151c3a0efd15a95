/*
 * Both helpers draw through drawWith on the composer the caller passes in, and ignore their other
 * compiled-call parameters. loadingSection starts a coroutine for the load work and shows a
 * spinner while the shared loading state holds true; ItemRow draws only padded title text.
 */
package app.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Settings sections: one that loads, a row of text. */
object SectionComposables {
    /** Runs [load] once, showing a progress indicator while [loading] is true. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun loadingSection(loading: MutableState<Any?>?, modifier: Any?, load: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            // Keyed on load, so the work restarts only when a different lambda instance arrives
            // and is cancelled when the section leaves composition; load must be a suspend
            // CoroutineScope lambda, invoked with the effect's scope.
            LaunchedEffect(load) { (load as suspend CoroutineScope.() -> Unit).invoke(this) }
            // Only a value of exactly true shows the spinner; a null state, a null value or any
            // other value shows nothing, and load itself must clear the flag.
            if (loading?.value == true) CircularProgressIndicator()
        }

    /** A row with [title] (bold when [bold]). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ItemRow(
        title: String, bold: Boolean, icon: Any?, onClick: Any?, color: Long, disabled: Boolean, trailing: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) { Text(title, Modifier.padding(16.dp, 8.dp), fontWeight = if (bold) FontWeight.Bold else null) }
}
