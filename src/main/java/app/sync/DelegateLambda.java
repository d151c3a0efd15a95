package app.sync;

import app.model.Album;

/**
 * Restart lambda over an album and a callback. kind 0 renders albumRow, and any other value
 * renders albumButton.
 */
public final class DelegateLambda implements M8.e_2 {
   // selects which composable this lambda renders
   public final int kind;
   public final Album album;
   public final M8.a_2 callback;
   public final int changed;

   public DelegateLambda(Album album, M8.a_2 callback, int changed, int kind) {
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
            M8.a_2 callback = this.callback;
            F0.o_2 currentComposer = (F0.o_2)composer;
            // Bit 0 is set on the stored word before F0.b_2.C. The stored field stays untouched.
            int updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumRow(album, callback, currentComposer, updated);
            break;
         default:
            album = this.album;
            callback = this.callback;
            currentComposer = (F0.o_2)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.albumButton(album, callback, currentComposer, updated);
      }

      return x8.C_2.a;
   }
}
