package toggles

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import composables.drawWith

/** The switches of SectionRenderer's rows. */
object Toggles {
    /** A switch showing [checked]; a change hands the new value to [onChange] (the rest are compiled defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggle(checked: Boolean, onChange: Function1<*, *>, modifier: Any?, disabled: Boolean, colors: Any?, source: Any?, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) { Switch(checked, { (onChange as Function1<Any?, Any?>)(it) }, enabled = !disabled) }
}
