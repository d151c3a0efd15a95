/*
 * Maps an index that may fall outside [0, T) back toward that range, using the rule picked by mode
 * at construction.
 */
package app.util;

import J6.e_2;

public final class IndexWrapper extends e_2 {
   public final int mode;

   public IndexWrapper(int mode) {
      super(3);
      this.mode = mode;
   }

   // Mode 0 clamps the index into [0, T), mode 1 mirrors it at the edges, any other mode wraps it around.
   @Override
   public final int g(int index) {
      int size;
      switch (this.mode) {
         case 0:
            if (index < 0) {
               return 0;
            }

            size = T;
            if (index >= size) {
               return size - 1;
            }

            return index;
         case 1:
            // Mirrors without repeating the edge value, e.g. with T = 5, -2 maps to 2 and 6 maps
            // to 5 - 2 - 1 = 2.
            if (index < 0) {
               return -index;
            }

            size = T;
            if (index >= size) {
               return size - 2 - (index - size);
            }

            return index;
         default:
            // Shifts by a single period only: with T = 5, -1 gives 4 and 7 gives 2, but 12 gives
            // 7, still outside the range.
            if (index < 0) {
               return index + T;
            } else {
               size = T;
               return index >= size ? index - size : index;
            }
      }
   }
}
