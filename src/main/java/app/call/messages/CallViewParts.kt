package app.call.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.platform.ServiceSetting
import app.player.ResourceResolver
import com.ixvinia.app.R
import composables.drawWith
import resource.StringResource

/**
 * The service mode modal's section: a row for each of the two modes, marked when [state] holds it;
 * a tap puts that mode into [state] and runs [onAction] while [enabled].
 */
class SettingsSectionContent(
    private val enabled: Boolean,
    private val first: ServiceSetting,
    private val second: ServiceSetting,
    private val state: MutableState<*>,
    private val onAction: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            for (setting in listOf(first, second)) {
                Row(
                    Modifier.fillMaxWidth().clickable(enabled) { (state as MutableState<Any?>).value = setting; onAction() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(state.value == setting, null, enabled = enabled)
                    Text(setting.name.lowercase().replaceFirstChar { it.uppercase() })
                }
            }
        }
        return Unit
    }
}

private val okLabel: @Composable RowScope.() -> Unit = { Text(ResourceResolver.resolve(StringResource(R.string.ok_label))) }

/** Contents that CallViewContent's views reuse. */
object CallViewSingletons {
    /** The service mode modal's bottom button: OK. */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1746270032, true, okLabel)
}
