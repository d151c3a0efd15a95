/*
 * Holds seven static ComposableLambda instances built once at class initialization. Each wraps the
 * matching theme value from ResolvedColors under its own integer key, with tracking off.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeStateKeys {
   public static final ComposableLambda first;
   public static final ComposableLambda second;
   public static final ComposableLambda third;
   public static final ComposableLambda fourth;
   public static final ComposableLambda fifth;
   public static final ComposableLambda sixth;
   public static final ComposableLambda seventh;

   static {
      // One content local is reused for all seven reads. Each field is final and assigned exactly
      // once, in declaration order.
      ResolvedColors content = ResolvedColors.themeFirst;
      first = new ComposableLambdaImpl(-322687021, false, content);
      content = ResolvedColors.themeSecond;
      second = new ComposableLambdaImpl(-432808324, false, content);
      content = ResolvedColors.themeThird;
      third = new ComposableLambdaImpl(343160156, false, content);
      content = ResolvedColors.themeFourth;
      fourth = new ComposableLambdaImpl(586697019, false, content);
      content = ResolvedColors.themeFifth;
      fifth = new ComposableLambdaImpl(-1687817006, false, content);
      content = ResolvedColors.themeSixth;
      sixth = new ComposableLambdaImpl(1075870258, false, content);
      content = ResolvedColors.themeSeventh;
      seventh = new ComposableLambdaImpl(1428428894, false, content);
   }
}
