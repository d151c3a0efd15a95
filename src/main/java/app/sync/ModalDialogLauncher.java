/*
 * Supplies the content of a modal as a four-argument function that takes the modal scope, a close
 * callback, the Composer and the changed flags. The settings, target id and group are fixed at
 * construction. The mode picks what invoke renders: 0 the member sheet, 1 the card content,
 * anything else the result dialog. Each branch checks its arguments with changedBits, shifts and
 * masks the resulting flags into the bit range its callee receives, and passes close through so
 * the content can dismiss the modal.
 */
package app.sync;

import static checks.ParamChecks.changedBits;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.registry.CardScreen;
import androidx.compose.runtime.Composer;
import text.ResultUtils;
import ui.ModalScope;
import kotlin.Unit;

public final class ModalDialogLauncher implements Function4 {
    public final int mode;
    public final AppSettings settings;
    public final Long targetId;
    public final GroupInfo group;

    public ModalDialogLauncher(AppSettings settings, Long targetId, GroupInfo group, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.targetId = targetId;
        this.group = group;
    }

    /**
     * Always selects mode 1, the card-content branch.
     */
    public ModalDialogLauncher(Long targetId, GroupInfo group, AppSettings settings) {
        this.mode = 1;
        this.targetId = targetId;
        this.group = group;
        this.settings = settings;
    }

    /** Mode 1 for a caller that holds an item instead of the settings record (app.settings.ui2.SessionLoader). */
    public ModalDialogLauncher(Long targetId, GroupInfo group, app.model.SettingItem source) {
        this(targetId, group, AppSettings.instance);
    }

    /** [mode] for a caller that holds an item instead of the settings record (app.settings.ui2.SessionLoader). */
    public ModalDialogLauncher(app.model.SettingItem source, Long targetId, GroupInfo group, int mode) {
        this(AppSettings.instance, targetId, group, mode);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        switch (this.mode) {
            case 0:
                ModalScope scope = (ModalScope) obj;
                UiCallbackHolder.unused();
                Function0 close = (Function0) obj2;
                Composer composer = (Composer) obj3;
                // Example for the shift and mask below: flags 16 shifts to 1024 and survives the
                // mask 7168, while flags 128 shifts to 8192 and is masked to 0.
                flags = changedBits((Number) obj4, scope, "$this$showCustomModal", close, "close");
                // The member sheet receives the key that AccountRepository.chatKey derives from
                // the group, not the group itself.
                String id = app.model.AccountRepository.chatKey(this.group);
                int changed = (flags << 6) & 7168;
                MemberUi.memberSheet(this.settings, this.targetId, id, close, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ModalScope scope2 = (ModalScope) obj;
                Function0 close2 = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                flags = changedBits((Number) obj4, scope2, "$this$showModalCloseable", close2, "close");
                // Example: flags 16 becomes 8192 after the shift and mask, and the OR with 384
                // gives 8576.
                int changed2 = (flags << 9) & 57344;
                CardScreen.cardContent(this.targetId, this.group, true, this.settings, close2, composer2, changed2 | 384);
                return Unit.INSTANCE;
            default:
                ModalScope scope3 = (ModalScope) obj;
                Function0 close3 = (Function0) obj2;
                Composer composer3 = (Composer) obj3;
                flags = changedBits((Number) obj4, scope3, "$this$showModalCloseable", close3, "close");
                // Example: flags 16 becomes 524288 after the shift and mask, and the OR with
                // 224256 gives 748544.
                int changed3 = (flags << 15) & 3670016;
                // The Choice and the selection handler are passed as null here, and the flag is
                // fixed to true.
                ResultUtils.dialog(this.settings, this.targetId, this.group, null, null, true, close3, composer3, changed3 | 224256, 0);
                return Unit.INSTANCE;
        }
    }
}
