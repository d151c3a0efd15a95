/*
 * Forwards a Java call to the material IconButton composable, passing Composer, changed and
 * defaults through unchanged.
 */
package A0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** a1_2 = material IconButtonKt: a = IconButton(onClick, modifier, enabled, interactionSource, content). */
public final class a1_2 {
    private a1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        // The casts only satisfy javac's generic types; they are erased, so a wrongly typed
        // onClick or content fails only when IconButton invokes it.
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
