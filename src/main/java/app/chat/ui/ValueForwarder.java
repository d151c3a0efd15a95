/*
 * Calls a two-argument callback with the GroupInfo of a group chat and a group member; both
 * classId values run the same code.
 */
package app.chat.ui;

import app.model.ChatInfo;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.GroupChat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ValueForwarder implements Function0 {


    // Both variants forward the same way.
    public final int classId;
    public final Function2 callback;
    public final ChatInfo source;
    public final GroupMember arg;

    public ValueForwarder(Function2 suspendFunction2, ChatInfo chatInfo, GroupMember groupMember, int i) {
        this.classId = i;
        this.callback = suspendFunction2;
        this.source = chatInfo;
        this.arg = groupMember;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // source must be a GroupChat when this runs, or the cast throws
                // ClassCastException.
                GroupInfo group = ((GroupChat) this.source).getGroupInfo();
                // The callback's return value is dropped; invoke always returns Unit.
                this.callback.invoke(group, this.arg);
                return Unit.INSTANCE;
            default:
                GroupInfo group2 = ((GroupChat) this.source).getGroupInfo();
                this.callback.invoke(group2, this.arg);
                return Unit.INSTANCE;
        }
    }
}
