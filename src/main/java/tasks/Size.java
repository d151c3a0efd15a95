/*
 * Immutable width and height pair; the marker argument is ignored.
 */
package tasks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Size
{
  public final int width;
  public final int height;

  public Size( int width, int height, DefaultConstructorMarker marker )
  {
    this.width = width;
    this.height = height;
  }
}
