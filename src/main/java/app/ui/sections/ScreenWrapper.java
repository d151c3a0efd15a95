/*
 * Restart lambda for ComposeWidgets.renderScreenWrapper. It keeps every argument of one call (the
 * lists, the title and subtitle states, the source and seven callbacks) and on each invoke calls
 * the renderer again with them and the supplied Composer. The flags argument is unboxed and
 * dropped.
 */
package app.ui.sections;

import java.util.List;

import app.model.AppStateHolder;
import app.server.ComposeWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenWrapper implements Function2 {
    public final List items;
    public final List selected;
    public final MutableState title;
    public final MutableState subtitle;
    /**
     * Passed as a plain argument, separate from flagsA and flagsB, which only feed the last two
     * parameters.
     */
    public final int changed;
    public final AppStateHolder source;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onShare;
    public final Function1 onCopy;
    public final Function1 onMore;

    public final int flagsA;
    public final int flagsB;

    public ScreenWrapper(List items, List selected, MutableState title, MutableState subtitle, int changed, AppStateHolder source, Function0 onClick, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function1 onShare, Function1 onCopy, Function1 onMore, int flagsA, int flagsB) {
        this.items = items;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.source = source;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onMore = onMore;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();

        // flagsA gets its lowest bit set before F0.b_2.C, while flagsB goes through unchanged; for
        // example, flagsA 6 becomes 7 before the call.
        int identityHash = F0.b_2.C(this.flagsA | 1);
        int changedFlags = F0.b_2.C(this.flagsB);

        // The fields are final, so every invocation re-renders with the same lists, states and
        // callbacks captured at construction; the states themselves can hold new values.
        ComposeWidgets.renderScreenWrapper(
                this.items,
                this.selected,
                this.title,
                this.subtitle,
                this.changed,
                this.source,
                this.onClick,
                this.onSelect,
                this.onEdit,
                this.onDelete,
                this.onShare,
                this.onCopy,
                this.onMore,
                composer,
                identityHash,
                changedFlags);

        return Unit.INSTANCE;
    }
}
