package app.flow;

public final class ComposableRetryLambda implements M8.e_2 {

    public final int kind;
    public final int changedFlags;
    public final a9.C_2 target;

    public ComposableRetryLambda(a9.C_2 stateFlow, int i, int i2) {
        this.kind = i2;
        this.target = stateFlow;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        F0.o_2 composer = (F0.o_2) obj;
        switch (kind) {
            case 0: {
                // Same as the restart lambda: the lowest flag bit is set before the call, and kind
                // picks the target composable.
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
