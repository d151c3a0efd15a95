package app.server

import androidx.compose.runtime.MutableState
import app.model.ChatRegistry

/** The network form's reset: every field goes back to unset (null), so [selected]'s settings show again. */
class DropdownCallback(private val selected: MutableState<ChatRegistry>, private vararg val fields: MutableState<ChatRegistry?>) : () -> Unit {
    override fun invoke() = fields.forEach { it.value = null }
}

/** The network form's save (kind 0): the settings that the fields make go to [draft]. */
class ResultCallback private constructor(private val states: Array<out MutableState<out ChatRegistry?>>, private val draft: MutableState<ChatRegistry?>) :
    () -> Unit {
    constructor(
        s1: MutableState<ChatRegistry?>, s2: MutableState<ChatRegistry?>, s3: MutableState<ChatRegistry?>, s4: MutableState<ChatRegistry?>,
        selected: MutableState<ChatRegistry>, s6: MutableState<ChatRegistry?>, s7: MutableState<ChatRegistry?>, s8: MutableState<ChatRegistry?>,
        s9: MutableState<ChatRegistry?>, s10: MutableState<ChatRegistry?>, s11: MutableState<ChatRegistry?>, s12: MutableState<ChatRegistry?>,
        s13: MutableState<ChatRegistry?>, s14: MutableState<ChatRegistry?>, s15: MutableState<ChatRegistry?>, s16: MutableState<ChatRegistry?>,
        s17: MutableState<ChatRegistry?>, draft: MutableState<ChatRegistry?>, kind: Int,
    ) : this(arrayOf(s1, s2, s3, s4, selected, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17), draft)

    override fun invoke() {
        draft.value = app.forms.IconFactory.buildRegistry(*states)
    }
}
