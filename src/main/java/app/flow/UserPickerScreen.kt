/*
 * Composes the app's top-level screens: AppRoot stores the toolbar height in pixels, then hosts
 * AppContent, which shows the first screen whose state check passes (setup intro, database error,
 * upgrade, profile wait, profile creation, loading, main layout or onboarding step). AppContent
 * then stacks the auth gate, call alert and modal hosts on top in one Box, so layers drawn later
 * cover earlier ones. The main layout, UserPickerLayout, places a sidebar, a center pane and a
 * right pane by offsets of the scaled sidebar width, and adds a tap catcher that hides the picker.
 * CallAwareLayout pushes content down while a call banner shows. The functions at the end take a
 * Composer and a changed flag and pass a composable body to composeWith.
 */
package app.flow

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.ixvinia.common.platform.core
import call.CallStatus
import callbar.CallBanner
import errors.ErrorScreen
import frame.AppFrame
import frame.centerMinWidth
import frame.rightPaneWidth
import frame.sidebarWidth
import host.PlatformOverlays
import host.device
import loading.LoadingScreen
import modifiers.insetPadding
import onboarding.OnboardingStep
import picker.ChatEvents
import picker.ConnectingView
import picker.NewChatSheet
import picker.UserList
import picker.UserPickerSheet
import picker.UserPickerState
import app.flow.Strings
import setup.CreateProfileScreen
import setup.SetupIntro
import setup.SetupStep
import shell.ExitHandler
import shell.LocalSheetState
import shell.ModalHost
import shell.NamedLayer
import shell.OnFlagChange
import shell.Panel
import shell.PickerSelection
import shell.rememberSheetState
import shell.toolbarHeight
import shell.toolbarHeightPx
import shell.uiScale
import startup.StartupEffects
import state.AppCore
import status.ServiceStoppedNotice
import status.StatusScreen
import text.localized
import widgets.IncomingCallAlert
import widgets.VerticalSeparator

/**
 * Top padding that CallAwareLayout adds to its content while the call banner is shown.
 */
val topSpacing: Dp = 40.dp

@Composable
fun UserPickerScreen(userPickerState: UserPickerState) {
    BoxWithConstraints {
        UserPickerLayout(userPickerState)
    }
}

// Shows the content below a call banner while a call is past its setup phase.
@Composable
fun CallAwareLayout(content: @Composable () -> Unit) {
    // The holder is remembered once; its value is read again on every recomposition.
    val activeCall = remember { core().activeCall }
    val call = activeCall.value
    // Example: a call in WaitCapabilities or InvitationAccepted gets no banner and 0.dp padding;
    // any other status shifts content down by topSpacing and shows the banner.
    val showBanner = call != null &&
        call.status != CallStatus.WaitCapabilities &&
        call.status != CallStatus.InvitationAccepted
    Box {
        Box(Modifier.padding(top = if (showBanner) topSpacing else 0.dp)) {
            content()
        }
        if (call != null && showBanner) {
            // Drawn after the content in the same Box, so the banner sits above it.
            CallBanner(call)
        }
    }
}

@Composable
fun AppRoot() {
    // Recomputed on each composition from the current density; if toolbarHeight were 50.dp at
    // density 2, this would store 100f.
    toolbarHeightPx = with(LocalDensity.current) { toolbarHeight.toPx() }
    AppFrame(null) { AppContent() }
}

@Composable
fun CenterPane() {
    val errorMessage = remember { AppCore.errorMessage }
    // Runs once when CenterPane enters composition and hands the remembered holder to the watcher;
    // a non-null message then swaps the whole pane for ErrorScreen.
    LaunchedEffect(Unit) { AppCore.watchStartupError(errorMessage) }
    if (errorMessage.value == null) {
        val centerShown by rememberUpdatedState(Panel.center.isShown())
        // With no center panel shown, a placeholder fills the pane, and its text depends on
        // whether any chats exist.
        if (!centerShown) {
            Box(
                Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                contentAlignment = Alignment.Center
            ) {
                Text(localized(if (core().hasChats()) Strings.selectChat else Strings.noChats))
            }
        } else {
            Panel.center.Content()
        }
    } else {
        ErrorScreen(core().errorKind, errorMessage, onAction = { AppCore.restart() })
    }
}

