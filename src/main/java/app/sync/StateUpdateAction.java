/*
 * Moves text between a MutableState and a TextStore in either direction, or starts a
 * CollectContinuation on the stored text. Every branch casts the store to PlatformTextStore, so
 * any other TextStore implementation fails with ClassCastException.
 */
package app.sync;

import app.chat.ui3.CollectContinuation;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import platform.PlatformTextStore;
import platform.TextStore;
import androidx.compose.runtime.MutableState;
import text.ModelSource;
import kotlin.Unit;

// Modes 0 and 1 write the state's text to the store, mode 2 launches a collector
// for the stored text, other modes copy the stored text (or "") into the state.
public final class StateUpdateAction implements Function0 {
    public final int mode;
    public final MutableState state;
    public final TextStore store;

    /**
     * This two-argument constructor always sets mode 3, the copy-from-store branch.
     */
    public StateUpdateAction(MutableState state, TextStore store) {
        mode = 3;
        this.state = state;
        this.store = store;
    }

    public StateUpdateAction(TextStore store, MutableState state, int mode) {
        this.mode = mode;
        this.store = store;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                // Each call wraps the state's current value in a new ModelSource. The value must
                // be a String, or the cast throws.
                ModelSource model211 = new ModelSource((String) state.getValue());
                ((PlatformTextStore) store).setText(model211);
                return Unit.INSTANCE;
            case 1:
                ModelSource model219 = new ModelSource((String) state.getValue());
                ((PlatformTextStore) store).setText(model219);
                return Unit.INSTANCE;
            case 2:
                ModelSource stored = ((PlatformTextStore) store).getText();
                // Nothing is launched when the store holds no ModelSource or its text is null.
                if (stored == null) {
                    return Unit.INSTANCE;
                }
                String text = stored.text;
                if (text == null) {
                    return Unit.INSTANCE;
                }
                AppDispatchers.launch(new CollectContinuation(null, state, text));
                return Unit.INSTANCE;
            default:
                ModelSource stored2 = ((PlatformTextStore) store).getText();
                // A missing ModelSource and a null text both end up as "", so the state always
                // receives a non-null String.
                String text2 = (stored2 != null) ? stored2.text : null;
                if (text2 == null) {
                    text2 = "";
                }
                state.setValue(text2);
                return Unit.INSTANCE;
        }
    }
}
