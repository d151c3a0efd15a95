/*
 * Captures the arguments of one of two composables so they can be replayed as a (Composer,
 * Integer) function. Kind 0 redraws RetryScheduler.ChatMenu and kind 1 redraws
 * SettingsScreen.AnimatedContainer. The shared fields hold different types for each kind, and
 * invoke casts them back according to kind, so a field set by one constructor must only be read
 * through the matching branch.
 */
package app.chat.ui2;

import app.desktop.SettingsScreen;
import app.model.AppSettings;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ComposeCallable implements Function2 {
    public final int kind;
    public final MutableState state;
    public final Object key;
    public final long id;
    public final Object session;
    public final Function content;
    public final int flags;
    public final int flags2;

    /**
     * For kind 0, key holds the Long, session holds an AppSettings and content holds a Function1.
     */
    public ComposeCallable(Long l, long j, AppSettings session, MutableState state, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.key = l;
        this.id = j;
        this.session = session;
        this.state = state;
        this.content = function1;
        this.flags = i;
        this.flags2 = i2;
    }

    /**
     * For kind 1, key holds the Modifier, session holds the visibility State and content holds the
     * ComposableLambda.
     */
    public ComposeCallable(MutableState state, androidx.compose.ui.Modifier modifier, long j, State visibility, ComposableLambda lambda, int i, int i2) {
        this.kind = 1;
        this.state = state;
        this.key = modifier;
        this.id = j;
        this.session = visibility;
        this.content = lambda;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        if (kind == 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            // The low bit of flags is forced on before F0.b_2.C, so flags 4 becomes 5, while
            // flags2 passes through unchanged.
            int changedFlags = F0.b_2.C(this.flags | 1);
            Function1 function1 = (Function1) this.content;
            RetryScheduler.ChatMenu((Long) this.key, this.id, (AppSettings) this.session, this.state, function1, composer, changedFlags, this.flags2);
            return x8.C_2.a;
        }
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags2 = F0.b_2.C(this.flags | 1);
        SettingsScreen.AnimatedContainer(this.state, (androidx.compose.ui.Modifier) this.key, this.id, (State) this.session, (ComposableLambda) this.content, composer2, changedFlags2, this.flags2);
        return x8.C_2.a;
    }
}
