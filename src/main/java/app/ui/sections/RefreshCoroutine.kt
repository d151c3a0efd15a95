// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?, the JVM form of
// Result<Any?>), so it overrides the base class's invokeSuspend on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.ui.sections

import app.model.AppSettings
import app.model.User2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

        /**
         * Runs SettingsComponents.applyChanges with its captured values as a two-state coroutine
         * and calls onDone once that call completes without throwing.
         */
        class RefreshCoroutine(
        val stage: AppSettings,
        val user: User2,
        val list: List<Any?>,
        val typing: Boolean,
        val isExisting: String,
        val onDone: Function0<Unit>,
    d: Continuation<Any?>?) : SuspendLambda(2, d), Function2<Any?, Any?, Any?> {
        var label: Int = 0

        /**
         * Each start gets a fresh instance with the same captured values, so label begins at 0.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            RefreshCoroutine(stage, user, list, typing, isExisting, onDone, completion as Continuation<Any?>?)

        /**
         * Starts the coroutine with Unit as its initial result.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? =
            (create(scope as CoroutineScope, completion as Continuation<*>) as RefreshCoroutine).invokeSuspend(Unit)

        override fun invokeSuspend(result: Any?): Any? {
            if (this.label == 0) {
                result.throwOnFailure()
                // Label moves to 1 before the call, so a resume after suspension enters the second
                // branch instead of calling applyChanges again.
                this.label = 1
                if (SettingsComponents.applyChanges(
                        stage,
                        user,
                        list,
                        typing,
                        isExisting,
                        this
                    ) === COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
            } else if (this.label == 1) {
                // On resume, a failed result rethrows here and onDone is skipped; a successful
                // result falls through to onDone.
                result.throwOnFailure()
            } else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            onDone()
            return Unit
        }
    }
