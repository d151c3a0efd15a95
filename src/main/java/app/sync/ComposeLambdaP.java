/*
 * Captures every argument RetryScheduler.memberSettings needs, an id, a group, a member, three
 * MutableStates, a text, two flags and a long set of event callbacks, and replays that call each
 * time composition invokes it with a Composer. All fields are final and set in one constructor, so
 * every invoke passes the same values and only the Composer differs. The three changed masks are
 * adjusted just before the call, and only the first one gets an extra bit.
 */
package app.sync;

import app.model.GroupInfo;
import app.model.GroupMember;
import app.chat.ui2.RetryScheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ComposeLambdaP implements Function2 {
   /**
    * Boxed Long passed straight to memberSettings, so it may reach it as null.
    */
   public final Long id;
   public final GroupInfo group;
   public final GroupMember member;
   public final MutableState stateA;
   public final MutableState stateB;
   public final MutableState stateC;
   public final boolean flag;
   public final String text;
   public final Function1 onSelect;
   public final Function1 onChange;
   public final Function0 onClick;
   public final Function1 onDrag;
   public final Function0 onDrop;
   public final Function0 onDragEnd;
   public final Function0 onDragStart;
   public final Function0 onHover;
   public final Function0 onExit;
   public final Function1 onEdit;
   public final Function0 onRename;
   public final Function0 onDelete;
   public final Function0 onAdd;
   public final Function0 onRemove;
   public final Function0 onSave;
   public final boolean isDirty;
   /**
    * changed, changed1 and changed2 map in order to the last three int arguments of
    * memberSettings.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   /**
    * Arguments arrive in the order memberSettings expects them, so a new parameter there must be
    * added here, to the fields and to the call in invoke at the same position.
    */
   public ComposeLambdaP(Long id, GroupInfo group, GroupMember member, MutableState stateA, MutableState stateB, MutableState stateC, boolean flag, String text, Function1 onSelect, Function1 onChange, Function0 onClick, Function1 onDrag, Function0 onDrop, Function0 onDragEnd, Function0 onDragStart, Function0 onHover, Function0 onExit, Function1 onEdit, Function0 onRename, Function0 onDelete, Function0 onAdd, Function0 onRemove, Function0 onSave, boolean isDirty, int changed, int changed1, int changed2) {
      this.id = id;
      this.group = group;
      this.member = member;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
      this.flag = flag;
      this.text = text;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onClick = onClick;
      this.onDrag = onDrag;
      this.onDrop = onDrop;
      this.onDragEnd = onDragEnd;
      this.onDragStart = onDragStart;
      this.onHover = onHover;
      this.onExit = onExit;
      this.onEdit = onEdit;
      this.onRename = onRename;
      this.onDelete = onDelete;
      this.onAdd = onAdd;
      this.onRemove = onRemove;
      this.onSave = onSave;
      this.isDirty = isDirty;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      Long id = this.id;
      GroupInfo group = this.group;
      GroupMember member = this.member;
      MutableState stateA = this.stateA;
      MutableState stateB = this.stateB;
      MutableState stateC = this.stateC;
      boolean flag = this.flag;
      String text = this.text;
      Function1 onSelect = this.onSelect;
      Function1 onChange = this.onChange;
      Function0 onClick = this.onClick;
      Function1 onDrag = this.onDrag;
      Function0 onDrop = this.onDrop;
      Function0 onDragEnd = this.onDragEnd;
      Function0 onDragStart = this.onDragStart;
      Function0 onHover = this.onHover;
      Function0 onExit = this.onExit;
      Function1 onEdit = this.onEdit;
      Function0 onRename = this.onRename;
      Function0 onDelete = this.onDelete;
      Function0 onAdd = this.onAdd;
      Function0 onRemove = this.onRemove;
      Function0 onSave = this.onSave;
      boolean isDirty = this.isDirty;
      // Only changed has bit 0 forced on, for example 8 becomes 9, while changed1 and changed2 go
      // through F0.b_2.C without that bit added.
      int updated = F0.b_2.C(this.changed | 1);
      int updated1 = F0.b_2.C(this.changed1);
      Composer currentComposer = (Composer)composer;
      int updated2 = F0.b_2.C(this.changed2);
      ((Integer)flags).intValue();
      // The Composer comes after the 24 captured values and before the three masks, matching the
      // memberSettings parameter order.
      RetryScheduler.memberSettings(id, group, member, stateA, stateB, stateC, flag, text, onSelect, onChange, onClick, onDrag, onDrop, onDragEnd, onDragStart, onHover, onExit, onEdit, onRename, onDelete, onAdd, onRemove, onSave, isDirty, currentComposer, updated, updated1, updated2);
      return x8.C_2.a;
   }
}
