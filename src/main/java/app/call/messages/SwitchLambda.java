/*
 * Wraps five composables that each take only a CallSession. tag chooses among
 * ComposeWidgets.Section, Dialog and Banner and ChatScreen's sessionHeader and sessionFooter.
 * Every branch casts the composer and checks that the incoming changed value is an Integer without
 * using it. It then passes changedBits, with the lowest bit set, through F0.b_2.C instead.
 */
package app.call.messages;

import app.chat.ui2.ChatScreen;
import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SwitchLambda implements Function2 {
    public final int tag;
    public final CallSession owner;
    public final int changedBits;

    /**
     * tag comes last in the constructor. The same owner and changedBits serve whichever branch the
     * tag picks.
     */
    public SwitchLambda(CallSession owner, int changedBits, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        // Tags 0–3 pick Section, Dialog, Banner and sessionHeader in that order. Tag 4, and any
        // tag outside 0–3 such as 7 or -1, falls to default and renders sessionFooter.
        switch (tag) {
            case 0: {
                Composer local2 = (Composer) composer;
                ((Integer) $changed).intValue();
                final int flags = F0.b_2.C(changedBits | 1);
                ComposeWidgets.Section(owner, local2, flags);
                return x8.C_2.a;
            }
            case 1: {
                Composer local2 = (Composer) composer;
                ((Integer) $changed).intValue();
                final int flags = F0.b_2.C(changedBits | 1);
                ComposeWidgets.Dialog(owner, local2, flags);
                return x8.C_2.a;
            }
            case 2: {
                Composer local2 = (Composer) composer;
                ((Integer) $changed).intValue();
                final int flags = F0.b_2.C(changedBits | 1);
                ComposeWidgets.Banner(owner, local2, flags);
                return x8.C_2.a;
            }
            case 3: {
                Composer local2 = (Composer) composer;
                ((Integer) $changed).intValue();
                final int flags = F0.b_2.C(changedBits | 1);
                ChatScreen.sessionHeader(owner, local2, flags);
                return x8.C_2.a;
            }
            default: {
                Composer local2 = (Composer) composer;
                ((Integer) $changed).intValue();
                final int flags = F0.b_2.C(changedBits | 1);
                ChatScreen.sessionFooter(owner, local2, flags);
                return x8.C_2.a;
            }
        }
    }
}
