package dberrors;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** The database error section's parts (DatabaseErrorContent.kt) as compiled bodies call them, with the composer. */
public final class DatabaseErrorViews {
    private DatabaseErrorViews() {
    }

    /** inputField(passphrase, enabled, onConfirm, composer, changed) */
    public static void inputField(MutableState passphrase, boolean enabled, Function0 onConfirm, Composer composer, int changed) {
        DatabaseErrorContentKt.PassphraseField(passphrase, enabled, onConfirm, composer, 0);
    }

    /** actionButtons(scope, enabled, onClick, composer, changed) */
    public static void actionButtons(ColumnScope scope, boolean enabled, Function0 onClick, Composer composer, int changed) {
        DatabaseErrorContentKt.OpenButton(scope, enabled, onClick, composer, 0);
    }

    /** errorDetails(details, composer) */
    public static void errorDetails(String details, Composer composer) {
        DatabaseErrorContentKt.ErrorDetails(details, composer, 0);
    }
}
