package app.chat.ui;

import app.model.AccountRepository;

import java.util.Set;

/**
 * Recomposition callback that re-invokes ButtonHelper.RetryButton with the same captured
 * arguments.
 */
public final class RetryAction implements M8.e_2 {
    public final AccountRepository store;
    public final String name;
    public final Set tags;
    public final F0.Z_2 stateA;
    public final F0.Z_2 stateB;
    public final F0.W0_2 valueState;
    public final F0.Z_2 stateC;
    public final M8.f_2 action;
    public final int flags;

    public RetryAction(AccountRepository store, String name, Set tags, F0.Z_2 stateA, F0.Z_2 stateB, F0.W0_2 valueState, F0.Z_2 stateC, M8.f_2 action, int flags) {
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
        F0.o_2 composer = (F0.o_2)composerObject;
        ((Number)changedObject).intValue();
        // Bit 1 is forced on before conversion so the re-invoked call always sees it set.
        int updatedFlags = F0.b_2.C(this.flags | 1);
        ButtonHelper.RetryButton(this.store, this.name, this.tags, this.stateA, this.stateB, this.valueState, this.stateC, this.action, composer, updatedFlags);
        return x8.C_2.a;
    }
}
