/*
 * Draws a text label through A0.c4_2.b. The label is the dark or light string from
 * ConstantRegistry, resolved through ResourceResolver. Its colour comes from the Colors read from
 * the Composer, and isCompact chooses the alignment.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.constants2.ConstantRegistry;

public final class StatusTextLambda implements Function2 {
    public final /* synthetic */ boolean isCompact;
    public final /* synthetic */ boolean isDark;

    /**
     * The first argument sets isDark and the second sets isCompact, which is the reverse of the
     * field declaration order.
     */
    public StatusTextLambda(boolean z, boolean z2) {
        this.isDark = z;
        this.isCompact = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked value of 2 means nothing changed and no recompose was forced. If the composer
        // is also skipping, the body is skipped. For example, a changed value of 6 masks to 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // isDark chooses between the two labels.
            resource.StringResource stringResource = this.isDark ? ConstantRegistry.darkLabel : ConstantRegistry.lightLabel;
            kotlinx.coroutines.CoroutineDispatcher appTheme = AppDispatchers.main;
            // isCompact chooses 3 over 5 as the value passed to TextAligns.of.
            A0.c4_2.b(ResourceResolver.resolve(stringResource), null, A0.A0Kt.i((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), 0L, null, null, null, 0L, null, M1.TextAligns.of(this.isCompact ? 3 : 5), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130554);
        }
        return Unit.INSTANCE;
    }
}
