/*
 * A DisposableEffect cleanup that calls Gate.release when the effect leaves composition; every
 * mode value takes the same path.
 */
package app.settings.ui2;

import app.model.FlagHolder;
import app.model.Gate;
import androidx.compose.runtime.DisposableEffectResult;

public final class CleanupCallback implements DisposableEffectResult {
    public final int mode;

    public CleanupCallback(int mode) {
        this.mode = mode;
    }

    /** DisposableEffectResult's dispose (R8's a). */
    @Override
    public final void dispose() {
        // dispose only forwards to a, so calling either one runs the same release.
        a();
    }

    public final void a() {
        switch (mode) {
            case 0:
                // getClass only dereferences INSTANCE, throwing if it is null; it has no other
                // effect.
                FlagHolder.INSTANCE.getClass();
                Gate.release();
                return;
            default:
                FlagHolder.INSTANCE.getClass();
                Gate.release();
                return;
        }
    }
}
