package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of the owner's suspend function f between resumptions.
 */
public final class ContinuationWithResult extends ContinuationImpl {
   public Object result;
   public int label;
   public final A0.a3_2 owner;

   public ContinuationWithResult(A0.a3_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // The first argument is null on resume; the state stored here carries what is needed.
      return this.owner.f(null, this);
   }
}
