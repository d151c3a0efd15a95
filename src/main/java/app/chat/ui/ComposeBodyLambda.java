/*
 * Composable body content whose branch is chosen by variant. Variants 0 and 1 show either a
 * loading indicator or a 14 sp text, and variant 2 draws a tinted icon. Any other variant,
 * including 3 from the two-argument constructor, hosts a scaffold whose card content is built from
 * the same two states. Every branch honours the composer's skip signal before reading state. The
 * two states are read as different types depending on the branch, so callers must supply values
 * that match the variant they select.
 */
package app.chat.ui;

import app.constants2.ConstantRegistry;
import app.compose.AppIcon;
import app.compose.AppText;
import androidx.compose.material.Colors;
import app.compose.LocalAppColors;
import app.icons.IconFactory;
import app.keyentry.CardContent;
import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambda;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.server.ComposeWidgets;
import app.settings.ui.ReadCallback;
import app.ui.modifier.Modifier;
import app.ui.modifier.Modifier2;
import app.ui.scaffold.ScaffoldHost;
import app.base.BaseViewItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class ComposeBodyLambda implements Function2 {
    public final int variant;
    /**
     * Holds an Integer string-resource id for variants 0 and 1 but a Boolean for variant 2; the
     * default branch only forwards it.
     */
    public final MutableState sizeState;
    /**
     * Boolean read by variants 0 to 2; in variants 0 and 1, true means the loading indicator
     * replaces the text.
     */
    public final MutableState visibleState;

    public ComposeBodyLambda(MutableState visibleState, MutableState sizeState, int variant) {
        this.variant = variant;
        this.visibleState = visibleState;
        this.sizeState = sizeState;
    }

    /**
     * Shortcut for the scaffold branch: variant 3 falls through to the default case in invoke.
     */
    public ComposeBodyLambda(MutableState visibleState, MutableState sizeState) {
        this.variant = 3;
        this.visibleState = visibleState;
        this.sizeState = sizeState;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(1426528934);
                    ChatWidgets.loading(0, composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1426586160);
                    // Resolves the resource id stored in sizeState through the composer and
                    // renders it at 14 sp in the primary color.
                    AppText.text(ComposeWidgets.stringRes(((Number) this.sizeState.getValue()).intValue(), composer), null, LocalAppColors.primaryColor((Colors) composer.consume(LocalAppColors.local)), BaseViewItem.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            // Same as case 0 except for its group keys, which keep the two call sites separate in
            // the slot table.
            case 1: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(2139739004);
                    ChatWidgets.loading(0, composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2139792014);
                    AppText.text(ComposeWidgets.stringRes(((Number) this.sizeState.getValue()).intValue(), composer), null, LocalAppColors.primaryColor((Colors) composer.consume(LocalAppColors.local)), BaseViewItem.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean visible = (Boolean) this.visibleState.getValue();
                    MutableState state = this.sizeState;
                    // Icon127 is shown only when visibleState is false and sizeState is true. For
                    // example, visible=false with size=true gives icon127, while visible=true with
                    // size=true, or visible=false with size=false, both give icon124.
                    Painter painter = IconFactory.painter(!visible && ((Boolean) state.getValue()).booleanValue() ? ConstantRegistry.icon127 : ConstantRegistry.icon124, composer);
                    Modifier2 modifier = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 22);
                    long color;
                    // The tint depends on sizeState alone: false gives the secondary color and
                    // true the primary. So visible=true with size=true yields icon124 in the
                    // primary color.
                    if (!(Boolean) state.getValue()) {
                        composer.startReplaceableGroup(1839809569);
                        color = LocalAppColors.secondaryColor((Colors) composer.consume(LocalAppColors.local));
                    } else {
                        composer.startReplaceableGroup(1839810719);
                        color = LocalAppColors.primaryColor((Colors) composer.consume(LocalAppColors.local));
                    }
                    composer.endReplaceableGroup();
                    AppIcon.icon(painter, null, modifier, color, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1849434622);
                    // The ReadCallback is created on first composition and stored in the slot.
                    // Later recompositions get the same instance back, so the scaffold receives a
                    // stable callback rather than a new object each time.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new ReadCallback(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    composer.endReplaceableGroup();
                    // The card content receives the states in swapped order, with sizeState first,
                    // together with 1 for its own variant.
                    ScaffoldHost.scaffold(callback, false, false, false, 0L, null, false, false, null, null, null, ComposableLambda.create(1665345298, new CardContent(this.sizeState, this.visibleState, 1), composer), composer, 54, 48, 2044);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
