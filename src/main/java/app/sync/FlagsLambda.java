/*
 * Captures a member, four boolean flags and two masks, and replays ChatSectionsKt.memberFlags with
 * them each time composition invokes it with a Composer. Only changed gets bit 0 set before it
 * goes through F0.b_2.C, for example 6 becomes 7; changed1 is passed through untouched as the last
 * argument.
 */
package app.sync;

import app.model.GroupMember;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FlagsLambda implements Function2 {
   public final GroupMember member;
   public final boolean isOwner;
   public final boolean isMuted;
   public final boolean isBlocked;
   public final boolean isPinned;
   public final int changed;
   public final int changed1;

   public FlagsLambda(GroupMember member, boolean isOwner, boolean isMuted, boolean isBlocked, boolean isPinned, int changed, int changed1) {
      this.member = member;
      this.isOwner = isOwner;
      this.isMuted = isMuted;
      this.isBlocked = isBlocked;
      this.isPinned = isPinned;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      int updated = F0.b_2.C(this.changed | 1);
      Composer currentComposer = (Composer)composer;
      ((Integer)flags).intValue();
      // The four booleans keep their constructor order, isOwner, isMuted, isBlocked, isPinned, in
      // the call.
      ChatSectionsKt.memberFlags(this.member, this.isOwner, this.isMuted, this.isBlocked, this.isPinned, currentComposer, updated, this.changed1);
      return x8.C_2.a;
   }
}
