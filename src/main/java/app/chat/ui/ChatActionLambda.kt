/*
 * Bundles many unrelated UI actions into one Function0 object: a kind tag picks the action, and
 * six untyped slots hold its arguments. Each constructor stores its arguments into the slots in
 * its own order. invoke switches on kind, casts the slots back, and then does one of three things:
 * starts a background job, launches a coroutine through X8.D_2.x, or writes Compose states
 * directly. Slot positions differ between kinds, so a constructor and its invoke branch must be
 * changed together. Kinds 0 and 4 are reachable only through the positional seven-argument
 * constructor. Every branch returns Unit.
 */
package app.chat.ui

import G1.*
import android.view.View
import androidx.compose.runtime.MutableState
import app.chat.group.GroupStatusJob
import app.desktop.SettingsScreen
import app.model.Chat
import app.model.ChatCallback
import app.model.ChatInfo
import app.model.ChatModel
import app.model.ChatRequest
import app.model.ChatSettings
import app.model.ChatStatus
import app.model.GroupInfo
import app.model.NetworkConfig
import app.model.SyncTarget
import app.model.User2
import app.player.FileUtils
import app.model.ChatRegistry
import app.request.ChatRequestCoroutine
import app.selection.SelectionHandler
import app.settings.ui2.ConnectionSession
import app.sync.SyncCoroutine
import app.sync.SyncTargetCoroutine
import app.ui.AppDispatchers
import app.ui.DialogHost
import app.ui.ModalContentLambda
import app.ui.ModalLambdas

class ChatActionLambda : Function0<Any?> {
    /**
     * Chooses the invoke branch. Values 0 to 8 each have their own branch, and any other value
     * runs the answer check that kind 9 is built for.
     */
    @JvmField val kind: Int
    /**
     * The six slots carry no type of their own. What each holds depends on kind, as set by the
     * matching constructor, and invoke casts them back without checks.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        hostState: MutableState<*>,
        portState: MutableState<*>,
        userState: MutableState<*>,
        passwordState: MutableState<*>,
        enabledState: MutableState<*>,
        modeState: MutableState<*>,
    ) {
        // Proxy reset: host and port states go to fourth and fifth, user and password to first and
        // second, the enabled flag to third and the mode to sixth. Branch 7 reads them back from
        // exactly these positions.
        kind = 7
        this.fourth = hostState
        this.fifth = portState
        this.first = userState
        this.second = passwordState
        this.third = enabledState
        this.sixth = modeState
    }

    /**
     * Branch 3 forwards the slots to ChatRegistry.applyChanges in the order fourth, first, fifth,
     * second, third, sixth, which rebuilds this constructor's parameter order: target, request,
     * input, error, progress, result.
     */
    constructor(
        targetState: MutableState<*>,
        request: ChatRequest,
        inputState: MutableState<*>,
        errorState: MutableState<*>,
        progressState: MutableState<*>,
        resultState: MutableState<*>,
    ) {
        kind = 3
        this.fourth = targetState
        this.first = request
        this.fifth = inputState
        this.second = errorState
        this.third = progressState
        this.sixth = resultState
    }

    /**
     * statusState is stored, not its value. Branch 2 reads the status only when invoked and does
     * nothing if it is null at that moment.
     */
    constructor(
        statusState: MutableState<*>,
        chatModel: ChatModel,
        hostId: Long?,
        group: GroupInfo,
        selection: SelectionHandler,
        doneState: MutableState<*>,
    ) {
        kind = 2
        this.fourth = statusState
        this.first = chatModel
        this.second = hostId
        this.third = group
        this.sixth = selection
        this.fifth = doneState
    }

    /**
     * Branch 5 sets busyState to true before handing ChatRequestCoroutine to
     * AppDispatchers.runLongInBackground, and the coroutine receives the same busyState.
     */
    constructor(
        busyState: MutableState<*>,
        settings: ChatSettings,
        hostId: Long?,
        user: User2,
        resultState: MutableState<*>,
        onDone: Function0<*>,
    ) {
        kind = 5
        this.fourth = busyState
        this.first = settings
        this.second = hostId
        this.third = user
        this.fifth = resultState
        this.sixth = onDone
    }

    /**
     * The chat inside chatState is read at invoke time to decide whether to act. The separate chat
     * argument is the target passed to ChatScopeJob.
     */
    constructor(
        chatState: F0.W0_2<*>,
        view: View,
        scope: X8.B_2,
        hostId: Long?,
        chat: Chat,
        resultState: MutableState<*>,
    ) {
        kind = 1
        this.first = chatState
        this.third = view
        this.fifth = scope
        this.second = hostId
        this.sixth = chat
        this.fourth = resultState
    }

