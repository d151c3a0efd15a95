package app.ui;

/**
 * Always reports no opacity.
 */
public final class NullFloatProvider extends ThemedColorSource {
   public static final NullFloatProvider INSTANCE = new NullFloatProvider();
   /** The same instance under the name that Kotlin callers use. */
   public static final NullFloatProvider Instance = INSTANCE;

   @Override
   public final Float floatValue() {
      return null;
   }
}
