/*
 * Zero-argument action that runs one of nineteen branches picked by caseId and returns the result
 * as Any?. Some cases read shared SettingItem state and return a value, either a Boolean or a
 * filtered, mapped or sorted list. The rest change that state, open a sheet, dialog or screen
 * through DialogHost or DialogController, or launch work, and return Unit. Case 10 wires cases 11
 * and 12 of new tasks on the same owner as its button callbacks.
 */
package app.callui

import app.chat.ui2.EntryComparator
import app.chat.ui2.ModalContentFunction
import app.flow.ToggleActionLambda
import app.model.SettingItem
import app.model.AppSettings
import app.model.SettingsRepository
import app.model.User2
import app.model.UserInfo
import app.player.FileUtils
import app.player.ResourceResolver
import app.constants2.ConstantRegistry
import app.chat.ui2.ChatInputBar
import app.ui.sections.SettingsSectionsContent
import app.ui.AppDispatchers
import app.chat.ui.ConnectionTask
import app.ui.DialogController
import app.ui.DialogHost

class StateActionTask(private val owner: AppSettings, private val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        val self = owner
        return when (caseId) {
            0 -> {
                SettingItem.selection.value = null
                FileUtils.get().clear()
                Unit
            }
            1 -> {
                SettingItem.selection.value = null
                FileUtils.get().clear()
                Unit
            }
            // True only when isBusy holds Boolean true; null or any other type gives false.
            2 -> (SettingItem.isBusy.value as? Boolean) == true
            // Keeps participants that are not hidden, and keeps hidden ones only when forceShown
            // is set: hidden with forceShown stays, hidden without it is dropped.
            3 -> {
                SettingItem.participants
                    .filter { (it as UserInfo).user.forceShown || !it.user.hidden }
            }
            4 -> {
                val inst = DialogHost.main
                DialogHost.showSheet(inst, false, null, N0.d_2(ModalContentFunction(self, 0), true, -202698563), 5)
                Unit
            }
            5 -> {
                // The action is read before pendingAction is cleared. Only a ConnectionTask also
                // selects its target id; any other action is simply discarded.
                val call = SettingItem.pendingAction.value
                SettingItem.pendingAction.value = null
                if (call is ConnectionTask) {
                    SettingItem.selectedId.value = call.target.id
                }
                Unit
            }
            // Applies the same visibility filter as case 3, then orders the result by
            // EntryComparator(6).
            6 -> {
                SettingItem.participants
                    .filter { (it as UserInfo).user.forceShown || !it.user.hidden }
                    .sortedWith(EntryComparator(6))
            }
            7 -> {
                SettingItem.contacts.sortedWith(EntryComparator(5))
            }
            8 -> {
                val inst = DialogHost.main
                DialogHost.showSheet(inst, false, null, N0.d_2(ModalContentFunction(self, 1), true, 1184267587), 5)
                Unit
            }
            9 -> {
                // With no selected user, nothing is launched.
                val user = SettingItem.selectedUser.value as User2?
                if (user != null) {
                    AppDispatchers.launch(ChatInputBar(self, user, null))
                }
                Unit
            }
            10 -> {
                // The OK button runs case 11, which only hides the notice. The dont-show-again
                // button runs case 12, which also stores true in promptPreference.
                DialogController.shared.showConfirmation(
                    ResourceResolver.string(ConstantRegistry.infoTitle), ResourceResolver.string(ConstantRegistry.infoMessage),
                    ResourceResolver.string(ConstantRegistry.okLabel), StateActionTask(self, 11),
                    ResourceResolver.string(ConstantRegistry.dontShowAgainLabel), StateActionTask(self, 12)
                )
                Unit
            }
            11 -> {
                SettingItem.noticeVisible.value = false
            }
            12 -> {
                SettingItem.noticeVisible.value = false
                SettingsRepository.instance().promptPreference.setter.invoke(true)
                Unit
            }
            13 -> {
                val inst = DialogHost.main
                DialogHost.showDialog(inst, false, null, N0.d_2(ModalContentFunction(self, 2), true, 1420529849), 15)
                Unit
            }
            14 -> {
                val inst = DialogHost.main
                DialogHost.showDialog(inst, false, null, N0.d_2(ModalContentFunction(self, 3), true, 486050652), 15)
                Unit
            }
            15 -> {
                val inst = DialogHost.overlay
                DialogHost.showDialog(inst, false, null, N0.d_2(ModalContentFunction(self, 4), true, -107274561), 15)
                Unit
            }
            // Unlike cases 3 and 6, returns every participant's user without the visibility
            // filter.
            16 -> {
                SettingItem.participants
                    .map { (it as UserInfo).user }
            }
            17 -> {
                // The warning is shown only while warningPreference reads true. Its dismiss button
                // runs ToggleActionLambda on that same preference.
                if (SettingsRepository.instance().warningPreference.getter.invoke() as Boolean) {
                    val pref = SettingsRepository.instance().warningPreference
                    DialogController.shared.showConfirmation(
                        title = ResourceResolver.string(ConstantRegistry.warningTitle),
                        message = ResourceResolver.string(ConstantRegistry.warningMessage),
                        confirmLabel = ResourceResolver.string(ConstantRegistry.okLabel),
                        dismissLabel = ResourceResolver.string(ConstantRegistry.dontShowAgainLabel),
                        onDismiss = ToggleActionLambda(pref, 8, false)
                    )
                }
                Unit
            }
            else -> {
                // Every caseId above 17 lands here and shows SettingsSectionsContent with 3 as a
                // screen on the main host.
                val inst = DialogHost.main
                DialogHost.showScreen(inst, null, null, N0.d_2(SettingsSectionsContent(self, 3), true, 741250661), 15)
                Unit
            }
        }
    }
}
