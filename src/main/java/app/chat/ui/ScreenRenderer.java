/*
 * Restart lambda for two composables that take a User2, a MutableState and a Function1. Mode 0
 * calls b_2.S, and any other mode calls SyncScreen.render. Both pass the three stored arguments in
 * the same order, followed by the Composer and the saved flags with the low bit set and normalized
 * by ComposeUtil.updateChangedFlags.
 */
package app.chat.ui;

import android.support.v4.media.session.b_2;
import app.model.User2;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sync.SyncScreen;
import kotlin.Unit;

public final class ScreenRenderer implements Function2 {
    public final int mode;
    public final User2 state;
    /**
     * The constructor takes state, scope, content, flags, mode in that order. The fields are
     * final, so every invocation passes the same three objects.
     */
    public final MutableState scope;
    public final Function1 content;
    public final int changedBits;

    public ScreenRenderer(User2 state, MutableState scope, Function1 content, int changedBits, int mode) {
        this.mode = mode;
        this.state = state;
        this.scope = scope;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object composerVersion) {
        int modeFlag = this.mode;
        Composer composerObj = (Composer) composer;
        ((Integer) composerVersion).getClass();
        switch (modeFlag) {
            case 0: {
                int safeSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                MutableState scrollState = this.scope;
                Function1 callback = this.content;
                b_2.S(this.state, scrollState, callback, composerObj, safeSlot);
                return Unit.INSTANCE;
            }

            default: {
                // This branch differs from mode 0 only in the function it calls; the arguments and
                // the flag handling are identical.
                int ckComposerSlot = ComposeUtil.updateChangedFlags(this.changedBits | 1);
                MutableState scrollState = this.scope;
                Function1 callback = this.content;
                SyncScreen.render(this.state, scrollState, callback, composerObj, ckComposerSlot);
                return Unit.INSTANCE;
            }
        }
    }
}
