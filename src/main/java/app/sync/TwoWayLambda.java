/*
 * Replays one of two ChatSectionsKt composables with a modifier, an album and a group: kind 0
 * calls albumHeader and any other kind albumInfo. Both pass the three values, then the Composer,
 * then a mask whose bit 0 is set before F0.b_2.C, for example 0 becomes 1.
 */
package app.sync;

import app.model.GroupInfo;
import app.model.Album;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TwoWayLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   public final androidx.compose.ui.Modifier modifier;
   public final Album album;
   public final GroupInfo group;
   public final int changed;

   /**
    * kind is the last argument and unchecked, so 1 and any other value both render albumInfo.
    */
   public TwoWayLambda(androidx.compose.ui.Modifier modifier, Album album, GroupInfo group, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.album = album;
      this.group = group;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            androidx.compose.ui.Modifier modifier = this.modifier;
            Album album = this.album;
            GroupInfo group = this.group;
            Composer currentComposer = (Composer)composer;
            // Only changed is captured, so both targets get a single mask.
            int updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumHeader(modifier, album, group, currentComposer, updated);
            break;
         default:
            modifier = this.modifier;
            album = this.album;
            group = this.group;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumInfo(modifier, album, group, currentComposer, updated);
      }

      return x8.C_2.a;
   }
}
