/*
 * Replays one of five composable calls with the arguments captured at construction, a Composer and
 * a changed value derived from flags. Each constructor has its own sequence of parameter types and
 * fixes kind: the StateCache one sets 2, SectionSource 3, the boolean-first one 4, the
 * String-first one 1 and the ComposableIcon one 0. invoke casts the Object fields back and passes
 * them in the order that constructor took them, so a field named third can reach a callee before
 * second.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import helpers.SettingsHelper;
import icons.ComposableIcon;
import lists.ItemList;
import androidx.compose.ui.Modifier;
import output.Flusher;
import app.desktop.ContentRenderer;
import app.model.Action;
import app.model.AppStateHolder;
import app.model.HostMode;
import app.model.NetworkProxy;
import app.model.SectionSource;
import app.server.ComposeWidgets;
import app.ui.StateCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MultiOperationTask implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 4; it decides both how the Object fields
     * are cast and which renderer receives them.
     */
    public final int kind;
    // What these hold depends on kind; see the constructors and invoke.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object state;
    /**
     * The one field stored in the same form for every kind; each branch passes it straight
     * through.
     */
    public final boolean flag;
    public final Object callback;
    public final Object extra;
    /**
     * Supplies the changed value for every kind; it is ORed with 1 and never passed on raw.
     */
    public final int flags;

    /**
     * The two Strings are stored with third first, and invoke passes third before second, so
     * applySettings receives them in the order given here.
     */
    public MultiOperationTask(StateCache first, String third, String second, NetworkProxy callback, HostMode extra, boolean flag, MutableState state, int flags) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.callback = callback;
        this.extra = extra;
        this.flag = flag;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Here callback holds a MutableState, not a function, and extra holds an ItemList; invoke
     * casts them to those types for renderPanel.
     */
    public MultiOperationTask(SectionSource first, Action third, boolean flag, MutableState callback, String second, ItemList extra, MutableState state, int flags) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
        this.extra = extra;
        this.state = state;
        this.flags = flags;
    }

    /**
     * The two Function1 values go into callback and extra and the AppStateHolder into second; the
     * default branch passes them to renderWidgetRow.
     */
    public MultiOperationTask(boolean flag, MutableState state, MutableState first, MutableState third, AppStateHolder second, Function1 callback, Function1 extra, int flags) {
        this.kind = 4;
        this.flag = flag;
        this.state = state;
        this.first = first;
        this.third = third;
        this.second = second;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The Modifier is stored in second and the Function1 in third; renderNamedItem receives third
     * before second, which matches this parameter order.
     */
    public MultiOperationTask(String first, Function1 third, Modifier second, String state, boolean flag, Function2 callback, Flusher extra, int flags) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.state = state;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * The only kind where second holds a Function0; callback and extra are MutableStates here.
     */
    public MultiOperationTask(ComposableIcon first, Function0 second, ComposableIcon third, MutableState state, boolean flag, MutableState callback, MutableState extra, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;
        ((Integer) changedFlags).getClass();
        // Computed once before the switch, so every kind gets the same value; flags 0, for
        // example, gives updateChangedFlags(1).
        int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
        switch (this.kind) {
            case 0: {
                ComposableIcon firstIcon = (ComposableIcon) this.first;
                MutableState callbackState = (MutableState) this.callback;
                MutableState extraState = (MutableState) this.extra;
                ContentRenderer.renderContent(
                    firstIcon,
                    (Function0) this.second,
                    (ComposableIcon) this.third,
                    (MutableState) this.state,
                    this.flag,
                    callbackState,
                    extraState,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callbackFn = (Function2) this.callback;
                Flusher flusher = (Flusher) this.extra;
                RetryScheduler.renderNamedItem(
                    (String) this.first,
                    (Function1) this.third,
                    (Modifier) this.second,
                    (String) this.state,
                    this.flag,
                    callbackFn,
                    flusher,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                SettingsHelper.applySettings(
                    (StateCache) this.first,
                    (String) this.third,
                    (String) this.second,
                    (NetworkProxy) this.callback,
                    (HostMode) this.extra,
                    this.flag,
                    (MutableState) this.state,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            case 3: {
                ContentRenderer.renderPanel(
                    (SectionSource) this.first,
                    (Action) this.third,
                    this.flag,
                    (MutableState) this.callback,
                    (String) this.second,
                    (ItemList) this.extra,
                    (MutableState) this.state,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            // Reached for kind 4; the constructors set only 0 to 4, so no other value gets here.
            default: {
                ComposeWidgets.renderWidgetRow(
                    this.flag,
                    (MutableState) this.state,
                    (MutableState) this.first,
                    (MutableState) this.third,
                    (AppStateHolder) this.second,
                    (Function1) this.callback,
                    (Function1) this.extra,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
