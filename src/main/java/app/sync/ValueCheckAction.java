/*
 * Click handler for a group member that branches on whether the shared state holds a value. A
 * non-null value toggles the member's id through ChatSectionsKt.toggleSelection, but only when
 * canSelect is true. A null value passes the member to selectMember instead.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import app.model.GroupMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCheckAction implements Function0 {

    public final MutableState state;
    public final boolean canSelect;
    public final GroupMember member;
    public final Function1 selectMember;

    public ValueCheckAction(MutableState state, boolean canSelect, GroupMember member, Function1 selectMember) {
        this.state = state;
        this.canSelect = canSelect;
        this.member = member;
        this.selectMember = selectMember;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        if (state.getValue() != null) {
            // With a non-null state and canSelect false, the call changes nothing and still
            // returns Unit.
            if (canSelect) {
                ChatSectionsKt.toggleSelection(member.getId(), state);
            }
        } else {
            selectMember.invoke(member);
        }
        return Unit.INSTANCE;
    }
}
