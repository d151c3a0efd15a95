/*
 * Callback with two shapes, chosen by constructor. One renders SectionRowRenderer.renderToggle
 * with a captured action; the other shows OnboardingKt.showCountryPicker for a StateCache. The
 * shared target field holds whichever object the chosen constructor took, and invoke casts it back
 * according to mode.
 */
package app.callbacks;

import app.keyentry.OnboardingKt;
import app.ui.StateCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DualModeInvoker implements Function2 {
   /**
    * Typed as Object because it is a Function0 in mode 0 and a StateCache in mode 1. The cast in
    * invoke depends on mode and target staying paired.
    */
   public final Object target;
   public final boolean enabled;
   public final boolean checked;
   public final Function0 onChange;
   public final int changed;
   public final int mode;

   public DualModeInvoker(StateCache cache, boolean enabled, boolean checked, Function0 onChange, int changed) {
      this.mode = 1;
      this.target = cache;
      this.enabled = enabled;
      this.checked = checked;
      this.onChange = onChange;
      this.changed = changed;
   }

   public DualModeInvoker(boolean enabled, boolean checked, Function0 onChange, Function0 action, int changed) {
      this.mode = 0;
      this.enabled = enabled;
      this.checked = checked;
      this.onChange = onChange;
      this.target = action;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer composer;
      int flags;
      switch (this.mode) {
         case 0:
            composer = (Composer)p1;
            ((Integer)p2).intValue();
            // Bit 0 is forced on before F0.b_2.C, so changed 4 becomes 5.
            flags = F0.b_2.C(this.changed | 1);
            SectionRowRenderer.renderToggle(this.enabled, this.checked, this.onChange, (Function0)this.target, composer, flags);
            break;
         default:
            composer = (Composer)p1;
            ((Integer)p2).getClass();
            flags = F0.b_2.C(this.changed | 1);
            boolean checked = this.checked;
            Function0 onChange = this.onChange;
            OnboardingKt.showCountryPicker((StateCache)this.target, this.enabled, checked, onChange, composer, flags);
      }

      return x8.C_2.a;
   }
}
