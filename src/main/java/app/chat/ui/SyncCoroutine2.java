package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.Album;
import model.Options;

import java.util.Set;

/**
 * One-shot coroutine that prepares and syncs the flags while the request is inactive.
 */
public final class SyncCoroutine2 extends SuspendLambda implements Function2 {
   public final Album request;
   public final Options config;
   public final F0.Z_2 visible;
   public final F0.Z_2 loading;
   public final F0.Z_2 pageState;
   public final B1.O_2 label;
   public final F0.Z_2 selection;
   public final F0.Z_2 error;
   public final F0.Z_2 query;
   public final Set keys;

   public SyncCoroutine2(B1.O_2 label, Continuation completion, F0.Z_2 visible, F0.Z_2 loading, F0.Z_2 pageState, F0.Z_2 selection, F0.Z_2 error, F0.Z_2 query, Album request, Options config, Set keys) {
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
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      B1.O_2 currentLabel = this.label;
      F0.Z_2 selectionState = this.selection;
      F0.Z_2 errorState = this.error;
      Album currentRequest = this.request;
      Options currentConfig = this.config;
      // The copy keeps all captured states; only the completion is new.
      return (Continuation)(new SyncCoroutine2(currentLabel, completion, this.visible, this.loading, this.pageState, selectionState, errorState, this.query, currentRequest, currentConfig, this.keys));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SyncCoroutine2 coroutine = (SyncCoroutine2)this.create((X8.B_2)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly; it has no suspension points.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      U8.p_2.U(result);
      Album currentRequest = this.request;
      // Skipped entirely when the request state is active.
      if (!currentRequest.state.isActive()) {
         FlagsHolder.prepare(currentRequest, this.config);
         B1.O_2 currentLabel = this.label;
         // Called with fixed true and false flags; the keys set is passed as captured.
         FlagsHolder.sync(this.visible, true, this.loading, this.pageState, currentLabel, this.config, this.selection, this.error, this.query, this.keys, false);
      }

      return Unit.INSTANCE;
   }
}
