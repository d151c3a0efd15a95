/*
 * A composable lambda that wraps the stored body content and passes it, along with the title, the
 * tint pair, a true flag, the flags and the body, to one outer call. It is skipped entirely when
 * the low two bits of the flags equal 2 and the composer allows skipping.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ModalContentComposable implements Function2 {
    public final String title;
    public final Pair tint;
    public final int flags;
    public final Function2 body;
    public final ComposableLambda bodyContent;

    public ModalContentComposable(String title, Pair tint, int flags, Function2 body, ComposableLambda bodyContent) {
        this.title = title;
        this.tint = tint;
        this.flags = flags;
        this.body = body;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body content is wrapped with variant 1 before it is passed on.
            ComposableLambda content = N0.i_2.d(1281853071, new BodyContentLambda(this.bodyContent, 1), composer);
            android.support.v4.media.session.b_2.i(this.title, this.tint, true, this.flags, this.body, content, composer, 196992, 0);
        }
        return Unit.INSTANCE;
    }
}
