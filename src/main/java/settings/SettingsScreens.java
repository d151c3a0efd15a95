package settings;

import androidx.compose.runtime.Composer;
import app.model.AppSettings;
import state.SessionSettings;

/**
 * The settings hub's entry as compiled bodies call it, with the composer
 * (app/ui/compose/ComposeContent.kt): content(state, core, composer, changed) draws SettingsHub.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void content(SessionSettings state, AppSettings.Companion core, Composer composer, int changed) {
        SettingsHubKt.SettingsHub(state, core, composer, changed);
    }
}
