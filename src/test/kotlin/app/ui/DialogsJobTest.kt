/*
 * Opens dialogs over the started app through DialogController's static show methods on the primary
 * controller. Each check covers both what the window shows and what the controller holds. The
 * first test clicks each button of a confirmation and checks that only that button's action ran
 * and that the dialog closed. The second test stacks two dialogs and checks that a back press
 * closes only the top one. Teardown clears the primary controller before wiping the install, so no
 * dialog outlives its test.
 */
package app.ui

import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * Dialogs over the running program's window, opened as the code's callers open them
 * (DialogController's statics with a defaults mask, as the Java callers call them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class DialogsJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        DialogController.primary.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun aConfirmationShowsRunsTheClickedButtonsActionAndCloses() {
        val (_, host) = AppDriver.start()
        // Records which action fired, so the list's contents and order show both that the clicked
        // action ran and that no other did.
        val ran = ArrayList<String>()
        // Title, text, confirm label and action, dismiss label and action; the rest at defaults.
        DialogController.showConfirmation(DialogController.primary, "Delete chat?", "It goes for good.", "Delete", { ran.add("delete") }, "Keep", { ran.add("keep") }, null, false, null, 448)
        assertNotNull(awaitText(host, "It goes for good."))
        click(host, "Delete")
        assertTrue(awaitGone(host, "Delete chat?"))
        assertEquals(listOf("delete"), ran)
        // The controller's contents are empty once the dialog closes, so nothing is left queued
        // behind it.
        assertTrue(DialogController.primary.contents.value.isEmpty())

        // A second confirmation, dismissed this time; its action is appended after the first
        // dialog's entry.
        DialogController.showConfirmation(DialogController.primary, "Leave group?", null, "Leave", { ran.add("leave") }, "Keep", { ran.add("keep") }, null, false, null, 450)
        click(host, "Keep")
        assertTrue(awaitGone(host, "Leave group?"))
        assertEquals(listOf("delete", "keep"), ran)
    }

    @Test
    fun backClosesTheTopDialogOnly() {
        val (activity, host) = AppDriver.start()
        DialogController.showTitledDialog(DialogController.primary, "First notice", null, null, null, null, null, 60)
        // Shown second, the alert sits above the titled dialog, and both stay in the controller's
        // contents until they are closed.
        DialogController.showAlert(DialogController.primary, "Second notice", "On top.", null, null, null, null, 60)
        assertNotNull(awaitText(host, "On top."))
        activity.onBackPressed()
        assertTrue(awaitGone(host, "Second notice"))
        assertNotNull(awaitText(host, "First notice"))
        // A single remaining entry confirms that back removed only the top dialog rather than
        // clearing the list.
        assertEquals(1, DialogController.primary.contents.value.size)
        // The one button of a titled dialog is the confirm label.
        click(host, "Confirm")
        assertTrue(awaitGone(host, "First notice"))
    }
}
