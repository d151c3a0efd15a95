/*
 * Keeps shared renderers that each draw a Material3 horizontal divider when they are invoked with
 * a composer and change flags. Every instance, whatever its kind, forwards to the one divider
 * lambda in the companion.
 */
package app.chat.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The items of the chat screens' sections that ComposableSingletons wraps with fixed keys, one
 * shared instance a kind: each draws the section's divider.
 */
class SectionItemRenderer private constructor(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // At runtime a @Composable () -> Unit takes the current Composer and the change flags, so
        // this cast lets both pass straight through.
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        /**
         * Built once and shared by every instance.
         */
        private val divider: @Composable () -> Unit = { HorizontalDivider() }

        @JvmField val sectionItem0 = SectionItemRenderer(0)
        @JvmField val sectionItem1 = SectionItemRenderer(1)
        @JvmField val sectionItem2 = SectionItemRenderer(2)
        @JvmField val sectionItem3 = SectionItemRenderer(3)
        @JvmField val sectionItem4 = SectionItemRenderer(4)
        @JvmField val sectionItem15 = SectionItemRenderer(15)
        @JvmField val sectionItem6 = SectionItemRenderer(6)
        @JvmField val sectionItem7 = SectionItemRenderer(7)
        @JvmField val sectionItem8 = SectionItemRenderer(8)
        @JvmField val sectionItem9 = SectionItemRenderer(9)
        @JvmField val sectionItem10 = SectionItemRenderer(10)
        @JvmField val sectionItem11 = SectionItemRenderer(11)
        @JvmField val sectionItem12 = SectionItemRenderer(12)
        @JvmField val sectionItem13 = SectionItemRenderer(13)
        @JvmField val sectionItem14 = SectionItemRenderer(14)
        @JvmField val sectionItem16 = SectionItemRenderer(16)
        @JvmField val dividerSpacer = SectionItemRenderer(17)
        @JvmField val modalContent = SectionItemRenderer(18)
    }
}
