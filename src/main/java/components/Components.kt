package components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.resources.ResourcePainter
import composables.drawWith
import resource.ResourceIdParcel

/** The painters and text fields of SectionRenderer's screens. */
object Components {
    /** The painter of the drawable [res]. */
    @JvmStatic
    fun painter(res: ResourceIdParcel, composer: Composer): Painter = ResourcePainter.painter(res, composer)

    /** A one-line text field showing [value]; an edit hands the new text to [onChange] (the rest are compiled defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onChange: Function1<*, *>, modifier: Modifier?, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?,
        readOnly: Boolean, isError: Boolean, keyboard: Any?, actions: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawWith(composer) {
        OutlinedTextField(value, { (onChange as Function1<Any?, Any?>)(it) }, modifier ?: Modifier, readOnly = readOnly, isError = isError, singleLine = true)
    }
}
