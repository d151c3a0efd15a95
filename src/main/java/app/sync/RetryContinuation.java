/*
 * Holds the suspended state of UriUtils.retry between suspension points: label records where to
 * resume and the other fields keep the locals retry needs afterwards. invokeSuspend stores the
 * incoming result and re-enters retry with null arguments, passing itself so retry can read
 * everything back from these fields.
 */
package app.sync;

import app.callbacks.UriUtils;
import app.model.AccountRepository;
import app.model.ChatInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public MutableState stateHolder;
   public ChatInfo chatInfo;
   public State state;
   public AccountRepository repository;

   public RetryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return UriUtils.retry(null, null, null, null, this);
   }
}
