package app.chat.layout;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.chat.ui.CallbackRouter;
import app.sync.TextGestureHandler;
import app.ui.ActionQueueHelper;
import app.ui.RunInTransaction;

/**
 * Pointer handler with two layouts of the same fields; mode is fixed by which constructor ran, and
 * invoke casts the fields accordingly.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
  public final int mode;

  public final F0.Z_2 stateHolder;

  public final Object callback;

  public final Object handler;

  public final Object fallbackCallback;

  public PointerGestureHandler(F0.Z_2 stateHolder, M8.c_2 callback,
      TextGestureHandler handler, M8.c_2 fallbackCallback) {
    this.mode = 0;
    this.stateHolder = stateHolder;
    this.callback = callback;
    this.handler = handler;
    this.fallbackCallback = fallbackCallback;
  }

  /**
   * Here handler holds a state and fallbackCallback a k0.l, the reverse of the other constructor's
   * types.
   */
  public PointerGestureHandler(X8.B_2 callback, F0.Z_2 stateHolder, k0.l fallbackCallback,
      F0.Z_2 handler) {
    this.mode = 1;
    this.callback = callback;
    this.stateHolder = stateHolder;
    this.fallbackCallback = fallbackCallback;
    this.handler = handler;
  }

  @Override
  public Object invoke(k1.v_2 pointerScope, C8.d_2 continuation) {
    final Object unit = x8.C_2.a;
    // Any mode other than 0 takes this branch, which only the second constructor sets.
    switch (mode) {
      default: {
        final ThemeSyncLambda gestureLambda = new ThemeSyncLambda((X8.B_2) callback, stateHolder, (k0.l) fallbackCallback, null);
        final A0.i3_2 endCallback = new A0.i3_2((F0.Z_2) handler, 5);
        final Object defaultPress = i0.A1_2.a;
        final i0.u0_2 pointerHelper = new i0.u0_2(pointerScope);
        Object result = X8.D_2.j(new i0.j1_2(pointerScope, gestureLambda, endCallback, pointerHelper, null), continuation);
        final D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
        // Any non-suspended result collapses to unit, so callers only ever see unit or
        // COROUTINE_SUSPENDED.
        if(result != suspended){
          result = unit;
        }
        return result == suspended ? result : unit;
      }
      case 0: {
      final CallbackRouter firstRouter = new CallbackRouter(this.stateHolder, (M8.c_2) this.callback, 3);
      final ThemeSyncLambda gestureLambda = new ThemeSyncLambda(this.stateHolder, (TextGestureHandler) this.handler, null);
      // The two routers share stateHolder but differ in tag, 3 versus 4, and are passed to
      // RunInTransaction in reverse order.
      final CallbackRouter secondRouter = new CallbackRouter(this.stateHolder, (M8.c_2) this.fallbackCallback, 4);
      final Object retryPolicy = ActionQueueHelper.retryPolicy;
      Object result = X8.D_2.j(new RunInTransaction(pointerScope, secondRouter, gestureLambda, firstRouter, null), continuation);
      final D8.a_2 suspended = D8.a_2.COROUTINE_SUSPENDED;
      if(result != suspended){
        result = unit;
      }
      return result == suspended ? result : unit;
      }
    }
  }
}
