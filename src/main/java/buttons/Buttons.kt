package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import material.Surfaces

/** The text buttons of app.ui.compose.ComposeContent. */
object Buttons {
    /**
     * textButton(onClick, modifier, enabled, content, composer, changed, defaults): Material's TextButton
     * (material.Surfaces.textButton) with [content] (a RowScope body).
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Function3<*, *, *, *>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) {
        val enabledNow = if (defaults and 4 != 0) true else enabled
        Surfaces.textButton(onClick, modifier, enabledNow, null, null, null, content, composer, 0, (defaults and 2) or 56)
    }

    /** A screen's main button labelled [text]: a tap runs [onClick] (SectionRenderer's continue; the rest are compiled defaults). */
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<*>, modifier: Modifier?, disabled: Boolean, color: Long, textColor: Long, composer: Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) {
            androidx.compose.material3.Button({ onClick() }, modifier ?: Modifier, enabled = !disabled) { androidx.compose.material3.Text(text) }
        }
}
