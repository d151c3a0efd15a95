package app.sync

import androidx.compose.runtime.Composable

/** The group link's composables (GroupLinkComposables.kt's) under the names that callers reach as GroupLinkComposables.x. */
object GroupLinkComposables {
    /** The members of the open group whose link these screens show (AccountRepository.groupMembers). */
    @JvmStatic
    val items: List<app.model.GroupMember> get() = app.model.AccountRepository.groupMembers.value

    /** The group link's menu (app.chat.ui.ComposeLambda22 kind 2): [onShare] and [onDelete], while [enabled]. */
    @JvmStatic
    @Composable
    fun groupLinkMenu(onShare: () -> Unit, onDelete: () -> Unit, enabled: Boolean) = ShortLinkBanner(onShare, onDelete, enabled)

    /** The group link's screen (GroupLinkDialog) of group [chatId] of [rhId]; [close] takes it away. */
    @JvmStatic
    @Composable
    fun linkSection(settings: app.model.AppSettings, rhId: Long?, chatId: String, close: () -> Unit) = GroupLinkDialog(app.model.AppSettings, rhId, chatId, close)

    /** The member review choice (GroupLinkContent) over [review] (a Review?) of [group]; a choice goes to [review] and [onSelect] (ModalContentLambda4 kind 2). */
    @JvmStatic
    fun admissionSelector(review: androidx.compose.runtime.MutableState<*>, group: app.model.GroupInfo, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            @Suppress("UNCHECKED_CAST") val state = review as androidx.compose.runtime.MutableState<Any?>
            val admission = androidx.compose.runtime.remember(state.value) { androidx.compose.runtime.mutableStateOf(app.model.AdmissionData(state.value as app.model.Review?)) }
            GroupLinkContent(admission, group) {
                state.value = it.review
                @Suppress("UNCHECKED_CAST") (onSelect as (Any?) -> Any?)(it.review)
            }
        }

    /** The admission form's save ([onSave]) and reset ([onReset]) buttons, off while [unchanged] (ModalContentLambda4 kind 2). */
    @JvmStatic
    fun footerButtons(onSave: () -> Unit, onReset: () -> Unit, unchanged: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onReset, enabled = !unchanged) { androidx.compose.material3.Text(text.localized(GroupPreferencesTexts.reset)) }
                androidx.compose.material3.TextButton(onSave, enabled = !unchanged) { androidx.compose.material3.Text(text.localized(app.flow.Strings.save)) }
            }
        }

    /** [linkSection], as app.chat.ui.ModalContentLambda kind 1 names it. */
    @JvmStatic
    @Composable
    fun render(settings: app.model.AppSettings, rhId: Long?, chatId: String, close: () -> Unit) = linkSection(settings, rhId, chatId, close)

    /** The group's member admission (ComposableCallAdapter kind 3): [group]'s name beside a switch of whether members are reviewed ([admission]'s review); a change hands the new admission to [onChange] (on: [saved]'s); Save runs [onSave] while it differs from [saved], Close [onClose]. */
    @JvmStatic
    @Composable
    fun groupLinkRow(admission: app.model.GroupMemberAdmission, saved: app.model.GroupMemberAdmission, group: app.model.Modifier, onChange: (Any?) -> Unit, onSave: () -> Unit, onClose: () -> Unit) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Text(group.group.groupProfile.displayName, androidx.compose.ui.Modifier.weight(1f))
                androidx.compose.material3.Switch(admission.review != null, { onChange(if (it) saved else app.model.GroupMemberAdmission()) })
            }
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClose) { androidx.compose.material3.Text(text.localized(app.flow.Strings.close)) }
                androidx.compose.material3.TextButton(onSave, enabled = admission != saved) { androidx.compose.material3.Text(text.localized(app.flow.Strings.save)) }
            }
        }
}
