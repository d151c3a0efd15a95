// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?), so it overrides the base class's on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.ui.sections

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.AccountDialogState
import app.model.AccountInfo
import app.model.AppSettings
import app.model.EditorState
import app.model.User2
import app.player.ResourceResolver
import app.ui.DialogController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AccountLoader(
    completion: Continuation<*>?,
    val loadingState: MutableState<Boolean>,
    val accountState: MutableState<*>,
    val resultState: MutableState<*>,
    val viewModel: AppSettings
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Each start runs on a fresh instance that carries the same four captured references, so label
     * begins at 0; the value argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AccountLoader(completion, loadingState, accountState, resultState, viewModel)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException; nothing else uses the scope.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AccountLoader).invokeSuspend(Unit)
    }

    /**
     * Tracks progress through label: branch 0 starts the fetch, branch 1 takes the fetched value
     * when the body is resumed after suspending.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var hasAddress = true
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The fetch sets loadingState true here and back to false at the end, whether or
                // not an account comes back.
                loadingState.value = true
                val repository = viewModel.repository
                // A null account gives a null id, which is still passed to fetchAccount; a value
                // of another type in accountState throws ClassCastException.
                val account = accountState.value as User2?
                val accountId = account?.id
                // Set before the call, so that if the body resumes after suspending it enters
                // branch 1 and reads the account from result.
                label = 1
                // COROUTINE_SUSPENDED makes the body exit now; any other return value is the
                // result itself and flows straight on below.
                outcome = repository.fetchAccount(accountId, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                result.throwOnFailure()
                outcome = result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null result skips the dialog, and loadingState is still cleared below.
        val accountInfo = outcome as AccountInfo?
        if (accountInfo != null) {
            if (accountInfo.address == null) {
                // Example: an AccountInfo whose address is null yields AccountDialogState(info,
                // false, false, EditorState(false, null, null)); any non-null address keeps both
                // flags true.
                hasAddress = false
            }
            viewModel.accountDialogState.value =
                AccountDialogState(accountInfo, hasAddress, hasAddress, EditorState(false, null, null))
            DialogController.primary.showTitled(
                ResourceResolver.resolve(ConstantRegistry.accountDialogTitle),
                ResourceResolver.resolve(ConstantRegistry.accountDialogMessage),
                ResourceResolver.resolve(ConstantRegistry.accountDialogButton),
                AccountDialogAction(resultState, loadingState, viewModel, accountState, 1)
            )
        }
        loadingState.value = false
        return Unit
    }
}
