/*
 * Replays one of three ChatSectionsKt composables for a string resource and a callback: kind 0
 * calls resourceRow, kind 1 resourceButton and any other kind resourceItem. The three branches
 * differ only in the call they make; each sets bit 0 of changed, for example 0 becomes 1, before
 * passing it through F0.b_2.C.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   public final resource.StringResource resource;
   public final Function0 callback;
   public final int changed;

   /**
    * kind is the last argument and is not checked, so 2, 5 or -1 all reach resourceItem.
    */
   public DispatchLambda(resource.StringResource resource, Function0 callback, int changed, int kind) {
      this.kind = kind;
      this.resource = resource;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            resource.StringResource resource = this.resource;
            Function0 callback = this.callback;
            Composer currentComposer = (Composer)composer;
            // The same mask handling is repeated in every branch, so a change to it must be made
            // in all three.
            int updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.resourceRow(resource, callback, currentComposer, updated);
            break;
         case 1:
            resource = this.resource;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.resourceButton(resource, callback, currentComposer, updated);
            break;
         // Reached by every kind except 0 and 1.
         default:
            resource = this.resource;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.resourceItem(resource, callback, currentComposer, updated);
      }

      return x8.C_2.a;
   }
}
