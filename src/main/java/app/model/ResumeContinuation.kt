// invokeSuspend takes the resumed value as compiled coroutines pass it (Any?, the JVM form of
// Result<Any?>), so it overrides the base class's invokeSuspend on the JVM only.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the state of a suspended AccountRepository.process call between resumptions.
 */
class ResumeContinuation(
  val repository: AccountRepository,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var label: Int = 0

  var job: MessageItem? = null

  var ref: Ref.ObjectRef<*>? = null

  var lastResult: Any? = null

  var result: Any? = null

  public override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets the sign bit of label so that process sees a resumption, not a fresh call.
    label = label or Integer.MIN_VALUE
    // Arguments are null because process takes its working values from the fields of this
    // continuation.
    return repository.process(null, null, null, this)
  }
}
