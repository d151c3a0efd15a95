package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AccountRepository
import app.model.Album
import app.model.ChatLayoutState
import app.model.ChatMessage
import app.model.SelectionLimits
import app.model.apiChatFavorite
import text.localized

/** The selection of a chat's messages: the selected state holds the ids of the selected items. */
object SettingsStore {
    /**
     * A chat's settings (ScreenAction's kind 0 restarts it): [chat]'s name, [state]'s value, Save
     * ([onSave]) and Cancel ([onCancel]). The other callbacks have no row in the tree.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun saveSettings(
        account: AccountRepository, chat: app.model.ChatInfo, onSave: () -> Any?, onCancel: () -> Any?, onFirst: (Any?) -> Any?,
        onOther: () -> Any?, onSecond: (Any?) -> Any?, onThird: (Any?) -> Any?, onChange: (Any?, Any?) -> Any?, onFourth: (Any?) -> Any?,
        state: MutableState<*>,
    ) = Column {
        TitleLine(chat.displayName)
        StateLine(state)
        Row {
            LabelButton(app.flow.Strings.save, onClick = onSave)
            LabelButton(app.flow.Strings.cancel, onClick = onCancel)
        }
    }

    /**
     * A chat's text dialog (DialogContent restarts it): nothing while not [visible]; else, laid out
     * with [modifier], [icon], the title ([titleText]) and message ([msgText]), a field of
     * [textState] (off while not [enabled] or while [enabledState] holds false), Cancel ([onBack])
     * and OK, which gives [onConfirm] the text. The other states and callbacks have no row in the tree.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun dialogContent(
        account: AccountRepository, visibleState: State<*>, enabledState: State<*>, selectedItems: State<*>, textState: MutableState<*>,
        icon: lambdas.ComposableIcon, titleText: MutableState<*>, msgText: MutableState<*>, modifier: app.compose.ComposeModifier,
        dropState: State<*>, layoutState: ChatLayoutState, initialPos: MutableState<*>, onPosition: () -> Any?, onShow: () -> Any?,
        onHide: () -> Any?, onFocus: () -> Any?, onCommit: (Any?, Any?) -> Any?, actions: (Any?, Any?, Any?, Any?) -> Any?,
        onClose: (Any?, Any?) -> Any?, onDismiss: (Any?) -> Any?, onPrevious: (Any?, Any?) -> Any?, onRedo: (Any?) -> Any?,
        content: (Any?) -> Any?, onKey: (Any?, Any?) -> Any?, navUp: (Any?) -> Any?, navDown: () -> Any?, onTap: (Any?) -> Any?,
        onLongPress: (Any?, Any?, Any?) -> Any?, pressIn: (Any?) -> Any?, onScroll: (Any?, Any?) -> Any?, onZoom: (Any?) -> Any?,
        onMeasure: (Any?, Any?) -> Any?, onMenu: (Any?) -> Any?, onRefresh: (Any?, Any?) -> Any?, onRender: (Any?) -> Any?,
        onResize: (Any?) -> Any?, onDrag: (Any?, Any?, Any?, Any?) -> Any?, onUndo: (Any?, Any?) -> Any?, onOpen: (Any?) -> Any?,
        onNext: (Any?) -> Any?, onConfirm: (Any?) -> Any?, onBack: () -> Any?, onSubmit: (Any?, Any?) -> Any?, onCancel: (Any?) -> Any?,
        onReset: () -> Any?, onSave: (Any?, Any?) -> Any?, enabled: Boolean, visible: Boolean, selectionState: MutableState<*>,
        layoutHolder: MutableState<*>,
    ) {
        if (!visible) return
        Column(modifier.modifier) {
            icon.invoke(currentComposer, 0)
            StateLine(titleText)
            StateLine(msgText)
            StateField(textState, enabled && enabledState.value != false)
            Row {
                LabelButton(app.flow.Strings.cancel, onClick = onBack)
                LabelButton(app.flow.Strings.ok, enabled) { onConfirm(textState.value) }
            }
        }
    }

    /** A settings row (ComposableLambdaAdapter kind 0) in [modifier]: [value]'s value, [detail]'s under it; a tap switches [expanded]. */
    @JvmStatic
    fun settingsRow(modifier: androidx.compose.ui.Modifier, value: androidx.compose.runtime.MutableState<*>, expanded: androidx.compose.runtime.MutableState<*>, detail: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            AdapterRow(stateText(value), stateText(detail), modifier) { @Suppress("UNCHECKED_CAST") (expanded as androidx.compose.runtime.MutableState<Any?>).value = expanded.value != true }
        }


