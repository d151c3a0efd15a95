/*
 * Composable lambda that captures every argument of TextFieldScreen.extendedFormFields (a file, a
 * message, a read-only state, three mutable states, five booleans, a count, a weight and five
 * callbacks) and calls that function again with the composer it receives. The stored changed flags
 * get bit 0 set and, like the stored default flags, pass through F0.b_2.C before the call. The
 * instance holds nothing beyond these final fields, so each invocation forwards the same values.
 */
package app.chat.layout;

import app.forms.TextFieldScreen;
import app.model.MessageItem;
import app.model.CIFile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ExtendedParamsComposable implements Function2 {
  public final CIFile result;

  public final MessageItem config;

  /**
   * Named modifier but typed as a read-only State, and passed third to extendedFormFields.
   */
  public final State modifier;

  public final MutableState stateA;

  public final MutableState stateB;

  public final MutableState stateC;

  public final boolean enabled;

  public final boolean visible;

  public final boolean focused;

  /**
   * A boxed Integer, so a null count is passed through to extendedFormFields as it is.
   */
  public final Integer count;

  public final boolean checked;

  public final boolean expanded;

  public final float weight;

  public final Function0 onClick;

  public final Function0 onLongClick;

  public final Function0 onFocus;

  public final Function1 onValueChange;

  public final Function1 onSelect;

  public final int changedFlags;

  public final int defaultFlags;

  public ExtendedParamsComposable(CIFile result, MessageItem config,
      State modifier, MutableState stateA, MutableState stateB, MutableState stateC,
      boolean enabled, boolean visible, boolean focused, Integer count, boolean checked,
      boolean expanded, float weight, Function0 onClick, Function0 onLongClick,
      Function0 onFocus, Function1 onValueChange, Function1 onSelect, int changedFlags,
      int defaultFlags) {
    this.result = result;
    this.config = config;
    this.modifier = modifier;
    this.stateA = stateA;
    this.stateB = stateB;
    this.stateC = stateC;
    this.enabled = enabled;
    this.visible = visible;
    this.focused = focused;
    this.count = count;
    this.checked = checked;
    this.expanded = expanded;
    this.weight = weight;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onFocus = onFocus;
    this.onValueChange = onValueChange;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object composerArg, Object changedArg) {
    final Composer composer = (Composer) composerArg;
    final int changed = (Integer) changedArg;
    // For example, a stored value of 4 is forwarded as F0.b_2.C(5).
    final int p5 = changedFlags | 1;
    final int p6 = defaultFlags;
    int flags = F0.b_2.C(p5);
    int flags1 = F0.b_2.C(p6);
    TextFieldScreen.extendedFormFields(result, config, modifier, stateA, stateB, stateC, enabled,
        visible, focused, count, checked, expanded, weight, onClick, onLongClick, onFocus,
        onValueChange, onSelect, composer, flags, flags1);
    return x8.C_2.a;
  }
}
