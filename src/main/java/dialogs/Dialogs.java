package dialogs;

import androidx.compose.runtime.Composer;
import app.ui.DialogHost;
import kotlin.jvm.functions.Function0;

/** The app's custom modal, as compiled composable bodies call it with their composer (DialogsViews.kt holds it). */
public final class Dialogs {
    private Dialogs() {
    }

    /** customModal(host, close, composer, changed): what [host] shows, in a dialog that [close] closes. */
    public static void customModal(DialogHost host, Function0 close, Composer composer, int changed) {
        DialogsViewsKt.CustomModal(host, close, composer, changed);
    }
}
