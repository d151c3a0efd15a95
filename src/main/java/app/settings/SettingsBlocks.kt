package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.Continuation

/** A settings block's click on [state] (kinds 1, 18, 19, 20): kind 1 and 18 flip the flag, the slider's end (19, 20) keeps the value. */
class SettingsAction(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() { if (kind == 1 || kind == 18) state.value = state.value != true }
}

/** A settings block's load (a suspend block for SectionComposables.loadingSection): it leaves [state] as it is. */
class SettingsLoader(private val state: MutableState<*>, private val completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The trailing contents of the settings' action rows: an arrow. */
object SettingsContent {
    private val arrow = @Composable { Icon(Icons.Filled.KeyboardArrowRight, null) }
    @JvmField val firstActionTrailing: ComposableLambda = composableLambdaInstance(-1106, true, arrow)
    @JvmField val secondActionTrailing: ComposableLambda = composableLambdaInstance(-1107, true, arrow)
    @JvmField val optionActionTrailing: ComposableLambda = composableLambdaInstance(-1108, true, arrow)

    /** The address sheet's advanced section while the user has no address: what an address is for. */
    @JvmField val defaultRows: ComposableLambda = composableLambdaInstance(-1109, true, @Composable {
        androidx.compose.material3.Text(text.localized(AddressAdvancedTexts.noAddress))
    })

    /** The address sheet's advanced section for an address: how it is shared. */
    @JvmField val configuredRows: ComposableLambda = composableLambdaInstance(-1110, true, @Composable {
        androidx.compose.material3.Text(text.localized(AddressAdvancedTexts.shareAddress))
    })
}

/** Texts of the address sheet's advanced section. */
object AddressAdvancedTexts {
    @JvmField val noAddress = text.LocalizedText("address_none", "Create an address so that others can connect to you.")
    @JvmField val shareAddress = text.LocalizedText("address_share", "Share the address with the people you want to connect to you.")
}
