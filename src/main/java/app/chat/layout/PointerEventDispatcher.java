/*
 * Pointer input handler with four gesture setups chosen by mode, reusing two untyped fields whose
 * meaning depends on mode. Mode 0 runs a FetchStateSuspendLambda over a CallbackRouter, but only
 * while ActivityTracker reports an active instance. Mode 1 pairs a TextDragObserver with a
 * TextFieldSelectionManager, and mode 2 builds a B3.g_2 from the node's ViewConfiguration and
 * pairs a MouseSelectionObserver with a TextDragObserver. Any other mode passes a SelectionManager
 * and a Function0. Each branch returns COROUTINE_SUSPENDED when the inner call suspends and the
 * value in x8.C_2.a otherwise.
 */
package app.chat.layout;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.chat.ui.CallbackRouter;
import app.player.ActivityTracker;
import app.ui.ActionQueueHelper;
import app.ui.FetchStateSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.platform.ViewConfiguration;

public final class PointerEventDispatcher implements PointerInputEventHandler {
  public final int mode;

  /**
   * Holds a MutableState, TextDragObserver, MouseSelectionObserver or SelectionManager, depending
   * on mode.
   */
  public final Object stateHolder;

  /**
   * Holds a Function1, TextFieldSelectionManager, TextDragObserver or Function0, depending on
   * mode.
   */
  public final Object payload;

  /**
   * The parameter names differ from the fields: callback is stored in stateHolder and
   * fallbackCallback in payload.
   */
  public PointerEventDispatcher(int mode, Object callback, Object fallbackCallback) {
    this.mode = mode;
    this.stateHolder = callback;
    this.payload = fallbackCallback;
  }

  @Override
  public Object invoke(PointerInputScope pointerScope, Continuation continuation) {
    Object unit = x8.C_2.a;
    switch (mode) {
      case 0: {
        // When no instance is active, mode 0 returns the x8.C_2.a value at once without running
        // the gesture block.
        if(ActivityTracker.instance.isActive()){
          final CallbackRouter router = new CallbackRouter((MutableState) this.stateHolder, (Function1) this.payload, 5);
          final Object retryPolicy = ActionQueueHelper.INSTANCE.getRetryPolicy();
          Object result = X8.D_2.j(new FetchStateSuspendLambda(pointerScope, router, null), continuation);
          final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
          // Any result that is not the suspension marker is replaced by the x8.C_2.a value, so the
          // caller sees one of those two.
          if(result != suspended){
            result = unit;
          }
          if(result == suspended){
            unit = result;
          }
        }
        return unit;
      }
      case 1: {
          final Object result = X8.D_2.j(v0.PointerInputBlocks.M_2(pointerScope, (TextDragObserver) this.stateHolder, (TextFieldSelectionManager) this.payload, null), continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
      case 2: {
          // This mode needs the scope to be a SuspendingPointerInputModifierNode, or the cast
          // throws.
          final SuspendingPointerInputModifierNode node = (SuspendingPointerInputModifierNode) pointerScope;
          final ViewConfiguration viewConfiguration = q1.f_2.x(node).getViewConfiguration();
          final B3.g_2 dimension = new B3.g_2(viewConfiguration);
          final Object result = i0.S0_2.e(pointerScope, z0.PointerInputBlocks.H_2((MouseSelectionObserver) this.stateHolder, dimension, (TextDragObserver) this.payload, null), continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
      default: {
          final Object result = i0.S0_2.e(pointerScope, z0.PointerInputBlocks.W_2((SelectionManager) this.stateHolder, (Function0) this.payload, null), continuation);
          return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }

  }
}
