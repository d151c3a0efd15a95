package o2

import android.os.Build
import android.view.View
import android.view.WindowInsetsAnimation

// o2 = androidx.core.view (not served): the ViewCompat helpers that Compose's window-insets holder
// calls, on the framework's View.

/** E_2.u = ViewCompat.setOnApplyWindowInsetsListener(view, listener) (medium). */
object E_2 {
    @JvmStatic
    fun u(view: View, listener: View.OnApplyWindowInsetsListener?) = view.setOnApplyWindowInsetsListener(listener)
}

/** P.p = WindowInsetsAnimationCompat.setCallback(view, callback) (medium); the framework has it from API 30. */
object P {
    @JvmStatic
    fun p(view: View, callback: WindowInsetsAnimation.Callback?) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback)
        } else if (callback == null) {
            view.setOnApplyWindowInsetsListener(null)
        }
    }
}

/** ViewRefresher.refresh = ViewCompat.requestApplyInsets(view) (medium). */
object ViewRefresher {
    @JvmStatic
    fun refresh(view: View) = view.requestApplyInsets()
}

/** o_2 = NestedScrollingParent3 (medium): a layout that takes part in nested scrolling; nothing here calls its members. */
interface o_2
