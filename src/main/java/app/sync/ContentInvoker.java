/*
 * Captures the 28 values ChatSectionsKt.groupScreen needs, the screen data, several MutableStates,
 * an item list, an enabled flag and many callbacks, and replays that call each time composition
 * invokes it with a Composer. Several field names do not match their types: layoutNode is an
 * Album, measurePolicy a GroupInfo, modifierState a User2, interactionSource a SectionOptions and
 * scope a StateCache, so go by the types when changing the call. All fields are final, so each
 * invoke passes the same values and only the Composer varies. The three masks are adjusted just
 * before the call, with only the first getting bit 0 set.
 */
package app.sync;

import app.model.Album;
import app.model.GroupInfo;
import app.model.SectionOptions;
import app.model.User2;
import app.ui.StateCache;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ContentInvoker implements Function2 {
   /**
    * Typed StateCache and passed as the first argument of groupScreen; it is the only capture read
    * straight from the field in invoke instead of through a local.
    */
   public final StateCache scope;
   /**
    * Holds an Album; with the GroupInfo and User2 that follow, it fills the second to fourth
    * arguments of groupScreen in this order.
    */
   public final Album layoutNode;
   public final GroupInfo measurePolicy;
   public final User2 modifierState;
   public final MutableState stateHolder;
   public final Function1 onClick;
   public final MutableState pressState;
   public final Function1 focusRequester;
   /**
    * Raw List handed to groupScreen as the same reference on each invoke, so changes made to the
    * list between recompositions are seen by the next call.
    */
   public final List items;
   public final boolean enabled;
   public final Function1 onValueChange;
   /**
    * Holds a SectionOptions value, passed as the twelfth argument of groupScreen.
    */
   public final SectionOptions interactionSource;
   public final MutableState hoverState;
   public final MutableState focusState;
   public final MutableState selectState;
   public final Function0 onLongClick;
   public final Function1 onDrag;
   public final Function0 onDoubleClick;
   public final Function0 onDismiss;
   public final Function0 onSwipe;
   public final Function0 onExpand;
   public final Function0 onCollapse;
   public final Function0 onRefresh;
   public final Function0 onRetry;
   public final Function0 onCancel;
   public final Function0 onConfirm;
   public final Function0 onDelete;
   public final MutableState dialogState;
   /**
    * changed, changed1 and changed2 map in order to the three int arguments that end the
    * groupScreen call.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   /**
    * The parameter order matches the groupScreen call exactly, so a new groupScreen parameter must
    * go into the constructor, the fields and invoke at the same position.
    */
   public ContentInvoker(StateCache scope, Album layoutNode, GroupInfo measurePolicy, User2 modifierState, MutableState stateHolder, Function1 onClick, MutableState pressState, Function1 focusRequester, List items, boolean enabled, Function1 onValueChange, SectionOptions interactionSource, MutableState hoverState, MutableState focusState, MutableState selectState, Function0 onLongClick, Function1 onDrag, Function0 onDoubleClick, Function0 onDismiss, Function0 onSwipe, Function0 onExpand, Function0 onCollapse, Function0 onRefresh, Function0 onRetry, Function0 onCancel, Function0 onConfirm, Function0 onDelete, MutableState dialogState, int changed, int changed1, int changed2) {
      this.scope = scope;
      this.layoutNode = layoutNode;
      this.measurePolicy = measurePolicy;
      this.modifierState = modifierState;
      this.stateHolder = stateHolder;
      this.onClick = onClick;
      this.pressState = pressState;
      this.focusRequester = focusRequester;
      this.items = items;
      this.enabled = enabled;
      this.onValueChange = onValueChange;
      this.interactionSource = interactionSource;
      this.hoverState = hoverState;
      this.focusState = focusState;
      this.selectState = selectState;
      this.onLongClick = onLongClick;
      this.onDrag = onDrag;
      this.onDoubleClick = onDoubleClick;
      this.onDismiss = onDismiss;
      this.onSwipe = onSwipe;
      this.onExpand = onExpand;
      this.onCollapse = onCollapse;
      this.onRefresh = onRefresh;
      this.onRetry = onRetry;
      this.onCancel = onCancel;
      this.onConfirm = onConfirm;
      this.onDelete = onDelete;
      this.dialogState = dialogState;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      Album layoutNode = this.layoutNode;
      GroupInfo measurePolicy = this.measurePolicy;
      User2 modifierState = this.modifierState;
      MutableState stateHolder = this.stateHolder;
      Function1 onClick = this.onClick;
      MutableState pressState = this.pressState;
      Function1 focusRequester = this.focusRequester;
      List items = this.items;
      boolean enabled = this.enabled;
      Function1 onValueChange = this.onValueChange;
      SectionOptions interactionSource = this.interactionSource;
      MutableState hoverState = this.hoverState;
      MutableState focusState = this.focusState;
      MutableState selectState = this.selectState;
      Function0 onLongClick = this.onLongClick;
      Function1 onDrag = this.onDrag;
      Function0 onDoubleClick = this.onDoubleClick;
      Function0 onDismiss = this.onDismiss;
      Function0 onSwipe = this.onSwipe;
      Function0 onExpand = this.onExpand;
      Function0 onCollapse = this.onCollapse;
      Function0 onRefresh = this.onRefresh;
      Function0 onRetry = this.onRetry;
      Function0 onCancel = this.onCancel;
      Function0 onConfirm = this.onConfirm;
      Function0 onDelete = this.onDelete;
      MutableState dialogState = this.dialogState;
      // changed gets bit 0 set, for example 2 becomes 3, while changed1 and changed2 pass through
      // F0.b_2.C without it.
      int updated = F0.b_2.C(this.changed | 1);
      int updated1 = F0.b_2.C(this.changed1);
      Composer currentComposer = (Composer)composer;
      int updated2 = F0.b_2.C(this.changed2);
      ((Integer)flags).intValue();
      // The Composer sits between the 28 captured values and the three masks.
      ChatSectionsKt.groupScreen(this.scope, layoutNode, measurePolicy, modifierState, stateHolder, onClick, pressState, focusRequester, items, enabled, onValueChange, interactionSource, hoverState, focusState, selectState, onLongClick, onDrag, onDoubleClick, onDismiss, onSwipe, onExpand, onCollapse, onRefresh, onRetry, onCancel, onConfirm, onDelete, dialogState, currentComposer, updated, updated1, updated2);
      return x8.C_2.a;
   }
}
