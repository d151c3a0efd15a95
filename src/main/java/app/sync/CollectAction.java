/*
 * Builds a MemberItemSource from the member and a LinkedItemSource that wraps the group around it,
 * then starts a CollectCoroutine on the captured scope that receives the state and both sources.
 * Each invoke creates new sources and a new coroutine and does not stop earlier ones, so repeated
 * calls start separate collections on the same state.
 */
package app.sync;

import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.LinkedItemSource;
import app.model.MemberItemSource;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class CollectAction implements Function0 {
   public final GroupMember member;
   public final GroupInfo group;
   public final CoroutineScope scope;
   public final MutableState state;

   public CollectAction(GroupMember member, GroupInfo group, CoroutineScope scope, MutableState state) {
      this.member = member;
      this.group = group;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public Object invoke() {
      MemberItemSource memberSource = new MemberItemSource(this.member);
      LinkedItemSource linkedSource = new LinkedItemSource(this.group, memberSource);
      CoroutineScope scope = this.scope;
      MutableState state = this.state;
      CollectCoroutine task = new CollectCoroutine(state, linkedSource, memberSource, null);
      X8.D_2.x(scope, null, null, task, 3);
      return x8.C_2.a;
   }
}
