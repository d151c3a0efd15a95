/*
 * Callback that takes a Composer and an Integer and re-invokes SectionRowRenderer.renderRows with
 * the values captured at construction. The eighteen captured arguments flow through in constructor
 * order, followed by the composer and two flag words. The same value is returned on every call.
 */
package app.callbacks;

import app.model.AppStateHolder;
import app.model.User2;
import app.player.ViewState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeStateInvoker implements Function2 {
   public final boolean enabled;
   public final boolean visible;
   public final boolean active;
   /**
    * Unlike the other flags, selected is a boxed Boolean, so it can be null and is passed on as it
    * is.
    */
   public final Boolean selected;
   public final boolean busy;
   public final AppStateHolder holder;
   public final ViewState viewState;
   public final MutableState firstState;
   public final MutableState secondState;
   public final User2 user;
   public final List items;
   public final Function0 onFirst;
   public final Function0 onSecond;
   public final Function0 onThird;
   public final Function0 onFourth;
   public final Function0 onFifth;
   public final Function1 onItem;
   public final Function0 onSixth;
   /**
    * changed and changed1 are separate flag words, and only the first gets bit 0 forced on before
    * use.
    */
   public final int changed;
   public final int changed1;

   public ComposeStateInvoker(boolean enabled, boolean visible, boolean active, Boolean selected, boolean busy, AppStateHolder holder, ViewState viewState, MutableState firstState, MutableState secondState, User2 user, List items, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Function1 onItem, Function0 onSixth, int changed, int changed1) {
      this.enabled = enabled;
      this.visible = visible;
      this.active = active;
      this.selected = selected;
      this.busy = busy;
      this.holder = holder;
      this.viewState = viewState;
      this.firstState = firstState;
      this.secondState = secondState;
      this.user = user;
      this.items = items;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.onFourth = onFourth;
      this.onFifth = onFifth;
      this.onItem = onItem;
      this.onSixth = onSixth;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).intValue();
      // OR-ing 1 sets the lowest bit: a captured changed of 6 becomes 7 before F0.b_2.C, while
      // changed1 goes through F0.b_2.C unmodified.
      int flags = F0.b_2.C(this.changed | 1);
      int flags1 = F0.b_2.C(this.changed1);
      SectionRowRenderer.renderRows(this.enabled, this.visible, this.active, this.selected, this.busy, this.holder, this.viewState, this.firstState, this.secondState, this.user, this.items, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onItem, this.onSixth, composer, flags, flags1);
      return x8.C_2.a;
   }
}
