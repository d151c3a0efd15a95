/*
 * Builds the content of a settings row in one of two layouts, picked by which constructor was
 * used. Kind 0 draws a single checkbox. Kind 1 draws two selectable items: one for header, driven
 * by expanded, and one for body, driven by enabled.
 */
package app.callbacks

import components.FlagContentLambdas
import app.ui.common.GasPriceSourcesKt
import app.server.ComposeWidgets
import F0.*

class SettingsItemContent private constructor(
    val kind: Int,
    val header: () -> Unit,
    val expanded: Boolean,
    val body: () -> Unit,
    val enabled: Boolean,
) : (Any, F0.o_2, Int) -> Unit {

    // Parameter order alone decides the layout: expanded first gives kind 0, header first gives
    // kind 1.
    constructor(expanded: Boolean, header: () -> Unit, body: () -> Unit, enabled: Boolean) : this(
        0,
        header,
        expanded,
        body,
        enabled
    )

    constructor(header: () -> Unit, expanded: Boolean, body: () -> Unit, enabled: Boolean) : this(
        1,
        header,
        expanded,
        body,
        enabled
    )

    override fun invoke(scope: Any, composer: F0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // The checkbox is shown checked when expanded is false.
                    val checked = !expanded
                    composer.Y(-1633490746)
                    // The toggle callback is remembered and rebuilt only when either action changes.
                    val invalid = composer.h(header) or composer.h(body)
                    var c: Any? = composer.M()
                    // A new BranchInvoker is also built and stored whenever the slot read by M()
                    // equals F0.k_2.a.
                    if (invalid || c === F0.k_2.a) {
                        c = BranchInvoker(0, header, body)
                        composer.j0(c)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = c as (Boolean) -> Unit
                    composer.q(false)
                    GasPriceSourcesKt.checkbox(checked, onCheckedChange, null, enabled, null, null, composer, 0, 52)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    // Each item's content comes from N0.i_2.d with a fixed key and a
                    // FlagContentLambdas of that item's flag, using 20 for header and 21 for body.
                    val headerContent = N0.i_2.d(-1403727882, FlagContentLambdas(expanded, 20), composer)
                    ComposeWidgets.selectableItem(header, 0f, expanded, false, null, headerContent, composer, 196608, 26)
                    val bodyContent = N0.i_2.d(-1726441825, FlagContentLambdas(enabled, 21), composer)
                    ComposeWidgets.selectableItem(body, 0f, enabled, false, null, bodyContent, composer, 196608, 26)
                }
            }
        }
    }
}
