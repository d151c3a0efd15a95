package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.model.SettingsRepository
import app.model.User2
import composables.drawWith
import text.LocalizedText
import text.localized

/** The app's string resources, as the profile's settings (SettingsContentRenderer2) read them with their composer. */
typealias ComposeStrings = textresources.ResourceString

/** The app's images, as the profile's settings read them with their composer. */
typealias ComposeImages = images.IconFactory

/** The app's spacings, as the profile's settings read them. */
typealias Dimens = app.theme.Dimens

/** The rows of a section (SectionView), as the profile's settings draw them. */
typealias SectionViews = app.sections.SectionViews

/** A screen's title (app.ui.title.TitleViews.title). */
fun UiText.title(text: String, modifier: Modifier?, centered: Boolean, padding: Float, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
    app.ui.title.TitleViews.title(text, modifier, centered, padding, bold, composer, changed, defaults)

/** A section: its [title] (when given) over [content]'s rows, inside [padding]. */
@Suppress("UNUSED_PARAMETER")
fun SettingsComponents.Section(title: String?, color: Long, padding: PaddingValues?, topPadding: Float, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        Column(Modifier.fillMaxWidth().padding(padding ?: PaddingValues(0.dp)).padding(top = topPadding.dp)) {
            if (title != null) Text(title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
            content.invoke(this, currentComposer, 0)
        }
    }

/** The gap between two sections. */
@Suppress("UNUSED_PARAMETER")
fun SettingsComponents.SectionSpacer(changed: Int, composer: Composer) = drawWith(composer) { Spacer(Modifier.height(Dimens.sectionSpacing.dp)) }

/** A section's hint under its rows: [text], at most [maxLines] lines ([color]: packed, 0 for the theme's). */
@Suppress("UNUSED_PARAMETER")
fun SettingsComponents.HintText(changed: Int, maxLines: Int, color: Long, composer: Composer, text: String) = drawWith(composer) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall, maxLines = maxLines)
}

/** The line under a section. */
@Suppress("UNUSED_PARAMETER")
fun SettingsComponents.SectionDivider(changed: Int, composer: Composer) = drawWith(composer) { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }

/** A section's row: [icon] and [title], then [trailing] (a switch) at its end. */
@Suppress("UNUSED_PARAMETER")
fun app.sections.SectionViews.SectionView(
    icon: Painter, title: String, subtitle: String?, iconColor: Long, textColor: Long, disabled: Boolean, extraPadding: Boolean,
    trailing: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
) = drawWith(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(24.dp))
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        trailing.invoke(this, currentComposer, 0)
    }
}

/** A switch showing [checked]; a change goes to [onCheckedChange] (the Material switch's slots: [modifier], [enabled] ...). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ActionDialogs.renderSettings(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        Switch(checked, { (onCheckedChange as (Boolean) -> Any?)(it) }, modifier ?: Modifier, enabled = (defaults and 8) != 0 || enabled)
    }

/** A profile's own on/off settings, kept in the app's preferences under the profile's id. */
private fun User2.flag(name: String, default: Boolean): Boolean = SettingsRepository.getString("user.$userId.$name")?.toBooleanStrictOrNull() ?: default

/** Keeps the profile's on/off setting [name]. */
fun User2.saveFlag(name: String, on: Boolean) = SettingsRepository.putString("user.$userId.$name", on.toString())

/** Whether the profile's messages notify (SettingsContentRenderer2 kind 1's switch). */
val User2.primarySwitch: Boolean get() = flag(ProfileFlags.NOTIFICATIONS, true)

/** Whether the profile sends delivery receipts to its contacts (kind 3's switch). */
val User2.secondarySwitch: Boolean get() = flag(ProfileFlags.CONTACT_RECEIPTS, true)

/** Whether the profile sends delivery receipts in its groups (the last kind's switch). */
val User2.tertiarySwitch: Boolean get() = flag(ProfileFlags.GROUP_RECEIPTS, false)

/** The names under which a profile's switches are kept. */
object ProfileFlags {
    const val NOTIFICATIONS = "notifications"
    const val CONTACT_RECEIPTS = "contactReceipts"
    const val GROUP_RECEIPTS = "groupReceipts"
}

/** The profile's notifications switch (kind 29): the new value goes to [onAction]. */
class ToggleHandler(private val kind: Int, private val onAction: Function1<Any?, Any?>) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) { onAction(on) }
}

/** The profile's receipts switches (kind 0: contacts, 1: groups): the new value goes to [onAction]. */
class SwitchHandler(private val kind: Int, private val onAction: Function1<Any?, Any?>) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) { onAction(on) }
}

