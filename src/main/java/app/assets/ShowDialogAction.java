/*
 * A callback that opens a dialog through DesktopDialogs.showDialog with the catalog, lifecycle
 * owner, flag state and close callback. Mode 0 returns Unit after showing; any other mode shows
 * the same dialog, then reads the flag and returns its Boolean value. WalletSettingsContent builds
 * it with mode 1, so there its result is the flag as read after showDialog returns.
 */
package app.assets;

import androidx.compose.runtime.MutableState;

import app.balance.ItemCatalog;

import app.desktop.DesktopDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final int mode;
    public final ItemCatalog prefs;
    public final androidx.lifecycle.LifecycleOwner lifecycle;
    public final MutableState flag;
    public final Function0 onClose;

    public ShowDialogAction(ItemCatalog itemCatalog, androidx.lifecycle.LifecycleOwner lifecycle, MutableState mutableState, Function0 callback, int i) {
        this.mode = i;
        this.prefs = itemCatalog;
        this.lifecycle = lifecycle;
        this.flag = mutableState;
        this.onClose = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DesktopDialogs.showDialog(this.prefs, this.lifecycle, this.flag, this.onClose);
                return Unit.INSTANCE;
            default:
                Function0 callback = this.onClose;
                ItemCatalog catalog = this.prefs;
                androidx.lifecycle.LifecycleOwner owner = this.lifecycle;
                MutableState state = this.flag;
                DesktopDialogs.showDialog(catalog, owner, state, callback);
                // The flag is read only after showDialog returns, so it reflects any change made
                // during that call; a null value throws NullPointerException when unboxed.
                Boolean value = (Boolean) state.getValue();
                value.booleanValue();
                return value;
        }
    }
}
