/*
 * Writes the captured role into the captured MutableState when invoked. Both branches make the
 * same setValue call, so kind 0, 1 or any other value gives the same result, and each invoke
 * writes the same role again.
 */
package app.sync;

import app.model.MemberRole2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetValueAction implements Function0 {
   public final int kind;
   public final MutableState state;
   public final MemberRole2 role;

   public SetValueAction(MutableState state, MemberRole2 role, int kind) {
      this.kind = kind;
      this.state = state;
      this.role = role;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
         default:
            this.state.setValue(this.role);
            break;
         case 1:
            this.state.setValue(this.role);
      }

      return x8.C_2.a;
   }
}
