/*
 * Composable body for a custom modal that forwards the modal receiver, the captured settings and
 * the close callback to a five-argument renderer. Both kinds take the same path.
 */
package app.chat.ui2;

import app.model.AppSettings;

import app.ui.StateCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.Composer;

public final class ModalContent implements Function4 {
    public final int kind;
    public final AppSettings settings;
    public final Function5 modalState;

    public ModalContent(Function5 modalRenderer, AppSettings appSettings, int kind) {
        this.kind = kind;
        this.modalState = modalRenderer;
        this.settings = appSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                StateCache showModalState = (StateCache) obj;
                Function0 closeModal = (Function0) obj2;
                Composer composer = (Composer) obj3;
                // The incoming changed value goes through X4.d_2.g together with the receiver, the
                // close callback and their parameter names, and the result is used as the changed
                // bits.
                int changed = X4.d_2.g((Number) obj4, showModalState, "$this$showCustomModal", closeModal, "close");
                // Bits 1 to 3 stay in place and bits 4 to 6 move to bits 7 to 9, leaving bits 4 to
                // 6, the settings argument's position, clear: for 0x7E, (0x3F0 & 0x380) | 0xE
                // gives 0x38E.
                Integer valueOf = Integer.valueOf(changed << 3 & 0x380 | changed & 0xe);
                this.modalState.invoke(showModalState, this.settings, closeModal, composer, valueOf);
                return x8.C_2.a;
            default:
                StateCache showModalState2 = (StateCache) obj;
                Function0 closeModal2 = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = X4.d_2.g((Number) obj4, showModalState2, "$this$showCustomModal", closeModal2, "close");
                Integer valueOf2 = Integer.valueOf(changed2 << 3 & 0x380 | changed2 & 0xe);
                this.modalState.invoke(showModalState2, this.settings, closeModal2, composer2, valueOf2);
                return x8.C_2.a;
        }
    }
}
