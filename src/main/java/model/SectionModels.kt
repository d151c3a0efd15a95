package model

import androidx.compose.runtime.MutableState
import settings.SettingsModel

/** The profile that SectionRenderer's passphrase screen (kind 0) is for: its [displayName]. */
class SectionModel(@JvmField val displayName: String)

/** A switch's change (SectionRenderer's toggle row, kind 21): the new value goes into [state], then to [onChange]. */
class CallbackLambda(
    private val kind: Int,
    private val settings: SettingsModel,
    private val onChange: Function1<Any?, Any?>,
    private val state: androidx.compose.runtime.State<Any?>,
    private val flag: Boolean,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return onChange(value)
    }
}
