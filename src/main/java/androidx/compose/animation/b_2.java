package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** b_2 = AnimatedVisibilityKt (R8 name). A Java class: it calls the compiled composable with its Composer. */
public final class b_2 {
    private b_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); defaults is the $default mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                         Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
