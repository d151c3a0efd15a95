/*
 * Captures a title, a Painter, a Color, three booleans and an onClick callback for
 * SectionItems.TitledItem, and renders the item when invoked with a Composer.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// File: TitledRender.java
public final class TitledRender implements Function2 {
    public final boolean selected;
    public final String title;
    public final Painter state;
    public final Color style;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final int flags;
    public final int changed;

    /**
     * selected is the sixth parameter although it is declared first among the fields. invoke
     * forwards in this constructor's order, so TitledItem receives enabled, visible and selected
     * in that sequence.
     */
    public TitledRender(String title, Painter state, Color style, boolean enabled, boolean visible, boolean selected, Function1 onClick, int flags, int changed) {
        this.title = title;
        this.state = state;
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        // flags has bit 0 set before updateChangedFlags (5 stays 5, 4 becomes 5), while changed
        // goes through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed = this.changed;
        SectionItems.TitledItem(this.title, this.state, this.style, this.enabled, this.visible, this.selected, this.onClick, composer, flags, changed);
        return Unit.INSTANCE;
    }
}
