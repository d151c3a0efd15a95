/*
 * Wraps a View in the a0_2 base class and adds nothing of its own.
 */
package app.theme2;

import O2.a0_2;

import android.view.View;

public final class ThemedViewHolder extends a0_2 {
    public ThemedViewHolder(View v) {
        super(v);
    }
}
