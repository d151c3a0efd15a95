package modal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A modal's frame, as its callers call it with the composer (ModalView.kt draws it). */
public final class ModalViews {
    private ModalViews() {
    }

    /**
     * modalView(close, ..., picker, content, composer, changed, changed1, defaults): content under
     * the bar that picker draws, when there is one; the other values keep the frame's defaults.
     */
    public static void modalView(Function0 close, boolean a, boolean b, boolean c, long color, Object d, boolean e, boolean f,
                                 Object g, Object h, Function3 picker, Object content, Composer composer, int changed, int changed1, int defaults) {
        ModalViewKt.ModalView(picker, content, composer, 0);
    }
}
