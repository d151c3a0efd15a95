// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?, the JVM form of
// Result<Any?>), so it overrides the base class's invokeSuspend on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with two states: state 0 starts send, and state 1 runs after a resume; create
 * carries syncRepo into each new copy.
 */
class SyncStartJob(
  val syncRepo: SyncRepo,
  `$completion`: Continuation<Any?>?,
) : SuspendLambda(
  2, `$completion`,
),
  Function2<CoroutineScope, Continuation<Unit>, Any?> {
  var state: Int = 0

  public override fun invokeSuspend(`$result`: Any?): Any? {
    val `$COROUTINE_SUSPENDED`: Any = COROUTINE_SUSPENDED
    when (state) {
      0 -> {
        `$result`.throwOnFailure()
        // forces SettingsRepository initialization
        SettingsRepository.Companion
        val repository = AppSettings.RETRY_DELAY
        val defaultResponseType = syncRepo.current.responseType
        val messageItem = syncRepo.current.pending.item
        // state becomes 1 before send is called, so a resume after suspension enters branch 1
        // instead of sending again.
        state = 1
        // If send suspends, the marker is returned to the caller; otherwise execution falls
        // through to return Unit.
        if (repository.send(defaultResponseType, messageItem, this) === `$COROUTINE_SUSPENDED`) {
          return `$COROUTINE_SUSPENDED`
        }
      }
      // After a resume only throwOnFailure runs; the value send produced is not used.
      1 -> {
        `$result`.throwOnFailure()
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }

  /**
   * The value argument is ignored, and the new instance starts at state 0.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
    return SyncStartJob(syncRepo, completion as Continuation<Any?>)
  }

  public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
    // Passes Unit as the first result to run state 0.
    return (create(scope, completion) as SyncStartJob).invokeSuspend(Unit)
  }
}
