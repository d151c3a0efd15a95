package app.chat.layout;

import composables.ChatLayoutComposables;

/**
 * Mode 0 renders the header, mode 1 the footer, and any other value the empty state; all three
 * take the same content, binding and flags.
 */
public final class RenderDispatcher implements M8.e_2 {
    public final int mode;

    public RenderDispatcher(R0.q_2 content, N0.d_2 binding, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.binding = binding;
        this.flags = flags;
    }

    public final R0.q_2 content;
    public final N0.d_2 binding;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int selectedMode = this.mode;
        F0.o_2 composer = (F0.o_2) composerArg;
        ((Integer) changed).getClass();
        switch (selectedMode) {
            case 0: {
                int currentFlags = this.flags;
                // Each branch sets the lowest bit of the stored flags before F0.b_2.C, matching
                // the other render holders.
                int updatedFlags = F0.b_2.C(currentFlags | 1);
                N0.d_2 lambda = this.binding;
                ChatLayoutComposables.renderHeader(this.content, lambda, composer, updatedFlags);
                return x8.C_2.a;
            }
            case 1: {
                int currentFlags = this.flags;
                int updatedFlags = F0.b_2.C(currentFlags | 1);
                N0.d_2 lambda = this.binding;
                ChatLayoutComposables.renderFooter(this.content, lambda, composer, updatedFlags);
                return x8.C_2.a;
            }
            default: {
                int currentFlags = this.flags;
                int updatedFlags = F0.b_2.C(currentFlags | 1);
                N0.d_2 lambda = this.binding;
                ChatLayoutComposables.renderEmpty(this.content, lambda, composer, updatedFlags);
                return x8.C_2.a;
            }
        }
    }
}
