/*
 * Handles attach and detach events for one target object; kind picks the target's type and the
 * work done. On attach, kind 0 refreshes the view once, kind 1 registers a touch exploration
 * listener, and kind 4 registers two accessibility listeners that its detach branch removes again.
 * On detach, kinds 2 and 3 drop a global layout listener, kind 5 may clear a tag, and kinds
 * outside 0 to 5 cancel a job. A kind that does not match the target's real type throws
 * ClassCastException on the cast.
 */
package fragment

import android.view.View
import X8.ScopeJob
import o.PopupLayoutListener
import o.ViewTreeObserverListener
import o2.ViewRefresher
import p2.TouchExplorationWrapper
import r1.AccessibilityObserver
import r1.ViewTagHolder
import Z6.TouchExplorer
import com.ixvinia.app.R

// Attach-state callbacks for several kinds of targets, selected by kind.
internal class AttachStateListener(private val target: Any, private val kind: Int) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            // Removing itself first makes this a one-shot callback, so later attaches of this view
            // do not refresh again.
            0 -> (target as View).let { targetView ->
                targetView.removeOnAttachStateChangeListener(this)
                ViewRefresher.refresh(targetView)
            }

            1 -> (target as TouchExplorer).run {
                // Registration needs both a listener and a manager, and is skipped if the explorer
                // is no longer attached when this runs.
                if (listener != null && (accessibilityManager != null)) {
                    if (isAttachedToWindow) {
                        listener
                            ?.let(::TouchExplorationWrapper)
                            ?.let(accessibilityManager!!::addTouchExplorationStateChangeListener)
                    }
                }
            }

            2, 3 -> Unit

            4 -> (target as AccessibilityObserver).run {
                manager.run {
                    addAccessibilityStateChangeListener(stateListener)
                    addTouchExplorationStateChangeListener(touchListener)
                }
            }

            else -> Unit
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> Unit
            1 -> (target as TouchExplorer).run {
                listener?.let {
                    accessibilityManager?.removeTouchExplorationStateChangeListener(TouchExplorationWrapper(it))
                }
            }

            2 -> {
                (target as ViewTreeObserverListener).run {
                    val current = observer
                    if (current != null) {
                        // A dead observer cannot have listeners removed, so the view's current
                        // observer replaces it before removal.
                        if (!current.isAlive) observer = view.viewTreeObserver
                        observer!!.removeGlobalOnLayoutListener(listener)
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }

            3 -> {
                (target as PopupLayoutListener).run {
                    val current = observer
                    if (current != null) {
                        if (!current.isAlive) observer = view.viewTreeObserver
                        observer!!.removeGlobalOnLayoutListener(listener)
                    }
                }
                view.removeOnAttachStateChangeListener(this)
            }

            4 -> (target as AccessibilityObserver).run {
                // Drop the pending runnable before unregistering the listeners
                host.removeCallbacks(updateRunnable)
                manager.run {
                    removeAccessibilityStateChangeListener(stateListener)
                    removeTouchExplorationStateChangeListener(touchListener)
                }
            }

            5 -> (target as ViewTagHolder).run {
                // Clear the tag unless some ancestor view carries the tag set to true
                val noActiveViewInWindow = generateSequence(parent, { it.parent }).filterIsInstance<View>().all { parent -> !(parent.getTag(R.id.shiftgrabber_all_apps_icon) as? Boolean ?: false) }
                // A missing or non-Boolean tag on an ancestor counts as false, so only an explicit
                // true keeps the tag.
                if (noActiveViewInWindow) clearTag()
            }

            else -> {
                // Reached for any kind outside 0 to 5. The listener unregisters itself before the
                // job is cancelled with no cause.
                view.removeOnAttachStateChangeListener(this)
                (target as ScopeJob).cancel(null)
            }
        }
    }
}
