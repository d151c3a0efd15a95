package platformui;

import androidx.compose.runtime.Composer;
import app.model.AppSettings;

/** Views of the core's state, as compiled composable bodies call them with their composer (CoreViews.kt holds them). */
public final class CoreViews {
    private CoreViews() {
    }

    /** sessionContent(settings, composer, changed): the active profile's session (CoreViewsKt.SessionContent). */
    public static void sessionContent(AppSettings.Companion settings, Composer composer, int changed) {
        CoreViewsKt.SessionContent(settings, composer, changed);
    }
}
