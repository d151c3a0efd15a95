@file:Suppress("unused", "ClassName", "FunctionName")

package W3

// W3 = the moko-style resource functions for the project's resource.StringResource (R8 names):
// a_2.X = stringResource(res), a_2.Y = stringResource(res, args). They read the text through
// app.player.ResourceResolver (the Android context's getString).
// R8 merged Coil's list helper in too: a_2.Z = toImmutableList (coil.util; stubs/coil stands in).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.player.ResourceResolver
import coil.util.toImmutableList
import resource.StringResource

object a_2 {
    /** stringResource(res), called from compiled composable bodies with their composer. */
    @JvmStatic
    fun X(res: StringResource, composer: Composer): String = ResourceResolver.resolve(res)

    /** stringResource(res) as Kotlin composables call it (no explicit composer). */
    @Composable
    @JvmName("XComposable")
    fun X(res: StringResource): String = ResourceResolver.resolve(res)

    /** stringResource(res, args): the text of [res] formatted with [args]. */
    @JvmStatic
    fun Y(res: StringResource, args: Array<out Any?>, composer: Composer): String = ResourceResolver.resolve(res, *args)

    /** stringResource of an in-code text (text.LocalizedText), as compiled bodies call it with their composer. */
    @JvmStatic
    fun X(res: text.LocalizedText, composer: Composer): String = text.localized(res)

    /** The in-code text [res] formatted with [args]. */
    @JvmStatic
    fun Y(res: text.LocalizedText, args: Array<out Any?>, composer: Composer): String = text.localized(res).format(*args)

    /** Coil's List.toImmutableList(): a read-only copy of [list]. */
    @JvmStatic
    fun <T> Z(list: List<T>): List<T> = list.toImmutableList()
}

/** stringResource(res) of a composable. */
@Composable
fun stringResource(res: StringResource): String = ResourceResolver.resolve(res)

/** stringResource(res, args) of a composable. */
@Composable
fun stringResource(res: StringResource, vararg args: Any?): String = ResourceResolver.resolve(res, *args)
