package app.chat.ui;

import app.model.AppSettings;
import app.model.Album;
import app.ui.Disconnected;

/**
 * Disposal callback that saves the current screen and chat id for later restoring.
 */
public final class ResetOnDisconnect implements F0.F_2 {
    public final AppSettings store;
    public final boolean clearOnDisconnect;
    public final F0.Z_2 stateRef;
    public final Album account;

    public ResetOnDisconnect(F0.Z_2 stateRef, Album account, AppSettings store, boolean clearOnDisconnect) {
        this.store = store;
        this.clearOnDisconnect = clearOnDisconnect;
        this.stateRef = stateRef;
        this.account = account;
    }

    @Override
    public final void a() {
        this.store.getClass();
        // Nothing is saved unless the connection is down and clearing is enabled.
        if (AppSettings.connectionState.getValue() instanceof Disconnected && this.clearOnDisconnect) {
            F0.Z_2 state = this.stateRef;
            ScreenState screen = (ScreenState)state.getValue();
            // An open screen pairing ConfigDefaults with SerializableObject is left unsaved,
            // keeping any previously stored state.
            if (screen.isOpen()) {
                if (screen.primary instanceof ConfigDefaults
                        && screen.secondary instanceof SerializableObject) {
                    return;
                }
            }

            AppSettings.savedScreenState.setValue(state.getValue());
            AppSettings.savedChatId.setValue(this.account.info.getId());
        }

    }
}
