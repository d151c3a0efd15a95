/*
 * Adapts a composable call taking a composer and an Integer into one of two render functions,
 * chosen by kind. Kind 0 passes receiver as a String to ResourceResolver.display. Any other kind
 * passes it as a MutableState to PageKind.render. The captured content, action and flags go along
 * with it.
 */
package app.section;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.PageKind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.player.ResourceResolver;

public final class ComposableInvoker implements Function2 {
  public ComposableInvoker(Object line, Function1 call, Function0 then, int element, int i) {
    this.kind = i;
    this.receiver = line;
    this.content = call;
    this.action = then;
    this.flags = element;
  }

  /**
   * The Integer argument is unboxed, but its value is never used; only the stored flags feed the
   * call.
   */
  @Override public final Object invoke(Object composer, Object num) {
    int updateChangedFlags;
    switch (kind) {
      case 0 -> {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // Bit 0 is ORed into the stored flags before ComposeUtil.updateChangedFlags, so flags 6
        // goes in as 7. Both branches do the same.
        updateChangedFlags = ComposeUtil.updateChangedFlags(flags | 1);
        ResourceResolver.display((String) receiver, content, action, composer2, updateChangedFlags);
      }
      // Every kind other than 0 lands here, so receiver must be a MutableState or the cast throws
      // ClassCastException.
      default -> {
        Composer composer3 = (Composer) composer;
        ((Integer) num).intValue();
        updateChangedFlags = ComposeUtil.updateChangedFlags(flags | 1);
        PageKind.render((MutableState) receiver, content, action, composer3, updateChangedFlags);
      }
    }
    return Unit.INSTANCE;
  }

  public final int kind;
  public final Object receiver;
  public final Function1 content;
  public final Function0 action;
  public final int flags;
}
