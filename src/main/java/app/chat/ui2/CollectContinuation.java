package app.chat.ui2;

import A0.a3_2;

public final class CollectContinuation extends E8.c_2 {
    public Object result;
    public int label;
    public final a3_2 owner;

    public CollectContinuation(a3_2 owner, C8.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the low 31 bits, before handing this back to
        // owner.f.
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
