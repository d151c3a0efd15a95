package z0;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** z0 = androidx.compose.foundation.text.selection; Z_2 = SelectionContainerKt. */
public final class Z_2 {
    private Z_2() {}

    /** SelectionContainer(modifier, content); default bit 1 = default modifier. */
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(modifier, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
