package app.views

import com.ixvinia.app.AppDriver
import com.ixvinia.app.AppDriver.awaitGone
import com.ixvinia.app.AppDriver.awaitText
import com.ixvinia.app.AppDriver.click
import com.ixvinia.app.AppDriver.type
import com.ixvinia.app.SimplexApp
import chatcore.ChatEngine
import chatcore.appMigrations
import chatcore.changeDatabaseKey
import chatcore.setStoreMigrations
import chatcore.storeMigrations
import chatcore.hasDatabaseKey
import keystore.SoftwareKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.Startup

/**
 * The start with a database that its kept passphrase does not open: the database error screen asks
 * for the passphrase; a wrong one is refused, the right one opens the chats and is kept in the key
 * store's care for the next start. A store of another version asks for its upgrade or downgrade.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SimplexApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class DatabaseErrorJobTest {
    @Before
    fun startFresh() {
        SoftwareKeyStoreProvider.install()
        AppDriver.freshInstall()
        Startup.start()
    }

    @After
    fun cleanUp() {
        DatabaseKeys.remove()
        databaseError.value = null
        AppDriver.freshInstall()
    }

    @Test
    fun anEncryptedDatabaseAsksForItsPassphraseRefusesAWrongOneAndKeepsTheRightOne() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        ChatEngine.changeDatabaseKey("", "secret")
        ChatEngine.stop()
        Startup.start()
        val host = AppDriver.start().second
        assertNotNull(awaitText(host, "Database error."))
        assertNull(AppDriver.findText(host, "Bob"))

        type(host, "wrong")
        click(host, "OK")
        assertNotNull(awaitText(host, "Wrong passphrase: the database does not open with it."))
        assertFalse(ChatEngine.isStarted())
        assertNull(DatabaseKeys.stored())

        type(host, "secret")
        click(host, "Save passphrase and open chat")
        assertTrue(awaitGone(host, "Database error."))
        assertNotNull(awaitText(host, "Bob"))
        assertTrue(ChatEngine.isStarted() && ChatEngine.hasDatabaseKey("secret"))
        assertEquals("secret", DatabaseKeys.stored())

        // The next start opens with the kept passphrase at once.
        ChatEngine.stop()
        Startup.start()
        assertNull(databaseError.value)
        assertTrue(ChatEngine.isStarted())
    }

    @Test
    fun aStoreOfAnotherVersionOpensOnlyOnceItsUpgradeOrDowngradeIsConfirmed() {
        AppDriver.onboardedWithContact("Alice", "Bob")
        ChatEngine.setStoreMigrations(appMigrations.dropLast(1))
        ChatEngine.stop()
        Startup.start()
        val host = AppDriver.start().second
        assertNotNull(awaitText(host, "Database upgrade"))
        assertNotNull(awaitText(host, appMigrations.last()))
        assertFalse(ChatEngine.isStarted())
        click(host, "Upgrade and open chat")
        assertTrue(awaitGone(host, "Database upgrade"))
        assertNotNull(awaitText(host, "Bob"))
        assertEquals(appMigrations, ChatEngine.storeMigrations())

        // A store that a later version has migrated: a downgrade, asked the same way.
        ChatEngine.setStoreMigrations(appMigrations + "m20990101_later")
        ChatEngine.stop()
        Startup.start()
        assertNotNull(awaitText(host, "Database downgrade"))
        assertNotNull(awaitText(host, "m20990101_later"))
        assertFalse(ChatEngine.isStarted())
        click(host, "Downgrade and open chat")
        assertTrue(awaitGone(host, "Database downgrade"))
        assertEquals(appMigrations, ChatEngine.storeMigrations())
        assertTrue(ChatEngine.isStarted())
    }
}