    /**
     * Branches 8 and 6 both keep the scope in first, which is the slot they pass to X8.D_2.x.
     */
    constructor(
        scope: X8.B_2,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        target: SyncTarget,
        onDone: Function0<*>,
        onResult: Function1<*, *>,
    ) {
        kind = 8
        this.first = scope
        this.fourth = loadingState
        this.fifth = errorState
        this.second = target
        this.third = onDone
        this.sixth = onResult
    }

    /**
     * Branch 6 casts third to ArrayList. This holds for both kind-6 constructors, since the List
     * overload copies its ids into a new ArrayList first.
     */
    constructor(
        scope: X8.B_2,
        hostId: Long?,
        items: ArrayList<*>,
        onDone: Function0<*>,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
    ) {
        kind = 6
        this.first = scope
        this.second = hostId
        this.third = items
        this.sixth = onDone
        this.fourth = loadingState
        this.fifth = errorState
    }

    /** Kind 6 with the ids as any list (the linked-device panel's member ids). */
    constructor(scope: X8.B_2, hostId: Long?, items: List<*>, onDone: Function0<*>, loadingState: MutableState<*>, errorState: MutableState<*>) :
        this(scope, hostId, ArrayList(items), onDone, loadingState, errorState)

    /**
     * Stores the arguments by position with no type checks, and it is the only way to build kinds
     * 0 and 4. A value of the wrong type here fails only when invoke casts it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * errorText is the message branch 9 writes into errorState when any answer fails to match.
     * answers goes to fifth and expected to sixth.
     */
    constructor(
        indices: List<*>,
        onVerified: Function0<*>,
        errorText: String,
        answers: P0.s_2<*>,
        expected: List<*>,
        errorState: MutableState<*>,
    ) {
        kind = 9
        this.first = indices
        this.second = onVerified
        this.third = errorText
        this.fifth = answers
        this.sixth = expected
        this.fourth = errorState
    }

