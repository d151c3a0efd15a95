package app.icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.resources.ResourcePainter
import resource.ResourceIdParcel

/** The painters of the app's drawable resources under the name that app.icons' callers import (app.resources.ResourcePainter). */
object IconFactory {
    /** Whether [a] and [b] are equal, either may be null. */
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** The name that a dialog gives the profile [user]. */
    @JvmStatic
    fun describe(user: app.model.User2): String = user.displayName

    /** The painter of [res]. */
    @JvmStatic
    fun painter(res: ResourceIdParcel): Painter = ResourcePainter.painter(res)

    /** The painter of [res], as compiled composable bodies ask for it with their composer. */
    @JvmStatic
    fun painter(res: ResourceIdParcel, composer: Composer): Painter = ResourcePainter.painter(res, composer)

    /** The painter of [res], as other callers name it. */
    @JvmStatic
    fun get(res: ResourceIdParcel): Painter = ResourcePainter.painter(res)

    /** A list of the one [element] (Kotlin's listOf, which R8 merged into this holder). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    /**
     * Whether one of [member]'s names (the name shown, the display name, the full name) contains
     * [query]; the query comes trimmed and lowercased with Locale.ROOT, and the names are lowercased
     * the same way. app.sync.ListFilter calls it; R8 merged it into this holder.
     */
    @JvmStatic
    fun matches(member: app.model.GroupMember, query: String): Boolean {
        val profile = member.memberProfile
        return arrayOf(profile.profileViewName, profile.displayName, profile.fullName)
            .any { it.lowercase(java.util.Locale.ROOT).contains(query) }
    }
}
