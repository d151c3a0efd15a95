package A0;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * M0_2.a = ExposedDropdownMenuBoxScope.ExposedDropdownMenu(expanded, onDismissRequest, modifier,
 * scrollState, content). R8 dropped the default mask; a null modifier / scrollState takes its
 * default (medium confidence).
 */
public final class ExposedMenus {
    private ExposedMenus() {
    }

    public static void menu(ExposedDropdownMenuBoxScope scope, boolean expanded, Function0 onDismissRequest,
            Modifier modifier, ScrollState scrollState, Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (scrollState == null ? 8 : 0);
        scope.ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content, composer, changed, defaults);
    }
}
