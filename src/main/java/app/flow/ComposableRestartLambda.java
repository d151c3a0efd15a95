/*
 * Adapts a stored composable content lambda into a two-argument function that draws it in one of
 * three containers chosen by kind: ComposeUtils.ContentLayout for 0, ComposeWidgets.ContentBox for
 * 1 and ComposeWidgets.ContentColumn for any other value. Only the first argument is used, cast to
 * Composer; the second is ignored, and each branch returns the Unit value.
 */
package app.flow;

import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ComposableRestartLambda implements Function2 {

    public final int kind;
    public final int changedFlags;
    public final ComposableLambda content;

    public ComposableRestartLambda(ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                // Bit 0 of changedFlags is forced on before the value goes through F0.b_2.C, so a
                // stored 0 is passed on as C(1).
                int iC = F0.b_2.C(this.changedFlags | 1);
                ComposeUtils.ContentLayout(this.content, composer, iC);
                return x8.C_2.a;
            }
            case 1: {
                int iC = F0.b_2.C(this.changedFlags | 1);
                ComposeWidgets.ContentBox(this.content, composer, iC);
                return x8.C_2.a;
            }
            default: {
                int iC = F0.b_2.C(this.changedFlags | 1);
                ComposeWidgets.ContentColumn(this.content, composer, iC);
                return x8.C_2.a;
            }
        }
    }
}
