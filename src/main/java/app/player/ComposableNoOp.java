/*
 * Composable Function2 singleton that shows the launch screen through
 * UserPickerScreenKt.showLaunchScreen unless the Composer allows skipping the call.
 */
package app.player;

import app.flow.UserPickerScreenKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableNoOp implements Function2 {
    public static final ComposableNoOp INSTANCE = new ComposableNoOp();

    public ComposableNoOp() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer final_composer = (Composer) obj;
        // Skips only when the low two bits of the changed mask equal 2 and the composer is
        // skipping. For example, mask 6 gives 6 & 3 = 2 and skips, while mask 1 gives 1 and
        // renders.
        if ((((Number) obj2).intValue() & 3) == 2 && final_composer.getSkipping()) {
            final_composer.skipToGroupEnd();
        } else {
            UserPickerScreenKt.showLaunchScreen(0, final_composer);
        }
        return Unit.INSTANCE;
    }
}
