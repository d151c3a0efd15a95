package app.sync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Account
import app.model.ApiClient
import app.model.AppSettings
import app.model.Contact
import app.model.ContactFeaturesAllowed
import app.model.GroupFeatureEnabled
import app.model.GroupInfo
import app.model.GroupPreferences
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import text.LocalizedText
import text.localized

/**
 * The save of a preferences editor (app.chat.ui.ModalContentLambda4 kinds 0 and 1): the edited value of [edited] goes to the
 * core (a contact's preferences through saveContactPreferences; a group's timed messages through apiUpdateGroup), and
 * [saved] follows once the core took it.
 */
class ChangeHandlerLambda private constructor(
    private val settings: AppSettings, private val rhId: Long?, private val contact: Contact?, private val group: GroupInfo?,
    private val edited: MutableState<*>, private val saved: MutableState<*>,
) : () -> Unit {
    /** A contact's preferences ([edited] ContactFeaturesAllowed). */
    constructor(settings: AppSettings, rhId: Long?, contact: Contact, edited: MutableState<*>, saved: MutableState<*>) :
        this(settings, rhId, contact, null, edited, saved)

    /** A group's chat settings ([edited] Account: its timed messages). */
    constructor(group: GroupInfo, settings: AppSettings, rhId: Long?, edited: MutableState<*>, saved: MutableState<*>, kind: Int) :
        this(settings, rhId, null, group, edited, saved)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch {
            if (contact != null) {
                app.chat.ui.saveContactPreferences(settings, rhId, contact, {}, edited as MutableState<ContactFeaturesAllowed>, saved as MutableState<ContactFeaturesAllowed>)
            } else if (group != null) {
                val account = edited.value as Account
                val profile = group.groupProfile
                val prefs = (profile.groupPreferences ?: GroupPreferences()).copy(timedMessages = account.retention)
                val updated = withContext(Dispatchers.IO) { ApiClient.apiUpdateGroup(rhId, group.groupId, profile.copy(groupPreferences = prefs)) }
                if (updated != null) (saved as MutableState<Any?>).value = edited.value
            }
        }
    }
}

/** Texts of the preferences editors. */
object PreferenceEditorTexts {
    @JvmField val timedMessages = LocalizedText("timed_messages", "Disappearing messages")
}

/** A switch row of [label] showing [checked]; a change goes to [onChange]. */
@androidx.compose.runtime.Composable
internal fun PreferenceSwitchRow(label: LocalizedText, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(localized(label), Modifier.weight(1f))
        Switch(checked, onChange)
    }

/** A preferences editor's reset ([onReset]) and save ([onSave]) buttons, while [changed]. */
@androidx.compose.runtime.Composable
internal fun PreferenceButtons(onReset: () -> Unit, onSave: () -> Unit, changed: Boolean) = Row(Modifier.padding(horizontal = 8.dp)) {
    TextButton(onReset, enabled = changed) { Text(localized(GroupPreferencesTexts.reset)) }
    TextButton(onSave, enabled = changed) { Text(localized(GroupPreferencesTexts.save)) }
}

/** The group screens' composables (MemberUi.kt's file class holds the others), as Kotlin callers with a composer reach them as MemberUi.x. */
object MemberUiViews {
    /** The members of the open group, as the core gave them last (AccountRepository.groupMembers). */
    @JvmStatic
    val items: List<app.model.GroupMember> get() = app.model.AccountRepository.groupMembers.value

    /**
     * A group's chat settings editor (app.chat.ui.ModalContentLambda4 kind 1): [edited]'s timed messages switch, changes to
     * [onChange]; reset ([onReset]) and save ([onSave]) while it differs from [saved]; [onExtra] opens the group's other preferences.
     */
    @JvmStatic
    fun groupPreferencesView(
        edited: Account, saved: Account, group: GroupInfo, onChange: Function1<*, *>, onReset: () -> Unit, onSave: () -> Unit,
        onExtra: () -> Unit, composer: Composer, changed: Int,
    ) = drawWith(composer) {
        @Suppress("UNCHECKED_CAST") val change = onChange as (Any?) -> Any?
        Column {
            Text(group.groupProfile.displayName, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            PreferenceSwitchRow(PreferenceEditorTexts.timedMessages, edited.retention.enable == GroupFeatureEnabled.ON) {
                change(edited.copy(edited.retention.copy(enable = if (it) GroupFeatureEnabled.ON else GroupFeatureEnabled.OFF)))
            }
            TextButton(onExtra) { Text(localized(GroupPreferencesTexts.title)) }
            PreferenceButtons(onReset, onSave, edited.retention != saved.retention)
        }
    }
}

/** MemberUi.kt's views that Kotlin callers reach as MemberUi.x (the file's own class takes the name on the JVM). */
typealias MemberUi = MemberUiViews

/**
 * A contact's preferences editor (app.chat.ui.ModalContentLambda4 kind 0): each feature of [edited] with its yes or no, a click
 * turns it (to [onChange]); while it differs from [saved], reset ([onReset]) and save ([onSave]).
 */
@androidx.compose.runtime.Composable
fun ContactPreferencesEditor(
    edited: ContactFeaturesAllowed, saved: ContactFeaturesAllowed, contact: Contact,
    onChange: (Any?) -> Any?, onReset: () -> Unit, onSave: () -> Unit,
) = Column {
    val texts = app.chat.ui.ChatInfoStrings
    fun flip(p: app.model.FeaturePreference) =
        app.model.FeaturePreference(if (p.allow == app.model.FeatureAllowed.NO) app.model.FeatureAllowed.YES else app.model.FeatureAllowed.NO)
    val d = edited
    val rows = listOf(
        d.timedMessagesAllowed to { onChange(d.copy(timedMessagesAllowed = !d.timedMessagesAllowed)) },
        (d.fullDelete.allow != app.model.FeatureAllowed.NO) to { onChange(d.copy(fullDelete = flip(d.fullDelete))) },
        (d.reactions.allow != app.model.FeatureAllowed.NO) to { onChange(d.copy(reactions = flip(d.reactions))) },
        (d.voice.allow != app.model.FeatureAllowed.NO) to { onChange(d.copy(voice = flip(d.voice))) },
        (d.files.allow != app.model.FeatureAllowed.NO) to { onChange(d.copy(files = flip(d.files))) },
        (d.calls.allow != app.model.FeatureAllowed.NO) to { onChange(d.copy(calls = flip(d.calls))) },
    )
    Text(localized(texts.preferences), Modifier.padding(top = 16.dp), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    rows.forEachIndexed { i, (on, toggle) ->
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(localized(texts.features[i]), Modifier.weight(1f))
            TextButton({ toggle() }) { Text(localized(if (on) texts.yes else texts.no)) }
        }
    }
    if (edited != saved) Row {
        TextButton(onReset) { Text(localized(GroupPreferencesTexts.reset)) }
        TextButton(onSave) { Text(localized(texts.savePreferences)) }
    }
}
