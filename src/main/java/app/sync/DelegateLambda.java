/*
 * Replays one of two ChatSectionsKt composables for an album and a callback, with kind 0 choosing
 * albumRow and any other kind albumButton. Both branches hand over the same album and callback,
 * and set bit 0 of changed before passing it through F0.b_2.C, for example 2 becomes 3.
 */
package app.sync;

import app.model.Album;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DelegateLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   public final Album album;
   public final Function0 callback;
   public final int changed;

   /**
    * kind is taken last and not checked, so 1, 5 or -1 all render albumButton.
    */
   public DelegateLambda(Album album, Function0 callback, int changed, int kind) {
      this.kind = kind;
      this.album = album;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            Album album = this.album;
            Function0 callback = this.callback;
            Composer currentComposer = (Composer)composer;
            // An odd mask stays as it is, for example 3 remains 3 before F0.b_2.C.
            int updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumRow(album, callback, currentComposer, updated);
            break;
         default:
            album = this.album;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumButton(album, callback, currentComposer, updated);
      }

      return x8.C_2.a;
   }
}
