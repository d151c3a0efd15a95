@file:Suppress("unused", "ClassName", "FunctionName")

package K

// K.e_2: an R8 merge of static helpers from several libraries. Joined here: the TextUnit builders of
// androidx.compose.ui.unit (TextUnitKt), which the compiled code uses as packed longs (the value
// class TextUnit's packed value: unit type in the high bits, the float's bits in the low ones).
// Also joined: g0 = Coil's rememberAsyncImagePainter(model, imageLoader, placeholder) (coil.compose;
// stubs/coil stands in for Coil, which is not served). Not joined: e (a project composable).

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

object e_2 {
    private const val UNIT_SP = 0x100000000L

    /** value.sp (Int), packed. */
    @JvmStatic
    fun H(value: Int): Long = e0(value.sp.value, UNIT_SP)

    /** value.sp (Double), packed. */
    @JvmStatic
    fun G(value: Double): Long = e0(value.sp.value, UNIT_SP)

    /** TextUnitKt.pack(unitType, value): a TextUnit of the given type, packed. */
    @JvmStatic
    fun e0(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

    /** rememberAsyncImagePainter(model, imageLoader, placeholder): [placeholder] until the image is loaded. */
    @Composable
    @JvmStatic
    fun g0(model: Any?, imageLoader: ImageLoader, placeholder: Painter?): AsyncImagePainter =
        rememberAsyncImagePainter(model, imageLoader, placeholder)

    /** The project composable e: a server summary's text, over the servers panel. */
    @JvmStatic
    fun e(summary: model.ServerSummary, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { androidx.compose.material3.Text(summary.text) }
}

/**
 * d_2 = ViewCompatShims.Api30Impl of Compose ui's Android source set (coreshims; not on desktop):
 * c(view) = setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES), the mode R8
 * folded in (medium-high: the call AndroidComposeView makes before it asks for the view's content
 * capture session). It calls the platform View method, as the library does.
 */
object d_2 {
    @JvmStatic
    fun c(view: android.view.View) {
        view.importantForContentCapture = android.view.View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}

/**
 * K.e_2 as BiometricAuthCallback extends it is another class under the same short name:
 * androidx.biometric's BiometricPrompt.AuthenticationCallback (stubs/androidx/biometric stands in for
 * it), whose members R8 renamed: V = onAuthenticationError (only the error text reaches the code),
 * W = onAuthenticationFailed, X = onAuthenticationSucceeded. A class and the object e_2 above can't
 * share the name, so the callback is joined here under the real class's short name.
 */
abstract class AuthenticationCallback : androidx.biometric.BiometricPrompt.AuthenticationCallback() {
    open fun V(errString: CharSequence) {}

    open fun W() {}

    open fun X(result: t.q_2) {}

    final override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = V(errString)

    final override fun onAuthenticationFailed() = W()

    final override fun onAuthenticationSucceeded(result: androidx.biometric.BiometricPrompt.AuthenticationResult) = X(result)
}
