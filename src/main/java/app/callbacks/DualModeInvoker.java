package app.callbacks;

import app.keyentry.OnboardingKt;
import app.ui.StateCache;

/**
 * Composable wrapper with two uses. Which constructor was called fixes the mode, and the mode
 * decides how target is cast.
 */
public final class DualModeInvoker implements M8.e_2 {
   public final Object target;
   public final boolean enabled;
   public final boolean checked;
   public final M8.a_2 onChange;
   public final int changed;
   public final int mode;

   /**
    * Mode 1 holds a StateCache in target, for the country picker.
    */
   public DualModeInvoker(StateCache cache, boolean enabled, boolean checked, M8.a_2 onChange, int changed) {
      this.mode = 1;
      this.target = cache;
      this.enabled = enabled;
      this.checked = checked;
      this.onChange = onChange;
      this.changed = changed;
   }

   /**
    * Mode 0 holds an action in target, passed to renderToggle.
    */
   public DualModeInvoker(boolean enabled, boolean checked, M8.a_2 onChange, M8.a_2 action, int changed) {
      this.mode = 0;
      this.enabled = enabled;
      this.checked = checked;
      this.onChange = onChange;
      this.target = action;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      F0.o_2 composer;
      int flags;
      switch (this.mode) {
         case 0:
            composer = (F0.o_2)p1;
            ((Integer)p2).intValue();
            // The changed mask goes through F0.b_2.C with the low bit set; p2 is ignored in both
            // modes.
            flags = F0.b_2.C(this.changed | 1);
            SectionRowRenderer.renderToggle(this.enabled, this.checked, this.onChange, (M8.a_2)this.target, composer, flags);
            break;
         default:
            composer = (F0.o_2)p1;
            ((Integer)p2).getClass();
            flags = F0.b_2.C(this.changed | 1);
            boolean checked = this.checked;
            M8.a_2 onChange = this.onChange;
            OnboardingKt.showCountryPicker((StateCache)this.target, this.enabled, checked, onChange, composer, flags);
      }

      return x8.C_2.a;
   }
}
