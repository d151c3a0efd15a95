/*
 * Watches an InputEditText and clears it while the screen state in the MutableState carries an
 * ErrorState error, so nothing typed stays in the field during an error. Only afterTextChanged
 * acts; the other two callbacks do nothing.
 */
package app.player;

import android.text.Editable;
import android.text.TextWatcher;

import app.screen.ErrorState;
import app.chat.ui.ScreenState;
import androidx.compose.runtime.MutableState;

public final class CaptionTextWatcher implements TextWatcher {
    public final /* synthetic */ MutableState $webViewState;
    public final /* synthetic */ InputEditText $view;

    public CaptionTextWatcher(MutableState mutableState, InputEditText inputEditText) {
        this.$webViewState = mutableState;
        this.$view = inputEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (((ScreenState) this.$webViewState.getValue()).error instanceof ErrorState) {
            // Returning early on an empty field ends the cycle: setText("") triggers
            // afterTextChanged again, and this check stops that second call from clearing once
            // more.
            if (String.valueOf(editable).equals("")) {
                return;
            }
            this.$view.setText("");
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
