package app.callbacks;

import app.model.AppStateHolder;
import app.model.User2;
import app.player.ViewState;
import java.util.List;

/**
 * Two-argument composable wrapper that replays renderRows with the captured arguments when it is
 * invoked again.
 */
public final class ComposeStateInvoker implements M8.e_2 {
   public final boolean enabled;
   public final boolean visible;
   public final boolean active;
   public final Boolean selected;
   public final boolean busy;
   public final AppStateHolder holder;
   public final ViewState viewState;
   public final F0.Z_2 firstState;
   public final F0.Z_2 secondState;
   public final User2 user;
   public final List items;
   public final M8.a_2 onFirst;
   public final M8.a_2 onSecond;
   public final M8.a_2 onThird;
   public final M8.a_2 onFourth;
   public final M8.a_2 onFifth;
   public final M8.c_2 onItem;
   public final M8.a_2 onSixth;
   public final int changed;
   public final int changed1;

   public ComposeStateInvoker(boolean enabled, boolean visible, boolean active, Boolean selected, boolean busy, AppStateHolder holder, ViewState viewState, F0.Z_2 firstState, F0.Z_2 secondState, User2 user, List items, M8.a_2 onFirst, M8.a_2 onSecond, M8.a_2 onThird, M8.a_2 onFourth, M8.a_2 onFifth, M8.c_2 onItem, M8.a_2 onSixth, int changed, int changed1) {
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
      // p1 is the composer; p2 is the changed value from the caller, which is unboxed but not
      // used.
      F0.o_2 composer = (F0.o_2)p1;
      ((Integer)p2).intValue();
      // The low bit is set on the first changed mask only before it is passed on through F0.b_2.C.
      // The second mask is passed on without it.
      int flags = F0.b_2.C(this.changed | 1);
      int flags1 = F0.b_2.C(this.changed1);
      // Argument order must match renderRows exactly, with the composer and both flag words last.
      SectionRowRenderer.renderRows(this.enabled, this.visible, this.active, this.selected, this.busy, this.holder, this.viewState, this.firstState, this.secondState, this.user, this.items, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onItem, this.onSixth, composer, flags, flags1);
      return x8.C_2.a;
   }
}
