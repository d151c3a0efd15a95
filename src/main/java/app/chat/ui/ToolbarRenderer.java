/*
 * Restart lambda for two composables that take a SecurityItem. Mode 0 calls b_2.K and every other
 * mode calls b_2.T. Each call gets the stored item, the Composer, and the saved flags with the low
 * bit set and normalized by ComposeUtil.updateChangedFlags.
 */
package app.chat.ui;

import android.support.v4.media.session.b_2;
import app.model.SecurityItem;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToolbarRenderer implements Function2 {
    /**
     * Only 0 selects the first branch; 1, negatives and every other value select the second.
     */
    public final int mode;
    public final SecurityItem toolbar;
    public final int changedBits;

    public ToolbarRenderer(SecurityItem toolbar, int changedBits, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object composerVersion) {
        int modeFlag = this.mode;
        Composer composerObj = (Composer) composer;
        ((Integer) composerVersion).intValue();
        switch (modeFlag) {
            case 0: {
                int safeSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                b_2.K(this.toolbar, composerObj, safeSlot);
                return Unit.INSTANCE;
            }

            default: {
                int safeSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                b_2.T(this.toolbar, composerObj, safeSlot);
                return Unit.INSTANCE;
            }
        }
    }
}
