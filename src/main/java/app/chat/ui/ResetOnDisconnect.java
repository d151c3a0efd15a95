/*
 * Runs when a Compose effect is disposed. If the app is disconnected and clearOnDisconnect is set,
 * it saves the current screen state and the album's chat id into static AppSettings state. One
 * case is skipped: an open screen whose primary is ConfigDefaults and whose secondary is
 * SerializableObject.
 */
package app.chat.ui;

import app.model.AppSettings;
import app.model.Album;
import app.ui.Disconnected;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class ResetOnDisconnect implements DisposableEffectResult {
    public final AppSettings store;
    public final boolean clearOnDisconnect;
    public final MutableState stateRef;
    public final Album account;

    public ResetOnDisconnect(MutableState stateRef, Album account, AppSettings store, boolean clearOnDisconnect) {
        this.store = store;
        this.clearOnDisconnect = clearOnDisconnect;
        this.stateRef = stateRef;
        this.account = account;
    }

    @Override
    public final void dispose() {
        this.store.getClass();
        // Both conditions must hold; the static connectionState is read, and the store instance is
        // not otherwise used.
        if (AppSettings.connectionState.getValue() instanceof Disconnected && this.clearOnDisconnect) {
            MutableState state = this.stateRef;
            ScreenState screen = (ScreenState)state.getValue();
            if (screen.isOpen()) {
                // This early return skips both saves, so neither saved value changes.
                if (screen.primary instanceof ConfigDefaults
                        && screen.secondary instanceof SerializableObject) {
                    return;
                }
            }

            // The screen state is stored before the chat id is taken from the album's info.
            AppSettings.savedScreenState.setValue(state.getValue());
            AppSettings.savedChatId.setValue(this.account.info.getId());
        }

    }
}
