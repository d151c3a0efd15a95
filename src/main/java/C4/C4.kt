@file:Suppress("unused", "ClassName", "FunctionName")

package C4

// C4 = coil.compose's subcompose image (the image-loading library Coil; stubs/coil stands in for
// it), as app/settings/ui/SettingsScreenLambda.kt kind 0 uses it (that kind is the content that
// SubcomposeAsyncImage builds from its loading / success / error slots):
// - k_2 = AsyncImagePainter.State, the sealed state read from the painter; its four subtypes are
//   i_2 Loading, j_2 Success, h_2 Error (each with its own slot, in that order) and g_2 Empty (no
//   slot; the only one that reaches the default content without one). High: the slot order and
//   the when order match, and the names follow the subtypes' alphabetical order.
// - C_2 = SubcomposeAsyncImageScope, the content's receiver; its field b = the painter (the scope's
//   second constructor field, after the BoxScope), whose l0 (m4.kt) is the state StateFlow,
//   collected with F0.b_2.m = collectAsState. High.
// - r_2.d(scope, modifier, painter, contentDescription, alignment, contentScale, alpha,
//   colorFilter, clipToBounds, composer, changed) = SubcomposeAsyncImageContent (r_2.java, Java
//   since it passes a Composer on). High: called with the scope and the receiver's changed bits
//   when no slot is given.
// - z_2(kind) = an R8-merged lambda class; kind 12 = a no-op () -> Unit, the plain click of
//   SettingsScreenLambda's address field (its long and secondary clicks open the copy menu).
//   Medium: from the remember group of a lambda without captures and from where it is used; it
//   is not the SubcomposeAsyncImage composable (it is built with an Int and cast to () -> Any?).

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

typealias C_2 = SubcomposeAsyncImageScope
typealias k_2 = AsyncImagePainter.State
typealias g_2 = AsyncImagePainter.State.Empty
typealias h_2 = AsyncImagePainter.State.Error
typealias i_2 = AsyncImagePainter.State.Loading
typealias j_2 = AsyncImagePainter.State.Success

/** The scope's painter. */
val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter

/** z_2 kind 12 = { } (the plain click of an item whose menu opens on a long or secondary click). */
fun z_2(kind: Int): () -> Unit {
    require(kind == 12) { "z_2 kind $kind" }
    return {}
}
