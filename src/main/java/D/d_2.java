package D;

import A0.Handles;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * D.d_2: statics R8 merged from several files. Joined here: g = foundation's HorizontalPager (JVM
 * name HorizontalPager--8jOkeI, which Java can't spell: called through a method handle). Not joined:
 * c and h, the app's own composables.
 */
public final class d_2 {
    /** c(changed, composer): the small gap before a row's text (ComposeWidgets.SmallGap). */
    public static void c(int changed, androidx.compose.runtime.Composer composer) {
        app.server.ComposeWidgets.SmallGap(changed, 0, composer, false);
    }

    /** h(text, fontSize, composer, changed): a label's emoji as a text of the packed sp size (EmojiText.kt). */
    public static void h(String text, long fontSize, androidx.compose.runtime.Composer composer, int changed) {
        EmojiTextKt.EmojiText(text, fontSize, composer, changed);
    }

    private static final MethodHandle HORIZONTAL_PAGER = Handles.find(PagerKt.class, "HorizontalPager--8jOkeI",
            void.class, PagerState.class, Modifier.class, PaddingValues.class, PageSize.class, int.class, float.class,
            Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class, boolean.class, Function1.class,
            NestedScrollConnection.class, SnapPosition.class, OverscrollEffect.class, Function4.class, Composer.class,
            int.class, int.class, int.class);

    private d_2() {
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing (dp),
     * verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
     * snapPosition, overscrollEffect, pageContent), with the default mask of the compiled call.
     */
    public static void g(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Vertical verticalAlignment,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition,
            OverscrollEffect overscrollEffect, Function4 pageContent, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            HORIZONTAL_PAGER.invokeExact(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
                    pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
                    pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent, composer, changed,
                    changed1, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
