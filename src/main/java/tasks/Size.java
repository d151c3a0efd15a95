package tasks;

import markers.ConstructorMarker;

public final class Size
{
  public final int width;
  public final int height;

  /**
   * The marker is not stored. Width and height are kept as given, without range checks.
   */
  public Size( int width, int height, ConstructorMarker marker )
  {
    this.width = width;
    this.height = height;
  }
}
