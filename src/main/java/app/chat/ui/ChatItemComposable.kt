/*
 * Picks a screen for the item by its runtime type. ChatItemHolder, LinkedItemSource and
 * PlainItemSource get a themed page built by PageSource. A ChatInfoWrapper or a ModalContent gets
 * a ChatSheet, plus a LaunchedEffect that runs a selector once for each id. Any other item shows
 * nothing. The page theme is the item's own mode override when there is one, built together with
 * the signed-in user's overrides, and otherwise the collected global theme state.
 */
package app.chat.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.compose.ColorScheme
import app.compose.SnackbarController
import app.contacts.ContactHolder
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatFeature
import app.model.ChatInfo
import app.model.ChatInfoWrapper
import app.model.ChatItemHolder
import app.model.LinkedItemSource
import app.model.ModalContent
import app.model.PlainItemSource
import app.model.User2
import app.player.ActivityTracker
import app.settings.ui.SettingsScreenLambda
import app.sheet.ChatSheet
import app.theme.ActiveTheme
import app.theme.ScreenStateMapper
import app.theme.ThemeModeOverrides
import app.theme.ThemeUtils
import com.ixvinia.common.platform.currentPlatform
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.flow.SettingsSectionContent
import unnamed.SheetHeaderLambda

/**
 * Most parameters go unchanged into PageSource for the page branch. The sheet branches read only
 * item, dataStore, prefs and chatDb.
 */
@Composable
fun ChatItemComposable(
  item: ChatInfo,
  dataStore: suspend (String) -> Unit,
  repository: F0.Z_2<Any?>,
  selectedItems: F0.Z_2<Any?>,
  navigator: AccountRepository,
  config: F0.W0_2<*>,
  context: F0.W0_2<*>,
  callback: F0.W0_2<*>,
  draftState: F0.Z_2<Any?>,
  replyState: F0.Z_2<Any?>,
  editState: F0.Z_2<Any?>,
  snackbarHostState: SnackbarController,
  scope: F0.Z_2<Any?>,
  view: View,
  scaffoldState: CoroutineScope,
  ids: F0.W0_2<*>,
  chatDb: Long?,
  modifier: Album,
  authState: User2?,
  onBack: F0.Z_2<Any?>,
  prefs: ContactHolder
) {
  // The three page types are checked first. ChatInfoWrapper and ModalContent only ever get a
  // sheet, and any other item type falls through with no UI.
  if (!(item is ChatItemHolder || item is LinkedItemSource || item is PlainItemSource)) {
    if (item !is ChatInfoWrapper) {
      if ((item as Any) is ModalContent) {
        // The dismiss action is remembered so one instance survives recomposition. Its integer
        // argument differs per branch: 13 here, 12 in the wrapper sheet.
        val onDismiss = remember { SheetDismissAction(13) }
        val active = ActivityTracker.instance.isActive()
        val contacts = prefs
        ChatSheet(
          onDismiss,
          active,
          header = N0.i_2.d(
            472552975,
            SheetHeaderLambda(2, contacts, item)
          ),
          content = N0.i_2.d(
            -1758504897,
            SettingsSectionContent(
              item,
              6
            )
          )
        )
        val id = (item as ModalContent).id
        val selector = remember(dataStore, item) {
          ChatItemSelector(dataStore, item)
        }
        // The selector is rebuilt when dataStore or item changes, but the effect is keyed on id
        // alone. If only dataStore changes, the running effect keeps the selector it started with.
        LaunchedEffect(id) { selector() }
      }
    } else {
      val onDismiss = remember { SheetDismissAction(12) }
      val active = ActivityTracker.instance.isActive()
      val chatId = chatDb
      ChatSheet(
        onDismiss,
        active,
        content = N0.i_2.d(
          1281680382,
          SettingsScreenLambda(
            chatId,
            item,
            onDismiss,
            8
          )
        )
      )
      val wrappedId = (item as ChatInfoWrapper).chat.id
      val forwardedSelector = remember(dataStore, item) {
        ForwardedChatSelector(dataStore, item)
      }
      // This runs once per wrapped chat id, under the same keying rule as the ModalContent branch.
      LaunchedEffect(wrappedId) { forwardedSelector() }
    }
  } else {
    // ref is a new holder on every composition, but its element is always the same remembered
    // value from X8.D_2.d(). PageSource therefore keeps seeing one instance.
    val ref = Ref.ObjectRef<Any?>()
    val job = remember { X8.D_2.d() }
    ref.element = job
    val themeState = ThemeUtils.themeState
    // This requires themeState to hold an ActiveTheme. base.ordinal keys the override below.
    val base = (themeState.value as ActiveTheme).base
    // Item-specific theme override, recomputed when the item or the base theme changes
    val modeOverride = remember(item, base.ordinal) {
      val overrides: ThemeModeOverrides?
      if (item !is ChatItemHolder) {
        // Only ChatItemHolder, through its chat, and LinkedItemSource, through its source, supply
        // overrides. A PlainItemSource always gets null and so uses the global theme.
        overrides = if (item is LinkedItemSource) {
          item.source.themeOverrides
        } else {
          null
        }
      } else {
        overrides = item.chat.themeOverrides
      }
      if (overrides == null) {
        null
      } else {
        val colors: ColorScheme = (themeState.value as ActiveTheme).colors
        // getOverride receives true when the current colors are dark. The colors are read only
        // when this block runs, which happens on changes of item or base, not of colors.
        overrides.getOverride(
          !colors.isLight
        )
      }
    }
    val customTheme = if (modeOverride != null) {
      val defaults = ScreenStateMapper.defaultState
      currentPlatform()
      val value = AppSettings.currentUser.value as User2?
      val userOverrides = value?.themeOverrides
      // customTheme is not remembered, so buildTheme runs on every recomposition while an override
      // exists. The user's overrides are null when no user is signed in.
      ScreenStateMapper.buildTheme(
        null,
        modeOverride,
        userOverrides,
        ApiClient.shared().themeStore.provider.invoke() as List<*>
      )
    } else {
      null
    }
    // FullDelete support is computed once for each item and passed into the page.
    val booleanValue = remember(item) { item.hasFeature(ChatFeature.FullDelete) }
    // collectAsState is reached only when there is no item override. Only in that case does this
    // composable follow changes to the global theme.
    val theme = customTheme ?: themeState.collectAsState().value
    val user = authState
    ThemeUtils.ThemeProvider(
      theme,
      N0.i_2.d(
        -1730538640,
        PageSource(
          repository,
          selectedItems,
          navigator,
          item,
          config,
          context,
          callback,
          draftState,
          replyState,
          editState,
          snackbarHostState,
          scope,
          view,
          scaffoldState,
          ids,
          chatDb,
          modifier,
          user,
          dataStore,
          onBack,
          booleanValue,
          ref,
          prefs
        )
      )
    )
  }
}
