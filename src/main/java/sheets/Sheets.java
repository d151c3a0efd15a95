package sheets;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Modal sheets, as compiled composable bodies call them with their composer: modalSheet(onDismiss,
 * then the sheet's options (flags, colour, shape, ...), content, composer, changed, changed1,
 * defaults). The sheet is the app's modal sheet, app.modal.ModalSheet, which takes these values as
 * they are (ModalSheet.kt beside this file is the plain sheet of the other callers).
 */
public final class Sheets {
    private Sheets() {
    }

    @SuppressWarnings("unchecked")
    public static void modalSheet(Function0 onDismiss, boolean a, boolean b, boolean c, long color, Object shape,
                                  boolean d, boolean e, Object f, Object g, Object h, Object content,
                                  Composer composer, int changed, int changed1, int defaults) {
        app.modal.ModalSheetKt.ModalSheet(onDismiss, a, b, c, color, (androidx.compose.ui.Modifier) shape, d, e, (kotlin.jvm.functions.Function1) f,
                (Function3) g, (Function3) h, (Function3) content, composer, changed, changed1, defaults);
    }
}
