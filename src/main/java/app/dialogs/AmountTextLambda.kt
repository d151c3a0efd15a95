package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import java.text.DecimalFormat

/**
 * The text of a preset amount in a menu: the stored amount divided by one million, formatted with
 * [format], then the [suffix] (the unit), as app/server/DropdownContent.kt shows the selected value.
 * kind is the index of the merged lambda that the callers build; every kind shows the amount this way.
 */
class AmountTextLambda(
    private val format: DecimalFormat,
    private val amount: Long,
    private val suffix: String,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing is read from the scope; the body is skipped when no input changed.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.Texts.text(
                "${format.format(amount.toDouble() / 1_000_000.0)} $suffix", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        }
    }
}
