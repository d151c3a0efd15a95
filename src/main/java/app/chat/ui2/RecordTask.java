/*
 * Replays one of three composable calls with stored objects, a Composer and a changed value. Each
 * constructor fixes kind by its parameter types: the User2 one sets 0, the MutableState one 1 and
 * the StateCache one 2. invoke casts subject, target and extra back to those types and calls
 * ChatInputBar.renderUser, ItemRow.renderItemRow or ItemRow.renderItemCard.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.model.ChatEntry;
import app.model.ChatRequest;
import app.model.User2;
import app.settings.ui2.ItemRow;
import app.settings.ui2.SettingsOptions;
import app.ui.StateCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecordTask implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final boolean flag;
    /**
     * For kinds 1 and 2 this supplies the changed value; for kind 0 it is passed to renderUser as
     * a plain int.
     */
    public final int flags;
    /**
     * For kind 0 this supplies the changed value; for kinds 1 and 2 it is passed unchanged as the
     * last argument.
     */
    public final int moreFlags;
    // What these hold depends on kind; see the constructors and invoke.
    public final Object subject;
    public final Object target;
    public final Object extra;

    /**
     * Here extra holds a Long and target a ChatRequest; invoke passes them to renderItemRow in
     * this order.
     */
    public RecordTask(MutableState subject, ChatRequest target, Function0 callback, Long extra, boolean flag, int flags, int moreFlags) {
        this.kind = 1;
        this.subject = subject;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    /**
     * The only kind where target and extra are Function0 values; the order here matches
     * renderUser's.
     */
    public RecordTask(User2 subject, int flags, boolean flag, Function0 callback, Function0 target, Function0 extra, int moreFlags) {
        this.kind = 0;
        this.flags = flags;
        this.flag = flag;
        this.callback = callback;
        this.target = target;
        this.extra = extra;
        this.moreFlags = moreFlags;
        this.subject = subject;
    }

    /**
     * Here extra holds SettingsOptions, and target is the ChatEntry passed to renderItemCard.
     */
    public RecordTask(StateCache subject, ChatEntry target, SettingsOptions extra, boolean flag, Function0 callback, int flags, int moreFlags) {
        this.kind = 2;
        this.subject = subject;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    @Override
    public Object invoke(Object value, Object changedFlags) {
        int mode = this.kind;
        switch (mode) {
            case 0:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    // Kind 0 takes moreFlags, not flags, as the changed source, so moreFlags 2
                    // gives updateChangedFlags(3).
                    int changed = ComposeUtil.updateChangedFlags(this.moreFlags | 1);
                    Function0 targetCallback = (Function0) this.target;
                    Function0 extraCallback = (Function0) this.extra;
                    ChatInputBar.renderUser((User2) this.subject, this.flags, this.flag, this.callback, targetCallback, extraCallback, composer, changed);
                    return Unit.INSTANCE; }
            case 1:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    boolean flagValue = this.flag;
                    int moreFlagsValue = this.moreFlags;
                    ItemRow.renderItemRow((MutableState) this.subject, (ChatRequest) this.target, this.callback, (Long) this.extra, flagValue, composer, changed, moreFlagsValue);
                    return Unit.INSTANCE; }
            // Reached for kind 2, the only other value the constructors set.
            default:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    SettingsOptions options = (SettingsOptions) this.extra;
                    int moreFlagsValue = this.moreFlags;
                    ItemRow.renderItemCard(
                            (StateCache) this.subject, 
                            (ChatEntry) this.target, 
                            options, 
                            this.flag, 
                            this.callback, 
                            composer, 
                            changed, 
                            moreFlagsValue
                    );
                    return Unit.INSTANCE; }
        }
    }
}
