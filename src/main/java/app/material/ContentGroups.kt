package app.material

import androidx.compose.runtime.Composer
import app.theme.ChatColors

/** The R8 outline that writes a layout node's compound key hash (Updater.set of SetCompositeKeyHash). */
object NodeKeys {
    @JvmStatic
    fun update(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) = material.ComposeGroups.applyKeyHash(value, composer, value2, block)
}

/** The theme's colours of a message's parts, for compiled bodies. */
object Themes {
    @JvmStatic
    fun colors(composer: Composer): ChatColors = ChatColors.of(composer)
}
