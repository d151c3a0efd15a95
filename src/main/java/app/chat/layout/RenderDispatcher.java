/*
 * Replays one of three layout sections from a stored modifier and content lambda: mode 0 draws the
 * header, mode 1 the footer, and any other mode the empty-state view. Each branch forces bit 0 of
 * the stored flags on and passes the result through the same helper before calling
 * ChatLayoutComposables.
 */
package app.chat.layout;

import composables.ChatLayoutComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class RenderDispatcher implements Function2 {
    public final int mode;

    public RenderDispatcher(androidx.compose.ui.Modifier content, ComposableLambda binding, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.binding = binding;
        this.flags = flags;
    }

    public final androidx.compose.ui.Modifier content;
    public final ComposableLambda binding;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int selectedMode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        switch (selectedMode) {
            case 0: {
                int currentFlags = this.flags;
                // For stored flags 0x30, 0x30 | 1 gives 0x31 before the helper runs.
                int updatedFlags = F0.b_2.C(currentFlags | 1);
                ComposableLambda lambda = this.binding;
                ChatLayoutComposables.renderHeader(this.content, lambda, composer, updatedFlags);
                return x8.C_2.a;
            }
            case 1: {
                int currentFlags = this.flags;
                int updatedFlags = F0.b_2.C(currentFlags | 1);
                ComposableLambda lambda = this.binding;
                ChatLayoutComposables.renderFooter(this.content, lambda, composer, updatedFlags);
                return x8.C_2.a;
            }
            default: {
                int currentFlags = this.flags;
                int updatedFlags = F0.b_2.C(currentFlags | 1);
                ComposableLambda lambda = this.binding;
                // Every mode other than 0 and 1 lands here, so an unexpected mode draws the
                // empty-state view.
                ChatLayoutComposables.renderEmpty(this.content, lambda, composer, updatedFlags);
                return x8.C_2.a;
            }
        }
    }
}
