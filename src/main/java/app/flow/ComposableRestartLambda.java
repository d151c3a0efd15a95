package app.flow;

import app.server.ComposeWidgets;

public final class ComposableRestartLambda implements M8.e_2 {

    public final int kind;
    public final int changedFlags;
    public final N0.d_2 content;

    public ComposableRestartLambda(N0.d_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        F0.o_2 composer = (F0.o_2) obj;
        switch (kind) {
            case 0: {
                // Sets the lowest bit of the saved flags before passing them on when the
                // composable is run again.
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
