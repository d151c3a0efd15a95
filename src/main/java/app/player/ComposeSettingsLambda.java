/*
 * Captures the arguments of FileUtils.renderSettings, so the settings composable can be called
 * again with a fresh Composer. The captured values include four State objects, an Alignment and a
 * Function1 callback. invoke forwards them in constructor order, then the composer and three
 * masks. The value of its Integer argument is not used.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import layout.LayoutParams;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import pages.PageLoader;
import pages.PageStore;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ComposeSettingsLambda implements Function2 {
    public final /* synthetic */ Alignment $base;
    public final /* synthetic */ LayoutParams $blue;
    public final /* synthetic */ PageLoader $compact;
    public final /* synthetic */ boolean $model;
    public final /* synthetic */ PageStore $pages;
    public final /* synthetic */ boolean $scale;
    public final /* synthetic */ State $show;
    public final /* synthetic */ Shape $state;
    public final /* synthetic */ Function1 $theme;
    public final /* synthetic */ State $topPadding;
    public final /* synthetic */ State $videos;
    public final /* synthetic */ State $volume;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ LazyListState $content;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    /**
     * Three masks. $changed gets | 1 before changedFlags, $changed1 goes through changedFlags
     * unchanged, and $default is passed as is.
     */
    public final /* synthetic */ int $default;

    /**
     * Each parameter maps to one field in order. For example, the first boolean goes to $scale,
     * the second to $model, and the four States to $videos, $topPadding, $show and $volume. invoke
     * forwards them in that same order.
     */
    public ComposeSettingsLambda(Modifier modifier2, LazyListState contentHolder, PageStore pageStore, boolean z, PageLoader pageLoader, LayoutParams layoutParams, Shape shape, boolean z2, State state, State state2, State state3, State state4, Alignment alignment, Function1 function1, int i, int i2, int i3) {
        this.$modifier = modifier2;
        this.$content = contentHolder;
        this.$pages = pageStore;
        this.$scale = z;
        this.$compact = pageLoader;
        this.$blue = layoutParams;
        this.$state = shape;
        this.$model = z2;
        this.$videos = state;
        this.$topPadding = state2;
        this.$show = state3;
        this.$volume = state4;
        this.$base = alignment;
        this.$theme = function1;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer final_composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 of $changed before conversion. $changed1 on the next line gets no such
        // bit.
        int iChangedFlags = ComposeUtil.changedFlags(this.$changed | 1);
        int iChangedFlags2 = ComposeUtil.changedFlags(this.$changed1);
        // The composer goes after the $theme callback, followed by the two converted masks and the
        // raw $default.
        FileUtils.renderSettings(this.$modifier, this.$content, this.$pages, this.$scale, this.$compact, this.$blue, this.$state, this.$model, this.$videos, this.$topPadding, this.$show, this.$volume, this.$base, this.$theme, final_composer, iChangedFlags, iChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
