/*
 * Checks four small units, each with no UI. TaskDispatcher must run tasks posted from one thread
 * in order even on a four-thread pool. StartupTask, run in continuation-passing style, must finish
 * only once its owner's state holds a value. ColorCodec's pending selection is clamped and used
 * once, and CallbackAction answers only to a released Enter key.
 */
package app.concurrent

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import android.view.KeyEvent
import app.resolve.ResumeHandle
import app.transport.CallbackAction
import app.ui.KeyEventHolder
import app.state.ColorOverrides
import app.state.StartupTask
import editor.selection.ColorCodec
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The task dispatcher's order, the start task's wait and the editor's pending selection. */
@RunWith(RobolectricTestRunner::class)
class LibraryPartsRulesTest {
    @Test
    fun postedTasksRunOneAtATimeInOrder() {
        // The pool could run tasks in parallel, so an in-order list proves the dispatcher runs
        // them one at a time.
        val dispatcher = TaskDispatcher(Executors.newFixedThreadPool(4))
        // The list is synchronized because tasks may run on different pool threads.
        val seen = Collections.synchronizedList(ArrayList<Int>())
        val done = CountDownLatch(50)
        for (i in 0 until 50) dispatcher.post { seen.add(i); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals((0 until 50).toList(), seen)
    }

    @Test
    fun theStartTaskWaitsUntilItsOwnerHasAValue() = runBlocking {
        val owner = ColorOverrides()
        val answer = async {
            // Connects run's continuation style to a coroutine: a COROUTINE_SUSPENDED result means
            // the handle will resume c later, and any other result is the answer itself.
            suspendCoroutine<Any?> { c ->
                val r = StartupTask(owner).run(object : ResumeHandle {
                    override val context = c.context
                    override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
                })
                if (r !== COROUTINE_SUSPENDED) c.resume(r)
            }
        }
        delay(50)
        // After 50 ms the owner's state is still unset, so the task is still waiting.
        assertTrue(answer.isActive)
        owner.state.value = "loaded"
        // The write happens outside any composition, so apply notifications must be sent for
        // observers to see it.
        Snapshot.sendApplyNotifications()
        assertEquals("loaded", answer.await())
    }

    @Test
    fun aPendingSelectionAppliesOnceAndStaysInTheText() {
        val editor = ColorCodec()
        val value = TextFieldValue("hello")
        // An end of 99 is clamped to the text's length, giving TextRange(1, 5).
        editor.select(1, 99)
        assertEquals(TextRange(1, 5), editor.apply(value).selection)
        // A second apply returns the value unchanged, because the pending selection is used only
        // once.
        assertEquals(value, editor.apply(value))
    }

    @Test
    fun onlyAReleasedEnterConfirmsATextField() {
        var confirmed = 0
        val onKey = CallbackAction({ confirmed++ }, 3)
        // A pressed Enter and a released A both return false, and only the released numpad Enter
        // returns true and confirms, so the count is 1.
        assertFalse(onKey(KeyEventHolder(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))) as Boolean)
        assertFalse(onKey(KeyEventHolder(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))) as Boolean)
        assertTrue(onKey(KeyEventHolder(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_NUMPAD_ENTER))) as Boolean)
        assertEquals(1, confirmed)
    }
}
