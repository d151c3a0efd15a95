package C4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

/**
 * r_2 = SubcomposeAsyncImageContent of the image-loading library Coil (stubs/coil stands in for
 * it); Java, since it passes a Composer on.
 */
public final class r_2 {
    /** Every parameter of SubcomposeAsyncImageContent after the scope takes its default. */
    private static final int ALL_DEFAULTS = 0xff;

    private r_2() {
    }

    /**
     * SubcomposeAsyncImageContent() on [scope]: draws the scope's painter as the scope says. R8
     * dropped the defaults mask, which every call left at "all defaults": the other arguments are
     * placeholders (nulls, 0f, false) and are not used; the scope's own values are passed on.
     */
    public static void d(SubcomposeAsyncImageScope scope, Modifier modifier, Painter painter, String contentDescription,
            Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds,
            Composer composer, int changed) {
        SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, Modifier.Companion, scope.getPainter(),
                scope.getContentDescription(), scope.getAlignment(), scope.getContentScale(), scope.getAlpha(),
                scope.getColorFilter(), scope.getClipToBounds(), composer, changed, ALL_DEFAULTS);
    }
}
