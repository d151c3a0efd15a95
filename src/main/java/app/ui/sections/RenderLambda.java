/*
 * Defers one of three composable calls until invoked with a Composer, chosen by kind:
 * ActionButtons with two Function0 callbacks, NumberedWordItem with a String and a Modifier2, or
 * GasPriceSources with a Function1 and a Function0. Each constructor sets kind together with the
 * matching types in content and state. invoke casts those two Object fields back according to
 * kind.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ui3.AppHelpers;
import app.ui.common.GasPriceSourcesKt;
import app.ui.layout.Modifier2;
import app.widgets.ActionWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// File: RenderLambda.java
public final class RenderLambda implements Function2 {
    public final Object content;
    public final Object state;
    public final int flags;
    public final int changed;
    public final int kind;

    /**
     * Chosen by its int, String, Modifier2, int parameter types. It sets kind 1, so invoke later
     * casts content to String and state to Modifier2.
     */
    public RenderLambda(int flags, String content, Modifier2 state, int changed) {
        this.kind = 1;

        this.flags = flags;
        this.content = content;
        this.state = state;


        this.changed = changed;
    }

    /**
     * Sets kind 2 and stores the Function1 in state and the Function0 in content. The default
     * branch of invoke relies on this placement.
     */
    public RenderLambda(int flags, Function1 state, Function0 content, int changed) {
        this.kind = 2;
        this.flags = flags;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    public RenderLambda(Function0 content, Function0 state, int flags, int changed) {
        this.kind = 0;
        this.content = content;
        this.state = state;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        int kind = this.kind;
        Composer composer = (Composer) composerPair;
        int intVal = ((Integer) changedPair).intValue();
        int updatedChanged;

        switch (kind) {
            case 0:
                // Unlike the other render classes here, the changed field gets bit 0 set and
                // normalised, while flags is passed through unchanged as its own argument. For
                // example, changed 2 becomes 3 before updateChangedFlags.
                intVal = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                updatedChanged = this.flags;
                Function0 callback1 = (Function0) this.content;
                Function0 callback2 = (Function0) this.state;

                ActionWidgets.ActionButtons(callback1, callback2, updatedChanged, composer, intVal);
                return Unit.INSTANCE;
            case 1:
                intVal = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                updatedChanged = this.flags;

                String label1 = (String) this.content;
                Modifier2 modifier1 = (Modifier2) this.state;



                AppHelpers.NumberedWordItem(updatedChanged, label1, modifier1, composer, intVal);
                return Unit.INSTANCE;
            // The constructors only set kinds 0, 1 and 2, so only kind 2 reaches this branch.
            default:
                intVal = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                updatedChanged = this.flags;
                Function1 function1 = (Function1) this.state;

                Function0 callback3 = (Function0) this.content;



                GasPriceSourcesKt.GasPriceSources(updatedChanged, function1, callback3, composer, intVal);
                return Unit.INSTANCE;
        }
    }
}
