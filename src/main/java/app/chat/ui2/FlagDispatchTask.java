/*
 * Replays one of three composable calls that each take the same Album, AppSettings and
 * MutableState plus a Composer and a changed value. kind picks the callee: 0 calls
 * RetryScheduler.renderSettings, 1 calls renderSettingsCompact, and any other value calls
 * ButtonHelper.renderButton.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import buttons.ButtonHelper;
import app.model.Album;
import app.model.AppSettings;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlagDispatchTask implements Function2 {
    public final int kind;
    public final Album owner;
    public final AppSettings store;
    public final MutableState state;
    public final int flags;

    public FlagDispatchTask(Album owner, AppSettings store, MutableState state, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.store = store;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object value, Object changedFlags) {
        int mode = this.kind;
        Composer composer = (Composer) value;
        ((Integer) changedFlags).intValue();
        switch (mode) {
            case 0:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    RetryScheduler.renderSettings(this.owner, this.store, this.state, composer, changed);
                    return Unit.INSTANCE; }
            case 1:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    RetryScheduler.renderSettingsCompact(this.owner, this.store, this.state, composer, changed);
                    return Unit.INSTANCE; }
            default:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    ButtonHelper.renderButton(this.owner, this.store, this.state, composer, changed);
                    return Unit.INSTANCE; }
        }
    }
}
