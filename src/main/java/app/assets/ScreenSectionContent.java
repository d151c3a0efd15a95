package app.assets;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable bodies of the fixed screen-section elements, one shared instance per slot of
 * ScreenSectionContent(slot): ITEM_T..ITEM_X are slots 0 to 4 (boxed icon, boxed balance icon,
 * settings icon, badge text, primary icon) and ITEM_Y falls through to the secondary icon.
 * ButtonLambdas and ComposeLambdas wrap them as composable lambdas.
 */
public final class ScreenSectionContent implements Function2 {
    public static final ScreenSectionContent ITEM_T = new ScreenSectionContent(0);
    public static final ScreenSectionContent ITEM_U = new ScreenSectionContent(1);
    public static final ScreenSectionContent ITEM_V = new ScreenSectionContent(2);
    public static final ScreenSectionContent ITEM_W = new ScreenSectionContent(3);
    public static final ScreenSectionContent ITEM_X = new ScreenSectionContent(4);
    public static final ScreenSectionContent ITEM_Y = new ScreenSectionContent(5);

    public final int slot;

    // Private so that Kotlin calls of ScreenSectionContent(slot) keep resolving to the composable.
    private ScreenSectionContent(int slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no inputs changed, so an active skipping composer jumps to the
        // group end.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenSectionContentKt.ScreenSectionContent(this.slot, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
