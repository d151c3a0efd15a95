/*
 * Pointer input handler with two gesture setups, picked by which constructor built it. Mode 0
 * wraps the stored MutableState in two CallbackRouters and a ThemeSyncLambda and runs them
 * together in a RunInTransaction through X8.D_2.j. Mode 1 passes a ThemeSyncLambda, built from a
 * scope, a state and an interaction source, together with an A0.i3_2 over a second state, to
 * detectTapAndPress. Both branches return COROUTINE_SUSPENDED when the inner call suspends and the
 * value in x8.C_2.a otherwise.
 */
package app.chat.layout;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.chat.ui.CallbackRouter;
import app.sync.TextGestureHandler;
import app.ui.ActionQueueHelper;
import app.ui.RunInTransaction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
  public final int mode;

  public final MutableState stateHolder;

  /**
   * Holds a Function1 in mode 0 and a CoroutineScope in mode 1.
   */
  public final Object callback;

  /**
   * Holds a TextGestureHandler in mode 0 and a MutableState in mode 1.
   */
  public final Object handler;

  /**
   * Holds a Function1 in mode 0 and a MutableInteractionSource in mode 1.
   */
  public final Object fallbackCallback;

  public PointerGestureHandler(MutableState stateHolder, Function1 callback,
      TextGestureHandler handler, Function1 fallbackCallback) {
    this.mode = 0;
    this.stateHolder = stateHolder;
    this.callback = callback;
    this.handler = handler;
    this.fallbackCallback = fallbackCallback;
  }

  public PointerGestureHandler(CoroutineScope callback, MutableState stateHolder, androidx.compose.foundation.interaction.MutableInteractionSource fallbackCallback,
      MutableState handler) {
    this.mode = 1;
    this.callback = callback;
    this.stateHolder = stateHolder;
    this.fallbackCallback = fallbackCallback;
    this.handler = handler;
  }

  @Override
  public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
    final Object unit = x8.C_2.a;
    switch (mode) {
      // The default branch serves mode 1, so only mode 0 takes the RunInTransaction path.
      default: {
        final ThemeSyncLambda gestureLambda = new ThemeSyncLambda((CoroutineScope) callback, stateHolder, (androidx.compose.foundation.interaction.MutableInteractionSource) fallbackCallback, null);
        final A0.i3_2 endCallback = new A0.i3_2((MutableState) handler, 5);
        // detectTapAndPress(onPress, onTap): it makes its own PressGestureScopeImpl and runs
        // awaitEachGesture inside coroutineScope.
        Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapAndPress(pointerScope, gestureLambda, endCallback, continuation);
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if(result != suspended){
          result = unit;
        }
        return result == suspended ? result : unit;
      }
      case 0: {
      // Both routers share stateHolder and differ only in the Function1 and the number passed with
      // it.
      final CallbackRouter firstRouter = new CallbackRouter(this.stateHolder, (Function1) this.callback, 3);
      final ThemeSyncLambda gestureLambda = new ThemeSyncLambda(this.stateHolder, (TextGestureHandler) this.handler, null);
      final CallbackRouter secondRouter = new CallbackRouter(this.stateHolder, (Function1) this.fallbackCallback, 4);
      final Object retryPolicy = ActionQueueHelper.INSTANCE.getRetryPolicy();
      // The arguments follow a different order from construction: secondRouter first, then
      // gestureLambda, then firstRouter.
      Object result = X8.D_2.j(new RunInTransaction(pointerScope, secondRouter, gestureLambda, firstRouter, null), continuation);
      final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if(result != suspended){
        result = unit;
      }
      return result == suspended ? result : unit;
      }
    }
  }
}
