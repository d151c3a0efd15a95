package app.privacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composables.drawWith
import text.LocalizedText
import text.localized
import views.SwitchRow

/**
 * The privacy modal's first section (kind 11): the switch of [flagState]; a change goes to
 * [onFlagChange] with the new value. The edited and saved values of the modal's field
 * ([editedState], [savedState]) and its save ([onSave]) belong to the sections below.
 */
class PrivacySectionContent(
    private val kind: Int,
    private val flagState: MutableState<*>,
    private val onFlagChange: Function1<*, *>,
    private val editedState: MutableState<*>,
    private val onSave: Function2<*, *, *>,
    private val savedState: MutableState<*>,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        SwitchRow(localized(flagLabel), flagState.value as Boolean) { (onFlagChange as (Boolean) -> Any?)(it) }
    }

    companion object {
        @JvmField val flagLabel = LocalizedText("privacy_save_on_close", "Save when closing")
    }
}
