package app.size;

import units.Dimension;

/**
 * One shared Dimension marking an unset size, printed as Dimension.Undefined.
 */
public final class UndefinedDimension extends Dimension {
  public static final UndefinedDimension INSTANCE = new UndefinedDimension();

  @Override public final String toString() { return "Dimension.Undefined"; }
}
