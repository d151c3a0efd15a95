package app.chat.ui2;

import app.ui.StateCache;
import app.ui.custom.CustomModalKt;
import app.ui.modal.CloseableModalKt;
import com.ixvinia.common.platform.CoreKt;

/**
 * mode 0 renders CloseableModal with the app-wide settings and ignores a. Any other mode renders
 * CustomModal with the StateCache passed as a. Arguments a to d must have the cast types, or a
 * ClassCastException follows.
 */
public final class ModalContentAdapter implements M8.g_2 {
    public final int mode;
    public final M8.c_2 content;

    public ModalContentAdapter(int mode, M8.c_2 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object d(Object a, Object b, Object c, Object d) {
        switch (this.mode) {
            case 0: {
                StateCache it = (StateCache) a;
                M8.a_2 onClose = (M8.a_2) b;
                F0.o_2 composer = (F0.o_2) c;
                int mask = ((Number) d).intValue();
                // Only bits 4-6 of mask survive, moved up to bits 7-9: mask 48 gives 384, while
                // mask 15 gives 0.
                CloseableModalKt.CloseableModal(CoreKt.getAppSettings(), this.content, onClose, composer, (mask << 3) & 896);
                return x8.C_2.a;
            }
            default: {
                StateCache it = (StateCache) a;
                M8.a_2 onClose = (M8.a_2) b;
                F0.o_2 composer = (F0.o_2) c;
                int mask = ((Number) d).intValue();
                // Bits 1-3 of mask are kept as they are, and bits 4 and 5 (48) are always set:
                // mask 6 gives 0 | 6 | 48 = 54.
                CustomModalKt.CustomModal(it, this.content, onClose, composer, ((mask << 3) & 896) | (mask & 14) | 48);
                return x8.C_2.a;
            }
        }
    }
}