/** The profile's summary at the top of its settings: its name and full name. */
class UserSummary(private val kind: Int, private val user: User2) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(user.displayName, style = MaterialTheme.typography.titleMedium)
            if (user.fullName.isNotEmpty()) Text(user.fullName, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The first value of one of the password form's fields (kinds 24 and 25): empty. */
class InitialState(private val kind: Int) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

/** rememberSaveable, as the profile's settings call it with their composer. */
object SaveableStates {
    @Suppress("UNCHECKED_CAST")
    fun remember(inputs: Array<out Any?>, saver: Any?, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        saveable.Saveables.rememberSaveable(inputs as Array<Any>, saver, key, init as Function0<Any?>, composer, changed, defaults)
}

/** Whether the password in [input] can be used (kind 23): not empty and without spaces at its ends. */
class InputCheck(private val input: MutableState<*>, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = (input.value as String).let { it.isNotEmpty() && it.trim() == it }
}

/** Whether the repeated password ([second]) is the password ([first]). */
class InputComparison(private val kind: Int, private val second: MutableState<*>, private val first: MutableState<*>) : () -> Boolean {
    override fun invoke(): Boolean = second.value == first.value
}

/** Whether the form may be saved: a usable password, typed the same twice. */
class SubmitCondition(private val first: MutableState<*>, private val second: MutableState<*>, private val valid: State<*>, private val same: State<*>) : () -> Boolean {
    override fun invoke(): Boolean = (first.value as String).isNotEmpty() && (second.value as String).isNotEmpty() && valid.value == true && same.value == true
}

/** The labels of the hidden profile's password form. */
object ProfilePasswordTexts {
    @JvmField val password = LocalizedText("profile_password", "Password to show")
    @JvmField val confirm = LocalizedText("profile_password_confirm", "Confirm password")
    @JvmField val mismatch = LocalizedText("profile_password_mismatch", "The passwords differ")
    @JvmField val save = LocalizedText("profile_password_save", "Save profile password")
    @JvmField val hide = LocalizedText("hide_profile", "Hide profile")
}

/**
 * The hidden profile's password form: the password ([first], [valid]), its repetition ([second],
 * [same]), and a button that hands the password to [onAction] once [canSave].
 */
class InputFormContent(
    private val onAction: Function1<Any?, Any?>,
    private val first: MutableState<*>,
    private val valid: State<*>,
    private val second: MutableState<*>,
    private val same: State<*>,
    private val canSave: State<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) {
        val password = first as MutableState<String>
        val repeated = second as MutableState<String>
        Column(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(ProfilePasswordTexts.password)) },
                isError = password.value.isNotEmpty() && valid.value != true, visualTransformation = PasswordVisualTransformation(), singleLine = true)
            OutlinedTextField(repeated.value, { repeated.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(ProfilePasswordTexts.confirm)) },
                isError = repeated.value.isNotEmpty() && same.value != true, visualTransformation = PasswordVisualTransformation(), singleLine = true)
            if (repeated.value.isNotEmpty() && same.value != true) Text(localized(ProfilePasswordTexts.mismatch), color = MaterialTheme.colorScheme.error)
            Button({ onAction(password.value) }, Modifier.padding(vertical = 8.dp), enabled = canSave.value == true) { Text(localized(ProfilePasswordTexts.save)) }
        }
    }
}

/** Saving the hidden profile's password form: the core hides [user] behind the password; [close] closes the form, a refusal shows the core's reason. */
class HideUserAction(private val user: User2, private val close: () -> Unit) : (Any?) -> Any? {
    override fun invoke(password: Any?): Any? = app.ui.ScopeLauncher.launchTask {
        if (app.model.ApiClient.apiHideUser(user.userId, password as String) != null) close()
        else app.dialogs.AlertPresenter.show(localized(ProfilePasswordTexts.hide), app.model.ApiClient.lastError.value?.message)
    }
}

/** The hidden profile's password form (SettingsContentRenderer2 kind 0) for [user], opened over the settings. */
object HiddenProfileForm {
    fun open(user: User2) {
        val body: @androidx.compose.runtime.Composable (Any?, () -> Unit) -> Unit = { _, close ->
            androidx.compose.material3.AlertDialog(
                onDismissRequest = close,
                confirmButton = {},
                dismissButton = { androidx.compose.material3.TextButton(close) { Text(localized(app.flow.Strings.cancel)) } },
                text = { Column { SettingsContentRenderer2(0, HideUserAction(user, close), user).invoke(this, currentComposer, 0) } },
            )
        }
        app.ui.DialogHost.start.show(true, null, body)
    }
}
