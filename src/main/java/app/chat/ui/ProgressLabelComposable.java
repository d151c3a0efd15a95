/*
 * Implements a composable content lambda that shows a text label for a stored count. A count of
 * zero shows the labelNone string resource; any other count shows the labelCount resource
 * formatted with that number.
 */
package app.chat.ui;

import app.constants2.ConstantRegistry;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProgressLabelComposable implements Function2 {
    public final int ackCount;

    public ProgressLabelComposable(int i) {
        this.ackCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing is
        // emitted and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = this.ackCount;
            String text;
            // Zero and non-zero counts sit in separate replace groups with distinct keys, so
            // switching between them swaps the group instead of reusing one. For example, ackCount
            // 3 formats labelCount with the single argument 3.
            if (i == 0) {
                composer.startReplaceGroup(316031919);
                text = W3.a_2.X(ConstantRegistry.labelNone, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(316126407);
                text = String.format(W3.a_2.X(ConstantRegistry.labelCount, composer), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                composer.endReplaceGroup();
            }
            A0.c4_2.b(text, null, 0L, 0L, null, F1.y_2.Z, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 196608, 3120, 120798);
        }
        return Unit.INSTANCE;
    }
}
