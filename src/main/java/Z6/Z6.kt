package Z6

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

// Z6 = com.google.android.material.textfield (not served).

/** A text field's end icon layout: the touch-exploration [listener] it keeps on [accessibilityManager] while attached. */
open class TouchExplorer(context: Context) : View(context) {
    @JvmField var listener: ((Boolean) -> Unit)? = null
    @JvmField var accessibilityManager: AccessibilityManager? = null
}
