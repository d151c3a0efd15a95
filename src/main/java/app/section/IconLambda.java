/*
 * Holds six composable lambdas created once in the static initializer. Each is a
 * ComposableLambdaImpl with its own fixed key, the same false second argument and one
 * SectionItemContent entry. The content field is another name for sixth, not a seventh instance.
 */
package app.section;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconLambda {
  public static final ComposableLambda first;
  public static final ComposableLambda second;
  public static final ComposableLambda third;
  public static final ComposableLambda fourth;
  public static final ComposableLambda fifth;
  public static final ComposableLambda sixth;
  /** The info row (sixth), as app.chat.ui.ModalContentLambda4 kind 9 names it. */
  public static final ComposableLambda content;

  static {
    // Field order does not follow item order: first wraps ITEM_2, second ITEM_0 and sixth ITEM_1.
    // Check this mapping before swapping fields.
    first = new ComposableLambdaImpl(-230069839, false, SectionItemContent.ITEM_2);
    second = new ComposableLambdaImpl(-1941569560, false, SectionItemContent.ITEM_0);
    third = new ComposableLambdaImpl(116127505, false, SectionItemContent.ITEM_3);
    fourth = new ComposableLambdaImpl(1210953938, false, SectionItemContent.ITEM_4);
    fifth = new ComposableLambdaImpl(248083306, false, SectionItemContent.ITEM_5);
    sixth = new ComposableLambdaImpl(-1989186925, false, SectionItemContent.ITEM_1);
    // Assigned after sixth, so both names refer to the same object.
    content = sixth;
  }
}
