package app.chat.layout;

import app.model.CIMeta;

/**
 * Keeps at most one periodic update job in jobState: the job runs while the CIMeta is enabled and
 * running, and is cancelled otherwise.
 */
public final class JobRestartCoroutine extends E8.j_2 implements M8.e_2 {
  public final CIMeta state;

  public final X8.B_2 coroutineScope;

  public final F0.Z_2 jobState;

  public final F0.Z_2 errorState;

  public JobRestartCoroutine(CIMeta state, X8.B_2 coroutineScope, F0.Z_2 jobState,
      F0.Z_2 errorState, C8.d_2 continuation) {
    super(2, continuation);
    this.state = state;
    this.coroutineScope = coroutineScope;
    this.jobState = jobState;
    this.errorState = errorState;
  }

  @Override
  public C8.d_2 create(Object value, C8.d_2 continuation) {
    return new JobRestartCoroutine(this.state, this.coroutineScope, this.jobState, this.errorState,
        continuation);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((JobRestartCoroutine)create((X8.B_2) p1, (C8.d_2) p2)).invokeSuspend(x8.C_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    final Object suspended = D8.a_2.COROUTINE_SUSPENDED;
    U8.p_2.U(result);
    final CIMeta status = this.state;
    final F0.Z_2 lock = jobState;
    // A null state counts as stopped, so any stored job is cancelled.
    if(status != null && status.isEnabled() && status.isRunning()){
      // Reuse the running job, or start one if none is stored yet.
      X8.g0_2 job = (X8.g0_2) lock.getValue();
      // Reusing the stored job prevents a second updater from starting when this effect re-runs.
      if(job == null){
        final PeriodicUpdateCoroutine updater = new PeriodicUpdateCoroutine(errorState, null);
        job = X8.D_2.x(coroutineScope, null, null, updater, 3);
      }
      lock.setValue(job);
    } else {
      final X8.g0_2 runningJob = (X8.g0_2) lock.getValue();
      // The job is cancelled before the stored reference is cleared; a null reference is skipped.
      if(runningJob != null) runningJob.i(null);
      lock.setValue(null);
    }
    return x8.C_2.a;
  }
}
