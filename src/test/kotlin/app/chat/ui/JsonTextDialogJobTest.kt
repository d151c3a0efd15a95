package app.chat.ui

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.ui.DialogHost
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.SimplexApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * A text shown as JSON in a dialog, opened as ActionRunnable kind 1 opens it: its content block
 * takes three arguments (close, composer, changed), so the dialog host must call it with those.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class JsonTextDialogJobTest {
    private val clipboard = object : ClipboardManager {
        var copied: AnnotatedString? = null
        override fun getText(): AnnotatedString? = copied
        override fun setText(annotatedString: AnnotatedString) {
            copied = annotatedString
        }
    }

    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        DialogHost.primary.clear()
        DialogHost.secondary.clear()
        AppDriver.freshInstall()
    }

    @Test
    fun theTextOpensInADialog() {
        val (_, host) = AppDriver.start()
        ActionRunnable(clipboard, "{\"type\":\"contact\"}", 1).invoke()
        assertNotNull(awaitText(host, "{\"type\":\"contact\"}"))
    }
}
