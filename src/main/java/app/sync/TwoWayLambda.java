package app.sync;

import app.model.GroupInfo;
import app.model.Album;

/**
 * Restart lambda with two targets. kind 0 renders albumHeader, and any other value renders
 * albumInfo.
 */
public final class TwoWayLambda implements M8.e_2 {
   // selects which composable this lambda renders
   public final int kind;
   public final R0.q_2 modifier;
   public final Album album;
   public final GroupInfo group;
   public final int changed;

   public TwoWayLambda(R0.q_2 modifier, Album album, GroupInfo group, int changed, int kind) {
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
            R0.q_2 modifier = this.modifier;
            Album album = this.album;
            GroupInfo group = this.group;
            F0.o_2 currentComposer = (F0.o_2)composer;
            // The bit 0 OR is applied per call. The stored changed field keeps its original value.
            int updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumHeader(modifier, album, group, currentComposer, updated);
            break;
         default:
            modifier = this.modifier;
            album = this.album;
            group = this.group;
            currentComposer = (F0.o_2)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumInfo(modifier, album, group, currentComposer, updated);
      }

      return x8.C_2.a;
   }
}
