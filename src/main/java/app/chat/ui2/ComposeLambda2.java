/*
 * Wraps a Function1 content block so that Compose can call it as a Function2 with a Composer and
 * an Integer. Kind 0 renders the block with ComposeLayout.render and any other kind with
 * SectionRowRenderer.render. Both paths set the low bit of the stored flags through F0.b_2.C and
 * only unbox the Integer.
 */
package app.chat.ui2;

import app.layout.ComposeLayout;
import app.callbacks.SectionRowRenderer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambda2 implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Function1 content;

    /**
     * The flags come first and the kind second, which is the reverse of the field order above.
     */
    public /* synthetic */ ComposeLambda2(int i, int i2, Function1 function1) {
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
                Composer composer = (Composer) obj;
                i = this.flags;
                ((Integer) obj2).intValue();
                updateChangedFlags = F0.b_2.C(i | 1);
                ComposeLayout.render(this.content, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                i = this.flags;
                ((Integer) obj2).intValue();
                updateChangedFlags = F0.b_2.C(i | 1);
                SectionRowRenderer.render(this.content, composer2, updateChangedFlags);
                break;
        }
        return x8.C_2.a;
    }
}
