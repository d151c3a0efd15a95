package z0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Passes an explicit Composer to SelectionContainer for Z_2.b (Kotlin can't). */
final class SelectionContainers {
    private SelectionContainers() {}

    /** SelectionContainer(modifier, content); default bit 1 = default modifier. */
    @SuppressWarnings("unchecked")
    static void b(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(modifier, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
