package app.chat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's state update for the id that a pick gave (TaskLauncher's kind 0 launches it with the
 * id its callback got): while it runs [busy] is true; [idState] takes the id, the pick's flags
 * ([firstFlag], [secondFlag], [thirdFlag]) go back to false and its values ([firstValue] ...
 * [fourthValue]) are cleared, then [action] runs. [scope] is the screen's scope that launched it.
 */
@Suppress("UNCHECKED_CAST")
class StateUpdateCoroutine(
    private val busy: MutableState<*>?,
    private val id: Long,
    private val firstFlag: MutableState<*>?,
    private val idState: MutableState<*>?,
    private val secondFlag: MutableState<*>?,
    private val firstValue: MutableState<*>?,
    private val secondValue: MutableState<*>?,
    private val scope: CoroutineScope?,
    private val action: functions.Action?,
    private val thirdValue: MutableState<*>?,
    private val thirdFlag: MutableState<*>?,
    private val fourthValue: MutableState<*>?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The update once a load has ended (StreamCollector's kind 0): only the three values are cleared. */
    constructor(
        firstValue: MutableState<*>,
        secondValue: MutableState<*>,
        thirdValue: MutableState<*>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(null, 0L, null, null, null, firstValue, secondValue, null, null, thirdValue, null, null, completion)

    override suspend fun invoke(launched: CoroutineScope) {
        val busy = busy as MutableState<Any?>?
        busy?.value = true
        try {
            (idState as MutableState<Any?>?)?.value = id
            listOf(firstFlag, secondFlag, thirdFlag).forEach { (it as MutableState<Any?>?)?.value = false }
            listOf(firstValue, secondValue, thirdValue, fourthValue).forEach { (it as MutableState<Any?>?)?.value = null }
            action?.invoke()
        } finally {
            busy?.value = false
        }
    }
}
