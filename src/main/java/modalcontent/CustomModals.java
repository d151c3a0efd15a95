package modalcontent;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The custom modals' bodies, as compiled composable bodies call them with their composer (CustomModals.kt holds them). */
public final class CustomModals {
    private CustomModals() {
    }

    /** closeableContent(close, composer, changed): a modal's close bar (CustomModalsKt.CloseableContent). */
    public static void closeableContent(Function0 close, Composer composer, int changed) {
        CustomModalsKt.CloseableContent(close, composer, changed);
    }
}
