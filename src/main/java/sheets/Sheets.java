package sheets;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Modal sheets, as compiled composable bodies call them with their composer: modalSheet(onDismiss,
 * then the sheet's options (flags, colour, shape, ...), content, composer, changed, changed1,
 * defaults). The sheet is ModalSheet (ModalSheet.kt); the options keep their defaults.
 */
public final class Sheets {
    private Sheets() {
    }

    @SuppressWarnings("unchecked")
    public static void modalSheet(Function0 onDismiss, boolean a, boolean b, boolean c, long color, Object shape,
                                  boolean d, boolean e, Object f, Object g, Object h, Object content,
                                  Composer composer, int changed, int changed1, int defaults) {
        ModalSheetKt.ModalSheet(onDismiss, (Function3) content, composer, 0);
    }
}
