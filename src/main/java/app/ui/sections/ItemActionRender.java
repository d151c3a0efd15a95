/*
 * Defers one composable call on a ComposeRuntimeHelper. When invoked with a Composer, it forwards
 * the stored item state and onAction callback to ItemContent or ItemDetails, chosen by kind.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// File: ItemActionRender.java
public final class ItemActionRender implements Function2 {
    public final ComposeRuntimeHelper owner;
    public final MutableState item;
    public final Function1 onAction;
    public final int flags;
    public final int kind;

    public ItemActionRender(ComposeRuntimeHelper owner, MutableState item, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int flags = ((Integer) changedPair).intValue();
        // Sets bit 0 of the stored flags and normalises the result with updateChangedFlags. For
        // example, stored flags 6 become 7 before normalising, and that value goes to the target
        // method.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        switch (this.kind) {
            case 0:

                this.owner.ItemContent(this.item, this.onAction, composer, changed);
                break;
            // Any kind other than 0, including negative values, renders ItemDetails.
            default:

                this.owner.ItemDetails(this.item, this.onAction, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
