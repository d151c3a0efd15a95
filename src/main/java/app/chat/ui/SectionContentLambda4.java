/*
 * Provides composable content for four menu sections, chosen by mode, that share two MutableStates
 * whose roles differ by mode. Mode 0 shows an item labelled with the categoryHeader string and
 * supportIcon, clicking through a remembered UiStateAction over both states. Mode 1 draws the
 * refresh icon tinted by the two booleans. Mode 2 shows a cancel item whose remembered
 * UiStateAction is keyed on visibleState only. Other modes list reaction menu items read from
 * visibleState, each with its own remembered InputHandler bound to busyState.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;

public final class SectionContentLambda4 implements Function2 {
    public final int mode;
    /**
     * visibleState holds a Boolean in mode 1 but an Iterable of ChatItemReactionMenuItem in the
     * default mode. Callers must pass the type that the chosen mode casts to.
     */
    public final MutableState visibleState;
    public final MutableState busyState;

    public SectionContentLambda4(int mode, MutableState visibleState, MutableState busyState) {
        this.mode = mode;
        this.visibleState = visibleState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A new click action is built and stored only when a key state changed or the remembered
        // value equals composeBinding. Otherwise the stored action is reused across
        // recompositions.
        Object composeBinding = F0.k_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                // Every mode starts with the same skip check on the low two bits of the flags.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String categoryHeader = W3.a_2.X(ConstantRegistry.categoryHeader, composer);
                    Painter painter = O8.b_2.K(ConstantRegistry.supportIcon, composer);
                    composer.startReplaceGroup(-1633490746);
                    // The bitwise OR calls changed on both states instead of stopping at the first
                    // true. A change to either state rebuilds the action.
                    boolean z = composer.changed(this.visibleState) | composer.changed(this.busyState);
                    Object obj = composer.rememberedValue();
                    if (z || obj == composeBinding) {
                        // Here UiStateAction mode 2 receives visibleState then busyState. Mode 2
                        // of this class instead uses UiStateAction mode 6 with the two states
                        // swapped.
                        Object wrapUiAction = new UiStateAction(2, this.visibleState, this.busyState);
                        composer.updateRememberedValue(wrapUiAction);
                        obj = wrapUiAction;
                    }
                    Function0 actionKey = (Function0) obj;
                    composer.endReplaceGroup();
                    ActionButton.painterItem(categoryHeader, painter, 0L, actionKey, composer, 0, 4);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Painter refreshIcon = O8.b_2.K(ConstantRegistry.refreshIcon, composer2);
                    androidx.compose.ui.Modifier modifierM = androidx.compose.foundation.layout.c_2.m(R0.n_2.b, 22);
                    long jI;
                    // The first Colors accessor is used only when visibleState is true and
                    // busyState is false. For example, visible true with busy true takes the other
                    // accessor.
                    if (((Boolean) this.visibleState.getValue()).booleanValue() && !((Boolean) this.busyState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-1737761889);
                        jI = A0.A0Kt.c((androidx.compose.material.Colors) composer2.consume(A0.W_2.a));
                    } else {
                        composer2.startReplaceGroup(-1737763037);
                        jI = A0.A0Kt.i((androidx.compose.material.Colors) composer2.consume(A0.W_2.a));
                    }
                    composer2.endReplaceGroup();
                    A0.d1_2.a(refreshIcon, null, modifierM, jI, composer2, 432, 0);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    resource.StringResource unavailableText = ConstantRegistry.unavailableText;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
                    // The label is resolved through ResourceResolver.resolve without the composer,
                    // unlike the W3.a_2.X lookups in the other modes.
                    String closeButton = ResourceResolver.resolve(unavailableText);
                    Painter cancelIcon = O8.b_2.K(ConstantRegistry.cancelIcon, composer3);
                    composer3.startReplaceGroup(-1633490746);
                    // The remembered action is keyed on visibleState alone and keeps the busyState
                    // it captured when created.
                    boolean z2 = composer3.changed(this.visibleState);
                    Object obj2 = composer3.rememberedValue();
                    if (z2 || obj2 == composeBinding) {
                        Object unwrapMutableState = new UiStateAction(6, this.busyState, this.visibleState);
                        composer3.updateRememberedValue(unwrapMutableState);
                        obj2 = unwrapMutableState;
                    }
                    Function0 actionKey2 = (Function0) obj2;
                    composer3.endReplaceGroup();
                    ActionButton.painterItem(closeButton, cancelIcon, 0L, actionKey2, composer3, 0, 4);
                }
                return unit;
            default:
                Composer composer4 = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Each reaction emits its own replace groups inside the loop, so the group
                    // structure follows the list length and order.
                    Iterator it = ((Iterable) this.visibleState.getValue()).iterator();
                    while (it.hasNext()) {
                        ChatItemReactionMenuItem reaction = (ChatItemReactionMenuItem) it.next();
                        String name = reaction.name;
                        long color;
                        // A reaction with no onClick uses the same Colors accessor that mode 1
                        // uses when refresh is not enabled. A reaction with a handler uses the app
                        // accent colour.
                        if (reaction.onClick == null) {
                            composer4.startReplaceGroup(1821604539);
                            color = A0.A0Kt.i((androidx.compose.material.Colors) composer4.consume(A0.W_2.a));
                        } else {
                            composer4.startReplaceGroup(1821605023);
                            color = AppPalette.getAccentColor(composer4);
                        }
                        composer4.endReplaceGroup();
                        ComposableLambda icon = N0.i_2.d(2085027913, new ComposeContent(reaction, 10), composer4);
                        composer4.startReplaceGroup(-1633490746);
                        // The click handler is keyed on the reaction object. It is built as
                        // InputHandler mode 5 with the reaction and busyState, even for reactions
                        // whose onClick is null.
                        boolean zH = composer4.changed(reaction);
                        Object objM = composer4.rememberedValue();
                        if (zH || objM == composeBinding) {
                            objM = new InputHandler(reaction, this.busyState, 5);
                            composer4.updateRememberedValue(objM);
                        }
                        Function0 onClick = (Function0) objM;
                        composer4.endReplaceGroup();
                        ActionButton.iconItem(name, icon, color, onClick, 1, composer4, 24624);
                    }
                }
                return unit;
        }
    }
}
