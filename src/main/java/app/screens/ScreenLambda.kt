package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import composables.drawWith

/** A settings row's content (kind 3, app.chat.ui.ModalContentLambda4 kind 6): the value of [value], in the error colour while [valid] is false. */
class ScreenLambda(private val value: MutableState<*>, private val valid: State<*>, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = drawWith(composer) {
        with(row) {
            Text(value.value?.toString().orEmpty(), Modifier.weight(1f), color = if (valid.value == false) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
        }
    }
}
