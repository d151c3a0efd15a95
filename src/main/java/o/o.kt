package o

import android.view.ViewTreeObserver

// o = androidx.appcompat.view.menu (not served): the parts of its menu popups that their
// attach-state listener (fragment.AttachStateListener kinds 2 and 3) reads.

/** StandardMenuPopup's view-tree observer and the global layout listener it registered there. */
class ViewTreeObserverListener(@JvmField var observer: ViewTreeObserver?, @JvmField val listener: ViewTreeObserver.OnGlobalLayoutListener)

/** CascadingMenuPopup's view-tree observer and the global layout listener it registered there. */
class PopupLayoutListener(@JvmField var observer: ViewTreeObserver?, @JvmField val listener: ViewTreeObserver.OnGlobalLayoutListener)
