/*
 * Composable content that draws a primary and a secondary ActionButton. Each takes its label and
 * icon from ConstantRegistry and gets a remembered DismissAction built from a clipboard manager, a
 * text and a MutableState. Variant 0 gives the buttons DismissAction variants 0 and 1; any other
 * variant gives them 2 and 3, and the branches are otherwise the same. Each action is cached in
 * the composer and rebuilt only when the manager instance or the text changes.
 */
package app.chat.ui;

import app.chat.layout.ActionButton;
import app.constants2.ConstantRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.ClipboardManager;

public final class SectionsContent implements Function2 {
    /**
     * Chooses which pair of DismissAction variants the two buttons receive.
     */
    public final int variant;
    public final ClipboardManager handler;
    public final String text;
    public final MutableState state;

    public SectionsContent(ClipboardManager handler, String text, MutableState state, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.text = text;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutableState state = this.state;
        String str = this.text;
        ClipboardManager handler = this.handler;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the changed argument equal 2
                // and the composer allows skipping. A value of 2 or 6 can skip, while 0, 1 or 3
                // always draws. A skip calls skipToGroupEnd so the composer moves past this group.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    String label = W3.a_2.X(ConstantRegistry.primaryActionLabel, composer);
                    Painter icon = O8.b_2.K(ConstantRegistry.primaryActionIcon, composer);
                    composer.startReplaceGroup(-1746271574);
                    // Uses | rather than || so both changedInstance and changed are called every
                    // time. This keeps the composer's recorded comparisons in the same order on
                    // every composition.
                    boolean changed = composer.changedInstance(handler) | composer.changed(str);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt on a change or when the remembered value equals
                    // F0.k_2.a. State is not part of the check, so a new state instance alone
                    // keeps the old action.
                    if (changed || action == F0.k_2.a) {
                        action = new DismissAction(handler, str, state, 0);
                        composer.updateRememberedValue(action);
                    }
                    composer.endReplaceGroup();
                    // The buttons are drawn in order, primary then secondary, and each replace
                    // group is closed before its button renders.
                    ActionButton.render(label, icon, 0L, (Function0) action, composer, 0, 4);
                    String label2 = W3.a_2.X(ConstantRegistry.secondaryActionLabel, composer);
                    Painter icon2 = O8.b_2.K(ConstantRegistry.secondaryActionIcon, composer);
                    composer.startReplaceGroup(-1746271574);
                    boolean changed2 = composer.changedInstance(handler) | composer.changed(str);
                    Object action2 = composer.rememberedValue();
                    if (changed2 || action2 == F0.k_2.a) {
                        action2 = new DismissAction(handler, str, state, 1);
                        composer.updateRememberedValue(action2);
                    }
                    composer.endReplaceGroup();
                    ActionButton.render(label2, icon2, 0L, (Function0) action2, composer, 0, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    String label3 = W3.a_2.X(ConstantRegistry.primaryActionLabel, composer2);
                    Painter icon3 = O8.b_2.K(ConstantRegistry.primaryActionIcon, composer2);
                    composer2.startReplaceGroup(-1746271574);
                    // Same remember pattern as the first branch, with DismissAction variants 2 and
                    // 3 in place of 0 and 1.
                    boolean changed3 = composer2.changedInstance(handler) | composer2.changed(str);
                    Object action3 = composer2.rememberedValue();
                    if (changed3 || action3 == F0.k_2.a) {
                        action3 = new DismissAction(handler, str, state, 2);
                        composer2.updateRememberedValue(action3);
                    }
                    composer2.endReplaceGroup();
                    ActionButton.render(label3, icon3, 0L, (Function0) action3, composer2, 0, 4);
                    String label4 = W3.a_2.X(ConstantRegistry.secondaryActionLabel, composer2);
                    Painter icon4 = O8.b_2.K(ConstantRegistry.secondaryActionIcon, composer2);
                    composer2.startReplaceGroup(-1746271574);
                    boolean changed4 = composer2.changedInstance(handler) | composer2.changed(str);
                    Object action4 = composer2.rememberedValue();
                    if (changed4 || action4 == F0.k_2.a) {
                        action4 = new DismissAction(handler, str, state, 3);
                        composer2.updateRememberedValue(action4);
                    }
                    composer2.endReplaceGroup();
                    ActionButton.render(label4, icon4, 0L, (Function0) action4, composer2, 0, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
