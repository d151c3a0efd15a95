/*
 * Two composable bodies share this class, chosen by which constructor ran. The (String, int)
 * constructor sets index 0: that body builds an AnnotatedString from the text and the current
 * Density and draws it at full width, with the alignment taken from flags. The (int, String)
 * constructor sets index 1: that body draws one of two icons, chosen by whether the int is zero,
 * with the text passed along with the painter.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import app.constants2.ConstantRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.Painter;

public final class TextOrIconWrapper implements Function2 {
    public final int index;
    public final int flags;
    public final String text;

    /**
     * The int parameter is stored in flags, not in index. index is set to 1 here, so the order of
     * the arguments alone selects the icon body.
     */
    public TextOrIconWrapper(int index, String text) {
        this.index = 1;
        this.flags = index;
        this.text = text;
    }

    public TextOrIconWrapper(String text, int flags) {
        this.index = 0;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) o;
                // When bits 0 and 1 of the Integer equal 2 and the Composer is skipping, nothing
                // is drawn and the group is skipped. A value of 3, or a Composer that is not
                // skipping, draws.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Density density = (Density) composer.consume(r1.i0_2.h);
                    AnnotatedString source = i1.c_2.I(this.text, density);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1.0F);
                    long color = K.e_2.H(16);
                    A0.c4_2.c(source, modifier, A0.A0Kt.i((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), color, null, null, null, 0L, null, M1.TextAligns.of(i),
                            0L, 0, false, 0, 0, null, null, null, composer, 3120, 0, 261616);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModalType type = ModalType.INVITE;
                    Painter painter;
                    // Each branch opens a replace group with its own key, and the single
                    // endReplaceGroup after the if closes whichever group was opened, keeping the
                    // start and end calls paired.
                    if (i == 0) {
                        composer.startReplaceGroup(-2096774829);
                        painter = O8.b_2.K(ConstantRegistry.emptyIcon, composer);
                    } else {
                        composer.startReplaceGroup(-2096773360);
                        painter = O8.b_2.K(ConstantRegistry.countIcon, composer);
                    }
                    composer.endReplaceGroup();
                    A0.d1_2.a(painter, this.text, null, 0L, composer, 0, 12);
                }
                return unit;
            }
        }
    }
}
