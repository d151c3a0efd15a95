package app.callbacks;

/**
 * Composable wrapper that replays renderText with the captured values.
 */
public final class TextStateInvoker implements M8.e_2 {
   public final String text;
   public final R0.q_2 modifier;
   public final boolean enabled;
   public final M8.c_2 onChange;
   public final F0.W0_2 toggleState;
   public final v0.b0_2 style;
   public final F0.Z_2 state;
   public final boolean compact;
   public final int changed;
   public final int defaults;

   public TextStateInvoker(F0.Z_2 state, String text, R0.q_2 modifier, boolean enabled, M8.c_2 onChange, v0.b0_2 style, F0.W0_2 toggleState, boolean compact, int changed, int defaults) {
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
      F0.o_2 composer = (F0.o_2)p1;
      ((Integer)p2).getClass();
      int flags = F0.b_2.C(this.changed | 1);
      String text = this.text;
      boolean compact = this.compact;
      int defaults = this.defaults;
      // Order: state, text, modifier, enabled, onChange, style, toggle, compact, then composer,
      // flags, defaults. defaults is passed through unchanged.
      SectionRowRenderer.renderText(this.state, text, this.modifier, this.enabled, this.onChange, this.style, this.toggleState, compact, composer, flags, defaults);
      return x8.C_2.a;
   }
}
