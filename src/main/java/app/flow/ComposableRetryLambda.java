/*
 * Follows the same pattern as ComposableRestartLambda, but stores a MutableStateFlow and passes it
 * to one of three sheet composables: SheetLayout for kind 0, SheetHeader for 1 and SheetFooter for
 * any other kind. The Composer comes from the first argument and the second is ignored. Each
 * branch sets bit 0 of changedFlags before calling F0.b_2.C.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableRetryLambda implements Function2 {

    public final int kind;
    public final int changedFlags;
    public final kotlinx.coroutines.flow.MutableStateFlow target;

    public ComposableRetryLambda(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int i, int i2) {
        this.kind = i2;
        this.target = stateFlow;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int iC = F0.b_2.C(this.changedFlags | 1);
                ComposeUtils.SheetLayout(this.target, composer, iC);
                return x8.C_2.a;
            }
            case 1: {
                int iC = F0.b_2.C(this.changedFlags | 1);
                ComposeUtils.SheetHeader(this.target, composer, iC);
                return x8.C_2.a;
            }
            default: {
                int iC = F0.b_2.C(this.changedFlags | 1);
                ComposeUtils.SheetFooter(this.target, composer, iC);
                return x8.C_2.a;
            }
        }
    }
}
