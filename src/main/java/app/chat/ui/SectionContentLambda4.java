package app.chat.ui;

import app.chat.layout.ActionButton;
import app.chat.layout.ChatItemReactionMenuItem;
import app.constants2.ConstantRegistry;
import app.player.ResourceResolver;
import app.sync.InputHandler;
import app.theme.AppPalette;
import app.ui.AppDispatchers;
import app.ui.compose.ComposeContent;
import java.util.Iterator;

/**
 * One lambda class for four list sections; mode selects which.
 */
public final class SectionContentLambda4 implements M8.Function2 {
    public final int mode;
    public final F0.MutableState visibleState;
    public final F0.MutableState busyState;

    public SectionContentLambda4(int mode, F0.MutableState visibleState, F0.MutableState busyState) {
        this.mode = mode;
        this.visibleState = visibleState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        F0.U_2 composeBinding = F0.k_2.a;
        x8.Unit unit = x8.Unit.a;
        switch (this.mode) {
            case 0:
                F0.Composer composer = (F0.Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    String categoryHeader = W3.a_2.X(ConstantRegistry.categoryHeader, composer);
                    d1.Painter painter = O8.b_2.K(ConstantRegistry.supportIcon, composer);
                    composer.Y(-1633490746);
                    // The cached action is rebuilt only when either state object changes or
                    // nothing is cached yet.
                    boolean z = composer.h(this.visibleState) | composer.h(this.busyState);
                    Object obj = composer.M();
                    // The sentinel from the compose binding means the slot is still empty.
                    if (z || obj == composeBinding) {
                        Object wrapUiAction = new UiStateAction(2, this.visibleState, this.busyState);
                        composer.j0(wrapUiAction);
                        obj = wrapUiAction;
                    }
                    M8.Function0 actionKey = (M8.Function0) obj;
                    composer.q(false);
                    ActionButton.painterItem(categoryHeader, painter, 0L, actionKey, composer, 0, 4);
                }
                return unit;
            case 1:
                F0.Composer composer2 = (F0.Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    d1.Painter refreshIcon = O8.b_2.K(ConstantRegistry.refreshIcon, composer2);
                    R0.Modifier modifierM = androidx.compose.foundation.layout.c_2.m(R0.n_2.b, 22);
                    long jI;
                    // Active colour only when visible and not busy; otherwise the dimmer colour.
                    if (((Boolean) this.visibleState.getValue()).booleanValue() && !((Boolean) this.busyState.getValue()).booleanValue()) {
                        composer2.Y(-1737761889);
                        jI = ((A0.U_2) composer2.l(A0.W_2.a)).c();
                    } else {
                        composer2.Y(-1737763037);
                        jI = ((A0.U_2) composer2.l(A0.W_2.a)).i();
                    }
                    composer2.q(false);
                    A0.d1_2.a(refreshIcon, null, modifierM, jI, composer2, 432, 0);
                }
                return unit;
            case 2:
                F0.Composer composer3 = (F0.Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                } else {
                    G7.b_2 unavailableText = ConstantRegistry.unavailableText;
                    X8.Z_2 dispatcher = AppDispatchers.dispatcher;
                    String closeButton = ResourceResolver.resolve(unavailableText);
                    d1.Painter cancelIcon = O8.b_2.K(ConstantRegistry.cancelIcon, composer3);
                    composer3.Y(-1633490746);
                    // Only visibleState is checked, so a swapped busyState keeps the old action.
                    boolean z2 = composer3.h(this.visibleState);
                    Object obj2 = composer3.M();
                    if (z2 || obj2 == composeBinding) {
                        // Arguments are passed busy first, reversed from mode 0.
                        Object unwrapMutableState = new UiStateAction(6, this.busyState, this.visibleState);
                        composer3.j0(unwrapMutableState);
                        obj2 = unwrapMutableState;
                    }
                    M8.Function0 actionKey2 = (M8.Function0) obj2;
                    composer3.q(false);
                    ActionButton.painterItem(closeButton, cancelIcon, 0L, actionKey2, composer3, 0, 4);
                }
                return unit;
            default:
                F0.Composer composer4 = (F0.Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer4.C()) {
                    composer4.S();
                } else {
                    // In this mode visibleState holds a list of reactions.
                    Iterator it = ((Iterable) this.visibleState.getValue()).iterator();
                    while (it.hasNext()) {
                        ChatItemReactionMenuItem reaction = (ChatItemReactionMenuItem) it.next();
                        String name = reaction.name;
                        long color;
                        // Reactions with no click handler are drawn in the dim colour.
                        if (reaction.onClick == null) {
                            composer4.Y(1821604539);
                            color = ((A0.U_2) composer4.l(A0.W_2.a)).i();
                        } else {
                            composer4.Y(1821605023);
                            color = AppPalette.getAccentColor(composer4);
                        }
                        composer4.q(false);
                        N0.d_2 icon = N0.i_2.d(2085027913, new ComposeContent(reaction, 10), composer4);
                        composer4.Y(-1633490746);
                        // Keyed per reaction so each row keeps its own handler.
                        boolean zH = composer4.h(reaction);
                        Object objM = composer4.M();
                        if (zH || objM == composeBinding) {
                            objM = new InputHandler(reaction, this.busyState, 5);
                            composer4.j0(objM);
                        }
                        M8.Function0 onClick = (M8.Function0) objM;
                        composer4.q(false);
                        ActionButton.iconItem(name, icon, color, onClick, 1, composer4, 24624);
                    }
                }
                return unit;
        }
    }
}
