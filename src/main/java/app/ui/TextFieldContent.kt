/*
 * Builds the decoration of a text field inside a composable call. It reads the current text from
 * textState, picks the slot passed as end, builds a label from ChatScreenContent and padding from
 * the defaults, and hands all of these with innerTextField to defaults.c. The composer and the
 * changed flags come from the caller and decide whether the body is skipped.
 */
package app.ui

import G1.*
import app.flow.ChatScreenContent
import F0.*
import A0.*
import B1.T

/**
 * Decoration for a single-line text field: once [textState] holds text the trailing
 * slot shows a [HintLayer], otherwise [placeholder].
 */
public class TextFieldContent(
    private val textState: F0.Z_2<Any?>,
    private val placeholder: Function2<F0.o_2, Int, Unit>,
    private val enabled: Boolean,
    private val interactionSource: k0.l,
    private val colors: A0.o0_2,
    private val showHint: Boolean,
    private val onClear: r1.O0_2,
    private val shape: W0.i_2,
    private val onTrailingClick: Function1<Any?, Unit>,
    private val borderWidth: Float,
    private val label: B1.O_2,
    private val placeholderText: String
) : Function3<Function2<F0.o_2, Int, Unit>, F0.o_2, Int, Unit> {
    public override operator fun invoke(
        innerTextField: Function2<F0.o_2, Int, Unit>,
        composer: F0.o_2,
        changed: Int
    ) {
        // mark starts from the caller's flags, and its low bits are filled in only when the caller
        // left them clear; the shifted result is later passed to defaults.c.
        var mark = changed
        if (mark and 6 == 0) {
            mark = mark or if (composer.j(innerTextField)) 4 else 2
        }
        // When the bits of mark under 19 equal exactly 18 and composer.C() returns true,
        // composer.S() is called and nothing below runs on that call.
        if (mark and 19 == 18 && composer.C()) {
            composer.S()
            return
        }

        val defaults = A0.I3.a
        // Reading the text through the cast to G1.x_2 throws ClassCastException if textState holds
        // any other type.
        val value = (textState.value as G1.x_2).a.T

        // Both branches below run between this call and q(false), so every path keeps the two
        // calls paired.
        composer.Y(-1093426608)
        val end: Function2<F0.o_2, Int, Unit>

        // Text of length 0 selects placeholder; otherwise a HintLayer is built from the hint,
        // clear, shape, state, click and border settings.
        if ((textState.value as G1.x_2).a.T.length > 0) {
            val content = N0.i_2.d(
                2080389937,
                HintLayer(
                    showHint,
                    onClear,
                    shape,
                    textState,
                    onTrailingClick,
                    borderWidth
                ),
                composer
            )
            end = content as Function2<F0.o_2, Int, Unit>
        } else {
            end = placeholder
        }

        composer.q(false)

        val f = 0f
        val padding = A0.I3.g(defaults, f, f, 12)
        val labelContent = N0.i_2.d(
            2101870826,
            ChatScreenContent(
                10,
                label,
                placeholderText
            ),
            composer
        )

        // Arguments are positional. The flag integer keeps only the bits of mark shifted by 3 that
        // fall under 0x70 and merges them with fixed bits; for example, mark 4 gives 32, which is
        // 0x20, so the result is 0x6036c20.
        defaults.c(
            value,
            innerTextField,
            enabled,
            true,
            interactionSource,
            false,
            null,
            labelContent,
            null,
            end,
            null,
            colors,
            padding,
            composer,
            mark shl 3 and 0x70 or 0x6036c00,
            24576,
            2752
        )
    }
}
