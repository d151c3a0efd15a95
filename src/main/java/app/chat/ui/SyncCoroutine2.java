/*
 * Coroutine body that acts only when the request's state is not active. It calls
 * FlagsHolder.prepare with the request and options, then FlagsHolder.sync with the captured
 * states, text style, options and key set. When the state is active it does nothing. It never
 * suspends and returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.Album;
import model.Options;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

public final class SyncCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Album request;
   public final Options config;
   public final MutableState visible;
   public final MutableState loading;
   public final MutableState pageState;
   public final TextStyle label;
   public final MutableState selection;
   public final MutableState error;
   public final MutableState query;
   public final Set keys;

   /**
    * The parameter order differs from the field order: the label and completion come first, and
    * the request, config and keys come last. A caller must follow this signature, not the field
    * list.
    */
   public SyncCoroutine2(TextStyle label, Continuation completion, MutableState visible, MutableState loading, MutableState pageState, MutableState selection, MutableState error, MutableState query, Album request, Options config, Set keys) {
      super(2, completion);
      this.request = request;
      this.config = config;
      this.visible = visible;
      this.loading = loading;
      this.pageState = pageState;
      this.label = label;
      this.selection = selection;
      this.error = error;
      this.query = query;
      this.keys = keys;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      TextStyle currentLabel = this.label;
      MutableState selectionState = this.selection;
      MutableState errorState = this.error;
      Album currentRequest = this.request;
      Options currentConfig = this.config;
      // create passes the same captured values into a new instance in the constructor's order, so
      // each start runs on its own copy.
      return (Continuation)(new SyncCoroutine2(currentLabel, completion, this.visible, this.loading, this.pageState, selectionState, errorState, this.query, currentRequest, currentConfig, this.keys));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke runs invokeSuspend on that copy directly and returns Unit, ignoring the call's
      // result.
      SyncCoroutine2 coroutine = (SyncCoroutine2)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      U8.p_2.U(result);
      Album currentRequest = this.request;
      // isActive() is read once when the body runs, and prepare is called before sync only when it
      // is false.
      if (!currentRequest.state.isActive()) {
         FlagsHolder.prepare(currentRequest, this.config);
         TextStyle currentLabel = this.label;
         // Apart from the literal true after visible and the final false, every argument is a
         // captured field, passed in this fixed order.
         FlagsHolder.sync(this.visible, true, this.loading, this.pageState, currentLabel, this.config, this.selection, this.error, this.query, this.keys, false);
      }

      return Unit.INSTANCE;
   }
}
