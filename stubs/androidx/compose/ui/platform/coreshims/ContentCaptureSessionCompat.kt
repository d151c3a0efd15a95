// Stands in for Compose ui's Android-only androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
// (not in the desktop jars, not served): the wrapper of a view's content capture session, built from
// the session and the view it belongs to.
package androidx.compose.ui.platform.coreshims

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureSessionCompat(
    /** The platform session. */
    val session: ContentCaptureSession,
    /** The view whose session this is. */
    val host: View,
)
