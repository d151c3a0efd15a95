/*
 * Continuation for PreviewStateUpdater.delayAndSetDone. Resuming it stores the incoming result,
 * sets label's sign bit, and calls delayAndSetDone on the same owner with this object. It returns
 * that call's value unchanged.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.player.PreviewStateUpdater;

public final class ContinuationState2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreviewStateUpdater owner;

   public ContinuationState2(PreviewStateUpdater owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.delayAndSetDone(this);
   }
}
