@file:Suppress("unused", "ClassName")

package u1

// u1 = androidx.compose.ui.platform.coreshims, Compose ui's Android-only shims over androidx.core
// (not in the desktop jars, not served). a_2 = ViewCompatShims.Api29Impl, which calls the platform
// View method. b_2 = ContentCaptureSessionCompat (constructed from a session and its view; stubs/
// stands in for it).

import android.view.View
import android.view.contentcapture.ContentCaptureSession

typealias b_2 = androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat

object a_2 {
    /** getContentCaptureSession(view): the view's content capture session (API 29+). */
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}
