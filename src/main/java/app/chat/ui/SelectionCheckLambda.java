/*
 * Updates a message's selection through SettingsStore.applySelection. Kind 0 toggles it: the
 * handler reads the set of selected ids from state and passes true when the message id is absent
 * or the set is null, and false when it is present. Kind 1 always passes true. Both constructors
 * take the same four values in different orders, and the order chosen fixes kind.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.model.MessageItem;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class SelectionCheckLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final MutableState state;
    public final MessageItem selection;
    public final State firstState;
    public final State secondState;

    public SelectionCheckLambda(MutableState mutableState, MessageItem messageItem, State firstState, State secondState) {
        this.kind = 0;
        this.state = mutableState;
        this.selection = messageItem;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public SelectionCheckLambda(MessageItem messageItem, State firstState, MutableState mutableState, State secondState) {
        this.kind = 1;
        this.selection = messageItem;
        this.firstState = firstState;
        this.state = mutableState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                Set value = (Set) mutableState.getValue();
                MessageItem messageItem = this.selection;
                // For example, with a set of {a, b} and an item id of a, contains is true, so z is
                // false. With a null set, z is true.
                boolean z = !(value != null && value.contains(messageItem.getItemId()));
                SettingsStore.applySelection(z, messageItem, this.firstState, mutableState, this.secondState);
                return Unit.INSTANCE;
            default:
                // Reached only through the second constructor, because the two constructors set
                // kind to 0 or 1.
                SettingsStore.applySelection(true, this.selection, this.firstState, this.state, this.secondState);
                return Unit.INSTANCE;
        }
    }
}
