/*
 * Coroutine body that keeps a periodic update job in step with a message's meta status. When the
 * status is non-null, enabled and running, it makes sure jobState holds a job, creating one from a
 * PeriodicUpdateCoroutine through X8.D_2.x in the captured scope if none is stored. Otherwise it
 * cancels any stored job and clears the state. A second run while the condition holds reuses the
 * stored job.
 */
package app.chat.layout;

import app.model.CIMeta;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

public final class JobRestartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CIMeta state;

  public final CoroutineScope coroutineScope;

  public final MutableState jobState;

  public final MutableState errorState;

  public JobRestartCoroutine(CIMeta state, CoroutineScope coroutineScope, MutableState jobState,
      MutableState errorState, Continuation continuation) {
    super(2, continuation);
    this.state = state;
    this.coroutineScope = coroutineScope;
    this.jobState = jobState;
    this.errorState = errorState;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    return new JobRestartCoroutine(this.state, this.coroutineScope, this.jobState, this.errorState,
        continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((JobRestartCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(x8.C_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    U8.p_2.U(result);
    final CIMeta status = this.state;
    final MutableState lock = jobState;
    // A null status is treated the same as disabled or not running and takes the cancel branch.
    if(status != null && status.isEnabled() && status.isRunning()){
      // Reuse the running job, or start one if none is stored yet.
      Job job = (Job) lock.getValue();
      if(job == null){
        // The new updater captures errorState, and its continuation is null here.
        final PeriodicUpdateCoroutine updater = new PeriodicUpdateCoroutine(errorState, null);
        job = X8.D_2.x(coroutineScope, null, null, updater, 3);
      }
      // A job that was already stored is written back unchanged.
      lock.setValue(job);
    } else {
      final Job runningJob = (Job) lock.getValue();
      // The cancel passes a null cause, and the state is cleared after it in every case.
      if(runningJob != null) runningJob.cancel((java.util.concurrent.CancellationException) null);
      lock.setValue(null);
    }
    return x8.C_2.a;
  }
}
