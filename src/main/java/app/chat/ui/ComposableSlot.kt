/*
 * Both kinds decide from the incoming change flag and the composer's skipping state whether to
 * redraw; kind 0 reads its text and style from the composer, while other kinds expect items to
 * hold three-argument composable lambdas.
 */
package app.chat.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.items.MemberItemContent
import app.theme.ThemeUtils
import app.model.DeliveryStatus
import app.model.GroupMember
import app.resources.ResourceString
import app.strings.AppStrings
import app.compose.AppText
import app.theme.TextStyles
import app.compose.ThemeStyles
import app.server.ComposeWidgets

// Kind 0 draws a section title followed by one row per member; any other kind forwards to each slot in turn.
class ComposableSlot(
    private val items: ArrayList<*>,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1
        val composer = p2 as Composer
        // flag carries the caller's change bits and may be widened below before it is passed on.
        var flag = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Skips only when flag masked by 0x11 is exactly 16 and the composer allows it:
                // flag 16 can skip, but flag 17 gives 17 and always draws.
                if ((flag and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = ResourceString.get(AppStrings.sectionTitle, composer)
                    val bodyStyle = (composer.consume(ThemeStyles.localTextStyles) as TextStyles).body
                    AppText.show(
                        label,
                        Modifier.padding(bottom = ThemeUtils.SpaceSmall),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle,
                        composer,
                        48, 0, 65532
                    )
                    for (item in items) {
                        // Each item must be a Triple of GroupMember, DeliveryStatus and Boolean,
                        // or the casts below throw.
                        val triple = item as Triple<*, *, *>
                        val member = triple.first as GroupMember
                        val status = triple.second as DeliveryStatus
                        val selected = triple.third as Boolean
                        // A replace group with a fixed key wraps each row and must be closed by
                        // the endReplaceGroup below.
                        composer.startReplaceGroup(-1457343138)
                        ComposeWidgets.render(
                            null,
                            0.0F,
                            false,
                            false,
                            PaddingValues(horizontal = 0.dp),
                            rememberComposableLambda(432662553, true, MemberItemContent(member, selected, status, 3), composer),
                            composer,
                            221184,
                            15
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            else -> {
                if ((flag and 6) == 0) {
                    // With no change bits known for scope, asks the composer: 4 means changed, 2
                    // unchanged.
                    flag = flag or if (composer.changed(scope)) 4 else 2
                }
                // Example: flag 16 becomes 18 when scope is unchanged, and 18 and 0x13 is 18, so
                // the group is skipped if the composer is skipping.
                if ((flag and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in items) {
                        // Each slot gets flag and 0xe, keeping only bits 1 to 3, so 18 is passed
                        // on as 2.
                        val fn = item as (Any?, Any?, Any?) -> Any?
                        fn(scope, composer, flag and 0xe)
                    }
                }
            }
        }
        return Unit
    }
}
