/*
 * Calls the stored action with the captured asset when invoked. kind is stored, but both switch
 * branches make the same call, so every kind value produces the same effect and Unit is returned.
 */
package app.assets;

import app.balance.CryptoAsset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final CryptoAsset sheetState;

    public SwitchAction(Function1 action, CryptoAsset sheetState, int kind) {
        this.kind = kind;
        this.action = action;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke(sheetState);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke(sheetState);
                return Unit.INSTANCE;
            }
        }
    }
}
