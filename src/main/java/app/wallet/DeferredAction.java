/*
 * A zero-argument callback with two behaviors chosen by kind. The meaning of its three untyped
 * slots depends on kind. Kind 0 clears focus, hides the keyboard when a controller is present, and
 * sends ScanEffect(1) to a handler. Any other kind opens an album dialog and then sets a Boolean
 * state to false. Each slot must hold the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.wallet;

import androidx.compose.runtime.MutableState;
import app.model.Album;
import app.section.ScanEffect;
import app.sync.AlbumDialogContent;
import app.ui.DialogHost;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FocusManager node = (FocusManager) first;
                // Passing false asks for a normal focus clear rather than a forced one.
                node.clearFocus(false);
                SoftwareKeyboardController handle = (SoftwareKeyboardController) second;
                // The keyboard controller may be null, and then only focus is cleared before the
                // effect is sent.
                if (handle != null) {
                    handle.hide();
                }
                ((Function1) third).invoke(new ScanEffect(1));
                return Unit.INSTANCE;
            }
            default: {
                DialogHost host = DialogHost.INSTANCE;
                Album album = (Album) third;
                MutableState state = (MutableState) second;
                // The dialog content gets state from the second slot and the album from the third.
                AlbumDialogContent sync = new AlbumDialogContent(1, state, album);
                DialogHost.show(host, false, null, new ComposableLambdaImpl(-2121950166, true, sync), 15);
                Boolean flag = Boolean.FALSE;
                // This is a different state from the one given to the dialog: the first slot is
                // set to false only after the dialog is requested.
                state = (MutableState) first;
                state.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
