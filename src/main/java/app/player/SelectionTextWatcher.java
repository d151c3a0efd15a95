/*
 * Keeps an InputEditText and the screen state in step on each text change. While the state is
 * unlocked, each edit goes to $webView as a ComposeMessage built from the text and the selection.
 * While it is locked, text that differs from the state's message is overwritten with that message,
 * and the stored selection is restored.
 */
package app.player;

import android.text.Editable;
import android.text.TextWatcher;

import app.chat.ui.ComposeMessage;
import app.chat.ui.ScreenState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import text.Defaults;
import text.TextFormatter;

public final class SelectionTextWatcher implements TextWatcher {
    public final /* synthetic */ MutableState $webViewState;
    public final /* synthetic */ Function1 $webView;
    public final /* synthetic */ InputEditText $view;

    public SelectionTextWatcher(MutableState mutableState, Function1 function1, InputEditText inputEditText) {
        this.$webViewState = mutableState;
        this.$webView = function1;
        this.$view = inputEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!((ScreenState) this.$webViewState.getValue()).locked) {
            // min and max order the range because the selection start can exceed the end after a
            // backward selection. For example, start 7 and end 3 give the range 3 to 7.
            this.$webView.invoke(ComposeMessage.of(String.valueOf(charSequence), TextFormatter.rangeOf(Math.min(this.$view.getSelectionStart(), this.$view.getSelectionEnd()), Math.max(this.$view.getSelectionStart(), this.$view.getSelectionEnd()))));
            return;
        }
        // Comparing first ends the cycle. setText fires onTextChanged again, and on that call the
        // texts match, so nothing more is written.
        if (!String.valueOf(charSequence).equals(((ScreenState) this.$webViewState.getValue()).message.text)) {
            this.$view.setText(((ScreenState) this.$webViewState.getValue()).message.text);
            InputEditText editText = this.$view;
            // For example, the packed value (5L << 32) | 9 restores the selection from 5 to 9.
            long selection = ((ScreenState) this.$webViewState.getValue()).message.getPackedSelection();
            int defaultValue = Defaults.DEFAULT;
            // The selection is packed as start in the high 32 bits and end in the low 32 bits
            editText.setSelection((int) (selection >> 32), (int) (((ScreenState) this.$webViewState.getValue()).message.getPackedSelection() & 4294967295L));
        }
    }
}
