/*
 * Callback that replays SectionRowRenderer.renderText with the captured state, text, modifier,
 * enabled flag, change callback, keyboard actions, toggle state and compact flag. It takes a
 * Composer and an Integer whose value is not used, and returns the same value on every call.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class TextStateInvoker implements Function2 {
   public final String text;
   public final androidx.compose.ui.Modifier modifier;
   public final boolean enabled;
   public final Function1 onChange;
   public final State toggleState;
   public final androidx.compose.foundation.text.KeyboardActions style;
   public final MutableState state;
   public final boolean compact;
   public final int changed;
   /**
    * defaults is passed through unchanged, while changed gets bit 0 set, so changed 8 becomes 9
    * before F0.b_2.C.
    */
   public final int defaults;

   public TextStateInvoker(MutableState state, String text, androidx.compose.ui.Modifier modifier, boolean enabled, Function1 onChange, androidx.compose.foundation.text.KeyboardActions style, State toggleState, boolean compact, int changed, int defaults) {
      this.state = state;
      this.text = text;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onChange = onChange;
      this.style = style;
      this.toggleState = toggleState;
      this.compact = compact;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      int flags = F0.b_2.C(this.changed | 1);
      String text = this.text;
      boolean compact = this.compact;
      int defaults = this.defaults;
      SectionRowRenderer.renderText(this.state, text, this.modifier, this.enabled, this.onChange, this.style, this.toggleState, compact, composer, flags, defaults);
      return x8.C_2.a;
   }
}
