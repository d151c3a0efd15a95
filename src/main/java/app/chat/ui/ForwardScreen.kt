/*
 * Builds the forward-items screen for one composition pass. Unless the pass is skipped, invoke
 * prepares many callback and state objects from the constructor fields. It passes them, with a
 * ForwardContent lambda, the current ChatLayoutState and two device flags, to
 * ForwardScreenLayout.render. Most objects follow one pattern: the value from composer.M() is kept
 * unless it equals k_2.a or a check on the object's inputs returns true, in which case a new one
 * is built and given to composer.j0. A few objects are built anew on every pass, and a few with no
 * inputs are built only when Q_2.f returns k_2.a. The steps run in the same order each pass.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.AppSettings
import app.model.ChatInfo
import app.model.ChatLayoutState
import app.model.Album
import app.model.User2
import app.model.ModelCallbacks
import app.model.Preferences
import app.scope.ScopeActions
import app.state.StateActions
import app.view.ValueActions
import app.view.ViewActions
import app.viewhandlers.ViewHandlers
import android.view.View
import com.ixvinia.common.platform.currentPlatform
import A0.M1_2
import A0.Q_2
import X4.d_2
import X8.B_2
import F0.o_2
import F0.Z_2
import F0.W0_2
import F0.k_2
import N0.i_2
import M8.a_2
import M8.c_2
import M8.e_2
import M8.f_2
import M8.g_2
import r1.f0_2
import x8.C_2
import F0.*

class ForwardScreen(
    val chatItemsState: Z_2<Any?>,
    val fromChatState: Z_2<Any?>,
    val forwardRepo: AccountRepository,
    val chatInfo: ChatInfo,
    val onSendState: W0_2<*>,
    val onDoneState: W0_2<*>,
    val onCancelState: W0_2<*>,
    val searchState: Z_2<Any?>,
    val listState: Z_2<Any?>,
    val selectionState: Z_2<Any?>,
    val scrollState: M1_2,
    val pickerState: Z_2<Any?>,
    val rootView: View,
    val coroutineScope: B_2,
    val errorState: W0_2<*>,
    val chatId: Long?,
    val contactsTracker: Album,
    val sendAction: User2,
    val onDismiss: e_2,
    val loadingState: Z_2<Any?>,
    val isSelectionMode: Boolean,
    val hostActivity: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val navController: f0_2,
) : e_2 {
    // o is cast to the composer and o1 to a flags number. The body is bypassed only when the low
    // two bits of o1 equal 2 and composer.C() returns true. For example, o1 = 6 gives 6 and 3 = 2,
    // so C() decides; o1 = 1 gives 1 and always builds.
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as o_2
        // Compose only when the group can't be skipped
        if (((o1 as Number).toInt() and 3) != 2 || !composer.C()) {
            composer.Y(-1224400529)
            val chatItemsStateValue = chatItemsState
            val forwardTargetStateValue = fromChatState
            val fromChatInfoValue = forwardRepo
            val toChatInfoValue = chatInfo
            // Kotlin's Boolean or does not short-circuit, so all four checks run on every pass
            // even after one returns true. needLoadContacts is true if any of the four returns
            // true.
            val needLoadContacts = composer.h(chatItemsStateValue) or composer.h(forwardTargetStateValue) or composer.j(fromChatInfoValue) or composer.h(toChatInfoValue)
            var loadContactListState = composer.M()
            // A new StateActions replaces the value from composer.M() when a check returned true
            // or that value is k_2.a, and the new object is handed to composer.j0. Otherwise the
            // earlier object is used unchanged. Every block of this shape below works the same
            // way, keyed on the values checked just before it.
            if (needLoadContacts || loadContactListState == k_2.a) {
                loadContactListState = StateActions(chatItemsStateValue, forwardTargetStateValue, fromChatInfoValue, toChatInfoValue, 4)
                composer.j0(loadContactListState)
            }
            val loadContactList = loadContactListState as c_2
            composer.q(false)
            // ForwardContent captures pickerState, forwardRepo, chatInfo, isSelectionMode, chatId,
            // onSendState, searchState, loadingState, selectionState, the scope and scrollState.
            // The resulting lambda is only passed on to render as contentUi.
            val contentUi = i_2.d(-1115307232, ForwardContent(pickerState, forwardRepo, chatInfo, isSelectionMode, chatId, onSendState, searchState, loadingState, selectionState, coroutineScope, scrollState), composer)
            currentPlatform()
            // layoutState holds a state whose value is itself a state, so two getValue calls are
            // needed to reach the ChatLayoutState. Either cast throws if a different type is
            // stored.
            val chatInfoValue = (AppSettings.layoutState.getValue() as Z_2<Any?>).getValue() as ChatLayoutState
            composer.Y(5004770)
            val rootViewValue = rootView
            val needSearch = composer.j(rootViewValue)
            var searchButtonListener = composer.M()
            // Keyed on rootView alone: a new ViewActions is made only when that check returns true
            // or M() gave k_2.a.
            if (needSearch || searchButtonListener == k_2.a) {
                searchButtonListener = ViewActions(rootViewValue, 18)
                composer.j0(searchButtonListener)
            }
            val searchButtonListenerListener = searchButtonListener as a_2
            composer.q(false)
            // ForwardSendAction skips the reuse check and is built on every pass, so it always
            // captures the current values of its nine arguments.
            val selectionControl = ForwardSendAction(rootViewValue, hostActivity, coroutineScope, chatInfo, chatId, forwardRepo, forwardTargetStateValue, listState, onDoneState)
            composer.Y(-1224400529)
            // Keyed on rootView, scope, errorState and listState. onDoneState is captured by
            // ForwardViewAction but is not among the checks, so a different onDoneState alone does
            // not lead to a new listener.
            val forwardListFragment = composer.j(rootViewValue) or composer.j(coroutineScope) or composer.h(errorState) or composer.h(listState)
            var narrowListener = composer.M()
            if (forwardListFragment || narrowListener == k_2.a) {
                narrowListener = ForwardViewAction(onDoneState, rootView, coroutineScope, errorState, listState)
                composer.j0(narrowListener)
            }
            val narrowListenerListener = narrowListener as a_2
            composer.q(false)
            composer.Y(-1224400529)
            // ForwardAlbumAction is keyed on rootView, scope, chatId, contactsTracker and
            // listState. Again, onDoneState is captured without being checked.
            val imeChanged = composer.j(rootViewValue) or composer.j(coroutineScope) or composer.h(chatId) or composer.h(contactsTracker) or composer.h(listState)
            var wideListener = composer.M()
            if (imeChanged || wideListener == k_2.a) {
                wideListener = ForwardAlbumAction(onDoneState, rootView, coroutineScope, chatId, contactsTracker, listState)
                composer.j0(wideListener)
            }
            val wideListenerListener = wideListener as a_2
            composer.q(false)
            // ForwardRepositoryAction, like ForwardSendAction, is rebuilt on every pass.
            val searchCallback = ForwardRepositoryAction(rootView, hostActivity, coroutineScope, chatId, forwardRepo, listState)
            composer.Y(-1633490746)
            // ChatItemsLoader is keyed on forwardRepo and chatItemsState and receives null as its
            // third argument.
            val searchPickerUi = (composer.j(fromChatInfoValue) or composer.h(chatItemsStateValue))
            var searchPicker = composer.M()
            if (searchPickerUi or (searchPicker == k_2.a)) {
                searchPicker = ChatItemsLoader(fromChatInfoValue, chatItemsStateValue, null)
                composer.j0(searchPicker)
            }
            val searchPickerListener = searchPicker as g_2
            composer.q(false)
            composer.Y(-1746271574)
            val callListUi = (composer.j(fromChatInfoValue) or composer.h(toChatInfoValue) or composer.h(chatId))
            var callListListener = composer.M()
            if (callListUi or (callListListener == k_2.a)) {
                // AccountChatCallback is keyed on forwardRepo, chatInfo and chatId, the same three
                // values it captures.
                callListListener = AccountChatCallback(fromChatInfoValue, toChatInfoValue, chatId, 0)
                composer.j0(callListListener)
            }
            val callListListenerListener = callListListener as e_2
            // From here on, the d_2.x result for chatId is or'ed with any extra checks.
            // ChatIdCallbacks is built four times in this pass, with trailing integers 1, 2, 3 and
            // 0, each at its own position and sent to a different render argument.
            val listListenerUi = (d_2.x(composer, false, -1633490746, chatId) or composer.h(toChatInfoValue))
            var callListListenerPicker = composer.M()
            if (listListenerUi or (callListListenerPicker == k_2.a)) {
                callListListenerPicker = ChatIdCallbacks(chatId, toChatInfoValue, 1)
                composer.j0(callListListenerPicker)
            }
            val pickerListListenerCallback = callListListenerPicker as c_2
            val listListenerCallbackUi = (d_2.x(composer, false, -1633490746, chatId) or composer.h(toChatInfoValue))
            var callListPicker = composer.M()
            if (listListenerCallbackUi or (callListPicker == k_2.a)) {
                // ChatIdBiCallbacks appears twice, with 1 here and 0 further down, and both
                // capture chatId and chatInfo.
                callListPicker = ChatIdBiCallbacks(1, chatId, toChatInfoValue)
                composer.j0(callListPicker)
            }
            val callListCallback = callListPicker as e_2
            val callListCallbackUi = (d_2.x(composer, false, -1633490746, chatId) or composer.j(sendAction))
            var searchCallbackState = composer.M()
            if (callListCallbackUi or (searchCallbackState == k_2.a)) {
                // UserCallbacks is built twice from the same chatId and sendAction, with 1 here
                // and 0 next. sendAction is checked with composer.j, while the state and chatInfo
                // inputs use composer.h.
                searchCallbackState = UserCallbacks(chatId, sendAction, 1)
                composer.j0(searchCallbackState)
            }
            val searchListener = searchCallbackState as c_2
            val callListenerUi = (d_2.x(composer, false, -1633490746, chatId) or composer.j(sendAction))
            var callback = composer.M()
            if (callListenerUi or (callback == k_2.a)) {
                callback = UserCallbacks(chatId, sendAction, 0)
                composer.j0(callback)
            }
            val forwardListSearchListener = callback as c_2
            val uiForwardList = d_2.x(composer, false, 5004770, chatId)
            var showInfoUi = composer.M()
            if (uiForwardList or (showInfoUi == k_2.a)) {
                // ChatIdBiFunctions takes only chatId, so its reuse depends on the d_2.x result
                // alone. It is built three times in this pass, with 2, 0 and 1.
                showInfoUi = ChatIdBiFunctions(2, chatId)
                composer.j0(showInfoUi)
            }
            val narrowInfoCallback = showInfoUi as e_2
            val footerListenerUi = (d_2.x(composer, false, -1633490746, chatId) or composer.h(toChatInfoValue))
            var footerListener = composer.M()
            if (footerListenerUi or (footerListener == k_2.a)) {
                footerListener = ChatIdCallbacks(chatId, toChatInfoValue, 2)
                composer.j0(footerListener)
            }
            val footerListenerListener = footerListener as c_2
            val callFlag = Q_2.f(1849434622, composer, false)
            var currentCallFlag = callFlag
            if (callFlag == k_2.a) {
                // IndexedActions has no inputs: it is built only when Q_2.f returns k_2.a, and
                // otherwise the returned object is reused. The same holds below for C8.b_2(13) and
                // for ModelCallbacks(24) and ModelCallbacks(25).
                currentCallFlag = IndexedActions(16)
                composer.j0(currentCallFlag)
            }
            val isCallActive = currentCallFlag as a_2
            composer.q(false)
            composer.Y(5004770)
            val switchUi = composer.j(rootViewValue)
            var switchChatItem = composer.M()
            if (switchUi or (switchChatItem == k_2.a)) {
                // ViewHandlers is keyed on rootView, like ViewActions above, and also receives 18.
                switchChatItem = ViewHandlers(rootViewValue, 18)
                composer.j0(switchChatItem)
            }
            val switchChatItemUnit = switchChatItem as c_2
            val chatItemListUi = d_2.x(composer, false, 5004770, chatId)
            var showDetailUi = composer.M()
            if (chatItemListUi or (showDetailUi == k_2.a)) {
                showDetailUi = X8.k_2(chatId, 1)
                composer.j0(showDetailUi)
            }
            val showDetailListener = showDetailUi as f_2
            composer.q(false)
            composer.Y(-1633490746)
            val menuUi = composer.j(coroutineScope) or composer.h(chatId)
            var menuListener = composer.M()
            if (menuUi or (menuListener == k_2.a)) {
                // ScopeActions is keyed on the scope and chatId, the two values it captures
                // besides the leading 11.
                menuListener = ScopeActions(11, coroutineScope, chatId)
                composer.j0(menuListener)
            }
            val menuListListener = menuListener as c_2
            val menuController = Q_2.f(1849434622, composer, false)
            var menuListenerState = menuController
            if (menuController == k_2.a) {
                menuListenerState = C8.b_2(13)
                composer.j0(menuListenerState)
            }
            val menuControllerController = menuListenerState as e_2
            val chatItemUi = d_2.x(composer, false, -1633490746, chatId)
            val chatItemListener = composer.h(toChatInfoValue) or chatItemUi
            var chatItemListener2 = composer.M()
            if (chatItemListener or (chatItemListener2 == k_2.a)) {
                chatItemListener2 = ChatIdCallbacks(chatId, toChatInfoValue, 3)
                composer.j0(chatItemListener2)
            }
            val chatItemListener3UI = chatItemListener2 as c_2
            val uiChatList = d_2.x(composer, false, 5004770, chatId)
            var chatListener = composer.M()
            if (uiChatList or (chatListener == k_2.a)) {
                chatListener = ChatIdBiFunctions(0, chatId)
                composer.j0(chatListener)
            }
            val chatListenerUi = chatListener as e_2
            val chatListListenerUi = d_2.x(composer, false, 5004770, chatId)
            var chatListListener = composer.M()
            if (chatListListenerUi or (chatListListener == k_2.a)) {
                // ChatIdFunctions appears once in this pass and depends on chatId alone.
                chatListListener = ChatIdFunctions(0, chatId)
                composer.j0(chatListListener)
            }
            val chatListListener3 = chatListListener as c_2
            val chatListListener2UI = d_2.x(composer, false, 5004770, chatId)
            var chatListListener2 = composer.M()
            if (chatListListener2UI or (chatListListener2 == k_2.a)) {
                chatListListener2 = ChatIdBiFunctions(1, chatId)
                composer.j0(chatListListener2)
            }
            val chatListListener2Ui = chatListListener2 as e_2
            val chatListUi = Q_2.f(1849434622, composer, false)
            var chatListState = chatListUi
            if (chatListUi == k_2.a) {
                chatListState = ModelCallbacks(24)
                composer.j0(chatListState)
            }
            val chatListListener3UI2 = chatListState as c_2
            val chatListMenuListener = Q_2.f(1849434622, composer, false)
            var chatListMenuListenerState = chatListMenuListener
            if (chatListMenuListener == k_2.a) {
                chatListMenuListenerState = ModelCallbacks(25)
                composer.j0(chatListMenuListenerState)
            }
            val chatListMenuListenerUI = chatListMenuListenerState as c_2
            val chatMenuListenerUi = d_2.x(composer, false, 5004770, chatId)
            var chatMenuListener = composer.M()
            if (chatMenuListenerUi or (chatMenuListener == k_2.a)) {
                // ChatIdSuspendCallback is the second g_2-typed argument after ChatItemsLoader,
                // and it is keyed on chatId only.
                chatMenuListener = ChatIdSuspendCallback(chatId)
                composer.j0(chatMenuListener)
            }
            val chatMenuListenerListener = chatMenuListener as g_2
            composer.q(false)
            // ForwardNavigationAction is rebuilt every pass and is the only object here that
            // captures navController.
            val errorMessageControl = ForwardNavigationAction(hostActivity, coroutineScope, chatId, chatInfo, navController, 0)
            composer.Y(-1633490746)
            val errorMessageUi = composer.h(chatId) or composer.j(rootViewValue)
            var errorMessageListener = composer.M()
            if (errorMessageUi or (errorMessageListener == k_2.a)) {
                // ChatViewCallbacks is built twice, with 0 and then 1, both keyed on chatId and
                // rootView.
                errorMessageListener = ChatViewCallbacks(chatId, rootViewValue, 0)
                composer.j0(errorMessageListener)
            }
            val errorMessageCallback = errorMessageListener as c_2
            val errorMessageCallbackUi = (d_2.x(composer, false, -1633490746, chatId) or composer.j(rootViewValue))
            var errorMessageCallbackState = composer.M()
            if (errorMessageCallbackUi or (errorMessageCallbackState == k_2.a)) {
                errorMessageCallbackState = ChatViewCallbacks(chatId, rootViewValue, 1)
                composer.j0(errorMessageCallbackState)
            }
            val errorMessageCallbackListener = errorMessageCallbackState as c_2
            val errorMessageDialogUi = (d_2.x(composer, false, -1633490746, chatId) or composer.h(chatInfo))
            var errorMessageDialog = composer.M()
            if (errorMessageDialogUi or (errorMessageDialog == k_2.a)) {
                // The next three objects, ChatIdCallbacks with 0, ValueActions and
                // ChatIdBiCallbacks with 0, are all keyed on chatId and chatInfo.
                errorMessageDialog = ChatIdCallbacks(chatId, chatInfo, 0)
                composer.j0(errorMessageDialog)
            }
            val errorMessageDialogListener = errorMessageDialog as c_2
            val errorMessageDialogListenerUi = (d_2.x(composer, false, -1633490746, chatId) or composer.h(chatInfo))
            var errorMessageListener2 = composer.M()
            if (errorMessageDialogListenerUi or (errorMessageListener2 == k_2.a)) {
                errorMessageListener2 = ValueActions(18, chatId, chatInfo)
                composer.j0(errorMessageListener2)
            }
            val errorMessageCallbackListener2 = errorMessageListener2 as a_2
            val errorMessageCallbackListenerUi = (d_2.x(composer, false, -1633490746, chatId) or composer.h(chatInfo))
            var errorMessageCallback2 = composer.M()
            if (errorMessageCallbackListenerUi or (errorMessageCallback2 == k_2.a)) {
                errorMessageCallback2 = ChatIdBiCallbacks(0, chatId, chatInfo)
                composer.j0(errorMessageCallback2)
            }
            val errorMessageCallback3 = errorMessageCallback2 as e_2
            // StatePairAction reads fromChatState and chatItemsState from the fields, the same
            // objects held in forwardTargetStateValue and chatItemsStateValue. Here d_2.w covers
            // fromChatState and composer.h covers chatItemsState.
            val errorMessageCallback3UI = (d_2.w(-1633490746, composer, fromChatState, false) or composer.h(chatItemsState))
            var errorMessageCallback4 = composer.M()
            if (errorMessageCallback3UI or (errorMessageCallback4 == k_2.a)) {
                errorMessageCallback4 = StatePairAction(3, fromChatState, chatItemsState)
                composer.j0(errorMessageCallback4)
            }
            val errorMessageCallback4Listener = errorMessageCallback4 as a_2
            composer.q(false)
            currentPlatform()
            // Both device flags are read from Preferences.getInstance() on every pass, outside any
            // reuse check. Each getter result must be a Boolean or the cast throws.
            val isTouchDevice = (Preferences.getInstance().touchDevice.getter).invoke() as Boolean
            currentPlatform()
            val isTouchLongPressDevice = (Preferences.getInstance().touchLongPressDevice.getter).invoke() as Boolean
            // render takes its arguments by position, and many share a type such as c_2 or e_2.
            // Swapping two of them still compiles but hands callbacks to the wrong slots. The
            // composer and the six trailing integers are passed through unchanged.
            ForwardScreenLayout.render(forwardRepo, onSendState, onDoneState, onCancelState, searchState, contentUi, listState, selectionState, scrollState, chatItemsState, chatInfoValue, pickerState, searchButtonListenerListener, selectionControl, narrowListenerListener, wideListenerListener, searchCallback, searchPickerListener, callListListenerListener, pickerListListenerCallback, callListCallback, searchListener, forwardListSearchListener, narrowInfoCallback, footerListenerListener, isCallActive, switchChatItemUnit, showDetailListener, menuListListener, menuControllerController, chatItemListener3UI, chatListenerUi, chatListListener3, chatListListener2Ui, chatListListener3UI2, chatListMenuListenerUI, chatMenuListenerListener, errorMessageControl, errorMessageCallback, errorMessageCallbackListener, errorMessageDialogListener, errorMessageCallbackListener2, errorMessageCallback3, loadContactList, errorMessageCallback4Listener, onDismiss, isTouchDevice, isTouchLongPressDevice, fromChatState, loadingState, composer, 134417840, 6, 1572864, 1769478, 0, 0)
        } else {
            // On a skipped pass, none of the objects are built and render is not called.
            composer.S()
        }
        return C_2.a
    }
}
