/*
 * Sets a shared boolean state to true, then passes AppDispatchers.launch a coroutine built from
 * that state, two other states and a file entry. The kind code picks which of two coroutine
 * classes is built.
 */
package app.chat.layout;

import app.model.CIFile;
import androidx.compose.runtime.MutableState;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagAssignAction implements Function0 {

    public final int kind;
    public final MutableState flagA;
    public final MutableState flagB;
    public final CIFile request;
    public final MutableState flagC;

    public FlagAssignAction(MutableState mutableState, MutableState mutableState2, CIFile reactionEvent, MutableState mutableState3, int i) {
        this.kind = i;
        this.flagA = mutableState;
        this.flagB = mutableState2;
        this.request = reactionEvent;
        this.flagC = mutableState3;
    }

    @Override
    public final Object invoke() {
        // flagA goes to the coroutine as its fourth argument, after flagB, the file entry and
        // flagC.
        MutableState mutableState = this.flagA;

        switch (this.kind) {
            case 0:
                // Written before the launch, so the coroutine is built around a state that is
                // already true.
                mutableState.setValue(Boolean.TRUE);
                AppDispatchers.launch(new SecondaryFlagUpdateCoroutine(this.flagB, this.request, this.flagC, mutableState, null));
                return Unit.INSTANCE;
            // Any kind other than 0 uses FlagUpdateCoroutine.
            default:
                mutableState.setValue(Boolean.TRUE);
                AppDispatchers.launch(new FlagUpdateCoroutine(this.flagB, this.request, this.flagC, mutableState, null));
                return Unit.INSTANCE;
        }
    }
}
