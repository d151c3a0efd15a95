/*
 * Robolectric tests of AttachStateListener, registered on a view through
 * addOnAttachStateChangeListener and fired by removing that view from a FrameLayout set as the
 * content of a real activity. One test wraps a global layout listener in a
 * ViewTreeObserverListener and passes it with 2. The other passes a ViewTagHolder itself with 5.
 * After the detach, each test checks what is left: layout calls that no longer arrive, or a tag
 * that is cleared or kept.
 */
package fragment

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import o.ViewTreeObserverListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import r1.ViewTagHolder

/** The attach-state listener's clean-ups on detach: a popup's layout listener, a view's tag. */
@RunWith(RobolectricTestRunner::class)
class AttachStateListenerTest {
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Test
    fun detachingRemovesThePopupsLayoutListenerOnce() {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val anchor = View(activity)
        root.addView(anchor)
        var calls = 0
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { calls++ }
        anchor.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val popup = ViewTreeObserverListener(anchor.viewTreeObserver, layoutListener)
        anchor.addOnAttachStateChangeListener(AttachStateListener(popup, 2))
        root.removeView(anchor)
        // The counter is reset after the removal, so any layout calls made before or during the
        // detach are not counted.
        calls = 0
        // Both the anchor's observer and the root's observer are dispatched, so a listener that is
        // still registered on either one would raise the count.
        anchor.viewTreeObserver.dispatchOnGlobalLayout()
        root.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(0, calls)
    }

    @Test
    fun aViewsTagIsClearedUnlessAnAncestorKeepsIt() {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val holder = ViewTagHolder(activity).apply { tag = "shown" }
        root.addView(holder)
        holder.addOnAttachStateChangeListener(AttachStateListener(holder, 5))
        root.removeView(holder)
        assertNull(holder.tag)

        val kept = ViewTagHolder(activity).apply { tag = "shown" }
        // A true tag under this id on the parent is what the second case relies on: the child's
        // tag survives its detach.
        root.setTag(com.ixvinia.app.R.id.shiftgrabber_all_apps_icon, true)
        root.addView(kept)
        kept.addOnAttachStateChangeListener(AttachStateListener(kept, 5))
        root.removeView(kept)
        assertEquals("shown", kept.tag)
    }
}
