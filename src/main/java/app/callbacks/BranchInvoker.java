/*
 * Adapts a boolean callback to two stored no-argument actions. The mode either picks one action or
 * runs both when the value is true, and every branch returns the same value.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BranchInvoker implements Function1 {
   public final Function0 primary;
   public final Function0 secondary;
   public final int mode;

   public BranchInvoker(int mode, Function0 primary, Function0 secondary) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public Object invoke(Object p1) {
      int mode = this.mode;
      // p1 must be a Boolean: a null unboxes to a NullPointerException and any other type fails
      // the cast, both before either action runs.
      boolean value = (Boolean)p1;
      switch (mode) {
         case 0:
            // Runs one of the two actions depending on the value.
            if (value) {
               this.primary.invoke();
            } else {
               this.secondary.invoke();
            }
            return x8.C_2.a;
         // Every mode other than 0, negative ones included, takes this path.
         default:
            // Runs both actions, only when the value is true.
            if (value) {
               this.primary.invoke();
               this.secondary.invoke();
            }
            return x8.C_2.a;
      }
   }
}
