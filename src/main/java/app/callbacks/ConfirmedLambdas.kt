package app.callbacks

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The store step of ConditionalLaunchAction: [state] takes the [settings] it stores. */
class StoreSuspendLambda(
    private val settings: AppSettings,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (state as MutableState<Any?>).value = settings
    }
}

/**
 * The form check of MultiStateAction: [result] holds true when [enabled] and none of the six
 * fields is empty.
 */
class ValidateFormSuspendLambda(
    private val first: MutableState<*>, private val second: MutableState<*>, private val third: MutableState<*>,
    private val fourth: MutableState<*>, private val fifth: MutableState<*>, private val sixth: MutableState<*>,
    private val result: MutableState<*>,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val fields = listOf(first, second, third, fourth, fifth, sixth)
        (result as MutableState<Any?>).value = enabled && fields.none { it.value == null || it.value.toString().isBlank() }
    }
}
