/*
 * Action that clears the error state and then puts the given message into the screen state, either
 * by rebuilding that state or by copying the current one.
 */
package app.chat.ui;

import app.model.MessageItem;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final MutableState errorState;
    public final MutableState dataState;
    public final MessageItem request;

    public ResetStateAction(MutableState errorState, MutableState dataState, MessageItem request, int variant) {
        this.variant = variant;
        this.errorState = errorState;
        this.dataState = dataState;
        this.request = request;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.errorState.setValue(null);
                MutableState state = this.dataState;
                // A placeholder screen is replaced by a fresh state with the flag set to true. Any
                // other screen keeps its remaining fields through copy, with both flags set to
                // false.
                boolean isPlaceholder = ((ScreenState) state.getValue()).content instanceof PlaceholderContent;
                MessageItem message = this.request;
                if (isPlaceholder) {
                    state.setValue(new ScreenState(null, null, null, null, new ChatItemWrapper(message), true, null, 367));
                } else {
                    ScreenState current = (ScreenState) state.getValue();
                    state.setValue(ScreenState.copy(current, null, null, null, null, new ChatItemWrapper(message), false, false, null, 495));
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 discards the current screen state entirely and builds a
                // new one from the request.
                this.errorState.setValue(null);
                ScreenState reset = new ScreenState(this.request);
                this.dataState.setValue(reset);
                return Unit.INSTANCE;
        }
    }
}
