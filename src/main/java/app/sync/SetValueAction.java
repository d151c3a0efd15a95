package app.sync;

import app.model.MemberRole2;

/**
 * Sets the captured state to the captured role. Every kind value has the same effect.
 */
public final class SetValueAction implements M8.a_2 {
   public final int kind;
   public final F0.Z_2 state;
   public final MemberRole2 role;

   public SetValueAction(F0.Z_2 state, MemberRole2 role, int kind) {
      this.kind = kind;
      this.state = state;
      this.role = role;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
         default:
            // If role is null, the state is set to null.
            this.state.setValue(this.role);
            break;
         case 1:
            this.state.setValue(this.role);
      }

      return x8.C_2.a;
   }
}
