package app.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.DesktopMenu_desktopKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * ItemButtons = Material 2 DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource,
 * content), called with an explicit Composer. R8 dropped the defaults mask: the callers always leave
 * modifier, enabled and interactionSource at their defaults (they pass null, false, null there).
 */
public final class ItemButtons {
    /** Defaults mask bits: 1 modifier, 2 enabled, 4 interactionSource. */
    private static final int DROPPED_DEFAULTS = 2 | 4 | 16;

    private ItemButtons() {
    }

    @SuppressWarnings("unchecked")
    public static void item(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed) {
        DesktopMenu_desktopKt.DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content,
                composer, changed, DROPPED_DEFAULTS);
    }
}
