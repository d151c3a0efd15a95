/*
 * A no-argument callback whose variant picks what to clear on the owning dialog host: 0 nulls the
 * primary slot, 1 nulls the secondary slot, and any other value empties the item list.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCollectionsAction implements Function0 {
    public final int variant;
    public final DialogHost owner;

    public ClearCollectionsAction(DialogHost owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.primarySlot.set(null);
                return Unit.INSTANCE;
            case 1:
                this.owner.secondarySlot.set(null);
                return Unit.INSTANCE;
            default:
                // Every item is passed to the remover and then dropped, because the predicate
                // always answers true.
                this.owner.items.removeIf(new ConsumerPredicate(1, new ListRemover(this.owner, 1)));
                return Unit.INSTANCE;
        }
    }
}
