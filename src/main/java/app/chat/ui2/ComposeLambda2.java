package app.chat.ui2;

import app.layout.ComposeLayout;
import app.callbacks.SectionRowRenderer;

/**
 * Kind 0 renders the content through ComposeLayout and every other kind through
 * SectionRowRenderer, both with the flags forced.
 */
public final class ComposeLambda2 implements M8.e_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int flags;
    public final /* synthetic */ M8.c_2 content;

    public /* synthetic */ ComposeLambda2(int i, int i2, M8.c_2 function1) {
        this.flags = i;
        this.kind = i2;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                F0.o_2 composer = (F0.o_2) obj;
                i = this.flags;
                ((Integer) obj2).intValue();
                // Setting the low bit forces the callee to run again rather than skip.
                updateChangedFlags = F0.b_2.C(i | 1);
                ComposeLayout.render(this.content, composer, updateChangedFlags);
                break;
            default:
                F0.o_2 composer2 = (F0.o_2) obj;
                i = this.flags;
                ((Integer) obj2).intValue();
                updateChangedFlags = F0.b_2.C(i | 1);
                SectionRowRenderer.render(this.content, composer2, updateChangedFlags);
                break;
        }
        return x8.C_2.a;
    }
}
