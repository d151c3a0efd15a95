/*
 * Replays a single TextFieldScreen.showStatus call with a stored SettingsItemInfo and two
 * booleans, deriving the changed value from flags and passing moreFlags through as the last
 * argument.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import app.model.SettingsItemInfo;
import kotlin.jvm.functions.Function2;
import screens.TextFieldScreen;
import kotlin.Unit;

public final class FlaggedTask implements Function2 {
    public final SettingsItemInfo handle;
    public final boolean enabled;
    public final boolean verbose;
    public final int flags;
    public final int moreFlags;

    public FlaggedTask(SettingsItemInfo handle, boolean enabled, boolean verbose, int flags, int moreFlags) {
        this.handle = handle;
        this.enabled = enabled;
        this.verbose = verbose;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    @Override
    public Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        ((Integer) changedFlags).getClass();
        // Bit 0 is always set before the conversion, so flags 2 goes in as 3.
        int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
        boolean verboseValue = this.verbose;
        int moreFlagsValue = this.moreFlags;
        TextFieldScreen.showStatus(this.handle, this.enabled, verboseValue, composer, changed, moreFlagsValue);
        return Unit.INSTANCE;
    }
}
