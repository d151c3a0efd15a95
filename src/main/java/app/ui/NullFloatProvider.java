package app.ui;

/**
 * Always reports no opacity.
 */
public final class NullFloatProvider extends ThemedColorSource {
   public static final NullFloatProvider INSTANCE = new NullFloatProvider();

   @Override
   public final Float getOpacity() {
      return null;
   }
}
