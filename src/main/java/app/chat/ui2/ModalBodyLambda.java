/*
 * Function4 used as the body of a custom modal. It takes a StateCache receiver, a close callback,
 * a Composer and a changed-flags Number. It then draws either ContentRenderer's content
 * (openModal) or its body (closeModal). The two shared instances cover both kinds.
 */
package app.chat.ui2;

import app.desktop.ContentRenderer;
import app.flow.Strings;
import app.ui.StateCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ModalBodyLambda implements Function4 {
    public final /* synthetic */ int kind;
    public static final ModalBodyLambda openModal = new ModalBodyLambda(0);
    public static final ModalBodyLambda closeModal = new ModalBodyLambda(1);

    public /* synthetic */ ModalBodyLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                StateCache stateCache = (StateCache) obj0;
                Function0 callback = (Function0) obj1;
                Composer composer = (Composer) obj2;
                // The int from Strings.key is shifted right by 3 and masked with 14, which keeps
                // only bits 1 to 3 of the shifted value; for example, 48 becomes 6 and 8 becomes
                // 0.
                int i = Strings.key((Number) obj3, stateCache, "$this$showCustomModal", callback, "close");
                ContentRenderer.renderContent(callback, composer, (i >> 3) & 14);
                return x8.C_2.a;
            default:
                StateCache stateCache2 = (StateCache) obj0;
                Function0 callback2 = (Function0) obj1;
                Composer composer2 = (Composer) obj2;
                int i2 = Strings.key((Number) obj3, stateCache2, "$this$showCustomModal", callback2, "close");
                ContentRenderer.renderBody(callback2, composer2, (i2 >> 3) & 14);
                return x8.C_2.a;
        }
    }
}
