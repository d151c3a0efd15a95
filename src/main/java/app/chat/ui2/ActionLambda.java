/*
 * Packs the arguments of one of several composable calls into a single Function2 that Compose can
 * call with a Composer and an Integer, and then replays the stored arguments into the chosen call.
 * Each constructor fixes kind and spreads its arguments over the generic Object fields. invoke
 * switches on kind and casts those fields back to the types that constructor stored. Kinds 0 to 3
 * come from their own constructors; the constructor that takes the kind as its last argument
 * serves kind 4 and every other value, which falls to the default branch.
 */
package app.chat.ui2;

import app.loader.CircularLoader;
import app.model.Album;
import app.model.User2;
import app.model.UserInfo;
import app.server.ComposeWidgets;
import app.settings.SettingsHelper;
import app.text.TextState;
import app.textfield.TextFieldScreen;
import app.ui.ThemedColorSource;
import app.time.Time;
import app.theme.ScreenTab;
import app.ui.StateCache;
import app.ui.sections.ComposeRuntimeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

public final class ActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. The meaning of every Object field below depends on it, so each
     * field must be read back with the cast that its constructor's kind expects.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object onClose;
    public final /* synthetic */ Object onOpen;
    public final /* synthetic */ Object label;
    public final /* synthetic */ Object text;
    public final /* synthetic */ Object action;
    public final /* synthetic */ Object source;
    /**
     * In kinds 0 to 2 this is the changed-flags word that gets its low bit set before the call. In
     * kinds 3 and up it is passed through unchanged as a plain argument.
     */
    public final /* synthetic */ int flags;
    /**
     * The reverse of flags: in kinds 0 to 2 it is an extra int passed through unchanged, but in
     * kinds 3 and up it is the changed-flags word.
     */
    public final /* synthetic */ int mode;

    /**
     * Kind 3: the six Function1 arguments go into source, onClose, onOpen, label, text and action
     * in that order. invoke passes them to ComposeWidgets.showWidgets in the same order.
     */
    public /* synthetic */ ActionLambda(UserInfo userInfo, int i, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i2) {
        this.kind = 3;
        this.target = userInfo;
        this.flags = i;
        this.source = function1;
        this.onClose = function12;
        this.onOpen = function13;
        this.label = function14;
        this.text = function15;
        this.action = function16;
        this.mode = i2;
    }

    /**
     * Kind 1: the three callbacks land in action, onClose and onOpen, and invoke hands them back
     * to TextFieldScreen.show in that same order.
     */
    public /* synthetic */ ActionLambda(TextState textState, TextState textState2, String str, String str2, Function0 callback, Function0 callback2, Function0 callback3, int i, int i2) {
        this.kind = 1;
        this.target = textState;
        this.source = textState2;
        this.label = str;
        this.text = str2;
        this.action = callback;
        this.onClose = callback2;
        this.onOpen = callback3;
        this.flags = i;
        this.mode = i2;
    }

    /**
     * The caller supplies the kind. With 4, invoke sends the arguments to Time.animate and casts
     * obj to a MutableState; with any other value it sends them to CircularLoader.show and casts
     * obj to a CoroutineScope. An obj of the wrong type only fails, with a ClassCastException,
     * when invoke runs.
     */
    public /* synthetic */ ActionLambda(Object obj, MutableState mutableState, MutableState mutableState2, int i, Function3 function3, User2 user2, Long l, MutableState mutableState3, int i2, int i3) {
        this.target = obj;
        this.onClose = mutableState;
        this.onOpen = mutableState2;
        this.flags = i;
        this.label = function3;
        this.text = user2;
        this.source = l;
        this.action = mutableState3;
        this.mode = i2;
        this.kind = i3;
    }

    /**
     * Kind 0: the Album goes into onOpen and the second Long into onClose, and invoke reads them
     * back from those fields for SettingsHelper.applySettings.
     */
    public /* synthetic */ ActionLambda(StateCache stateCache, Long l, Album album, Long l2, String str, String str2, Function0 callback, int i, int i2) {
        this.kind = 0;
        this.target = stateCache;
        this.source = l;
        this.onOpen = album;
        this.onClose = l2;
        this.label = str;
        this.text = str2;
        this.action = callback;
        this.flags = i;
        this.mode = i2;
    }

    /**
     * Kind 2: target holds the receiver whose render method is called, and the remaining values
     * follow it in source through action.
     */
    public /* synthetic */ ActionLambda(ComposeRuntimeHelper composeRuntimeHelper, ScreenTab screenTab, ThemedColorSource themedColorSource, Color colorKt, Color colorKt2, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = 2;
        this.target = composeRuntimeHelper;
        this.source = screenTab;
        this.onClose = themedColorSource;
        this.onOpen = colorKt;
        this.label = colorKt2;
        this.text = function1;
        this.action = function12;
        this.flags = i;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        int i;
        int i2;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                i = this.flags;
                ((Integer) value).getClass();
                // Sets the low bit of the stored flags before passing them to F0.b_2.C; for
                // example, stored flags of 6 become 7.
                i = F0.b_2.C(i | 1);
                Function0 callback = (Function0) this.action;
                i2 = this.mode;
                SettingsHelper.applySettings((StateCache) this.target, (Long) this.source, (Album) this.onOpen, (Long) this.onClose, (String) this.label, (String) this.text, callback, composer, (int) i, i2);
                return x8.C_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                i = this.flags;
                {
                    ((Integer) value).getClass();
                    i = F0.b_2.C(i | 1);
                }
                Function0 callback = (Function0) this.onClose;
                Function0 callback2 = (Function0) this.onOpen;
                i2 = this.mode;
                TextFieldScreen.show((TextState) this.target, (TextState) this.source, (String) this.label, (String) this.text, (Function0) this.action, callback, callback2, composer, (int) i, i2);
                return x8.C_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                i = this.flags;
                {
                    ((Integer) value).getClass();
                    i = F0.b_2.C(i | 1);
                }
                ThemedColorSource themedColorSource = (ThemedColorSource) this.onClose;
                Color colorKt = (Color) this.onOpen;
                Color colorKt2 = (Color) this.label;
                Function1 function1 = (Function1) this.text;
                Function1 function12 = (Function1) this.action;
                i2 = this.mode;
                ((ComposeRuntimeHelper) this.target).render((ScreenTab) this.source, themedColorSource, colorKt, colorKt2, function1, function12, composer, (int) i, i2);
                return x8.C_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                // From kind 3 on, the changed-flags come from mode rather than flags; with a mode
                // of 0 the value passed on is 1.
                i = this.mode;
                ((Integer) value).intValue();
                i = F0.b_2.C(i | 1);
                ComposeWidgets.showWidgets((UserInfo) this.target, this.flags, (Function1) this.source, (Function1) this.onClose, (Function1) this.onOpen, (Function1) this.label, (Function1) this.text, (Function1) this.action, composer, i);
                return x8.C_2.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                i = this.mode;
                ((Integer) value).intValue();
                i = F0.b_2.C(i | 1);
                Time.animate((MutableState) this.target, (MutableState) this.onClose, (MutableState) this.onOpen, this.flags, (Function3) this.label, (User2) this.text, (Long) this.source, (MutableState) this.action, composer, i);
                return x8.C_2.a;
            }
            // Reached for every kind other than 0 to 4, which only the constructor that takes an
            // explicit kind can produce.
            default: {
                Composer composer = (Composer) obj;
                i = this.mode;
                ((Integer) value).intValue();
                i = F0.b_2.C(i | 1);
                CircularLoader.show((CoroutineScope) this.target, (MutableState) this.onClose, (MutableState) this.onOpen, this.flags, (Function3) this.label, (User2) this.text, (Long) this.source, (MutableState) this.action, composer, i);
                return x8.C_2.a;
            }
        }
    }
}
