/*
 * Holds a chat model, a timestamp and a chat entry so that Compose can later draw, through
 * TextFieldScreen, either the input area (kind 0) or the message list (any other kind). invoke
 * unboxes the Integer argument without using it and passes the stored flags with their low bit
 * set.
 */
package app.chat.ui2;

import app.clock.Timestamp;
import app.model.ChatEntry;
import app.model.ChatModel;
import app.textfield.TextFieldScreen;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambda22 implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ChatEntry entry;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Timestamp scope;
    public final /* synthetic */ ChatModel model;

    /**
     * The kind is the last argument and flags is the one before it; swapping them changes which
     * screen is drawn.
     */
    public /* synthetic */ ComposeLambda22(ChatModel model, Timestamp scope, ChatEntry entry, int i, int i2) {
        this.kind = i2;
        this.model = model;
        this.scope = scope;
        this.entry = entry;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                i = this.flags;
                ((Integer) obj2).intValue();
                updateChangedFlags = F0.b_2.C(i | 1);
                TextFieldScreen.showInput(this.model, this.scope, this.entry, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                i = this.flags;
                ((Integer) obj2).intValue();
                updateChangedFlags = F0.b_2.C(i | 1);
                TextFieldScreen.showMessages(this.model, this.scope, this.entry, composer2, updateChangedFlags);
                break;
        }
        return x8.C_2.a;
    }
}
