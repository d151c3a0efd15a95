package app.sync;

import app.model.GroupInfo;
import app.model.GroupMember;
import app.chat.ui2.RetryScheduler;

/**
 * Restart lambda that re-invokes RetryScheduler.memberSettings with every argument captured at
 * construction. The local copies in invoke must keep the callee's exact parameter order. Many
 * neighbouring parameters share a type, so a swap between M8.a_2 or F0.Z_2 arguments still
 * compiles and quietly misroutes a callback or a state.
 */
public final class ComposeLambdaP implements M8.e_2 {
   public final Long id;
   public final GroupInfo group;
   public final GroupMember member;
   public final F0.Z_2 stateA;
   public final F0.Z_2 stateB;
   public final F0.Z_2 stateC;
   public final boolean flag;
   public final String text;
   public final M8.c_2 onSelect;
   public final M8.c_2 onChange;
   public final M8.a_2 onClick;
   public final M8.c_2 onDrag;
   public final M8.a_2 onDrop;
   public final M8.a_2 onDragEnd;
   public final M8.a_2 onDragStart;
   public final M8.a_2 onHover;
   public final M8.a_2 onExit;
   public final M8.c_2 onEdit;
   public final M8.a_2 onRename;
   public final M8.a_2 onDelete;
   public final M8.a_2 onAdd;
   public final M8.a_2 onRemove;
   public final M8.a_2 onSave;
   public final boolean isDirty;
   public final int changed;
   public final int changed1;
   /**
    * The callee's arguments span three change words, one per slice.
    */
   public final int changed2;

   public ComposeLambdaP(Long id, GroupInfo group, GroupMember member, F0.Z_2 stateA, F0.Z_2 stateB, F0.Z_2 stateC, boolean flag, String text, M8.c_2 onSelect, M8.c_2 onChange, M8.a_2 onClick, M8.c_2 onDrag, M8.a_2 onDrop, M8.a_2 onDragEnd, M8.a_2 onDragStart, M8.a_2 onHover, M8.a_2 onExit, M8.c_2 onEdit, M8.a_2 onRename, M8.a_2 onDelete, M8.a_2 onAdd, M8.a_2 onRemove, M8.a_2 onSave, boolean isDirty, int changed, int changed1, int changed2) {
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
      F0.Z_2 stateA = this.stateA;
      F0.Z_2 stateB = this.stateB;
      F0.Z_2 stateC = this.stateC;
      boolean flag = this.flag;
      String text = this.text;
      M8.c_2 onSelect = this.onSelect;
      M8.c_2 onChange = this.onChange;
      M8.a_2 onClick = this.onClick;
      M8.c_2 onDrag = this.onDrag;
      M8.a_2 onDrop = this.onDrop;
      M8.a_2 onDragEnd = this.onDragEnd;
      M8.a_2 onDragStart = this.onDragStart;
      M8.a_2 onHover = this.onHover;
      M8.a_2 onExit = this.onExit;
      M8.c_2 onEdit = this.onEdit;
      M8.a_2 onRename = this.onRename;
      M8.a_2 onDelete = this.onDelete;
      M8.a_2 onAdd = this.onAdd;
      M8.a_2 onRemove = this.onRemove;
      M8.a_2 onSave = this.onSave;
      boolean isDirty = this.isDirty;
      // Only the first word gets bit 0 set. The second and third pass through F0.b_2.C as stored.
      int updated = F0.b_2.C(this.changed | 1);
      int updated1 = F0.b_2.C(this.changed1);
      F0.o_2 currentComposer = (F0.o_2)composer;
      int updated2 = F0.b_2.C(this.changed2);
      ((Integer)flags).intValue();
      RetryScheduler.memberSettings(id, group, member, stateA, stateB, stateC, flag, text, onSelect, onChange, onClick, onDrag, onDrop, onDragEnd, onDragStart, onHover, onExit, onEdit, onRename, onDelete, onAdd, onRemove, onSave, isDirty, currentComposer, updated, updated1, updated2);
      return x8.C_2.a;
   }
}
