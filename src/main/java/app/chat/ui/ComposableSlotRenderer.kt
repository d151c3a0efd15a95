/*
 * Picks a branch from a fixed integer kind and either turns p2 into a JSON string or draws one
 * preset Material icon, so one class can fill many two-argument composable slots. Each instance
 * keeps its kind for life. The companion builds one instance for each kind from 0 to 21, and later
 * named fields reuse those same objects instead of building new ones. invoke never reads p1 and
 * reads p2 only in the serializing kinds. Icon kinds emit an Icon into the current composition and
 * return Unit, so the result is a String or Unit depending on the kind.
 */
package app.chat.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.painterOf
import app.constants2.ConstantRegistry
import app.model.ContactFeaturesAllowed
import app.model.JsonConfig
import app.player.ResourceResolver
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * index is fixed at construction and chooses the branch on every call. Any value outside 0 to 19
 * takes the else branch, so 20, 21 and any larger or negative value all serialize
 * ContactFeaturesAllowed.
 */
class ComposableSlotRenderer(val index: Int) {
    // kinds 0, 20 and 21 are saver functions, the rest render icons
    @Composable
    operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            // Kind 0 returns early with JSON text for a set of longs. A null or non-Set p2 makes
            // the cast throw, and element types are only checked once the serializer reads them.
            0 -> return JsonConfig.json.encodeToString(SetSerializer(Long.serializer()), p2 as Set<Long>)
            1 -> {
                // Kind 1 passes no tint, so Icon's default tint applies, and pads only the start
                // side.
                Icon(painterOf(ConstantRegistry.icon2), contentDescription = null, modifier = Modifier.padding(start = 7.dp))
            }
            2 -> {
                Icon(painterOf(ConstantRegistry.icon1), contentDescription = ResourceResolver.resolve(ConstantRegistry.icon1Description), tint = MaterialTheme.colors.primary)

            }
            3 -> {
                Icon(painterOf(ConstantRegistry.accentIcon), contentDescription = null, tint = MaterialTheme.colors.onSurface)

            }
            4 -> {
                Icon(painterOf(ConstantRegistry.labelledIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.labelledIconDescription), tint = MaterialTheme.colors.primary)

            }
            // Kind 5 emits nothing and falls through to return Unit, so every companion alias of
            // emptyBox draws nothing.
            5 -> {

            }
            6 -> {
                // Kinds 6 and 11 build the same icon with the same description, 10dp padding and
                // primary tint, so the two render identically.
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.paddedIconDescription), modifier = Modifier.padding(10.dp), tint = MaterialTheme.colors.primary)
            }
            7 -> {
                Icon(Icons.Filled.MoreVert, contentDescription = ResourceResolver.resolve(ConstantRegistry.moreOptionsDescription), tint = MaterialTheme.colors.primary)
            }
            8 -> {
                // Kinds 8 and 10 share the sized description, but only kind 8 forces a 20dp size;
                // kind 10 keeps Icon's default size.
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.sizedIconDescription), modifier = Modifier.size(20.dp), tint = MaterialTheme.colors.primary)
            }
            9 -> {
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.plainIconDescription), tint = MaterialTheme.colors.primary)
            }
            10 -> {
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.sizedIconDescription), tint = MaterialTheme.colors.primary)
            }
            11 -> {
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.paddedIconDescription), modifier = Modifier.padding(10.dp), tint = MaterialTheme.colors.primary)
            }
            12 -> {
                // Only the height is fixed at 24dp; the width is left to Icon's own sizing.
                Icon(painterOf(ConstantRegistry.headerIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.headerIconDescription), modifier = Modifier.height(24.dp), tint = MaterialTheme.colors.primary)
            }
            13 -> {
                // Size comes before padding, so the outer box is 42dp and the icon draws in the
                // 30dp left after 6dp on each side. Kinds 15 and 17 use the same geometry, and
                // kinds 14 and 18 use a 40dp box that leaves 28dp.
                Icon(painterOf(ConstantRegistry.mutedRoundIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.roundIconDescription), modifier = Modifier.size(42.dp).padding(6.dp), tint = MaterialTheme.colors.secondary)

            }
            14 -> {
                // Kinds 14 and 18 match in image, description, size and tint.
                Icon(painterOf(ConstantRegistry.primaryRoundIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.roundIconDescription), modifier = Modifier.size(40.dp).padding(6.dp), tint = MaterialTheme.colors.primary)
            }
            15 -> {
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.commonRoundIconDescription), modifier = Modifier.size(42.dp).padding(6.dp), tint = MaterialTheme.colors.primary)

            }
            16 -> {
                // Here padding comes first, so the 36dp icon sits inside a 50dp footprint (7 + 36
                // + 7), the reverse of the round-icon kinds.
                Icon(painterOf(ConstantRegistry.commonIcon), contentDescription = null, modifier = Modifier.padding(7.dp).size(36.dp), tint = MaterialTheme.colors.secondary)
            }
            17 -> {
                Icon(painterOf(ConstantRegistry.altRoundIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.roundIconDescription), modifier = Modifier.size(42.dp).padding(6.dp), tint = MaterialTheme.colors.primary)
            }
            18 -> {
                Icon(painterOf(ConstantRegistry.primaryRoundIcon), contentDescription = ResourceResolver.resolve(ConstantRegistry.roundIconDescription), modifier = Modifier.size(40.dp).padding(6.dp), tint = MaterialTheme.colors.primary)
            }
            19 -> {
                Icon(painterOf(ConstantRegistry.trailingIcon), contentDescription = null, tint = MaterialTheme.colors.primary)
            }
            else -> return JsonConfig.json.encodeToString(ContactFeaturesAllowed.serializer(), p2 as ContactFeaturesAllowed)
        }
        // Kinds 1 to 19 reach this line after their branch. Kind 0 and the else branch have
        // already returned their string.
        return kotlin.Unit
    }

    /**
     * Each field is created once when the companion initializes. A field assigned from another
     * field is the same object, so identity comparisons between them hold.
     */
    companion object {
        val setSaver = ComposableSlotRenderer(0)
        @JvmField val accountIconSection = ComposableSlotRenderer(1)
        val iconWithTitle = ComposableSlotRenderer(2)
        val iconTint = ComposableSlotRenderer(3)
        val iconWithTitleAlt = ComposableSlotRenderer(4)
        val emptyBox = ComposableSlotRenderer(5)
        val titledIcon = ComposableSlotRenderer(6)
        val moreVertIcon = ComposableSlotRenderer(7)
        val iconSpaced20 = ComposableSlotRenderer(8)
        val plainDescribedIcon = ComposableSlotRenderer(9)
        val commonDescribedIcon = ComposableSlotRenderer(10)
        val titledIcon2 = ComposableSlotRenderer(11)
        val headerDescribedIcon = ComposableSlotRenderer(12)
        val iconRowTitle = ComposableSlotRenderer(13)
        val primaryRoundIconItem = ComposableSlotRenderer(14)
        val commonRoundIconItem = ComposableSlotRenderer(15)
        val iconOnly = ComposableSlotRenderer(16)
        val altRoundIconItem = ComposableSlotRenderer(17)
        val primaryRoundIconItemAlt = ComposableSlotRenderer(18)
        val trailingIconItem = ComposableSlotRenderer(19)
        /**
         * featuresSaver and featuresSaverAlt are separate instances with kinds 20 and 21, but both
         * reach the else branch and serialize the same way.
         */
        val featuresSaver = ComposableSlotRenderer(20)
        val featuresSaverAlt = ComposableSlotRenderer(21)
        /** The shared slots that ComposableLambdaHolder and ComposableLambdaPair wrap. */
        @JvmField val PRIMARY = primaryRoundIconItem
        @JvmField val SECONDARY = commonRoundIconItem
        /** The style slots of ButtonStyles, CardStyles, ChipStyles and ColorTokens: no caller gives them content, so they draw nothing. */
        @JvmField val button = emptyBox
        @JvmField val card = emptyBox
        @JvmField val chip = emptyBox
        @JvmField val elevated = emptyBox
        @JvmField val surface = emptyBox
        @JvmField val outlined = emptyBox
        @JvmField val filled = emptyBox
        @JvmField val disabled = emptyBox
        @JvmField val focused = emptyBox
        /** The slot of SpacingTokens: it draws nothing. */
        @JvmField val spacing = emptyBox
        /** The slots that LiveLiterals wraps, each the icon kind its name reads: the header icon, the plain and common described icons, the bare icon, the trailing icon, the labelled icon. */
        @JvmField val TITLE = headerDescribedIcon
        @JvmField val BODY = plainDescribedIcon
        @JvmField val SUMMARY = commonDescribedIcon
        @JvmField val ICON = iconOnly
        @JvmField val FOOTER = trailingIconItem
        @JvmField val LABEL = iconWithTitleAlt
    }
}
