/*
 * Lets Java callers reach two composables with the caller's Composer: divider sends Divider
 * settings to materialDivider, and lazyRow hands every LazyRow argument straight on. Neither holds
 * state.
 */
package u9;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Calls of compiled composables with an explicit Composer, for u9.l. */
public final class Composables {
    private Composables() {}

    public static void divider(Modifier modifier, long color, float thickness, float startIndent, int defaults, Composer composer) {
        // Passes 0 as changed, so each argument is compared with the last composition rather than
        // taken as known.
        U9Kt.materialDivider(modifier, color, thickness, startIndent, defaults, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        // A set bit in defaults makes LazyRow use its own value for that parameter, so the
        // matching argument may be null.
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