    /**
     * The group's place in a list of [total] (ItemListContent restarts it): "[selected] / [total]"
     * after its name, with a previous ([onPrevious]) and next ([onNext]) button; nothing while not [visible].
     */
    @JvmStatic
    @Composable
    fun itemListContent(group: app.model.LinkedItemSource, selected: Int, total: Int, visible: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) {
        if (!visible) return
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${group.displayName}: $selected / $total", Modifier.padding(8.dp))
            TextButton(onPrevious) { Text("‹") }
            TextButton(onNext) { Text("›") }
        }
    }

    /** A screen's title, [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderScreen(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.titleLarge)

    /**
     * Selects [item] ([select] true) or takes it out of the selection. A selection that holds
     * SelectionLimits.max items takes no more. [itemsState] and [revealedState] are the screen's
     * states that the click passes on; the selection does not change them.
     */
    @JvmStatic
    fun applySelection(select: Boolean, item: ChatMessage, itemsState: State<*>?, selected: MutableState<Set<Long>?>, revealedState: State<*>?) {
        val current = selected.value ?: emptySet()
        selected.value = when {
            !select -> current - item.itemId
            item.itemId in current || current.size >= SelectionLimits.max -> current
            else -> current + item.itemId
        }
    }

    /**
     * The selection bar's Delete (AsyncAction ids 0 and 1): the delete alert of the items selected in
     * [selection] of [chatInfo] (IdsCallback); [rhId] is the remote host's id.
     */
    @JvmStatic
    fun applySelection(selection: MutableState<Set<Any?>?>, rhId: Long?, chatInfo: app.model.ChatInfo) {
        IdsCallback(selection, rhId, chatInfo).invoke(null)
    }

    /**
     * The chat screen (ScreenContent restarts it with the open chat's states and callbacks): its top
     * bar, with back ([onBack]) and the chat's name (a click on it runs [onAction] with the chat and its
     * id: the chat's info opens), over the messages and the composer that
     * ScreenContentRenderer lays out. The renderer gets the states in this order: [errorState] is what
     * a failed send shows, [nameState] the composer's draft, [phoneState] the selected items' ids,
     * [loadingState] whether the items are still read, [exprState] the field's focus, [albumState] the
     * chat's rows (an ItemListState, newest first); the newest item is the one that its key and menu callbacks act on, and
     * [onCompose] sends the draft. The other callbacks are handed on in their order.
     */
    @JvmStatic
    @Composable
    fun screenContent(
        account: AccountRepository, chatId: Long?, album: Album, albumState: State<Any?>, errorState: MutableState<Any?>,
        nameState: MutableState<Any?>, loadingState: State<Any?>, layoutState: ChatLayoutState, phoneState: MutableState<Any?>,
        exprState: MutableState<Any?>, onAction: (Any?, Any?) -> Any?, onBack: () -> Any?, onCompose: (Any?, Any?, Any?, Any?) -> Any?,
        onHidden: (Any?, Any?) -> Any?, onConfirm: (Any?) -> Any?, onClose: (Any?, Any?) -> Any?, onLayout: (Any?) -> Any?,
        onSwipe: (Any?) -> Any?, onRender: (Any?, Any?) -> Any?, onPaste: (Any?) -> Any?, onFocus: (Any?, Any?, Any?) -> Any?,
        onKey: (Any?) -> Any?, onDrop: (Any?, Any?) -> Any?, onDrag: (Any?) -> Any?, onTap: (Any?, Any?) -> Any?,
        onLongPress: (Any?) -> Any?, onScroll: (Any?, Any?) -> Any?, onHover: (Any?) -> Any?, onPress: (Any?) -> Any?,
        onZoom: (Any?, Any?, Any?, Any?) -> Any?, onUndo: (Any?, Any?) -> Any?, onMenu: (Any?) -> Any?, onRedo: () -> Any?,
        onToggle: () -> Any?, onSelect: (Any?, Any?) -> Any?, compact: Boolean, fullWidth: Boolean, setter: (Any?) -> Any?,
    ) {
        val menu = remember { mutableStateOf<Any?>(null) }
        val dragging = remember { mutableStateOf<Any?>(null) }
        val compose = rememberUpdatedState(onCompose)
        val newest = ((albumState.value as? ItemListState)?.items as? List<*>)?.firstOrNull()?.let { (it as MessageGroup).head().item }
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onBack() }) { Text(localized(ChatStrings.back)) }
                    Text(
                        album.chatInfo.displayName,
                        // a click on the chat's name opens its info (onAction)
                        Modifier.weight(1f).clickable { onAction(album, chatId) }.padding(start = 8.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    CallButtons(album)
                }
                (errorState.value as? String)?.let {
                    Text(it, Modifier.fillMaxWidth().clickable { errorState.value = null }.padding(16.dp, 4.dp), color = MaterialTheme.colorScheme.error)
                }
                ScreenContentRenderer(
                    ScreenRenderHost(fullWidth), account, chatId, album, newest, errorState, onBack, compact, layoutState,
                    nameState, phoneState, loadingState, exprState, albumState, true, onHidden, onConfirm, onClose, onLayout,
                    onSwipe, onRender, onPaste, setter, dragging, onConfirm, onFocus, onKey, onDrop, onDrag, onTap, onLongPress,
                    onScroll, onHover, onPress, onZoom, onUndo, onMenu, onSelect, onRedo, compact, fullWidth, setter, menu, compose,
                ).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Loads [chat]'s settings (notifications, receipts, favourite) from the store into [state]
     * (LoadSettingsContinuation is its frame): the ones changed on this device
     * (app.model.ChatSettingsStore), else the chat's own, with the favourite mark as the core has it
     * now (the chats read again). Answers them.
     */
    @JvmStatic
    fun loadSettings(chat: Album?, state: MutableState<Any?>?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = (continuation as? LoadSettingsContinuation)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: LoadSettingsContinuation(continuation)
        val answer = when (frame.label) {
            0 -> {
                frame.state = state
                frame.label = 1
                val info = chat!!.chatInfo
                awaitIn(frame) {
                    val saved = app.model.ChatSettingsStore.get(info) ?: info.chatSettings() ?: app.model.ChatSettingsRecord.defaults
                    val favorite = app.model.ApiClient.apiGetChats(chat.remoteHostId)
                        ?.firstOrNull { AccountRepository.chatKey(it) == AccountRepository.chatKey(info) }?.favorite ?: saved.favorite
                    saved.copy(favorite = favorite)
                }.also { if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val loaded = outcome(answer)
        @Suppress("UNCHECKED_CAST")
        (frame.state as MutableState<Any?>?)?.value = loaded
        return loaded
    }

    /**
     * Saves the chat settings that [sourceState] holds (a ChatSettingsRecord) as [chat]'s
     * (SyncContinuation is its frame): the store keeps them (app.model.ChatSettingsStore), the core
     * the favourite mark (through [settings]' apiClient), and the chats are read again. Once saved,
     * [targetState] (a MutableState) holds them too; answers true, or null when the core failed.
     */
    @JvmStatic
    fun sync(settings: app.model.AppSettings?, chat: Album?, sourceState: State<*>?, targetState: State<*>?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = (continuation as? SyncContinuation)?.takeIf { resumed(it.label) }?.also { it.label -= Int.MIN_VALUE }
            ?: SyncContinuation(continuation)
        val answer = when (frame.label) {
            0 -> {
                frame.sourceState = sourceState
                frame.targetState = targetState
                frame.label = 1
                val target = chat!!
                val value = sourceState!!.value as app.model.ChatSettingsRecord
                awaitIn(frame) {
                    app.model.ChatSettingsStore.put(target.remoteHostId, target.chatInfo, value)
                    val api = settings!!.apiClient
                    api.apiChatFavorite(target.remoteHostId, target.chatInfo, value.favorite)?.let { AccountRepository.refreshState(target.remoteHostId) }
                }.also { if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        outcome(answer) ?: return null
        @Suppress("UNCHECKED_CAST")
        (frame.targetState as? MutableState<Any?>)?.value = frame.sourceState.value
        return true
    }

    /** A setting picked from a menu (ComposableCallAdapter kind 0): [title] and the picked label ([selected]'s value, else [current]'s); a tap opens [options] (label pairs or values) while [expanded] holds true, a pick goes to [selected] and its value to [onSelect]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun settingsDropdown(current: Pair<*, *>, options: List<*>, expanded: MutableState<*>, title: String, selected: MutableState<*>, onSelect: (Any?) -> Unit) {
        val open = expanded as MutableState<Any?>
        androidx.compose.foundation.layout.Box {
            AdapterRow(title, (selected.value ?: current.second)?.toString(), Modifier) { open.value = true }
            androidx.compose.material3.DropdownMenu(open.value == true, { open.value = false }) {
                for (option in options) {
                    val label = (option as? Pair<*, *>)?.second ?: option
                    androidx.compose.material3.DropdownMenuItem({ Text(label.toString()) }, {
                        (selected as MutableState<Any?>).value = label
                        open.value = false
                        onSelect((option as? Pair<*, *>)?.first ?: option)
                    })
                }
            }
        }
    }

    /** A setting's switch (ComposableCallAdapter kind 1): [label]'s value beside a switch over [checked], enabled while [enabled] isn't false; turning it on runs [onEnable], off [onDisable]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun settingsSwitch(modifier: Modifier, label: MutableState<*>, checked: MutableState<*>, enabled: MutableState<*>, onEnable: () -> Unit, onDisable: () -> Unit) =
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stateText(label), Modifier.weight(1f))
            androidx.compose.material3.Switch(checked.value == true, {
                (checked as MutableState<Any?>).value = it
                if (it) onEnable() else onDisable()
            }, enabled = enabled.value != false)
        }
}
