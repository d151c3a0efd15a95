package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.modal.ModalSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's modal sheet under the name that app.keyentry.DialogContent calls: AlertDialog takes
 * ModalSheet's twelve values (app/modal/ModalSheet.kt) and the masks, and passes them on.
 */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    /** AlertDialog(onDismissRequest, dismissible, …, content, composer, changed, changed1, defaults). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AlertDialog(Function0 onDismissRequest, boolean dismissible, boolean dismissOnClickOutside, boolean limitWidth,
            long scrimColor, Modifier modifier, boolean fillHeight, boolean scrollable, Function1 onKeyEvent, Function3 header,
            Function3 footer, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        ModalSheetKt.ModalSheet(onDismissRequest, dismissible, dismissOnClickOutside, limitWidth, scrimColor, modifier, fillHeight,
                scrollable, onKeyEvent, header, footer, content, composer, changed, changed1, defaults);
    }
}
