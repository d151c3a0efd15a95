/*
 * Packs the arguments of many unrelated UI actions into one no-argument callback. Each constructor
 * stores up to five values in the untyped fields and fixes branchCode, and invoke later switches
 * on that code, casts the fields to the types that branch expects and runs it. The actions include
 * scrolling the chat list, opening targets and links, confirming group members and changing their
 * roles, and updating contacts, addresses, chats and groups through BackgroundTasks. Others launch
 * coroutine jobs in a passed scope, save a secret, drive setup navigation or store per-network
 * preference strings. Construction does no work; every cast and side effect happens on each
 * invoke.
 */
package app.chat.ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import app.chat.info.AddressSaveJob
import app.chat.info.ChatActionJob
import app.chat.info.ChatChangeJob
import app.chat.info.GroupUpdateJob
import app.chat.info.PairingPayload
import app.chat.requests.RequestJob
import app.chat.scroll.ScrollCallback
import app.constants2.ConstantRegistry
import app.contacts.ContactSaveJob
import app.group.MemberRoleJob
import app.group.RoleSelection
import app.links.LinkActions
import app.members.MemberRoles
import app.model.AppSettings
import app.model.ChatAction
import app.model.ChatChange
import app.model.ChatData
import app.model.ChatRequest
import app.model.ChatSelection
import app.model.ColorOption
import app.model.GroupInfo
import app.model.GroupMember
import app.model.LinkTarget
import app.model.ListInfo
import app.model.MemberRole2
import app.model.MessageItemBase
import app.model.ModelAction
import app.model.SheetItem
import app.model.User2
import app.model.UserOptions
import app.player.Features
import app.player.FileUtils
import app.player.LinkHandler
import app.player.ResourceResolver
import app.security.SecretStore
import app.settings.ServerSyncJob
import app.settings.SettingsActions
import app.sheets.SheetActions
import app.theme.ColorPickerContent
import app.ui.BackgroundTasks
import app.ui.DialogController
import app.ui.DialogHost
import app.wallet.WalletNetwork
import app.wallet.WalletSettings
import app.wallet.setup.SetupScreen
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback whose action is selected by [branchCode]; the other properties hold
 * the arguments of that action.
 */
