/*
 * Holds four static ComposableLambda instances, each wrapping a ResolvedColors state value under
 * its own fixed integer key with tracking off.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StateKeys {
   public static final ComposableLambda first;
   public static final ComposableLambda second;
   public static final ComposableLambda third;
   public static final ComposableLambda fourth;

   static {
      ResolvedColors content = ResolvedColors.stateFirst;
      first = new ComposableLambdaImpl(-1377668453, false, content);
      content = ResolvedColors.stateSecond;
      second = new ComposableLambdaImpl(-61368631, false, content);
      content = ResolvedColors.stateThird;
      third = new ComposableLambdaImpl(1321949590, false, content);
      content = ResolvedColors.stateFourth;
      // keyA is declared after this block, so in textual initialization order it copies an already
      // set first. Moved above the block, it would be null.
      fourth = new ComposableLambdaImpl(-1399262268, false, content);
   }

   /** The key that a section's header shows at its end (SectionContentLambda2): the first state's swatch. */
   public static final ComposableLambda keyA = first;
}
