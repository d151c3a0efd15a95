/*
 * Replays a TextFieldScreen call with a stored ContactRecord, Timestamp and ChatEntry: kind 0
 * calls showEditor, and any other kind calls showPreview. Both branches derive the changed value
 * from flags the same way.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import app.model.ChatEntry;
import app.model.ContactRecord;
import kotlin.jvm.functions.Function2;
import screens.TextFieldScreen;
import timing.Timestamp;
import kotlin.Unit;

public final class ScopedInvokeTask implements Function2 {
    public final int kind;
    public final ContactRecord owner;
    public final Timestamp handler;
    public final ChatEntry context;
    public final int flags;

    public ScopedInvokeTask(ContactRecord owner, Timestamp handler, ChatEntry context, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
        this.context = context;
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
                    TextFieldScreen.showEditor(this.owner, this.handler, this.context, composer, changed);
                    return Unit.INSTANCE; }
            default:
                { int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    TextFieldScreen.showPreview(this.owner, this.handler, this.context, composer, changed);
                    return Unit.INSTANCE; }
        }
    }
}
