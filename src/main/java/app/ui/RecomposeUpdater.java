/*
 * A composable restart lambda that re-renders part of the owning dialog host with the captured
 * changed flags. Variants 0 and 1 call render, variant 2 calls renderContent, and any other value
 * calls renderOverlay.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RecomposeUpdater implements Function2 {
    public final int variant;
    public final DialogHost owner;
    public final int changedFlags;

    public RecomposeUpdater(DialogHost owner, int i, int i2) {
        this.variant = i2;
        this.owner = owner;
        // The constructor takes the flags before the variant.
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming integer is only unboxed; the captured flags, with bit 0 set and
                // passed through the conversion, are what render receives.
                int updatedFlags = F0.b_2.C(this.changedFlags | 1);
                this.owner.render(updatedFlags, composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = F0.b_2.C(this.changedFlags | 1);
                this.owner.render(updatedFlags2, composer2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = F0.b_2.C(this.changedFlags | 1);
                this.owner.renderContent(updatedFlags3, composer3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags4 = F0.b_2.C(this.changedFlags | 1);
                // The flag handling matches the other variants; only the target method differs.
                this.owner.renderOverlay(updatedFlags4, composer4);
                return Unit.INSTANCE;
        }
    }
}
