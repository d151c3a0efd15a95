package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import composables.drawWith
import model.SectionModel
import resource.StringResource

/** The two modes of SectionRenderer's passphrase screen (kind 0): setting a new one, entering the current one. */
enum class SectionMode { First, Second }

/** The passphrase field's first value (kind 10): an empty text. */
class DefaultValueLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<String?>("")
}

/** Whether something was typed into [selection] (kind 0): the section's button shows then. */
class ConditionLambda(private val selection: MutableState<String?>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = !selection.value.isNullOrEmpty()
}

/** The profile's name in the card under the passphrase screen's title (kind 1). */
class DividerContent(private val kind: Int, private val user: SectionModel) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) { Text(user.displayName) }
}

/**
 * The passphrase card (renderSection): [title] in [tint], the hidden text of [state], and, while [visible], the
 * button that hands it to [onSubmit].
 */
class SectionContent(
    private val onSubmit: Function1<String, Unit>,
    private val state: MutableState<String?>,
    private val visible: State<Boolean>,
    private val flag: State<Boolean>,
    private val title: StringResource,
    private val tint: Long,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(ResourceResolver.resolve(title), color = Color(tint.toULong()))
            OutlinedTextField(state.value ?: "", { state.value = it }, visualTransformation = PasswordVisualTransformation(), singleLine = true)
            if (visible.value) Button({ onSubmit(state.value ?: "") }) { Text(ResourceResolver.resolve(ConstantRegistry.continueLabel)) }
        }
    }
}