@Composable
fun UserPickerLayout(userPickerState: UserPickerState) {
    // Sidebar slot: every horizontal offset in this layout is uiScale() times sidebarWidth, so at
    // a scale of 1.5 the panes start 1.5 sidebar widths in.
    Box(Modifier.width(uiScale() * sidebarWidth)) {
        UserPickerColumn(userPickerState)
        // The picker sheet is a named layer inside the sidebar box, so it shares the sidebar's
        // width.
        NamedLayer("UserPicker", {}, { UserPickerSheet(userPickerState) })
    }
    Box(Modifier.widthIn(max = uiScale() * sidebarWidth)) {
        Panel.left.Content()
        // Drawn after the left panel, so the progress spinner covers it.
        ProgressOverlay()
    }
    Row(Modifier.padding(start = uiScale() * sidebarWidth).insetPadding()) {
        // The center takes all width the right pane leaves, but never less than centerMinWidth.
        Box(Modifier.widthIn(min = centerMinWidth).weight(1f)) {
            CenterPane()
        }
        if (Panel.right.isShown()) {
            VerticalSeparator()
        }
        Box(Modifier.widthIn(max = uiScale() * rightPaneWidth).insetPadding()) {
            RightPane()
        }
    }
    // The current picker state; a change to it recomposes this layout.
    val selection by userPickerState.collectAsState()
    // Tapping outside the picker closes it.
    if (selection.isExpanded() || (Panel.left.isVisible() && !Panel.center.isVisible())) {
        val interactionSource = remember { MutableInteractionSource() }
        // Drawn after the panes and starting at the sidebar edge, so while present it takes taps
        // meant for them; indication = null suppresses any ripple.
        Box(
            Modifier.fillMaxSize()
                .padding(start = uiScale() * sidebarWidth)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { userPickerState.hide() }
                )
        )
    }
    VerticalSeparator(Modifier.padding(start = uiScale() * sidebarWidth))
    // Drawn last, so the overlay panel covers everything in this layout.
    Panel.overlay.Content()
}

@Composable
fun RightPane() {
    Panel.right.Content()
}

