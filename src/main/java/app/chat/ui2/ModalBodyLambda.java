package app.chat.ui2;

import app.desktop.ContentRenderer;
import app.flow.Strings;
import app.ui.StateCache;

/**
 * Two shared instances differ only in kind: 0 renders the modal content, anything else renders the
 * body.
 */
public final class ModalBodyLambda implements M8.g_2 {
    public final /* synthetic */ int kind;
    public static final ModalBodyLambda openModal = new ModalBodyLambda(0);
    public static final ModalBodyLambda closeModal = new ModalBodyLambda(1);

    public /* synthetic */ ModalBodyLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object d(Object obj0, Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                StateCache stateCache = (StateCache) obj0;
                M8.a_2 callback = (M8.a_2) obj1;
                F0.o_2 composer = (F0.o_2) obj2;
                // The returned changed flags are shifted right by 3 and masked with 14, keeping
                // the callback's bits in the position renderContent expects.
                int i = Strings.key((Number) obj3, stateCache, "$this$showCustomModal", callback, "close");
                ContentRenderer.renderContent(callback, composer, (i >> 3) & 14);
                return x8.C_2.a;
            default:
                StateCache stateCache2 = (StateCache) obj0;
                M8.a_2 callback2 = (M8.a_2) obj1;
                F0.o_2 composer2 = (F0.o_2) obj2;
                int i2 = Strings.key((Number) obj3, stateCache2, "$this$showCustomModal", callback2, "close");
                ContentRenderer.renderBody(callback2, composer2, (i2 >> 3) & 14);
                return x8.C_2.a;
        }
    }
}
