package app.chat.ui;

import app.chat.layout.ActionButton;
import app.constants2.ConstantRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that draws two action buttons. Variant 0 builds DismissAction variants 0 and 1;
 * any other variant builds 2 and 3. Both buttons share the same labels and icons.
 */
public final class SectionsContent implements Function2 {
    public final int variant;
    public final r1.f0_2 handler;
    public final String text;
    public final F0.Z_2 state;

    public SectionsContent(r1.f0_2 handler, String text, F0.Z_2 state, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.text = text;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.Z_2 state = this.state;
        String str = this.text;
        r1.f0_2 handler = this.handler;
        switch (this.variant) {
            case 0:
                F0.o_2 composer = (F0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2 and the composer reports it can skip, nothing
                // changed, so it skips instead of redrawing.
                if ((intValue & 3) != 2 || !composer.C()) {
                    String label = W3.a_2.X(ConstantRegistry.primaryActionLabel, composer);
                    d1.b_2 icon = O8.b_2.K(ConstantRegistry.primaryActionIcon, composer);
                    composer.Y(-1746271574);
                    // The cached action is rebuilt only when the handler or the text changed, or
                    // when the slot is still empty; otherwise the stored instance is reused, so
                    // the button keeps a stable callback.
                    boolean changed = composer.j(handler) | composer.h(str);
                    // Each button has its own group with a stored slot. The Y/q(false) pair must
                    // stay balanced around the slot read and write.
                    Object action = composer.M();
                    if (changed || action == F0.k_2.a) {
                        action = new DismissAction(handler, str, state, 0);
                        composer.j0(action);
                    }
                    composer.q(false);
                    ActionButton.render(label, icon, 0L, (Function0) action, composer, 0, 4);
                    String label2 = W3.a_2.X(ConstantRegistry.secondaryActionLabel, composer);
                    d1.b_2 icon2 = O8.b_2.K(ConstantRegistry.secondaryActionIcon, composer);
                    composer.Y(-1746271574);
                    boolean changed2 = composer.j(handler) | composer.h(str);
                    Object action2 = composer.M();
                    if (changed2 || action2 == F0.k_2.a) {
                        action2 = new DismissAction(handler, str, state, 1);
                        composer.j0(action2);
                    }
                    composer.q(false);
                    ActionButton.render(label2, icon2, 0L, (Function0) action2, composer, 0, 4);
                    break;
                } else {
                    composer.S();
                    break;
                }
            default:
                F0.o_2 composer2 = (F0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.C()) {
                    String label3 = W3.a_2.X(ConstantRegistry.primaryActionLabel, composer2);
                    d1.b_2 icon3 = O8.b_2.K(ConstantRegistry.primaryActionIcon, composer2);
                    composer2.Y(-1746271574);
                    boolean changed3 = composer2.j(handler) | composer2.h(str);
                    Object action3 = composer2.M();
                    if (changed3 || action3 == F0.k_2.a) {
                        action3 = new DismissAction(handler, str, state, 2);
                        composer2.j0(action3);
                    }
                    composer2.q(false);
                    ActionButton.render(label3, icon3, 0L, (Function0) action3, composer2, 0, 4);
                    String label4 = W3.a_2.X(ConstantRegistry.secondaryActionLabel, composer2);
                    d1.b_2 icon4 = O8.b_2.K(ConstantRegistry.secondaryActionIcon, composer2);
                    composer2.Y(-1746271574);
                    boolean changed4 = composer2.j(handler) | composer2.h(str);
                    Object action4 = composer2.M();
                    if (changed4 || action4 == F0.k_2.a) {
                        action4 = new DismissAction(handler, str, state, 3);
                        composer2.j0(action4);
                    }
                    composer2.q(false);
                    ActionButton.render(label4, icon4, 0L, (Function0) action4, composer2, 0, 4);
                    break;
                } else {
                    composer2.S();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