@Composable
fun AppContent() {
    // Saved across recreation; onUserChanged receives the holder itself.
    val showProfileSetup = rememberSaveable { mutableStateOf(false) }
    // Each keyed effect restarts when its key's value changes, so these handlers run once per
    // user, open state, chat and remote host.
    LaunchedEffect(AppCore.currentUser.value) { AppCore.onUserChanged(showProfileSetup) }
    val appOpened = remember { mutableStateOf(false) }
    LaunchedEffect(appOpened.value) { AppCore.onAppOpened(appOpened.value) }
    LaunchedEffect(AppCore.currentChatId.value) { AppCore.onChatChanged() }
    PlatformOverlays.Content()
    LaunchedEffect(AppCore.activeRemoteHost.value) { AppCore.onRemoteHostChanged() }
    Box {
        val authRequired = remember { derivedStateOf { AppCore.sessions.current().launchAuth.isEnabled() } }
        val onboardingStep = remember { AppCore.sessions.current().onboarding.step }
        val storageReady = AppCore.storageReady.value
        val profileWaitElapsed = remember { mutableStateOf(false) }
        // Branch order sets priority: with an upgrade in progress and no user, the upgrade screen
        // shows even after the profile wait has elapsed.
        if (onboardingStep.value == OnboardingStep.Step1_SimpleXInfo && AppCore.pendingSetup().value != null) {
            SetupIntro(true)
            if (device.isMobile()) {
                Panel.overlay.Content()
            }
        } else if (app.views.databaseError.value != null) {
            // The database did not open with the kept passphrase: the start asks for it.
            app.views.DatabaseErrorView()
        } else if (AppCore.upgradeInProgress.value) {
            StatusScreen(localized(Strings.upgradingDatabase))
        } else if (AppCore.currentUser.value == null && profileWaitElapsed.value) {
            StatusScreen(localized(Strings.waitingForProfile))
        } else if (showProfileSetup.value) {
            // When setup is requested but auth is required or no user is set, this slot draws
            // nothing.
            if (!authRequired.value && AppCore.currentUser.value != null) {
                CreateProfileScreen(AppCore.currentUser, AppCore.sessions.current())
            }
        } else {
            val userList = remember { AppCore.userList }
            // Loading until both values are non-null; a user list with storageReady still null
            // keeps LoadingScreen up.
            val loading = !(userList.value != null && storageReady != null)
            if (loading) {
                LoadingScreen()
            } else if (onboardingStep.value == OnboardingStep.OnboardingComplete) {
                Box {
                    appOpened.value = true
                    // The picker state survives recreation through PickerSelection.stateSaver.
                    val pickerState = rememberSaveable(stateSaver = PickerSelection.stateSaver) {
                        mutableStateOf(UserPickerState())
                    }
                    // The callback ignores both values and resets the picker state.
                    OnFlagChange(AppCore.hasChats()) { _, _ -> pickerState.value.reset() }
                    StartupEffects()
                    if (device.isDesktop()) {
                        // On desktop the call banner pushes the whole main layout down.
                        CallAwareLayout { UserPickerLayout(pickerState.value) }
                    } else {
                        UserPickerLayout(pickerState.value)
                    }
                }
            } else {
                // Cross-fades from one onboarding step's screen to the next whenever the step
                // value changes.
                AnimatedContent(
                    onboardingStep.value,
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { step ->
                    SetupStep(step)
                }
            }
        }
        // Drawn over whichever screen the chain chose, on desktop only.
        if (device.isDesktop()) {
            CallAwareLayout {}
            ProgressOverlay()
        }
        // Auth gate: applies while launch auth is enabled and the app is locked or the chat is not
        // running; the effect below requests authentication once each time this branch enters
        // composition.
        if (authRequired.value && (!AppCore.unlocked.value || !AppCore.chatRunning.value)) {
            LaunchedEffect(Unit) { AppCore.requestAuthentication() }
            if (app.lock.AppLock.asksPasscode()) {
                app.lock.LocalAuthView()
            } else if (app.lock.AppLock.asksSystem()) {
                app.lock.SystemAuthView()
            } else if (AppCore.sessions.current().launchAuth.isEnabled() && startupOverlayVisible.value) {
                Surface(
                    color = MaterialTheme.colorScheme.background.copy(alpha = 1f),
                    contentColor = LocalContentColor.current
                ) {
                    Spinner()
                }
            } else {
                LoadingScreen(true)
                Panel.overlay.Loading()
            }
        } else {
            // On desktop the chat is started once when this branch is entered with the chat
            // stopped.
            if (device.isDesktop()) {
                if (!AppCore.chatRunning.value) {
                    LaunchedEffect(Unit) { AppCore.startChat() }
                }
            } else if (AppCore.chatRunning.value) {
                ServiceStoppedNotice()
            }
            Panel.overlay.Dialogs()
            ModalHost.secondary.Content()
            if (onboardingStep.value == OnboardingStep.OnboardingComplete) {
                // Notifications are refreshed whenever chats load, network status changes or the
                // app moves between foreground and background, and only after onboarding is
                // complete.
                LaunchedEffect(
                    AppCore.chatsLoaded.value,
                    AppCore.networkStatus.value,
                    AppCore.appForeground.value
                ) {
                    AppCore.refreshNotifications()
                }
            }
        }
        val invitation = AppCore.callInvitation.value
        // The alert appears for any pending invitation, above the screens drawn earlier.
        if (invitation != null) {
            IncomingCallAlert(invitation, AppCore)
        }
        com.ixvinia.app.views.call.CallViewOpener()
        // The primary modal host is drawn after every other layer here, so it covers them.
        ModalHost.primary.Content()
        LaunchedEffect(Unit) {
            // Suspends until awaitProfile returns; only then can the waiting-for-profile screen
            // appear.
            AppCore.awaitProfile()
            profileWaitElapsed.value = true
        }
    }
    // Placed outside the Box; its exit callback closes the core.
    ExitHandler(null, null) { AppCore.close() }
}

@Composable
fun Spinner() {
    // A 30dp ring with 2dp side padding; the transparent track leaves only the moving arc visible.
    CircularProgressIndicator(
        Modifier.padding(horizontal = 2.dp).size(30.dp),
        color = MaterialTheme.colorScheme.primary,
        strokeWidth = 2.5.dp,
        trackColor = Color.Transparent,
        strokeCap = StrokeCap.Butt
    )
}

@Composable
fun UserPickerColumn(userPickerState: UserPickerState) {
    // Composed first on every pass, whichever view follows.
    ChatEvents()
    // The new-chat sheet takes priority; otherwise the list or the connecting view shows, and each
    // branch gets its own sheet state under LocalSheetState.
    if (core().newChatSheetOpen.value) {
        CompositionLocalProvider(LocalSheetState provides rememberSheetState()) {
            NewChatSheet()
        }
    } else {
        // True only when the loaded flag's value equals false.
        val chatsNotLoaded = core().chatsLoaded.value == false
        if (core().pendingConnection.value == null) {
            CompositionLocalProvider(LocalSheetState provides rememberSheetState()) {
                UserList(userPickerState, chatsNotLoaded)
            }
        } else {
            CompositionLocalProvider(LocalSheetState provides rememberSheetState()) {
                ConnectingView(chatsNotLoaded)
            }
        }
    }
}

@Composable
fun ProgressOverlay() {
    val showProgress = remember { core().showProgress }
    // Shows a centered spinner across the whole area while the flag is set.
    if (showProgress.value) {
        Box(
            Modifier.fillMaxSize().clickable(enabled = false, onClick = {}),
            contentAlignment = Alignment.Center
        ) {
            Spinner()
        }
    }
}

/**
 * The launch screen, drawn with [composer] as ComposableNoOp's body calls it: the spinner in the
 * middle of the window while the app starts.
 */
fun showLaunchScreen(changed: Int, composer: androidx.compose.runtime.Composer) = app.chat.ui.composeWith(composer) {
    // The body ignores changed; it fills the area and centers the shared Spinner.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Spinner() }
}

/** The progress overlay (ProgressOverlay), drawn with [composer] as a restart calls it. */
fun showLoadingOverlay(changed: Int, composer: androidx.compose.runtime.Composer) = app.chat.ui.composeWith(composer) { ProgressOverlay() }

/** The gap under the profile picker's list. */
fun showFooter(changed: Int, composer: androidx.compose.runtime.Composer) = app.chat.ui.composeWith(composer) {
    // With no other size set, the 8dp padding on every side makes the spacer 16dp in each
    // direction.
    androidx.compose.foundation.layout.Spacer(Modifier.padding(8.dp))
}

/** The spinner (Spinner), drawn with [composer] as a restart calls it. */
fun loadingIndicator(changed: Int, composer: androidx.compose.runtime.Composer) = app.chat.ui.composeWith(composer) { Spinner() }

/** The name of the profile that is active now. */
fun userSessionStatus(changed: Int, composer: androidx.compose.runtime.Composer) = app.chat.ui.composeWith(composer) {
    // Falls back to an empty text when no user is current.
    Text(core().currentUser.value?.displayName ?: "")
}

/** The app's main content (AppContent), drawn with [composer] as a restart calls it. */
fun mainScreen(changed: Int, composer: androidx.compose.runtime.Composer) = app.chat.ui.composeWith(composer) { AppContent() }
