package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.compose.LocalAppColors
import app.model.ApiClient
import app.model.Contact
import app.platform.TextClipboard
import app.surface.drawComposable
import app.ui.DialogController
import chatcore.ChatEngine
import chatcore.verifyContactCode
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

// The pieces of the security code screen (TextDetailContent) that no other file holds.

/** composer.consume(LocalAppColors), as TextDetailContent reads the theme's colours: the composition local's value, as AppColors. */
fun Composer.consume(local: LocalAppColors): Any? = app.material.AppColors(consume(local.key))

/** The colour of surfaces (the code screen's icon). */
val app.material.AppColors.surface: androidx.compose.ui.graphics.Color get() = colors.surface

/** The text of the code screen's card (kind 1: the code in lines, monospaced) or of its field's placeholder (other kinds). */
class TextContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        if (kind == 1) Text(text, fontFamily = FontFamily.Monospace) else Text(text)
    }
}

/** Copies [text] to [clipboard] ([kind] 0: the code screen's copy icon). */
class CopyTextAction(private val clipboard: TextClipboard, private val text: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = clipboard.setText(androidx.compose.ui.text.AnnotatedString(text))
}

/** The code screen's copy button's label (the content of its ClickableIcon). */
object ItemRow : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        Text(localized(TextDetailStrings.copy), style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
    }
}

/**
 * The code screen's buttons on [callback] (the screen's verify: code, then the answer's handler):
 * kind 0 clears the verification (a null code), kind 1 verifies a code that the user pastes.
 */
class CallbackAction(private val callback: (Any?, Any?) -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) callback(null, { _: Boolean -> }) else askForCode(callback)
}

/** Texts of the security code screen. */
object TextDetailStrings {
    @JvmField val copy = LocalizedText("copy", "Copy")
    @JvmField val pasteCode = LocalizedText("paste_code", "Code from the contact's device")
    @JvmField val verify = LocalizedText("verify_button", "Verify")
    @JvmField val incorrect = LocalizedText("incorrect_code", "Incorrect security code!")
}

/** Asks for the code as the contact's device shows it, and verifies it through [callback]; a code that doesn't match is refused with an alert. */
private fun askForCode(callback: (Any?, Any?) -> Any?) {
    val entered = androidx.compose.runtime.mutableStateOf("")
    val controller = DialogController.main
    controller.showBottomSheet(title = localized(TextDetailStrings.verify), subtitle = null) {
        Column {
            androidx.compose.material3.OutlinedTextField(entered.value, { entered.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(TextDetailStrings.pasteCode)) })
            TextButton(onClick = {
                controller.dropLast()
                callback(entered.value, { ok: Boolean -> if (!ok) controller.showAlert(localized(TextDetailStrings.incorrect), null) })
            }) { Text(localized(TextDetailStrings.verify)) }
        }
    }
}

/** Verifies the user's security code of the connection with contact [contactId] ([code] null clears it): whether it matched, and the code. */
suspend fun ApiClient.verifyContact(rhId: Long?, contactId: Long, code: String?): Pair<Boolean, String>? = call("verifyContact") {
    ChatEngine.verifyContactCode(activeUserId(), contactId, code)
}

/**
 * The security code screen of [contact] (TextDetailContent, kind 0) over the info: the connection's
 * [code], whether it is verified, its copy, and Verify / Clear, which go to the core; the contact's
 * info shows the result.
 */
@Composable
fun SecurityCodeView(rhId: Long?, contact: Contact, code: String) {
    val verified = androidx.compose.runtime.remember(contact.contactId) { androidx.compose.runtime.mutableStateOf(contact.activeConn?.connectionCode != null) }
    val verify: (Any?, Any?) -> Any? = { entered, onResult ->
        app.ui.AppDispatchers.scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            val answer = ApiClient.verifyContact(rhId, contact.contactId, entered as String?) ?: return@launch
            verified.value = entered != null && answer.first
            @Suppress("UNCHECKED_CAST") (onResult as (Boolean) -> Unit)(answer.first)
            app.model.AccountRepository.refreshState(rhId)
        }
    }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextDetailContent(code, verified.value, contact.profile.displayName, verify, 0).invoke(this, currentComposer, 0)
    }
}

/** Opens the security code screen of [contact]'s connection, whose code is [code] (a click on the code in the contact's info). */
fun openSecurityCode(contact: Contact, code: String) =
    DialogController.main.showBottomSheet(title = localized(ChatInfoModalStrings.securityCode), subtitle = contact.profile.displayName) {
        SecurityCodeView(null, contact, code)
    }

// Material 3's Text and Icon and the row's measure policy as compiled bodies call them (their
// composer and changed ints last), for TextDetailContent, which imports the library's names: a call
// with these argument lists finds no library overload and resolves here.

/** Text(text, modifier, color, fontSize, …, style) in its compiled form. */
internal fun Text(
    text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: androidx.compose.ui.text.TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = A0.c4_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/** Icon(painter, contentDescription, modifier, tint) in its compiled form. */
internal fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: androidx.compose.ui.graphics.Color,
    composer: Composer, changed: Int, defaults: Int,
) = A0.d1_2.a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) in its compiled form. */
internal fun rowMeasurePolicy(
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, verticalAlignment: androidx.compose.ui.Alignment.Vertical,
    composer: Composer, changed: Int,
): androidx.compose.ui.layout.MeasurePolicy = m0.p0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
