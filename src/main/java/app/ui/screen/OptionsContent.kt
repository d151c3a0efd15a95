package app.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ui.FieldRow
import app.chat.ui.ProxyTexts
import app.chat.ui.SwitchRow
import composables.drawWith
import text.localized

/**
 * The proxy screen's second section: whether each connection is isolated ([isolateState]); when not, the
 * [userState] and [passwordState] fields of the proxy's credentials.
 */
@Suppress("UNCHECKED_CAST")
class OptionsContent(
    private val isolateState: MutableState<*>, private val userState: MutableState<*>, private val passwordState: MutableState<*>,
    private val optionState: State<*>, private val settings: Z4.ProxySettings,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        SwitchRow(localized(ProxyTexts.isolate), isolateState as MutableState<Any?>)
        if (isolateState.value == false) {
            FieldRow(localized(ProxyTexts.username), userState as MutableState<Any?>)
            FieldRow(localized(ProxyTexts.password), passwordState as MutableState<Any?>)
        }
    }
}
