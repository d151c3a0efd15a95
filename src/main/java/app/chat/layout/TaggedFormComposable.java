/*
 * Composable lambda that holds every argument of TextFieldScreen.formFields (a file, four
 * booleans, two mutable states, a weight and four callbacks) and calls it again with the composer
 * it is handed. The stored changed flags have bit 0 set before passing through F0.b_2.C, and the
 * default flags pass through F0.b_2.C as they are.
 */
package app.chat.layout;

import app.forms.TextFieldScreen;
import app.model.CIFile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class TaggedFormComposable implements Function2 {
  public final CIFile result;

  public final boolean enabled;

  public final boolean expanded;

  public final boolean visible;

  public final MutableState stateHolder;

  public final MutableState errorState;

  /**
   * In the call, required comes after both states rather than beside the other booleans.
   */
  public final boolean required;

  public final float weight;

  public final Function0 onClick;

  public final Function0 onLongClick;

  public final Function0 onFocus;

  public final Function1 onValueChange;

  public final int changedFlags;

  public final int defaultFlags;

  public TaggedFormComposable(CIFile result, boolean enabled, boolean expanded,
      boolean visible, MutableState stateHolder, MutableState errorState, boolean required,
      float weight, Function0 onClick, Function0 onLongClick, Function0 onFocus,
      Function1 onValueChange, int changedFlags, int defaultFlags) {
    this.result = result;
    this.enabled = enabled;
    this.expanded = expanded;
    this.visible = visible;
    this.stateHolder = stateHolder;
    this.errorState = errorState;
    this.required = required;
    this.weight = weight;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onFocus = onFocus;
    this.onValueChange = onValueChange;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object composerArg, Object changedArg) {
    final Composer composer = (Composer) composerArg;
    final int changed = (Integer) changedArg;
    // For example, a stored 0 is forwarded as F0.b_2.C(1), while a stored 3 stays F0.b_2.C(3)
    // because bit 0 is already set.
    final int p5 = changedFlags | 1;
    final int p6 = defaultFlags;
    int flags = F0.b_2.C(p5);
    int flags1 = F0.b_2.C(p6);
    TextFieldScreen.formFields(result, enabled, expanded, visible, stateHolder, errorState, required, weight,
        onClick, onLongClick, onFocus, onValueChange, composer, flags, flags1);
    return x8.C_2.a;
  }
}
