package app.chat.layout;

import app.forms.TextFieldScreen;
import app.model.MessageItem;
import app.model.ReactionEvent;

/**
 * Restart lambda that replays extendedFormFields with its twenty captured arguments.
 */
public final class ExtendedParamsComposable implements M8.e_2 {
  public final ReactionEvent result;

  public final MessageItem config;

  public final F0.W0_2 modifier;

  public final F0.Z_2 stateA;

  public final F0.Z_2 stateB;

  public final F0.Z_2 stateC;

  public final boolean enabled;

  public final boolean visible;

  public final boolean focused;

  /**
   * count is a boxed Integer and may be null; it is passed on unchanged.
   */
  public final Integer count;

  public final boolean checked;

  public final boolean expanded;

  public final float weight;

  public final M8.a_2 onClick;

  public final M8.a_2 onLongClick;

  public final M8.a_2 onFocus;

  public final M8.c_2 onValueChange;

  public final M8.c_2 onSelect;

  public final int changedFlags;

  public final int defaultFlags;

  public ExtendedParamsComposable(ReactionEvent result, MessageItem config,
      F0.W0_2 modifier, F0.Z_2 stateA, F0.Z_2 stateB, F0.Z_2 stateC,
      boolean enabled, boolean visible, boolean focused, Integer count, boolean checked,
      boolean expanded, float weight, M8.a_2 onClick, M8.a_2 onLongClick,
      M8.a_2 onFocus, M8.c_2 onValueChange, M8.c_2 onSelect, int changedFlags,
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
    final F0.o_2 composer = (F0.o_2) composerArg;
    final int changed = (Integer) changedArg;
    // Bit 0 is forced only on changedFlags; defaultFlags passes through F0.b_2.C unchanged.
    final int p5 = changedFlags | 1;
    final int p6 = defaultFlags;
    int flags = F0.b_2.C(p5);
    int flags1 = F0.b_2.C(p6);
    // Argument order must match the extendedFormFields signature, and the three states keep their
    // A, B, C order.
    TextFieldScreen.extendedFormFields(result, config, modifier, stateA, stateB, stateC, enabled,
        visible, focused, count, checked, expanded, weight, onClick, onLongClick, onFocus,
        onValueChange, onSelect, composer, flags, flags1);
    return x8.C_2.a;
  }
}
