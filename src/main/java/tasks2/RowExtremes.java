/*
 * Scans one row of a float array for its extreme value, with the row starting at z times stride
 * plus start and spanning count elements.
 */
package tasks2;

// Kind 0 yields the row maximum, any other kind the row minimum.
public final class RowExtremes {
   public final int kind;
   public final float initial;
   public final int start;
   public final int stride;
   public final int count;
   public final float[] values;

   public RowExtremes(float initial, int start, int stride, int count, float[] values, int kind) {
      this.kind = kind;
      this.initial = initial;
      this.start = start;
      this.stride = stride;
      this.count = count;
      this.values = values;
   }

   public final Float rowExtreme(int z) {
      switch (this.kind) {
         case 0: {
            int index = z * this.stride + this.start;
            int limit = this.count + index;
            // The initial value seeds the search, so it is what comes back when count is zero or
            // no element beats it; for example, initial 0 over a row of [-2, -5] returns 0 as the
            // maximum.
            float extreme = this.initial;

            for (; index < limit; ++index) {
               float value = this.values[index];
               // Comparisons with NaN are false, so NaN elements never replace the current
               // extreme.
               if (value > extreme) {
                  extreme = value;
               }
            }

            // The float result is boxed into a Float when returned.
            return extreme;
         }
         default: {
            int index = z * this.stride + this.start;
            int limit = this.count + index;
            float extreme = this.initial;

            for (; index < limit; ++index) {
               float value = this.values[index];
               if (value < extreme) {
                  extreme = value;
               }
            }

            return extreme;
         }
      }
   }
}
