package app.sync;

import app.model.Album;
import app.model.GroupInfo;
import app.model.SectionOptions;
import app.model.User2;
import app.ui.StateCache;

import java.util.List;

/**
 * Restart lambda that re-invokes ChatSectionsKt.groupScreen with the exact arguments captured at
 * construction. Field order mirrors the callee's parameter order, so adding or reordering a
 * parameter there means changing the constructor, the fields and the call together.
 */
public final class ContentInvoker implements M8.e_2 {
   public final StateCache scope;
   public final Album layoutNode;
   public final GroupInfo measurePolicy;
   public final User2 modifierState;
   public final F0.Z_2 stateHolder;
   public final M8.c_2 onClick;
   public final F0.Z_2 pressState;
   public final M8.c_2 focusRequester;
   public final List items;
   public final boolean enabled;
   public final M8.c_2 onValueChange;
   public final SectionOptions interactionSource;
   public final F0.Z_2 hoverState;
   public final F0.Z_2 focusState;
   public final F0.Z_2 selectState;
   public final M8.a_2 onLongClick;
   public final M8.c_2 onDrag;
   public final M8.a_2 onDoubleClick;
   public final M8.a_2 onDismiss;
   public final M8.a_2 onSwipe;
   public final M8.a_2 onExpand;
   public final M8.a_2 onCollapse;
   public final M8.a_2 onRefresh;
   public final M8.a_2 onRetry;
   public final M8.a_2 onCancel;
   public final M8.a_2 onConfirm;
   public final M8.a_2 onDelete;
   public final F0.Z_2 dialogState;
   /**
    * Three change words are needed because the callee takes more parameters than one int's bits
    * can describe. Each word covers its own slice of the arguments.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public ContentInvoker(StateCache scope, Album layoutNode, GroupInfo measurePolicy, User2 modifierState, F0.Z_2 stateHolder, M8.c_2 onClick, F0.Z_2 pressState, M8.c_2 focusRequester, List items, boolean enabled, M8.c_2 onValueChange, SectionOptions interactionSource, F0.Z_2 hoverState, F0.Z_2 focusState, F0.Z_2 selectState, M8.a_2 onLongClick, M8.c_2 onDrag, M8.a_2 onDoubleClick, M8.a_2 onDismiss, M8.a_2 onSwipe, M8.a_2 onExpand, M8.a_2 onCollapse, M8.a_2 onRefresh, M8.a_2 onRetry, M8.a_2 onCancel, M8.a_2 onConfirm, M8.a_2 onDelete, F0.Z_2 dialogState, int changed, int changed1, int changed2) {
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
      F0.Z_2 stateHolder = this.stateHolder;
      M8.c_2 onClick = this.onClick;
      F0.Z_2 pressState = this.pressState;
      M8.c_2 focusRequester = this.focusRequester;
      List items = this.items;
      boolean enabled = this.enabled;
      M8.c_2 onValueChange = this.onValueChange;
      SectionOptions interactionSource = this.interactionSource;
      F0.Z_2 hoverState = this.hoverState;
      F0.Z_2 focusState = this.focusState;
      F0.Z_2 selectState = this.selectState;
      M8.a_2 onLongClick = this.onLongClick;
      M8.c_2 onDrag = this.onDrag;
      M8.a_2 onDoubleClick = this.onDoubleClick;
      M8.a_2 onDismiss = this.onDismiss;
      M8.a_2 onSwipe = this.onSwipe;
      M8.a_2 onExpand = this.onExpand;
      M8.a_2 onCollapse = this.onCollapse;
      M8.a_2 onRefresh = this.onRefresh;
      M8.a_2 onRetry = this.onRetry;
      M8.a_2 onCancel = this.onCancel;
      M8.a_2 onConfirm = this.onConfirm;
      M8.a_2 onDelete = this.onDelete;
      F0.Z_2 dialogState = this.dialogState;
      // Only the first word gets bit 0 set before F0.b_2.C. The second and third words pass
      // through unchanged, so OR-ing 1 into them would alter a different argument's bits.
      int updated = F0.b_2.C(this.changed | 1);
      int updated1 = F0.b_2.C(this.changed1);
      F0.o_2 currentComposer = (F0.o_2)composer;
      int updated2 = F0.b_2.C(this.changed2);
      ((Integer)flags).intValue();
      ChatSectionsKt.groupScreen(this.scope, layoutNode, measurePolicy, modifierState, stateHolder, onClick, pressState, focusRequester, items, enabled, onValueChange, interactionSource, hoverState, focusState, selectState, onLongClick, onDrag, onDoubleClick, onDismiss, onSwipe, onExpand, onCollapse, onRefresh, onRetry, onCancel, onConfirm, onDelete, dialogState, currentComposer, updated, updated1, updated2);
      // Always returns the shared unit value x8.C_2.a, never null.
      return x8.C_2.a;
   }
}
