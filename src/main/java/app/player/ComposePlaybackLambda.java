package app.player;

import functions.SuspendFunction2;
import graphics.Painter;
import icons.ComposableIcon;
import layout.LayoutParams;
import layout.Modifier2;
import pages.PageLoader;
import runtime.ComposeUtil;
import runtime.Composer;
import util.Unit;

/**
 * Recomposition lambda for renderPlayback, replaying the captured arguments.
 */
public final class ComposePlaybackLambda implements SuspendFunction2 {
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ ComposableIcon $icon;
    public final /* synthetic */ PageLoader $loader;
    public final /* synthetic */ Painter $painter;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ LayoutParams $context;
    public final /* synthetic */ int $index;
    public final /* synthetic */ int $status;
    public final /* synthetic */ Modifier2 $modifier;

    public ComposePlaybackLambda(Modifier2 modifier2, PageLoader pageLoader, LayoutParams layoutParams, Painter painter, boolean z, boolean z2, ComposableIcon composableIcon, int i, int i2) {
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
        // The status flags get the force bit 1 so this recomposition runs; the index is passed as
        // is.
        FileUtils.renderPlayback(this.$modifier, this.$loader, this.$context, this.$painter, this.$enabled, this.$selected, this.$icon, final_composer, ComposeUtil.changedFlags(this.$status | 1), this.$index);
        return Unit.INSTANCE;
    }
}
