/*
 * Packs the settings, id, group, member, state and callback used by several group actions into one
 * no-argument function object whose int kind decides what invoke does. Kinds 0, 2, 3, 4 and 6
 * start a coroutine through AppDispatchers.launch and pass every captured value on. Kinds 1, 5 and
 * any other value build a second ActionLambda with the same captures and a fixed kind, then hand
 * it to a b_2 method. The captures are final and set once, so one instance always takes the same
 * branch with the same data.
 */
package app.sync;

import app.model.AppSettings;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ActionLambda implements Function0 {
   // selects which action this lambda runs
   public final int kind;
   public final AppSettings setting;
   /**
    * Boxed Long that goes unchanged into every coroutine and every re-wrapped lambda, so a null id
    * reaches them as null.
    */
   public final Long id;
   public final GroupInfo group;
   public final GroupMember member;
   public final MutableState state;
   public final Function0 callback;

   /**
    * Unlike the field order, kind is the last argument, and nothing checks its range, so a value
    * outside 0 to 6 falls to the default branch.
    */
   public ActionLambda(AppSettings setting, Long id, GroupInfo group, GroupMember member, MutableState state, Function0 callback, int kind) {
      this.kind = kind;
      this.setting = setting;
      this.id = id;
      this.group = group;
      this.member = member;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      // Each branch copies the captures into locals in its own order, but every coroutine
      // constructor receives them as state, callback, setting, group, member, id after a leading
      // null.
      switch (kind) {
         case 0:
            GroupMember member = this.member;
            MutableState state = this.state;
            Function0 callback = this.callback;
            AppSettings setting = this.setting;
            GroupInfo group = this.group;
            Long id = this.id;
            AppDispatchers.launch(new GroupActionCoroutine(null, state, callback, setting, group, member, id));
            break;
         case 1:
            member = this.member;
            state = this.state;
            callback = this.callback;
            setting = this.setting;
            group = this.group;
            id = this.id;
            // Re-wraps the same captures with kind 4, so if that wrapper is run later it launches
            // a ChatStateLoader.
            android.support.v4.media.session.b_2.z1(new ActionLambda(setting, id, group, member, state, callback, 4));
            break;
         case 2:
            member = this.member;
            setting = this.setting;
            group = this.group;
            id = this.id;
            state = this.state;
            callback = this.callback;
            // Kinds 2 and 6 do the same thing: both launch a LoadAndPublishAction with identical
            // arguments.
            AppDispatchers.launch(new LoadAndPublishAction(null, state, callback, setting, group, member, id));
            break;
         case 3:
            member = this.member;
            state = this.state;
            callback = this.callback;
            setting = this.setting;
            group = this.group;
            id = this.id;
            AppDispatchers.launch(new LoadGroupCoroutine(null, state, callback, setting, group, member, id));
            break;
         case 4:
            member = this.member;
            state = this.state;
            callback = this.callback;
            setting = this.setting;
            group = this.group;
            id = this.id;
            AppDispatchers.launch(new ChatStateLoader(null, state, callback, setting, group, member, id));
            break;
         case 5:
            member = this.member;
            state = this.state;
            callback = this.callback;
            setting = this.setting;
            group = this.group;
            id = this.id;
            // Re-wraps with kind 0, which launches a GroupActionCoroutine when run.
            android.support.v4.media.session.b_2.x1(new ActionLambda(setting, id, group, member, state, callback, 0));
            break;
         case 6:
            member = this.member;
            setting = this.setting;
            group = this.group;
            id = this.id;
            state = this.state;
            callback = this.callback;
            AppDispatchers.launch(new LoadAndPublishAction(null, state, callback, setting, group, member, id));
            break;
         default:
            member = this.member;
            state = this.state;
            callback = this.callback;
            setting = this.setting;
            group = this.group;
            id = this.id;
            // Any unmatched kind, for example 7 or -1, re-wraps with kind 3, which launches a
            // LoadGroupCoroutine when run.
            android.support.v4.media.session.b_2.A1(new ActionLambda(setting, id, group, member, state, callback, 3));
      }

      // Every branch reaches this same return, so the result never depends on kind.
      return x8.C_2.a;
   }
}
