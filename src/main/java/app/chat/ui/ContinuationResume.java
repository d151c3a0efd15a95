/*
 * Continuation passed to b_2.g0. Resuming it stores the incoming result, sets the sign bit of
 * value, and calls g0 again with null for its other four arguments and this object as the last
 * one. It hands back whatever g0 returns.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Album;
import model.Payload;
import model.Registry;
import androidx.compose.runtime.MutableState;

public final class ContinuationResume extends ContinuationImpl {
   public Object request;
   public MutableState state;
   public Registry registry;
   public Album album;
   public Payload payload;
   public Object result;
   public int value;

   public ContinuationResume(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.value |= Integer.MIN_VALUE;
      return android.support.v4.media.session.b_2.g0(null, null, null, null, this);
   }
}
