package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A compiled composable lambda of (composer, changed) that draws the footer of a dialog (the
 * caller's buttons, [content]) below its text. [kind] is the caller's.
 */
public final class BodyContentLambda implements Function2 {
    public final Function2 content;
    public final int kind;

    public BodyContentLambda(Function2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogsKt.DialogFooter(this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
