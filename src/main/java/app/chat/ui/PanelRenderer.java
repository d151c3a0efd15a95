/*
 * Restart lambda for three GroupMember composables, chosen by mode: 0 calls
 * ButtonHelper.renderPanel, 1 calls RetryScheduler.renderPanel, and any other value calls
 * AppHelpers.MemberListItem. Each call passes the stored member, the Composer, and the saved flags
 * with the low bit set and normalized by ComposeUtil.updateChangedFlags.
 */
package app.chat.ui;

import app.model.GroupMember;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;
import kotlin.jvm.functions.Function2;
import app.chat.ui2.RetryScheduler;
import app.chat.ui3.AppHelpers;
import kotlin.Unit;

public final class PanelRenderer implements Function2 {
    /**
     * Any value other than 0 or 1, negatives included, reaches the default branch.
     */
    public final int mode;
    public final GroupMember panel;
    public final int changedBits;

    public PanelRenderer(GroupMember panel, int changedBits, int mode) {
        this.mode = mode;
        this.panel = panel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object composerVersion) {
        int modeFlag = this.mode;
        Composer composerObj = (Composer) composer;
        ((Integer) composerVersion).intValue();
        switch (modeFlag) {
            case 0: {
                // With changedBits = 6, 6 | 1 gives 7 before normalization; if the low bit is
                // already set, as in 7, the value stays 7.
                int safeSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                ButtonHelper.renderPanel(this.panel, composerObj, safeSlot);
                return Unit.INSTANCE;
            }

            case 1: {
                int safeSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                RetryScheduler.renderPanel(this.panel, composerObj, safeSlot);
                return Unit.INSTANCE;
            }

            default: {
                int safeSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                AppHelpers.MemberListItem(this.panel, composerObj, safeSlot);
                return Unit.INSTANCE;
            }
        }
    }
}
