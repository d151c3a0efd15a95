/*
 * Draws the body of a modal, with the content chosen by mode. Modes 0 and 1 draw a modal icon
 * wired to both the stored onClose and the close lambda given at call time. Mode 4 draws a custom
 * modal for the current chat entry, mode 3 a connect modal, and modes 2, 5 and any other value an
 * invite modal. Each branch first derives Compose change flags from the scope, close lambda and
 * changed value, then masks or shifts them before calling the target composable.
 */
package app.chat.layout;

import app.flow.Strings;
import app.model.AppSettings;
import app.model.ChatEntry;
import app.player.ActivityTracker;
import app.settings.ui2.ItemRow;
import app.ui.ModalType;
import app.ui.StateCache;
import com.ixvinia.common.platform.CoreKt;
import icons.IconFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ModalContentRenderer implements Function4 {
    /**
     * Modes 0 and 1 behave identically, as do 2, 5 and every value above 5.
     */
    public final int mode;

    public ModalContentRenderer(Function0 onClose, int mode) {
        this.mode = mode;
        this.onClose = onClose;
    }

    /**
     * The action passed to every modal; it is distinct from the close lambda supplied at call
     * time.
     */
    public final Function0 onClose;

    @Override
    public final Object invoke(Object scopeArg, Object closeArg, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                // Masking with 0x70 keeps bits 4 to 6; for computed flags 0x7f that leaves 0x70.
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showCustomModal", close, "close") & 0x70;
                IconFactory.createModalIcon(onClose, close, composer, flags);
                return x8.C_2.a;
            }
            case 1: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showCustomModal", close, "close") & 0x70;
                IconFactory.createModalIcon(onClose, close, composer, flags);
                return x8.C_2.a;
            }
            case 2: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                // close is used here only in computing flags; showModal receives the stored
                // onClose instead.
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showModalCloseable", close, "$unused$var$");
                // The settings result is only checked for null through getClass before the current
                // entry is read.
                CoreKt.getSettings().getClass();
                // flags & 0xe keeps bits 1 to 3 and then ORs in 0x6180; for flags 0x1f that gives
                // 0xe | 0x6180 = 0x618e.
                ItemRow.showModal(scope, (ChatEntry) AppSettings.currentEntry.getValue(), ModalType.INVITE, false, this.onClose, composer, flags & 0xe | 0x6180, 4);
                return x8.C_2.a;
            }
            case 3: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showModalCloseable", close, "$unused$var$");
                CoreKt.getSettings().getClass();
                // Passes the app's foreground state at composition time where the invite branches
                // pass false, and ends with 0 where they pass 4.
                ItemRow.showModal(scope, (ChatEntry) AppSettings.currentEntry.getValue(), ModalType.CONNECT, ActivityTracker.INSTANCE.isForeground(), this.onClose, composer, flags & 0xe | 0x6180, 0);
                return x8.C_2.a;
            }
            case 4: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                // No mask is applied here; the shift at the call site selects the bits.
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showCustomModal", close, "close");
                AppSettings.Companion settings = CoreKt.getSettings();
                CoreKt.getSettings().getClass();
                // Unlike the other modal branches, both close and onClose reach the modal. For
                // flags 0x76, 0x76 << 3 = 0x3b0, & 0x380 gives 0x380, and | 0xc00 gives 0xf80.
                ItemRow.showCustomModal(settings, (ChatEntry) AppSettings.currentEntry.getValue(), close, onClose, composer, flags << 3 & 0x380 | 0xc00);
                return x8.C_2.a;
            }
            case 5: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showModalCloseable", close, "$unused$var$");
                CoreKt.getSettings().getClass();
                // The same invite call as mode 2.
                ItemRow.showModal(scope, (ChatEntry) AppSettings.currentEntry.getValue(), ModalType.INVITE, false, this.onClose, composer, flags & 0xe | 0x6180, 4);
                return x8.C_2.a;
            }
            default: {
                StateCache scope = (StateCache) scopeArg;
                Function0 close = (Function0) closeArg;
                Composer composer = (Composer) composerArg;
                int flags = Strings.computeFlags((Number) changedArg, scope, "$this$showModalCloseable", close, "$unused$var$");
                CoreKt.getSettings().getClass();
                // Any unlisted mode also shows the invite modal with the same arguments as mode 2.
                ItemRow.showModal(scope, (ChatEntry) AppSettings.currentEntry.getValue(), ModalType.INVITE, false, this.onClose, composer, flags & 0xe | 0x6180, 4);
                return x8.C_2.a;
            }
        }
    }
}
