/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes kind by its parameter types: the PanelModel one sets 1, the
 * all-MutableState one sets 2 and the List one sets 0. invoke switches on kind and casts the five
 * Object fields back to the types that constructor took. It then hands them on with the Composer
 * and a changed value derived from one of the stored int fields.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import clock.Time;
import app.model.ChatEntry;
import app.model.PanelModel;
import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.TextFieldScreen;
import timing.Timestamp;
import java.util.List;
import kotlin.Unit;

public final class BatchTask implements Function2 {
    /**
     * Set only by the constructor that ran; any value other than 0 or 1 takes the default branch,
     * the renderTime call.
     */
    public final int kind;
    /**
     * For kind 0 this is ORed with 1 to make the changed argument; for kinds 1 and 2 it is passed
     * to the callee as a plain int.
     */
    public final int flags;
    /**
     * The reverse of flags: kinds 1 and 2 OR it with 1 for the changed argument, while kind 0
     * passes it unchanged as the last argument.
     */
    public final int moreFlags;

    // What these hold depends on kind; see the constructors and invoke.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object time;
    public final Object callback;

    public BatchTask(int flags, PanelModel first, MutableState second, MutableState third, MutableState time, Long callback, int moreFlags) {
        this.kind = 1;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
        this.callback = callback;
        this.moreFlags = moreFlags;
    }

    public BatchTask(MutableState first, MutableState second, MutableState third, int flags, Long time, Function0 callback, int moreFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.time = time;
        this.callback = callback;
        this.moreFlags = moreFlags;
    }

    public BatchTask(List first, Timestamp second, String third, String time, ChatEntry callback, int flags, int moreFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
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
                    // Setting bit 0 makes the input odd before ComposeUtil.updateChangedFlags
                    // derives the final value; for example flags 6 becomes 7, and 7 stays 7.
                    int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
                    ChatEntry chat = (ChatEntry) this.callback;
                    int moreFlagsValue = this.moreFlags;
                    TextFieldScreen.showEntryList(
                        (List) this.first, 
                        (Timestamp) this.second, 
                        (String) this.third, 
                        (String) this.time, 
                        chat, 
                        composer, 
                        changed, 
                        moreFlagsValue
                    );
                    return Unit.INSTANCE; }
            case 1:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).intValue();
                    // Unlike kind 0, the changed value comes from moreFlags here, and flags
                    // becomes the first argument to renderWidgetGroup.
                    int changed = ComposeUtil.updateChangedFlags(this.moreFlags | 1);
                    ComposeWidgets.renderWidgetGroup(this.flags, (PanelModel) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.time, (Long) this.callback, composer, changed);
                    return Unit.INSTANCE; }
            default:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).intValue();
                    int changed = ComposeUtil.updateChangedFlags(this.moreFlags | 1);
                    // Fields follow the kind 2 constructor, so time carries the Long and callback
                    // the Function0.
                    Time.renderTime((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, this.flags, (Long) this.time, (Function0) this.callback, composer, changed);
                    return Unit.INSTANCE; }
        }
    }
}
