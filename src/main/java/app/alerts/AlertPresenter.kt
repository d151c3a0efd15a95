package app.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Album

/** The chat list's avatars, which ChatAvatarContent draws. */
object AlertPresenter {
    /** Two states as rows (ScreenContentBinder kind 0; app.chat.ui.StatePairRows). */
    @JvmStatic
    @Composable
    fun renderPair(first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>) = app.chat.ui.StatePairRows(first, second)

    /** An icon card (TextFieldRenderer restarts it; app.chat.ui.IconCard): a tap runs [onClick], its close [onClose]. */
    @JvmStatic
    @Composable
    fun renderCard(
        icon: androidx.compose.ui.graphics.painter.Painter, alpha: androidx.compose.animation.core.Animatable<*, *>, scale: androidx.compose.animation.core.Animatable<*, *>,
        color: Long, closable: Boolean, onClick: () -> Any?, onChange: (Any?) -> Any?, onClose: () -> Any? = { null },
    ) = app.chat.ui.IconCard(icon, alpha, scale, color, closable, onClick, onChange, onClose)

    /** [text] in [color] (ComposableDispatcher kind 2; the color packed as Compose keeps it). */
    @JvmStatic
    @Composable
    fun renderLabel(text: String, color: Long) = Text(text, color = androidx.compose.ui.graphics.Color(color.toULong()))

    /**
     * The avatar of [chat]: the core gives no pictures here, so a plain circle with the first letter
     * of the chat's name stands for it. [isExpanded], as ChatAvatarContent passes it, draws the same.
     */
    @JvmStatic
    @Composable
    fun presentAvatar(chat: Album, isExpanded: Boolean) {
        Box(
            Modifier.size(56.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                chat.chatInfo.displayName.take(1).uppercase(),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 24.sp
            )
        }
    }

    /** An alert ([app.dialogs.AlertPresenter.show], the same arguments and mask), as app.flow.AppDialogs' theme notices open it. */
    @JvmStatic
    fun show(title: String, text: String?, dismissible: Boolean, confirmText: String?, withCancel: Boolean, onConfirm: (() -> Unit)?, mask: Int) =
        app.dialogs.AlertPresenter.show(title, text, dismissible, confirmText, withCancel, onConfirm, mask)

    /** Starts a session's UI (StartupEffect): [manager] is told that it shows, then SessionStartJob runs on [scope]. */
    @JvmStatic
    fun startSession(
        screenState: androidx.compose.runtime.MutableState<Any?>, scope: kotlinx.coroutines.CoroutineScope, onStarted: (Any?) -> Any?, onFailed: (Any?) -> Any?,
        primary: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
        secondary: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>, manager: app.model.DesktopSessionManager,
    ) {
        manager.visibilityCallback(true)
        app.ui.AppDispatchers.launch(app.chat.ui.SessionStartJob(screenState, onStarted, scope, primary, secondary, onFailed, null))
    }

    /** A chat as one row of text (ChatScreenContent kind 0): its name, drawn as BaseViewItem.itemRow draws a row. */
    @JvmStatic
    fun presentChat(chat: Album, settings: app.model.AppSettings, isLoading: Boolean, showHeader: Boolean, showFooter: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.views.BaseViewItem.itemRow(settings, chat.chatInfo.displayName, isLoading, showHeader, showFooter, composer, changed)
}
