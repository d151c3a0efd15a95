/*
 * A Dimension holding a strictly positive pixel count; equality, hash code and text all use that
 * count alone. For example, new PixelDimension(48) equals any other instance with 48 and prints as
 * 48.
 */
package app.size;

import units.Dimension;

public final class PixelDimension extends Dimension {
  public PixelDimension(int px) {
    this.pixels = px;
    // The field is assigned before this check, but zero or negative input throws
    // IllegalArgumentException from the constructor, so no instance with px <= 0 is ever returned.
    if (0 >= px) throw new IllegalArgumentException("px must be > 0.");
  }

  @Override public final boolean equals(Object o) {
    boolean z = true;
    if (this == o) return true;
    if (o instanceof PixelDimension) {
      if (pixels == ((PixelDimension) o).pixels) return z;
    }
    z = false;
    return z;
  }

  @Override public final int hashCode() { return pixels; }
  @Override public final String toString() { return String.valueOf(pixels); }

  public final int pixels;

  /** The pixel count (Coil's Dimension.Pixels.px). */
  public final int getPx() { return pixels; }
}
