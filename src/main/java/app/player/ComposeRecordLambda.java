/*
 * Captures the arguments of FileUtils.renderRecordAll, so that composable can be called again with
 * a fresh Composer. Its arguments are a Modifier, a LazyListState, page store and loader, layout
 * values, three State objects, flags and a change callback. invoke forwards them in constructor
 * order, then the composer and three int masks. The value of the Integer argument is not used.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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

public final class ComposeRecordLambda implements Function2 {
    public final /* synthetic */ LazyListState $content;
    public final /* synthetic */ PageLoader $compact;
    public final /* synthetic */ Function1 $onChange;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ State $context;
    public final /* synthetic */ boolean $scale;
    public final /* synthetic */ Shape $topPadding;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ boolean $visible;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    /**
     * $changed, $changed1 and $default are the three int masks. Only $changed gets its lowest bit
     * set, $changed1 goes through changedFlags as is, and $default is passed raw.
     */
    public final /* synthetic */ int $default;
    public final /* synthetic */ PageStore $pages;
    public final /* synthetic */ LayoutParams $params;
    public final /* synthetic */ State $firstState;
    public final /* synthetic */ State $secondState;

    /**
     * Parameter order is the order invoke forwards in. For example, the first boolean becomes
     * $visible and the third State becomes $context, so renaming fields does not change which slot
     * they fill.
     */
    public ComposeRecordLambda(Modifier modifier2, LazyListState contentHolder, PageStore pageStore, boolean z, PageLoader pageLoader, LayoutParams layoutParams, Shape shape, boolean z2, State state, State state2, State state3, boolean z3, Function1 function1, int i, int i2, int i3) {
        this.$modifier = modifier2;
        this.$content = contentHolder;
        this.$pages = pageStore;
        this.$visible = z;
        this.$compact = pageLoader;
        this.$params = layoutParams;
        this.$topPadding = shape;
        this.$scale = z2;
        this.$firstState = state;
        this.$secondState = state2;
        this.$context = state3;
        this.$enabled = z3;
        this.$onChange = function1;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer final_composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 into $changed sets its lowest bit before conversion.
        int iChangedFlags = ComposeUtil.changedFlags(this.$changed | 1);
        // $changed1 is converted without the extra bit, so only the first mask is forced.
        int iChangedFlags2 = ComposeUtil.changedFlags(this.$changed1);
        // The composer goes after $onChange, followed by the two converted masks and the raw
        // $default.
        FileUtils.renderRecordAll(this.$modifier, this.$content, this.$pages, this.$visible, this.$compact, this.$params, this.$topPadding, this.$scale, this.$firstState, this.$secondState, this.$context, this.$enabled, this.$onChange, final_composer, iChangedFlags, iChangedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
