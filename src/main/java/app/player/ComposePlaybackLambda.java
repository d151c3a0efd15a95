/*
 * Captures the arguments of FileUtils.renderPlayback, so the playback composable can be called
 * again with a fresh Composer. invoke forwards the stored values in constructor order and ignores
 * the value of its Integer argument.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import icons.ComposableIcon;
import layout.LayoutParams;
import androidx.compose.ui.Modifier;
import pages.PageLoader;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposePlaybackLambda implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ ComposableIcon $icon;
    public final /* synthetic */ PageLoader $loader;
    public final /* synthetic */ Painter $painter;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ LayoutParams $context;
    public final /* synthetic */ int $index;
    public final /* synthetic */ int $status;
    public final /* synthetic */ Modifier $modifier;

    /**
     * i is stored in $status and becomes the changed mask, ORed with 1 before changedFlags. i2 is
     * stored in $index and passed last, unchanged.
     */
    public ComposePlaybackLambda(Modifier modifier2, PageLoader pageLoader, LayoutParams layoutParams, Painter painter, boolean z, boolean z2, ComposableIcon composableIcon, int i, int i2) {
        this.$modifier = modifier2;
        this.$loader = pageLoader;
        this.$context = layoutParams;
        this.$painter = painter;
        this.$enabled = z;
        this.$selected = z2;
        this.$icon = composableIcon;
        this.$status = i;
        this.$index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer final_composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The composer goes between the ComposableIcon and the mask. $status | 1 sets the lowest
        // bit of the stored mask before conversion.
        FileUtils.renderPlayback(this.$modifier, this.$loader, this.$context, this.$painter, this.$enabled, this.$selected, this.$icon, final_composer, ComposeUtil.changedFlags(this.$status | 1), this.$index);
        return Unit.INSTANCE;
    }
}
