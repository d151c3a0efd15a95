/*
 * Restartable wrapper that holds the arguments of one of three composable calls and replays the
 * chosen one with a composer. Each constructor fixes the variant and places its object arguments
 * in the shared slots in its own order. Every constructor puts the two booleans in flagA and
 * flagB. Invoke derives change flags from the stored bits with bit 0 set and ignores the incoming
 * value.
 */
package app.chat.ui;

import app.model.AppStateHolder;
import app.model.Contact;
import app.model.GroupInfo;
import app.model.ListItemModel;
import app.registry.CardScreen;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import app.server.ComposeWidgets;
import app.ui.modifier.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Function;
import kotlin.Unit;

// Re-invokes one of several composables, chosen by variant, with the captured arguments.
public final class SwitchableScreenLambda implements Function2 {
    public final int variant;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Typed as Function because it holds a Function1 in variant 1 and a Function0 in variants 0
     * and 2; invoke casts it per branch.
     */
    public final Function action;
    public final int bits;

    /**
     * Variant 1: the first handler goes to arg2 and the second to action.
     */
    public SwitchableScreenLambda(Contact contact, GroupInfo groupInfo, Function1 firstHandler, Function1 secondHandler, boolean flagA, boolean flagB, int bits) {
        this.variant = 1;
        this.arg0 = contact;
        this.arg1 = groupInfo;
        this.arg2 = firstHandler;
        this.action = secondHandler;
        this.flagA = flagA;
        this.flagB = flagB;
        this.bits = bits;
    }

    public SwitchableScreenLambda(Modifier2 modifier, Painter painter, String text, boolean flagA, boolean flagB, Function0 callback, int bits) {
        this.variant = 0;
        this.arg0 = modifier;
        this.arg1 = painter;
        this.arg2 = text;
        this.flagA = flagA;
        this.flagB = flagB;
        this.action = callback;
        this.bits = bits;
    }

    /**
     * Variant 2: flagA comes first in both the constructor and the call, while the three object
     * arguments fill arg0 to arg2 in order.
     */
    public SwitchableScreenLambda(boolean flagA, AppStateHolder appStateHolder, MutableState state, ListItemModel listItemModel, boolean flagB, Function0 callback, int bits) {
        this.variant = 2;
        this.flagA = flagA;
        this.arg0 = appStateHolder;
        this.arg1 = state;
        this.arg2 = listItemModel;
        this.flagB = flagB;
        this.action = callback;
        this.bits = bits;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                android.support.v4.media.session.b_2.F((Modifier2) this.arg0, (Painter) this.arg1, (String) this.arg2, this.flagA, this.flagB, (Function0) this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                CardScreen.card((Contact) this.arg0, (GroupInfo) this.arg1, (Function1) this.arg2, (Function1) this.action, this.flagA, this.flagB, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for variant 2, the only value besides 0 and 1 that a constructor sets.
            default: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                boolean flag = this.flagB;
                Function0 callback = (Function0) this.action;
                ComposeWidgets.serverItem(this.flagA, (AppStateHolder) this.arg0, (MutableState) this.arg1, (ListItemModel) this.arg2, flag, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
