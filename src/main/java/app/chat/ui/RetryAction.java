/*
 * A composable function object that calls ButtonHelper.RetryButton again with the captured store,
 * name, tags, states, action and flags, using the composer it receives. It suits being called
 * again with the same arguments whenever that part of the UI is redrawn.
 */
package app.chat.ui;

import app.model.AccountRepository;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class RetryAction implements Function2 {
    public final AccountRepository store;
    public final String name;
    public final Set tags;
    public final MutableState stateA;
    public final MutableState stateB;
    public final State valueState;
    public final MutableState stateC;
    public final Function3 action;
    public final int flags;

    public RetryAction(AccountRepository store, String name, Set tags, MutableState stateA, MutableState stateB, State valueState, MutableState stateC, Function3 action, int flags) {
        this.store = store;
        this.name = name;
        this.tags = tags;
        this.stateA = stateA;
        this.stateB = stateB;
        this.valueState = valueState;
        this.stateC = stateC;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Number)changedObject).intValue();
        // The captured flags get their lowest bit set before passing through the helper, and the
        // helper's result, not the raw field, reaches RetryButton.
        int updatedFlags = F0.b_2.C(this.flags | 1);
        // The arguments follow the constructor order, with the composer placed just before the
        // flags.
        ButtonHelper.RetryButton(this.store, this.name, this.tags, this.stateA, this.stateB, this.valueState, this.stateC, this.action, composer, updatedFlags);
        return x8.C_2.a;
    }
}