class DispatchAction : () -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 22 each have their own branch, and any other value
     * falls to the last branch, which saves per-network preference entries.
     */
    val branchCode: Int
    /**
     * This field and the four below have no fixed meaning: their runtime type depends on
     * branchCode. A value of the wrong type only fails, with ClassCastException, when invoke casts
     * it.
     */
    val accountInfo: Any?
    val messages: Any?
    val listState: Any?
    val existingHolder: Any?
    val loadingInfo: Any?

    constructor(
        branchCode: Int,
        accountInfo: MutableState<*>?,
        messages: Any?,
        listState: Any?,
        existingHolder: Any?,
        loadingInfo: Any?,
    ) {
        this.branchCode = branchCode
        this.messages = messages
        this.accountInfo = accountInfo
        this.listState = listState
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
    }

    /**
     * Fixes branch 18: the four states and the callback go straight to SettingsActions.save.
     */
    constructor(
        accountInfo: MutableState<*>?,
        existingHolder: MutableState<*>?,
        loadingInfo: MutableState<*>?,
        listState: MutableState<*>?,
        messages: (() -> Any?)?,
    ) {
        this.branchCode = 18
        this.messages = messages
        this.accountInfo = accountInfo
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
        this.listState = listState
    }

    /**
     * Fixes branch 1. listState carries the scope that launches ConfirmJob, and loadingInfo
     * carries the two-argument confirm callback.
     */
    constructor(
        accountInfo: MutableState<*>?,
        listState: CoroutineScope?,
        loadingInfo: ((Any?, Any?) -> Any?)?,
        existingHolder: MutableState<*>?,
        messages: State<*>?,
    ) {
        this.branchCode = 1
        this.accountInfo = accountInfo
        this.listState = listState
        this.loadingInfo = loadingInfo
        this.existingHolder = existingHolder
        this.messages = messages
    }

    /**
     * Fixes branch 11. messages is the SecretStore, and listState and loadingInfo are the two
     * callbacks run after a successful save.
     */
    constructor(
        accountInfo: MutableState<*>?,
        messages: SecretStore?,
        listState: (() -> Any?)?,
        loadingInfo: (() -> Any?)?,
        existingHolder: MutableState<*>?,
    ) {
        this.branchCode = 11
        this.accountInfo = accountInfo
        this.messages = messages
        this.listState = listState
        this.loadingInfo = loadingInfo
        this.existingHolder = existingHolder
    }

    /**
     * Fixes branch 5, the role change, with loadingInfo holding the role to select.
     */
    constructor(
        accountInfo: MutableState<*>?,
        messages: Long?,
        listState: GroupInfo?,
        existingHolder: GroupMember?,
        loadingInfo: MemberRole2?,
    ) {
        this.branchCode = 5
        this.accountInfo = accountInfo
        this.messages = messages
        this.listState = listState
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
    }

    /**
     * Fixes branch 2, which locates a message item in the list.
     */
    constructor(
        messages: State<*>?,
        existingHolder: MessageItemBase?,
        loadingInfo: CoroutineScope?,
        accountInfo: MutableState<*>?,
        listState: State<*>?,
    ) {
        this.branchCode = 2
        this.messages = messages
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
        this.accountInfo = accountInfo
        this.listState = listState
    }

    /**
     * Fixes branch 3. existingHolder is the View whose keyboard is hidden before a target opens.
     */
    constructor(
        messages: State<*>?,
        existingHolder: View?,
        loadingInfo: CoroutineScope?,
        listState: State<*>?,
        accountInfo: MutableState<*>?,
    ) {
        this.branchCode = 3
        this.messages = messages
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
        this.listState = listState
        this.accountInfo = accountInfo
    }

    /**
     * Fixes branch 20. messages is the scope passed to SheetActions.open, and listState is the
     * completion callback.
     */
    constructor(
        messages: CoroutineScope?,
        accountInfo: MutableState<*>?,
        existingHolder: MutableState<*>?,
        loadingInfo: MutableState<*>?,
        itemId: Long?,
        listState: (() -> Any?)?,
    ) {
        this.branchCode = 20
        this.messages = messages
        this.accountInfo = accountInfo
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
        this.listState = listState
    }

    /**
     * Fixes branch 16: the request and the four states go to RequestJob.
     */
    constructor(
        messages: ChatRequest?,
        accountInfo: MutableState<*>?,
        existingHolder: MutableState<*>?,
        loadingInfo: MutableState<*>?,
        listState: MutableState<*>?,
    ) {
        this.branchCode = 16
        this.messages = messages
        this.accountInfo = accountInfo
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
        this.listState = listState
    }

    /**
     * Fixes branch 7, which runs MemberRoleJob.
     */
    constructor(
        messages: Long?,
        listState: GroupInfo?,
        existingHolder: GroupMember?,
        accountInfo: MutableState<*>?,
        loadingInfo: (() -> Any?)?,
    ) {
        this.branchCode = 7
        this.messages = messages
        this.listState = listState
        this.existingHolder = existingHolder
        this.accountInfo = accountInfo
        this.loadingInfo = loadingInfo
    }

    /**
     * Takes branchCode from the caller, like the first constructor and the one below. Branches 0,
     * 4, 6, 8 to 10, 12 to 15, 17, 19, 21, 22 and the default have no constructor of their own, so
     * they can only be built through one of these three.
     */
    constructor(
        messages: Any?,
        accountInfo: MutableState<*>?,
        existingHolder: MutableState<*>?,
        listState: Any?,
        loadingInfo: Any?,
        branchCode: Int,
    ) {
        this.branchCode = branchCode
        this.messages = messages
        this.accountInfo = accountInfo
        this.existingHolder = existingHolder
        this.listState = listState
        this.loadingInfo = loadingInfo
    }

    /**
     * Same as the constructor above, but every argument is untyped, so accountInfo and
     * existingHolder need not be states.
     */
    constructor(
        messages: Any?,
        listState: Any?,
        accountInfo: Any?,
        existingHolder: Any?,
        loadingInfo: Any?,
        branchCode: Int,
    ) {
        this.branchCode = branchCode
        this.messages = messages
        this.listState = listState
        this.accountInfo = accountInfo
        this.existingHolder = existingHolder
        this.loadingInfo = loadingInfo
    }

    /**
     * Every branch returns Unit except two: branch 0 returns the chosen list state, and branch 2
     * returns whatever locateItem returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (branchCode) {
            0 -> {
                // Branch 0 picks the list position to show. It uses the pending item id's index
                // from indexById, or else the index of the last merged item with unread content,
                // which is -1 when no item has any.
                val pendingId = appSettings().pendingItemId.value
                val mergedState = messages as State<MergedItems>
                val knownIndex = (mergedState.value.indexById as Map<Long?, Int>)[pendingId]
                val targetIndex = knownIndex
                    ?: (mergedState.value.items as List<MergedItem>).indexOfLast { it.hasUnread() }
                var savedState = ChatListSupport.restoredListState
                // A pending id is consumed once. It is added to the shown-id set in accountInfo
                // and then cleared in app settings, so the next call falls back to the unread
                // search.
                if (pendingId != null) {
                    val shownIds = accountInfo as MutableState<Set<Long>>
                    shownIds.value = shownIds.value + pendingId
                    appSettings().pendingItemId.value = null
                }
                (existingHolder as MutableState<Any?>).value = null
                // A restored list state wins and is cleared so it applies only once. Otherwise a
                // positive target with listState true gives o0.z_2(targetIndex + 1, minus the
                // loadingInfo value); for example, index 4 with value 120 gives (5, -120). Every
                // other case gives (0, 0).
                if (savedState != null) {
                    ChatListSupport.restoredListState = null
                } else if (targetIndex > 0 && (listState as State<Boolean>).value) {
                    savedState = o0.z_2(targetIndex + 1, -(loadingInfo as MutableState<Number>).value.toInt())
                } else {
                    savedState = o0.z_2(0, 0)
                }
                return savedState
            }
            1 -> {
                (accountInfo as MutableState<Any?>).value = false
                val target = existingHolder as MutableState<Any?>
                val source = messages as State<Any?>
                val onConfirm = loadingInfo as (Any?, Any?) -> Any?
                val job = ConfirmJob(onConfirm, target, source, null)
                (listState as CoroutineScope).launch(block = job)
                return Unit
            }
            2 -> {
                val itemsState = messages as State<List<Any?>>
                // Branch 2 passes y8.m.w0 of the current items, the item's id and a kind-2
                // ScrollCallback to locateItem.
                val reversed = y8.m.w0(itemsState.value)
                val itemId = (existingHolder as MessageItemBase).info.id
                val target = accountInfo as MutableState<Any?>
                val visibleState = listState as State<Any?>
                val scope = loadingInfo as CoroutineScope
                return ChatListSupport.locateItem(
                    reversed,
                    itemId,
                    ScrollCallback(scope, target, itemsState, visibleState, 2),
                )
            }
            3 -> {
                val listInfo = (messages as State<ListInfo?>).value
                // Branch 3 does nothing unless the list info and its target are both present.
                // While a modal is open it only closes the top modal, and a further invoke is
                // needed to open the target.
                if (listInfo != null) {
                    val target = listInfo.target
                    if (target != null) {
                        val host = DialogHost.main
                        if (host.hasOpenModals()) {
                            host.closeTopModal()
                        } else {
                            // Hides the keyboard before OpenTargetJob is launched in the scope
                            // from loadingInfo.
                            FileUtils.setKeyboardVisible(existingHolder as View, false)
                            val visibleState = listState as State<Any?>
                            val selected = accountInfo as MutableState<Any?>
                            val job = OpenTargetJob(visibleState, selected, target, null)
                            (loadingInfo as CoroutineScope).launch(block = job)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val groupInfo = listState as GroupInfo
                val member = accountInfo as GroupMember
                val model = existingHolder as AppSettings
                // Branch 4 picks the confirmation text by whether the group has a linked chat. It
                // then shows a destructive confirm dialog whose action is a ModelAction with code
                // 14 carrying the id, member, settings and onDone.
                val textResource = if (groupInfo.linkedChat == null) {
                    ConstantRegistry.confirmMemberText
                } else {
                    ConstantRegistry.confirmMemberLinkedText
                }
                val dialogHandler = DialogController.shared
                val title = ResourceResolver.resolve(ConstantRegistry.confirmMemberTitle)
                val text = ResourceResolver.resolve(textResource)
                val confirmText = ResourceResolver.resolve(ConstantRegistry.confirmMemberButton)
                val id = messages as Long?
                val onDone = loadingInfo as () -> Any?
                dialogHandler.showConfirmDialog(
                    title,
                    text,
                    confirmText,
                    ModelAction(id, member, model, onDone, 14),
                    destructive = true,
                )
                return Unit
            }
            5 -> {
                val roleState = accountInfo as MutableState<MemberRole2>
                val role = roleState.value
                // Branch 5 reads the current role before requesting the change. It passes that
                // role, the id, the group, the member id wrapped by O8.b_2.I and a RoleSelection
                // with code 1 to MemberRoles.changeRole.
                val memberIds = O8.b_2.I((existingHolder as GroupMember).id)
                val newRole = loadingInfo as MemberRole2
                val onSelected = RoleSelection(roleState, newRole, 1)
                MemberRoles.changeRole(role, messages as Long?, listState as GroupInfo, memberIds, onSelected)
                return Unit
            }
            6 -> {
                val host = DialogHost.main
                val member = listState as GroupMember
                val id = existingHolder as Long?
                val groupInfo = loadingInfo as GroupInfo
                val model = messages as AppSettings
                val text = accountInfo as String?
                val content = ModalContent(model, member, text, id, groupInfo)
                // Branch 6 wraps the modal content with N0.d_2 and shows it on the main dialog
                // host.
                host.showModal(content = N0.d_2(content, true, -466901166))
                return Unit
            }
            7 -> {
                val state = accountInfo as MutableState<Any?>
                val onDone = loadingInfo as () -> Any?
                val id = messages as Long?
                val groupInfo = listState as GroupInfo
                val member = existingHolder as GroupMember
                // Branch 7 hands the member role change to BackgroundTasks, together with the
                // state and the onDone callback.
                BackgroundTasks.runTask(MemberRoleJob(id, groupInfo, member, state, onDone, null))
                return Unit
            }
            8 -> {
                // Branch 8 sets the accountInfo flag only when the feature is available and
                // messages holds a non-null string. In every other case the link opens through
                // LinkActions.
                if (Features.current.isAvailable() && (messages as String?) != null) {
                    (accountInfo as MutableState<Any?>).value = true
                } else {
                    LinkActions.openLink(
                        listState as LinkTarget,
                        existingHolder as (Any?) -> Any?,
                        loadingInfo as LinkHandler,
                    )
                }
                return Unit
            }
            9 -> {
                val item = messages as MessageItemBase
                // Branch 9 routes a quoted item's id to accountInfo when the item is openable and
                // a current selection exists, and otherwise to the existingHolder callback. An
                // item without a quote passes its own id to loadingInfo instead.
                if (item.quote.itemId != null) {
                    val openable = item.isOpenable()
                    val quote = item.quote
                    if (openable && (listState as ChatSelection).current != null) {
                        (accountInfo as MutableState<Any?>).value = quote.itemId
                    } else {
                        (existingHolder as (Any?) -> Any?).invoke(quote.itemId)
                    }
                } else {
                    val id = item.info.id
                    (loadingInfo as (Any?) -> Any?).invoke(id)
                }
                return Unit
            }
            10 -> {
                val model = messages as AppSettings
                val savingState = existingHolder as MutableState<Any?>
                // Branch 10 raises the saving flag before the job starts, and ContactSaveJob
                // receives that same state.
                savingState.value = true
                val id = listState as Long?
                val target = accountInfo as MutableState<Any?>
                val result = loadingInfo as MutableState<Any?>
                BackgroundTasks.runTask(ContactSaveJob(model, id, target, savingState, result, null))
                return Unit
            }
            11 -> {
                val entered = accountInfo as MutableState<String>
                val value = entered.value
                val confirmation = existingHolder as MutableState<String>
                // Branch 11 acts only when both entries match. It saves the secret, clears both
                // fields, then calls listState and loadingInfo in that order; a mismatch changes
                // nothing.
                if (value == confirmation.value) {
                    val secret = entered.value
                    (messages as SecretStore).save(secret)
                    confirmation.value = ""
                    entered.value = ""
                    (listState as () -> Any?).invoke()
                    (loadingInfo as () -> Any?).invoke()
                }
                return Unit
            }
            12 -> {
                // Branches 12 and 13 dismiss the active dialog first and then queue their chat
                // job, so the dialog is gone before the background work begins.
                DialogController.active.dismiss()
                val onSuccess = existingHolder as () -> Any?
                val onDone = loadingInfo as () -> Any?
                val id = messages as Long?
                val chat = listState as ChatData
                val action = accountInfo as ChatAction
                BackgroundTasks.runTask(ChatActionJob(id, chat, action, onSuccess, onDone, null))
                return Unit
            }
            13 -> {
                // Same order as branch 12, but the job is ChatChangeJob carrying a ChatChange.
                DialogController.active.dismiss()
                val onSuccess = existingHolder as () -> Any?
                val onDone = loadingInfo as () -> Any?
                val id = messages as Long?
                val chat = listState as ChatData
                val change = accountInfo as ChatChange
                BackgroundTasks.runTask(ChatChangeJob(id, chat, change, onSuccess, onDone, null))
                return Unit
            }
            14 -> {
                // Branch 14 dismisses the dialog and queues GroupUpdateJob. onClose, when given,
                // runs as soon as runTask returns.
                DialogController.active.dismiss()
                val model = messages as AppSettings
                val groupInfo = existingHolder as GroupInfo
                val onUpdated = accountInfo as () -> Any?
                val id = listState as Long?
                BackgroundTasks.runTask(GroupUpdateJob(null, onUpdated, model, groupInfo, id))
                val onClose = loadingInfo as (() -> Any?)?
                if (onClose != null) {
                    onClose.invoke()
                }
                return Unit
            }
            15 -> {
                // Branch 15 reads the clipboard. With no clipboard text the branch ends silently,
                // while text that PairingPayload.parse rejects after trimming shows the
                // invalid-address dialog.
                val clipText = (messages as ClipboardManager).getText()?.text
                if (clipText != null) {
                    val parsed = PairingPayload.parse(clipText.trim())
                    if (parsed != null) {
                        val target = accountInfo as MutableState<Any?>
                        // For a valid payload, the parsed address goes into the target state and
                        // existingHolder is set false. AddressSaveJob, which receives the same
                        // target state, is queued after that.
                        target.value = parsed.address
                        (existingHolder as MutableState<Any?>).value = false
                        val id = listState as Long?
                        val onSaved = loadingInfo as () -> Any?
                        BackgroundTasks.runTask(AddressSaveJob(id, parsed, onSaved, target, null))
                    } else {
                        DialogController.shared.showTitledDialog(
                            ResourceResolver.resolve(ConstantRegistry.invalidAddressTitle),
                            ResourceResolver.resolve(ConstantRegistry.invalidAddressText),
                        )
                    }
                }
                return Unit
            }
            16 -> {
                val thirdState = loadingInfo as MutableState<Any?>
                val fourthState = listState as MutableState<Any?>
                val request = messages as ChatRequest
                val firstState = accountInfo as MutableState<Any?>
                val secondState = existingHolder as MutableState<Any?>
                // Branch 16 runs RequestJob with Long.MAX_VALUE as the timeout argument.
                BackgroundTasks.runTaskWithTimeout(
                    Long.MAX_VALUE,
                    RequestJob(request, firstState, secondState, thirdState, fourthState, null),
                )
                return Unit
            }
            17 -> {
                val host = DialogHost.side
                val onChange = existingHolder as (Any?) -> Any?
                val onSave = loadingInfo as (Any?, Any?) -> Any?
                val user = messages as User2
                val options = listState as UserOptions
                val state = accountInfo as MutableState<Any?>
                // Branch 17 shows the user options modal on the side host. The content gets code 3
                // along with the state, user, options and both callbacks.
                val content = ModalContent(3, state, user, options, onChange, onSave)
                host.showSideModal(content = N0.d_2(content, true, 502716942))
                return Unit
            }
            18 -> {
                // Branch 18 delegates entirely to SettingsActions.save.
                SettingsActions.save(
                    accountInfo as MutableState<Any?>,
                    existingHolder as MutableState<Any?>,
                    loadingInfo as MutableState<Any?>,
                    listState as MutableState<Any?>,
                    messages as () -> Any?,
                )
                return Unit
            }
            19 -> {
                val option = listState as ColorOption
                val secondState = existingHolder as MutableState<Any?>
                val thirdState = loadingInfo as MutableState<Any?>
                val firstState = accountInfo as MutableState<Any?>
                // Branch 19 does not show the picker itself. It wraps ColorPickerContent with
                // N0.d_2 and passes the result to the messages callback.
                val content = ColorPickerContent(firstState, option, secondState, thirdState)
                val composable = N0.d_2(content, true, -1352153325)
                (messages as (Any?) -> Any?).invoke(composable)
                return Unit
            }
            20 -> {
                // Branch 20 reads the current sheet item, which may be null, and passes it to
                // SheetActions.open with the scope, the states and onDone.
                val item = (accountInfo as MutableState<SheetItem?>).value
                val resultState = loadingInfo as MutableState<Any?>
                val onDone = listState as () -> Any?
                SheetActions.open(
                    messages as CoroutineScope,
                    item,
                    existingHolder as MutableState<Any?>,
                    resultState,
                    onDone,
                )
                return Unit
            }
            21 -> {
                val servers = existingHolder as List<Any?>
                val onResult = loadingInfo as (Any?, Any?) -> Any?
                val state = accountInfo as MutableState<Any?>
                val known = listState as List<Any?>
                // Branch 21 launches ServerSyncJob in the messages scope without waiting for it.
                val job = ServerSyncJob(state, known, servers, onResult, null)
                (messages as CoroutineScope).launch(block = job)
                return Unit
            }
            22 -> {
                // Branch 22 routes by SetupScreen ordinal. Ordinal 1 calls loadingInfo and 3 goes
                // to CREATE_SHOW. Ordinals 2 and 4 clear the current setting, call existingHolder
                // with an empty string and go to WELCOME. Any other ordinal clears the setting and
                // goes to WELCOME without that call.
                val ordinal = (messages as SetupScreen).ordinal
                if (ordinal != 1) {
                    val navigate = listState as (Any?) -> Any?
                    val settings = accountInfo as WalletSettings
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            navigate(SetupScreen.CREATE_SHOW)
                            return Unit
                        }
                        if (ordinal != 4) {
                            settings.setCurrent(null)
                            navigate(SetupScreen.WELCOME)
                            return Unit
                        }
                    }
                    // Reached only for ordinals 2 and 4.
                    settings.setCurrent(null)
                    (existingHolder as (Any?) -> Any?).invoke("")
                    navigate(SetupScreen.WELCOME)
                } else {
                    (loadingInfo as () -> Any?).invoke()
                }
                return Unit
            }
            else -> {
                // The default branch handles 23 and any other code. A non-blank value is stored
                // under its key prefix plus the network id, and a null or blank value removes that
                // key; for example, id 7 with text abc puts explorer_tx_7.
                val network = listState as WalletNetwork
                val id = network.id
                val txValue = (accountInfo as MutableState<String?>).value
                val settings = messages as WalletSettings
                val editor = if (txValue != null && !txValue.isBlank()) {
                    settings.prefs().edit().putString("explorer_tx_$id", txValue)
                } else {
                    settings.prefs().edit().remove("explorer_tx_$id")
                }
                editor.apply()
                val addrValue = (existingHolder as MutableState<String?>).value
                val addrId = network.id
                (if (addrValue != null && !addrValue.isBlank()) {
                    settings.prefs().edit().putString("explorer_addr_$addrId", addrValue)
                } else {
                    settings.prefs().edit().remove("explorer_addr_$addrId")
                }).apply()
                (loadingInfo as MutableState<Any?>).value = null
                return Unit
            }
        }
    }
}
