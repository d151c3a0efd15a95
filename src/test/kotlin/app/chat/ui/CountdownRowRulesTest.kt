/*
 * Renders the countdown row that LoadScope builds, in an ImageComposeScene whose dispatcher runs
 * on a TestCoroutineScheduler. Time only moves when the test calls advanceTimeBy, and each tick
 * shows after a fresh render. The row's callbacks append to ran and it shares the shown state with
 * the test, so each click is judged by what it appends and by shown turning false. Text lookups
 * and clicks walk the unmerged semantics tree of every owner in the scene.
 */
package app.chat.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import app.countdown.CountdownModel
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * LoadScope's countdown row: the time left in whole seconds, ticking down a second at a time to the
 * no-time text; "Now" runs the action and "Cancel" the cancel, each hiding the row.
 */
@RunWith(RobolectricTestRunner::class)
class CountdownRowRulesTest {
    /**
     * JUnit builds a new instance for each test, so the scheduler, shown and ran start fresh every
     * time.
     */
    private val scheduler = TestCoroutineScheduler()
    private val shown = mutableStateOf(true)
    private val ran = ArrayList<String>()

    private fun row(millis: Long): ImageComposeScene {
        // The scene is 400 by 100 at density 1, and its dispatcher waits on the shared scheduler,
        // so any delay in the row lasts until advanceTimeBy.
        val scene = ImageComposeScene(400, 100, Density(1f), UnconfinedTestDispatcher(scheduler))
        scene.setContent {
            // remember builds the LoadScope once, so recompositions keep the same countdown
            // instead of restarting it.
            val content = remember { LoadScope(CountdownModel(millis), { ran.add("cancel") }, { ran.add("now") }, shown, 12) }
            content(currentComposer, 0)
        }
        scene.render()
        return scene
    }

    /**
     * The unmerged tree keeps each text on its own node, so the texts can be matched exactly.
     */
    private fun nodes(scene: ImageComposeScene): List<SemanticsNode> = scene.semanticsOwners.flatMap { owner ->
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        walk(owner.unmergedRootSemanticsNode)
        all
    }

    private fun texts(scene: ImageComposeScene): List<String> =
        nodes(scene).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(scene: ImageComposeScene, text: String) {
        val node = nodes(scene).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var target: SemanticsNode? = node
        // The text node may not carry the click itself, so the walk climbs parents to the first
        // node that has OnClick. The !! below fails the test if none has one.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The scene is rendered again so that the click's state changes show in the next lookup.
        scene.render()
    }

    @Test
    fun theRowCountsWholeSecondsDownToTheNoTimeText() {
        // 2500 ms shows as "2 s", so the part second is dropped. After 1001 ms, 1499 ms are left,
        // giving "1 s". After 1001 more, 498 ms are left. The final 501 ms passes zero, giving the
        // no-time text.
        val scene = row(2500)
        try {
            assertTrue(texts(scene).contains("2 s"))
            scheduler.advanceTimeBy(1001)
            scene.render()
            assertTrue(texts(scene).contains("1 s"))
            scheduler.advanceTimeBy(1001)
            scene.render()
            scheduler.advanceTimeBy(501)
            scene.render()
            assertTrue(texts(scene).contains("Time is up"))
        } finally {
            scene.close()
        }
    }

    @Test
    fun nowRunsTheActionAndCancelTheCancelEachHidingTheRow() {
        val scene = row(60_000)
        try {
            assertTrue(texts(scene).contains("60 s"))
            click(scene, "Now")
            assertEquals(listOf("now"), ran)
            assertFalse(shown.value)
            // shown is set back to true so the row is visible again for the Cancel click.
            shown.value = true
            click(scene, "Cancel")
            // ran keeps call order, so "cancel" comes after "now".
            assertEquals(listOf("now", "cancel"), ran)
            assertFalse(shown.value)
        } finally {
            scene.close()
        }
    }
}
