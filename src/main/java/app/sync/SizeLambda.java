/*
 * Replays RetryScheduler.memberAvatar with a captured width, member, id, color and two masks each
 * time composition invokes it with a Composer. changed gets bit 0 set before it passes through
 * F0.b_2.C, for example 8 becomes 9, while changed1 goes on unchanged as the last argument.
 */
package app.sync;

import app.model.GroupMember;
import app.chat.ui2.RetryScheduler;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

public final class SizeLambda implements Function2 {
   public final float width;
   public final GroupMember member;
   /**
    * A primitive long, unlike the boxed Long used by ActionLambda and ComposeLambdaP, so it can
    * never be null here.
    */
   public final long id;
   public final Color color;
   public final int changed;
   public final int changed1;

   public SizeLambda(float width, GroupMember member, long id, Color color, int changed, int changed1) {
      this.width = width;
      this.member = member;
      this.id = id;
      this.color = color;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      float width = this.width;
      GroupMember member = this.member;
      long id = this.id;
      Color color = this.color;
      int updated = F0.b_2.C(this.changed | 1);
      Composer currentComposer = (Composer)composer;
      int changed1 = this.changed1;
      ((Integer)flags).intValue();
      RetryScheduler.memberAvatar(width, member, id, color, currentComposer, updated, changed1);
      return x8.C_2.a;
   }
}
