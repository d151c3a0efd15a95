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
        @Suppress("UNCHECKED_CAST")
        (divider as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        private val divider: @Composable () -> Unit = { HorizontalDivider() }

        @JvmField val sectionItem0 = SectionItemRenderer(0)
        @JvmField val sectionItem1 = SectionItemRenderer(1)
        @JvmField val sectionItem2 = SectionItemRenderer(2)
        @JvmField val sectionItem3 = SectionItemRenderer(3)
        @JvmField val sectionItem4 = SectionItemRenderer(4)
        @JvmField val sectionItem15 = SectionItemRenderer(15)
    }
}
