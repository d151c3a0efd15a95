/*
 * Groups many composable bodies in one Function2 so one class can back many UI slots; the
 * constructor fixes which body runs and which MutableState it reads. Compose calls invoke with the
 * Composer and a changed-flags int, and each branch either emits its UI from the current state
 * value or skips. The value type the state must hold depends on the branch, for example Boolean in
 * 2, 3 and 5, a Number in 8, a String in 9 and ChatSettings in the default. An index paired with a
 * state of the wrong type fails with a ClassCastException on first composition.
 */
package app.flow;

import androidx.compose.material.Colors;
import A0.W_2;
import A0.a1_2;
import A0.c2_2;
import A0.c4_2;
import A0.d1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screen.AnimationSpecs;
import app.constants2.ConstantRegistry;
import app.settings.ui2.ItemRow;
import app.sheet.SheetController;
import app.theme.ThemeUtils;
import androidx.compose.ui.text.font.GenericFontFamily;

// Several composable lambdas sharing one class; switchIndex picks the body.
public final class ComposeContent implements Function2 {
    /**
     * Set once at construction; 0 through 11 select a case, and any other value falls to the
     * default branch, which draws ChatSettings.title.
     */
    public final int switchIndex;
    /**
     * Read with getValue inside each branch during composition, so Compose recomposes the body
     * when the value changes.
     */
    public final MutableState state;

    public ComposeContent(MutableState state, int i) {
        this.switchIndex = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.switchIndex) {
            case 0:
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping; flags 6 give 6 & 3 = 2, so a skipping composer jumps to the
                // group end and keeps the earlier output, while flags 0 give 0 and always compose.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ComposeUtils.content((SheetController) this.state.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(5004770);
                    final MutableState mutableState = this.state;
                    boolean zChanged = composer.changed(mutableState);
                    Object objRememberedValue = composer.rememberedValue();
                    // A new StateCallback with 7 is built only when the MutableState instance
                    // changed or the slot holds F0.k_2.a; otherwise the stored callback is reused,
                    // so the button keeps the same onClick across recompositions.
                    if (zChanged || objRememberedValue == F0.k_2.a) {
                        objRememberedValue = new StateCallback(mutableState, 7);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onClick = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    // The button gets a size-20 modifier and AnimationSpecs.iconButtonContent as
                    // its content.
                    a1_2.a(onClick, c_2.m(Modifier.Companion, 20), false, null, AnimationSpecs.iconButtonContent, composer, 24624, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final MutableState mutableState2 = this.state;
                    // Each Boolean value opens its own keyed replace group, so flipping the value
                    // swaps the drawn content: true draws the c2_2.b element at size 20, false
                    // draws icon94 through d1_2.a, both coloured from the same Colors entry.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-1706268397);
                        c2_2.b(c_2.m(Modifier.Companion, 20), A0.A0Kt.k((Colors) composer.consume(W_2.a)), 2, 0L, 0, composer, 390);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1706077530);
                        d1_2.a(O8.b_2.K(ConstantRegistry.icon94, composer), null, null, A0.A0Kt.k((Colors) composer.consume(W_2.a)), composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final MutableState mutableState3 = this.state;
                    Painter imageResource;
                    // Only the painter depends on the flag: true loads iconActive, false
                    // iconInactive; each path opens its own group, and the one endReplaceGroup
                    // after the if closes whichever was started.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1614473178);
                        imageResource = O8.b_2.K(ConstantRegistry.iconActive, composer);
                    } else {
                        composer.startReplaceGroup(1614474719);
                        imageResource = O8.b_2.K(ConstantRegistry.iconInactive, composer);
                    }
                    composer.endReplaceGroup();
                    // The chosen painter is drawn at size 32 together with the string resolved
                    // from titleRes.
                    d1_2.a(imageResource, W3.a_2.X(ConstantRegistry.titleRes, composer), c_2.m(Modifier.Companion, 32), A0.A0Kt.g((Colors) composer.consume(W_2.a)), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Passes 6 as the last argument, whereas case 6 passes 0; cases 4, 7 and 11
                    // are identical.
                    ItemRow.render(this.state, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final MutableState mutableState4 = this.state;
                    Painter imageVectorCreate = O8.b_2.K(ConstantRegistry.icon55, composer);
                    Modifier modifierM = c_2.m(Modifier.Companion, 22);
                    long j;
                    // true colours icon55 with A0Kt.c of the current Colors and false with A0Kt.i;
                    // both paths end in the single endReplaceGroup below.
                    if (((Boolean) mutableState4.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-920422347);
                        j = A0.A0Kt.c((Colors) composer.consume(W_2.a));
                    } else {
                        composer.startReplaceGroup(-920423495);
                        j = A0.A0Kt.i((Colors) composer.consume(W_2.a));
                    }
                    composer.endReplaceGroup();
                    d1_2.a(imageVectorCreate, null, modifierM, j, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ItemRow.render(this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ItemRow.render(this.state, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final MutableState mutableState5 = this.state;
                    long j2;
                    // Exact float comparison: only exactly 1.0f picks A0Kt.g, so 0.99f or 1.01f
                    // both fall to A0Kt.d.
                    if (((Number) mutableState5.getValue()).floatValue() == 1.0f) {
                        composer.startReplaceGroup(-2082207786);
                        j2 = A0.A0Kt.g((Colors) composer.consume(W_2.a));
                    } else {
                        composer.startReplaceGroup(-2082206693);
                        j2 = A0.A0Kt.d((Colors) composer.consume(W_2.a));
                    }
                    composer.endReplaceGroup();
                    // Draws the fixed sample text "Aa" in the colour picked above.
                    c4_2.b("Aa", null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final MutableState mutableState6 = this.state;
                    String str = (String) mutableState6.getValue();
                    // Draws the String state with padding 7 and 5 in the F1.o_2.V font family,
                    // with 14 passed through K.e_2.H for the style size.
                    Modifier modifierM2 = a_2.m(Modifier.Companion, 7, 5);
                    GenericFontFamily fontFamily = F1.o_2.V;
                    c4_2.b(str, modifierM2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, B1.TextStyles.of(0L, K.e_2.H(14), null, null, fontFamily, 0L, 0, 0L, 16777181), composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final MutableState mutableState7 = this.state;
                    // Wraps a new ComposeContent with index 9 around the same state, so its String
                    // is drawn by case 9 inside z0.Z_2.b; that inner instance is handed to
                    // N0.i_2.d with key -1556054190 each time this branch runs.
                    z0.Z_2.b(O8.b_2.b0(Modifier.Companion, O8.b_2.S(composer)), N0.i_2.d(-1556054190, new ComposeContent(mutableState7, 9), composer), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ItemRow.render(this.state, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Draws ChatSettings.title with padding itemSpacing, 5, itemSpacing, 10,
                    // coloured by A0Kt.i and with 16 passed through K.e_2.H for the style size.
                    c4_2.b(((ChatSettings) this.state.getValue()).title, androidx.compose.foundation.layout.a_2.o(Modifier.Companion, ThemeUtils.INSTANCE.itemSpacing(), 5, ThemeUtils.INSTANCE.itemSpacing(), 10), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, B1.TextStyles.of(A0.A0Kt.i((Colors) composer.consume(W_2.a)), K.e_2.H(16), null, null, F1.o_2.V, 0L, 0, 0L, 16777180), composer, 48, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
