/*
 * Emits the content of a column by calling the composer directly. After a skip check, it draws an
 * icon, a title, a body text and a spacer for each feature, all with one shared modifier and with
 * theme colours read from the composer. It then draws the website link, a spacer, and a continue
 * line built with close and with an interaction source remembered across recompositions.
 */
package app.keyentry

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.AppIcon
import app.compose.AppText
import app.compose.LocalAppColors
import app.compose.accent
import app.compose.body
import app.compose.heading
import app.constants2.ConstantRegistry
import app.player.ResourceResolver
import app.resources.ResourcePainter
import fonts.FontWeights
import interactionkit.InteractionFactory
import layout.Spacers
import resource.ResourceIdParcel
import resource.StringResource
import units.TextUnits

/**
 * The body of showCountryPicker's sheet (kind 1): the features of the page [pageIndex] of the
 * about pages ([aboutInfo] is that page), each with its picture, title and text, then the website
 * link and a close line that calls [close].
 */
class NodeSetterContent(
    private val aboutInfo: AboutInfo,
    private val secondary: Boolean,
    private val active: Boolean,
    private val userId: Long,
    private val close: () -> Unit,
    private val pageIndex: MutableState<*>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The masked changed bits equal 16 only when the 0x10 bit is set and the 0x01 bit is
        // clear; for example, changed 0x10 gives 16 while 0x11 gives 17. In that case, if the
        // composer allows skipping, the previous output is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.padding24()
        // The colours are read once and used for every icon and text below.
        val colors = composer.consume(LocalAppColors.key)
        for (feature in aboutInfo.features) {
            // Every feature must be an AboutItem, or this cast throws; its header and text fields
            // are cast the same way below.
            val item = feature as AboutItem
            AppIcon.icon(
                ResourcePainter.painter(item.header as ResourceIdParcel, composer), null,
                androidx.compose.foundation.layout.c_2.m(modifier, 40f), colors.accent(), composer, 0, 0
            )
            AppText.text(
                ResourceResolver.resolve(item.primaryText as StringResource), modifier, colors.heading(), TextUnits.sp(18),
                null, FontWeights.strong, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0
            )
            AppText.text(
                ResourceResolver.resolve(item.secondaryText as StringResource), modifier, colors.body(), TextUnits.sp(15),
                null, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, 12f))
        }
        websiteLink(0, composer)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.e(Modifier, 12f))
        // The fixed group key keeps this remembered slot in the same place on every recomposition.
        composer.startReplaceGroup(-1331419530)
        var source = composer.rememberedValue()
        // The source is created only on the first composition and reused afterwards, so the
        // continue line keeps one source.
        if (source == Composer.Empty) {
            source = InteractionFactory.create(composer)
            composer.updateRememberedValue(source)
        }
        composer.endReplaceGroup()
        AppText.text(
            ResourceResolver.resolve(ConstantRegistry.continueLabel),
            androidx.compose.foundation.a_2.e(modifier, source as androidx.compose.foundation.interaction.MutableInteractionSource, null, false, null, close, 28),
            colors.accent(), TextUnits.sp(16), null, FontWeights.strong, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1,
            null, null, composer, 0, 0, 0
        )
    }

    private fun Modifier.Companion.padding24(): Modifier =
        androidx.compose.foundation.layout.a_2.p(this, 24f, 0f, 24f, 0f, 0)
}
