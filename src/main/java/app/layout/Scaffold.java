package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.modal.ModalSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A screen's frame over what is below it: the app's modal sheet (app.modal.ModalSheet), with the same parameters. */
public final class Scaffold {
    private Scaffold() {
    }

    /** draw with the defaults that [defaults] marks: ModalSheet(onDismiss, …, content). */
    public static void draw$default(Function0 onDismiss, boolean dismissible, boolean dismissOnClickOutside, boolean limitWidth, long scrimColor,
                                    Modifier modifier, boolean fillHeight, boolean scrollable, Function1 onKeyEvent, Function3 header,
                                    Function3 footer, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        ModalSheetKt.ModalSheet(onDismiss, dismissible, dismissOnClickOutside, limitWidth, scrimColor, modifier, fillHeight, scrollable,
                onKeyEvent, header, footer, content, composer, changed, changed1, defaults);
    }
}
