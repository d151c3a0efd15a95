package settings

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.flow.ConfigLoaderLambda
import app.model.ApiClient
import app.model.AppSettings
import app.model.ColorParser
import app.model.NetworkProxy
import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.SimplexApp
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/** The hub's CONNECTION row "SOCKS proxy": the proxy screen covers the app beneath; its host and port, saved, are stored and handed to the core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class ProxyJobTest {
    @Before
    fun startFresh() {
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() = AppDriver.freshInstall()

    /** Clicks the nearest node around [text] that takes a click. */
    private fun clickAround(host: ComposeHost, text: String) {
        var node: SemanticsNode? = awaitText(host, text) ?: error("no node with the text \"$text\"")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aProxySavedOnTheProxyScreenIsStored() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        val host = AppDriver.start().second
        // where the chat list's tabs stand, beneath the screens to come
        val tab = (awaitText(host, "Groups") ?: error("no tabs")).boundsInWindow
        click(host, "Alice")
        click(host, "Settings")
        clickAround(host, "SOCKS proxy")
        awaitText(host, "Host") ?: error("no proxy screen")
        // The screen covers the list: its tab's place shows only the screen's background (as at the
        // window's bottom, which the screen leaves empty); the screen has its way back.
        val window = Bitmap.makeFromImage(host.render())
        val background = window.getColor(0, window.height - 1)
        for (x in tab.left.toInt() until tab.right.toInt()) for (y in tab.top.toInt() until tab.bottom.toInt()) assertEquals(background, window.getColor(x, y))
        assertNotNull(awaitText(host, "Close"))
        // The screen's fields in order: host, then port.
        val fields = host.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("10.0.0.5"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1080"))
        AppDriver.frame(host)
        clickAround(host, "Status.")
        for (i in 0 until 100) {
            if (AppSettings.instance.networkConfig != null) break
            AppDriver.frame(host)
            Thread.sleep(20)
        }
        assertEquals(NetworkProxy(host = "10.0.0.5", port = 1080), ConfigLoaderLambda(ApiClient.getPrefs() as ColorParser, 1).invoke())
        assertNotNull(AppSettings.instance.networkConfig)
    }
}
