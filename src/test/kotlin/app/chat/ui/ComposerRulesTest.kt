/*
 * Unit tests of the composer's rules, run without the app's UI, on mutableStateOf holders and a
 * hand-built bot chat. One test checks that a blank draft is not sent, while a real draft is sent
 * and then emptied. The others check what PathNavigationCoroutine leaves as the command list for
 * different drafts, and how LoadPageAction writes a picked command and its argument into the
 * draft.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import app.model.Album
import app.model.ChatBotHelp
import app.model.ChatBotStop
import app.model.Contact
import app.model.DirectChat
import app.model.LocalProfile
import app.model.Preferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The composer's rules: an empty message is not sent; how a slash draft lists and picks commands. */
class ComposerRulesTest {
    /**
     * A direct chat with a bot contact whose preferences hold two commands, help and stop, which
     * the command list is filtered from.
     */
    private val bot = Album(null, DirectChat(Contact(1, "bot", LocalProfile(1, "bot", "", null, localAlias = "",
        preferences = Preferences(commands = listOf(ChatBotHelp(), ChatBotStop()))))), emptyList())

    @Test
    fun aBlankDraftIsNotSentAndAnotherIsSentAndEmptied() {
        val sent = mutableListOf<Any?>()
        val text = mutableStateOf<Any?>("  \n ")
        // The send function is a state holder too; this one records the text it receives.
        val send = SubmitAction(null, text, mutableStateOf(false), mutableStateOf({ t: Any?, _: Any?, _: Any?, _: Any? -> sent.add(t) }))
        // A draft of spaces and a newline is blank, so nothing is sent.
        send()
        assertEquals(emptyList<Any?>(), sent)
        text.value = "hi"
        send()
        assertEquals(listOf<Any?>("hi"), sent)
        assertEquals("", text.value)
    }

    /** The command list that PathNavigationCoroutine leaves for [draft] (null: none shows). */
    private fun listed(draft: String): List<String?>? {
        // The list starts as "stale", so a null or changed result proves the coroutine wrote it.
        val list = mutableStateOf<List<String?>?>(listOf("stale"))
        runBlocking {
            PathNavigationCoroutine(DraftInput(mutableStateOf(draft)), mutableStateOf(null), list, bot, this,
                mutableStateOf(null), Animatable(1f), 0f).invoke(this)
        }
        return list.value
    }

    @Test
    fun aSlashListsEveryCommandItsPrefixFiltersAndOtherTextClosesTheList() {
        // Spaces around the slash still count as a bare slash, so both commands are listed.
        assertEquals(listOf("help", "stop"), listed(" / "))
        // Matching ignores case: "/ST" finds stop.
        assertEquals(listOf("stop"), listed("/ST"))
        // A slash draft that matches nothing gives an empty list, not null.
        assertEquals(emptyList<String?>(), listed("/x"))
        // A slash that does not start the draft closes the list (null).
        assertNull(listed("hello /help"))
    }

    @Test
    fun aCommandWithAnArgumentIsPutIntoTheDraftWithTheCursorAtItsEnd() = runBlocking {
        val draft = mutableStateOf<Any?>("/ti")
        val input = DraftInput(draft)
        // Through DraftInput, the picked command and its argument replace the partly typed "/ti".
        LoadPageAction(CommandItem("tip", "5"), input, null, bot, this, mutableStateOf(listOf("tip")),
            mutableStateOf(false), mutableStateOf(null), Animatable(1f), 0f).invoke()
        assertEquals("/tip 5", draft.value)
        val state = mutableStateOf<Any?>(null)
        // Given a null plain holder, the action stores a new SettingsState that holds the input
        // and its selection.
        LoadPageAction(CommandItem("tip", "5"), state, null, bot, this, mutableStateOf(null),
            mutableStateOf(false), mutableStateOf(null), Animatable(1f), 0f).invoke()
        val range = (state.value as SettingsState).input.selection
        // The selection is packed into a Long, start in the high 32 bits and end in the low; both
        // are 6, the length of "/tip 5", so the cursor sits at its end.
        assertEquals(TextRange(6, 6), TextRange((range shr 32).toInt(), range.toInt()))
    }
}
