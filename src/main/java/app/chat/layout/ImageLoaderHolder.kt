/*
 * Holds one shared image loader, built when the top-level val is initialized, and a composable
 * that loads chat image bytes through it. The run block adjusts the builder's defaults and
 * component lists, and its last expression, builder.d(), becomes imageLoader. renderChatImage
 * passes a request carrying the bytes, imageLoader and the wrapped bitmap to K.e_2.g0, then calls
 * content with that result and a remembered ViewAction.
 */
package app.chat.layout

import A4.*
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.App
import app.core.currentView
import app.model.ReactionEvent
import app.model.ViewAction
import n3.*
import w4.*

val imageLoader: l4.j_2 = run {
    val context: Context = App.context()
    val builder = n3.n_2(context)
    val defaults = builder.V as A4.i_2
    // V is replaced by a new A4.i_2 that copies a, c, d and e from defaults but puts false in the
    // second position.
    builder.V = A4.i_2(defaults.a, false, defaults.c, defaults.d, defaults.e)
    val interceptors = ArrayList<Any>()
    val mappers = ArrayList<Any>()
    val keyers = ArrayList<Any>()
    val fetchers = ArrayList<Any>()
    val decoders = ArrayList<Any>()
    // The decoder depends on the platform version
    if (Build.VERSION.SDK_INT >= 28) {
        decoders.add(n4.s_2())
    } else {
        decoders.add(n4.q_2())
    }
    // Only decoders gets an entry; the other four lists are wrapped empty.
    builder.U = l4.a_2(
        W3.a_2.Z(interceptors),
        W3.a_2.Z(mappers),
        W3.a_2.Z(keyers),
        W3.a_2.Z(fetchers),
        W3.a_2.Z(decoders)
    )
    builder.d()
}

@Composable
fun renderChatImage(
    data: ByteArray,
    imageBitmap: Y0.e_2,
    dateCell: ReactionEvent?,
    imageProvider: () -> Unit,
    enabled: Boolean,
    content: @Composable (m4.k_2, () -> Unit) -> Unit
) {
    val context = LocalContext.current
    val requestBuilder = w4.g_2(context)
    requestBuilder.c = data
    requestBuilder.l = x4.e_2()
    requestBuilder.n = null
    requestBuilder.o = null
    requestBuilder.p = null
    val request = requestBuilder.a()
    // The given bitmap is shown until the image is loaded
    val painter = K.e_2.g0(request, imageLoader, d1.a_2(imageBitmap))
    val view: View = currentView()
    // remember keeps the same ViewAction across recompositions until imageProvider, view or
    // dateCell changes.
    val onClick: () -> Unit = remember(imageProvider, view, dateCell) {
        ViewAction(view, dateCell, imageProvider, 24)
    }
    content(painter, onClick)
}
