/*
 * Replays one of four RetryScheduler album renderers with a stored Album and MutableState, chosen
 * by kind. Every branch derives the changed value from flags the same way, so only the callee
 * differs between kinds.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.model.Album;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StepTask implements Function2 {
    public final int kind;
    public final Album owner;
    public final MutableState state;
    public final int flags;

    /**
     * kind is taken as given: 0 to 2 pick renderAlbum, renderAlbumCompact and renderAlbumList, and
     * any other value, negative ones included, picks renderAlbumGrid.
     */
    public StepTask(Album owner, MutableState state, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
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
                    RetryScheduler.renderAlbum(this.owner, this.state, composer, changed);
                    return Unit.INSTANCE; }
            case 1:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    RetryScheduler.renderAlbumCompact(this.owner, this.state, composer, changed);
                    return Unit.INSTANCE; }
            case 2:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    RetryScheduler.renderAlbumList(this.owner, this.state, composer, changed);
                    return Unit.INSTANCE; }
            default:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    RetryScheduler.renderAlbumGrid(this.owner, this.state, composer, changed);
                    return Unit.INSTANCE; }
        }
    }
}
