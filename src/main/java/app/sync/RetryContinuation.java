package app.sync;

import app.callbacks.UriUtils;
import app.model.AccountRepository;
import app.model.ChatInfo;

/**
 * Continuation for UriUtils.retry. Fields hold the locals that must survive across a suspension
 * point, and label records where execution resumes.
 */
public final class RetryContinuation extends E8.c_2 {
   public Object result;
   public int label;
   public F0.Z_2 stateHolder;
   public ChatInfo chatInfo;
   public F0.W0_2 state;
   public AccountRepository repository;

   public RetryContinuation(C8.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      // The nulls are placeholders. On resumption retry reads its state back from this
      // continuation instead of from the arguments.
      return UriUtils.retry(null, null, null, null, this);
   }
}
