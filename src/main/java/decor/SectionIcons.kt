package decor

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composables.drawWith

/** The marks that the settings sections' buttons draw after their text. */
object SectionIcons {
    /** The chevron of a button that opens something further, as a composable (composer, changed). */
    @JvmField
    val trailing: Function2<Any?, Any?, Any?> = Chevron()

    private class Chevron : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            drawWith(composer as Composer) { Text("›", color = MaterialTheme.colorScheme.onSurfaceVariant) }
            return Unit
        }
    }
}
