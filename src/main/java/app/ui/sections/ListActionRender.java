/*
 * Defers one of five ComposeRuntimeHelper content calls until invoked with a Composer. kind picks
 * PrimaryContent, SecondaryContent, TertiaryContent, ExtraContent or DefaultContent, and each
 * receives the same normalised flags.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// File: ListActionRender.java
public final class ListActionRender implements Function2 {
    public final ComposeRuntimeHelper owner;
    public final int index;
    public final int kind;

    public ListActionRender(ComposeRuntimeHelper owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        Composer composer = (Composer) composerPair;
        int flags = ((Integer) changedPair).intValue();
        // The flags seed is the index field with bit 0 set, so index 4 becomes 5 before
        // updateChangedFlags. The owner methods take these flags before the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);

        switch (this.kind) {
            case 0:

                this.owner.PrimaryContent(changed, composer);
                break;
            case 1:

                this.owner.SecondaryContent(changed, composer);
                break;
            case 2:

                this.owner.TertiaryContent(changed, composer);
                break;
            case 3:

                this.owner.ExtraContent(changed, composer);
                break;
            // Kinds 4 and above, and negative kinds, all fall through to DefaultContent.
            default:

                this.owner.DefaultContent(changed, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
