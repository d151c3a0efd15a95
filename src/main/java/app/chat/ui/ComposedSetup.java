/*
 * Holds every argument of one AlertPresenter.Content call so the call can be replayed later as a
 * Function2 of composer and int. invoke ignores the int it receives and recomputes three flag
 * words from the stored changed, changed1 and changed2. It then passes all captured states, flags,
 * callbacks, the focus requester and the composer straight through. Only the first flag word is
 * altered before conversion, with its lowest bit forced on.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.AlertPresenter;
import app.model.AppStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposedSetup implements Function2 {
    public final MutableState textState;
    public final MutableState expandedState;
    public final boolean enabled;
    public final AppStateHolder holder;
    public final boolean showActions;
    public final Pair range;
    public final boolean loading;
    public final Function0 onSubmit;
    public final boolean showEmoji;
    public final boolean showAttach;
    public final boolean allowVoice;
    public final boolean recording;
    /**
     * The only long among the arguments; it is passed to Content unconverted.
     */
    public final long duration;
    public final Function0 onDismiss;
    public final boolean editing;
    public final AppStateHolder editHolder;
    public final String placeholder;
    public final Function1 onTextChange;
    public final Function1 onAttach;
    public final Function1 onEmoji;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function1 onReply;
    public final Function1 onEdit;
    public final MutableState panelState;
    public final FocusRequester modifier;
    /**
     * The three int words go to Content after conversion; the constructor stores them unchanged
     * from its last three parameters.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before conversion, so a stored 6 becomes 7; changed1 and changed2
        // are converted as stored.
        int changedFlags = F0.b_2.C(this.changed | 1);
        int changedFlags1 = F0.b_2.C(this.changed1);
        int changedFlags2 = F0.b_2.C(this.changed2);
        MutableState panelState = this.panelState;
        FocusRequester modifier = this.modifier;
        // Arguments go in the order the constructor received them, followed by the composer and
        // the three flag words.
        AlertPresenter.Content(this.textState, this.expandedState, this.enabled, this.holder, this.showActions,
                this.range, this.loading, this.onSubmit, this.showEmoji, this.showAttach, this.allowVoice,
                this.recording, this.duration, this.onDismiss, this.editing, this.editHolder, this.placeholder,
                this.onTextChange, this.onAttach, this.onEmoji, this.onStart, this.onStop, this.onReply,
                this.onEdit, panelState, modifier, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches field order. Swapping two booleans or two Function1 values would
     * still compile but would feed the wrong Content arguments.
     */
    public ComposedSetup(MutableState mutableState, MutableState mutableState2, boolean z,
                         AppStateHolder appStateHolder, boolean z2, Pair pair, boolean z3, Function0 callback,
                         boolean z4, boolean z5, boolean z6, boolean z7, long j, Function0 callback2,
                         boolean z8, AppStateHolder appStateHolder2, String placeholder, Function1 function1,
                         Function1 function2, Function1 function3, Function0 callback3, Function0 callback4,
                         Function1 function4, Function1 function5, MutableState mutableState3, FocusRequester modifier,
                         int i, int i2, int i3) {
        this.textState = mutableState;
        this.expandedState = mutableState2;
        this.enabled = z;
        this.holder = appStateHolder;
        this.showActions = z2;
        this.range = pair;
        this.loading = z3;
        this.onSubmit = callback;
        this.showEmoji = z4;
        this.showAttach = z5;
        this.allowVoice = z6;
        this.recording = z7;
        this.duration = j;
        this.onDismiss = callback2;
        this.editing = z8;
        this.editHolder = appStateHolder2;
        this.placeholder = placeholder;
        this.onTextChange = function1;
        this.onAttach = function2;
        this.onEmoji = function3;
        this.onStart = callback3;
        this.onStop = callback4;
        this.onReply = function4;
        this.onEdit = function5;
        this.panelState = mutableState3;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }
}
