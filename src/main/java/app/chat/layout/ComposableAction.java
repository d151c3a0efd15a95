/*
 * Redraws one of two message views from captured arguments: kind 0 renders BaseViewItem, and any
 * other kind renders ChatActionRenderer. The Composer arrives at call time. The stored flags, with
 * bit 0 forced on, pass through the same helper before either render call.
 */
package app.chat.layout;

import app.model.MessageItem;
import views.BaseViewItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final MessageItem account;
    public final Integer sessionId;
    public final boolean canEdit;
    public final boolean isActive;
    public final int flags;

    public ComposableAction(MessageItem account, Integer sessionId, boolean canEdit, boolean isActive, int flags, int kind) {
        this.kind = kind;
        this.account = account;
        this.sessionId = sessionId;
        this.canEdit = canEdit;
        this.isActive = isActive;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Bit 0 is set on the stored flags before the helper runs; changed is only
                // unboxed, and its value is not used.
                int updatedFlags = F0.b_2.C(this.flags | 1);
                BaseViewItem.render(this.account, this.sessionId, this.canEdit, this.isActive, composer, updatedFlags);
                return x8.C_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = F0.b_2.C(this.flags | 1);
                // Receives exactly the same arguments as the kind 0 branch; only the target view
                // differs.
                ChatActionRenderer.render(this.account, this.sessionId, this.canEdit, this.isActive, composer, updatedFlags);
                return x8.C_2.a;
            }
        }
    }
}
