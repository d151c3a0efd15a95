package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.GroupInfo
import selection.SelectionHandler

/**
 * The clear that a confirmed dialog launches (DialogContentLauncher's confirm action): the block
 * runs ClearOnConfirm with the arguments captured when the dialog was shown. [completion] is the
 * continuation slot of the compiled block, which a new block does not resume.
 */
class ClearOnConfirm(
    private val settings: AppSettings,
    private val targetId: Long?,
    private val group: GroupInfo,
    private val onClear: SelectionHandler?,
    private val clearedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClearOnConfirm(settings, targetId, group, onClear, clearedState)
    }
}
