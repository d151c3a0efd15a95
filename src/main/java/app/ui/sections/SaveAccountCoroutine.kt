// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?, the JVM form of
// Result<Any?>), so it overrides the base class's invokeSuspend on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.ui.sections

import app.player.FileUtils
import app.model.AccountUpdate
import app.model.AppSettings
import app.model.User2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

        /**
         * Sends the captured text, together with the user's id and name, to api.updateAccount. It
         * then stores the returned user and calls onDone; failures other than cancellation show an
         * error dialog instead.
         */
        class SaveAccountCoroutine(d: Continuation<Any?>?, val onDone: Function0<Unit>, val stage: AppSettings, val user: User2, val text: String) : SuspendLambda(2, d), Function2<Any?, Any?, Any?> {
        var label: Int = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SaveAccountCoroutine(completion as Continuation<Any?>?, onDone, stage, user, text)
        override fun invoke(scope: Any?, completion: Any?): Any? = (create(scope as CoroutineScope, completion as Continuation<*>) as SaveAccountCoroutine).invokeSuspend(Unit)
        override fun invokeSuspend(result: Any?): Any? {
            if (this.label != 0 && this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // response holds the direct return value when the call finishes without suspending, or
            // the resumed result on the second entry.
            var response: Any? = result
            // Only the first entry checks its result outside the try, so a failure there
            // propagates. A failed resume is rethrown inside the try and so reaches the error
            // dialog.
            if (this.label == 0) result.throwOnFailure()
            try {
                if (this.label == 0) {
                    val api = AppSettings.api
                    this.label = 1
                    response = api.updateAccount(this.user.id, AccountUpdate(this.text, this.user.name), this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.throwOnFailure()
                }
                val fetched = response as User2
                // The name is remembered in local storage only for non-ephemeral users; the user
                // state is updated in both cases.
                if (!fetched.isEphemeral) FileUtils.store().remember(fetched.name)
                AppSettings.updateUser(fetched)
                onDone()
            } catch (e: Exception) {
                // Cancellation is rethrown so that the coroutine still cancels instead of showing
                // a failure dialog.
                if (e is CancellationException) throw e
                DialogQueue.showError(
                    Strings.resolve(ConstantRegistry.accountUpdateFailed),
                    UiText.describeError(e),
                    null,
                    null,
                    null,
                    null
                )
            }
            return Unit
        }
    }
