/*
 * Adapts a content function to the four-argument (StateCache, onClose, Composer, mask) shape. Mode
 * 0 shows it in CloseableModal using the settings from CoreKt.getAppSettings(), while any other
 * mode shows it in CustomModal with the given StateCache.
 */
package app.chat.ui2;

import app.ui.StateCache;
import app.ui.custom.CustomModalKt;
import app.ui.modal.CloseableModalKt;
import com.ixvinia.common.platform.CoreKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ModalContentAdapter implements Function4 {
    public final int mode;
    public final Function1 content;

    public ModalContentAdapter(int mode, Function1 content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        switch (this.mode) {
            case 0: {
                StateCache it = (StateCache) a;
                Function0 onClose = (Function0) b;
                Composer composer = (Composer) c;
                int mask = ((Number) d).intValue();
                // (mask << 3) & 896 moves bits 4 to 6 of mask into bits 7 to 9, so mask 16 yields
                // 128.
                CloseableModalKt.CloseableModal(CoreKt.getAppSettings(), this.content, onClose, composer, (mask << 3) & 896);
                return x8.C_2.a;
            }
            default: {
                StateCache it = (StateCache) a;
                Function0 onClose = (Function0) b;
                Composer composer = (Composer) c;
                int mask = ((Number) d).intValue();
                // Here bits 1 to 3 of mask are also kept and bits 4 and 5 are set, so mask 16
                // yields 176.
                CustomModalKt.CustomModal(it, this.content, onClose, composer, ((mask << 3) & 896) | (mask & 14) | 48);
                return x8.C_2.a;
            }
        }
    }
}