    /**
     * Each branch casts only the slots its kind uses. Slots it does not cast are ignored.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // readyState is set to true before ChatsContextJob is created, and the job also
                // receives readyState so it can change it later.
                val readyState = fifth as MutableState<Any?>
                readyState.value = true
                val chatsContext = first as ChatModel.ChatsContext
                val callback = sixth as ChatCallback
                val hostId = second as Long?
                val chatInfo = third as ChatInfo
                val resultState = fourth as MutableState<*>
                AppDispatchers.runInBackground(ChatsContextJob(hostId, chatInfo, resultState, chatsContext, readyState, callback, null))
                return Unit
            }
            // Nothing happens if chatState holds null or the chat's chatInfo is null.
            1 -> {
                val chat = (first as F0.W0_2<*>).value as Chat?
                if (chat != null) {
                    val chatInfo = chat.chatInfo
                    if (chatInfo != null) {
                        // When primaryModal is open, this invoke only closes it. A later invoke
                        // with the modal closed hides the keyboard from the stored view and
                        // launches ChatScopeJob.
                        val modal = DialogHost.primaryModal
                        if (modal.isOpen()) {
                            modal.close()
                        } else {
                            FileUtils.hideKeyboard(third as View, false)
                            val target = sixth as Chat
                            val resultState = fourth as MutableState<*>
                            // The same scope is both the first argument of X8.D_2.x and a field of
                            // ChatScopeJob.
                            val scope = fifth as X8.B_2
                            val hostId = second as Long?
                            X8.D_2.x(scope, null, null, ChatScopeJob(chatInfo, scope, hostId, target, resultState, null), 3)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // The status is read now, so a status cleared after construction turns this action
                // into a no-op.
                val statusState = fourth as MutableState<*>
                val status = statusState.value as ChatStatus?
                if (status != null) {
                    val doneState = fifth as MutableState<*>
                    val chatModel = first as ChatModel
                    val hostId = second as Long?
                    val group = third as GroupInfo
                    val selection = sixth as SelectionHandler
                    AppDispatchers.runInBackground(GroupStatusJob(chatModel, hostId, group, status, statusState, selection, doneState, null))
                }
                return Unit
            }
            3 -> {
                val progressState = third as MutableState<*>
                val resultState = sixth as MutableState<*>
                // Only progressState and resultState get local names. All six values go straight
                // through to applyChanges with no checks here.
                ChatRegistry.applyChanges(fourth as MutableState<*>, first as ChatRequest, fifth as MutableState<*>, second as MutableState<*>, progressState, resultState)
                return Unit
            }
            4 -> {
                (first as Function0<*>).invoke()
                // first is invoked before either modal is shown. Then SettingsScreen.instance
                // picks the path: non-null shows the secondary modal with a header and a body
                // built from the session state, and null shows the tertiary modal with
                // ModalLambdas.defaultContent.
                if (SettingsScreen.instance != null) {
                    // active is read once and shared by ModalHeaderLambda and ModalContentLambda,
                    // so header and body see the same session state. The body also receives the
                    // strings in third and fourth, the chat in fifth and the scope in sixth.
                    val active = (second as ConnectionSession).isActive()
                    val modal = DialogHost.secondaryModal
                    val header = N0.d_2(ModalHeaderLambda(active, 10), true, -863457702)
                    val body = ModalContentLambda(active, third as String, fourth as String, fifth as Chat, sixth as X8.B_2)
                    DialogHost.showModal(modal, false, header, N0.d_2(body, true, 1397852332), 7)
                } else {
                    DialogHost.showCustomModal(DialogHost.tertiaryModal, false, null, ModalLambdas.defaultContent, 7)
                }
                return Unit
            }
            5 -> {
                // busyState must hold a MutableState that accepts a Boolean. It is switched on
                // synchronously, before the long-running coroutine starts.
                val busyState = fourth as MutableState<Any?>
                busyState.value = true
                val resultState = fifth as MutableState<*>
                val onDone = sixth as Function0<*>
                val settings = first as ChatSettings
                val hostId = second as Long?
                val user = third as User2
                AppDispatchers.runLongInBackground(ChatRequestCoroutine(settings, hostId, user, resultState, onDone, busyState, null))
                return Unit
            }
            6 -> {
                val items = third as ArrayList<*>
                val loadingState = fourth as MutableState<*>
                val errorState = fifth as MutableState<*>
                val hostId = second as Long?
                val onDone = sixth as Function0<*>
                // hostId may be null. It is passed as is to SyncCoroutine along with the item
                // list, callback and the loading and error states.
                val job = SyncCoroutine(hostId, items, onDone, loadingState, errorState, null)
                X8.D_2.x(first as X8.B_2, null, null, job, 3)
                return Unit
            }
            7 -> {
                // Restores the proxy fields to the local defaults.
                val hostState = fourth as MutableState<Any?>
                // Host and port are derived from their current G1.x_2 values through G1.x_2.b, so
                // only the text is replaced. User and password get fresh G1.x_2 values instead.
                hostState.value = G1.x_2.b(hostState.value as G1.x_2, "localhost", B1.I_2.b(9, 9), 4)
                val portState = fifth as MutableState<Any?>
                portState.value = G1.x_2.b(portState.value as G1.x_2, "9050", B1.I_2.b(4, 4), 4)
                (first as MutableState<Any?>).value = G1.x_2(0L, null, 7)
                (second as MutableState<Any?>).value = G1.x_2(0L, null, 7)
                (third as MutableState<Any?>).value = true
                (sixth as MutableState<Any?>).value = NetworkConfig.defaults.socksMode()
                return Unit
            }
            8 -> {
                val onDone = third as Function0<*>
                val onResult = sixth as Function1<*, *>
                val loadingState = fourth as MutableState<*>
                val errorState = fifth as MutableState<*>
                val target = second as SyncTarget
                // Unlike kind 6, this job receives the two states first and the target before the
                // callbacks, so argument order differs even though the launch pattern is the same.
                val job = SyncTargetCoroutine(loadingState, errorState, target, onDone, onResult, null)
                X8.D_2.x(first as X8.B_2, null, null, job, 3)
                return Unit
            }
            else -> {
                // Every chosen answer must equal the expected entry at its index.
                var matches = true
                (first as List<*>).forEachIndexed { index, entry ->
                    val expectedIndex = (entry as Number).toInt()
                    // Position i in first pairs answers.get(i) with expected at the index stored
                    // in entry i. Example: first [2, 0] checks answers 0 against expected[2] and
                    // answers 1 against expected[0]. Every entry must be a Number that is a valid
                    // index into expected, and the loop checks all entries without stopping early.
                    if ((fifth as P0.s_2<*>).get(index) != (sixth as List<*>).get(expectedIndex)) {
                        matches = false
                    }
                }
                // onVerified runs only when every pair matched, so an empty first also runs it.
                // Otherwise errorState receives errorText and onVerified is not called.
                if (matches) {
                    (second as Function0<*>).invoke()
                } else {
                    (fourth as MutableState<Any?>).value = third as String
                }
                return Unit
            }
        }
    }
}
