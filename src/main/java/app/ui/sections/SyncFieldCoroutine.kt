// The compiled lambda extends the standard library's internal SuspendLambda, as the JVM allows.
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.ui.sections

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

        /**
         * Copies source's value into the text field of target's FormState in one step with no
         * suspension, so a single invoke finishes the work.
         */
        class SyncFieldCoroutine(val source: MutableState<Any?>, val target: MutableState<Any?>, d: Continuation<Any?>?) : SuspendLambda(2, d), Function2<Any?, Any?, Any?> {
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            SyncFieldCoroutine(source, target, completion as Continuation<Any?>?)
        /**
         * Each start goes through a fresh instance from create, which is run with a successful
         * Unit result.
         */
        override fun invoke(scope: Any?, completion: Any?): Any? {
            (create(scope as CoroutineScope, completion as Continuation<*>) as SyncFieldCoroutine).invokeSuspend(Result.success(Unit))
            return Unit
        }
        override fun invokeSuspend(result: Result<Any?>): Any? {
            result.throwOnFailure()
            val value = source.value
            // The write happens only when the text differs, and the other three FormState fields
            // are carried over; source's value must be a String, or the cast throws.
            if (value != (target.value as FormState).text) {
                target.value = FormState(
                    (target.value as FormState).primary,
                    (target.value as FormState).secondary,
                    (target.value as FormState).checked,
                    source.value as String
                )
            }
            return Unit
        }
    }
