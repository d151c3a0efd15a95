package A0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.DesktopMenu_desktopKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * O_2 = material's menu file class: b = DropdownMenuItem(onClick, modifier, enabled, contentPadding,
 * interactionSource, content). R8 dropped the default mask (every call passed the same one:
 * modifier, enabled and interactionSource default, so enabled is true); medium confidence.
 */
public final class O_2 {
    private O_2() {
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed) {
        DesktopMenu_desktopKt.DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content,
                composer, changed, 2 | 4 | 16);
    }
}
