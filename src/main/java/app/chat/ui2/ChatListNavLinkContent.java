/*
 * Composable content for a chat-list entry wrapped in a navigation link, with kind choosing the
 * layer. Any nonzero kind builds the link through AppDispatchers.navLink and supplies a new kind-0
 * instance with the same captured values as its inner content. Kind 0 draws the row with
 * ComposeWidgets.chatListItem, filling the remaining arguments from AppSettings. Both layers use
 * the Compose skip check on the low two bits of the changed argument.
 */
package app.chat.ui2;

import app.model.Album;

import app.compose.Clamps;

import app.server.ComposeWidgets;

import app.ui.AppDispatchers;

import app.chat.ui.ScreenState;

import app.model.AppSettings;

import app.model.ChatLayoutState;

import app.model.User2;

import app.model.UserStatus;

import com.ixvinia.common.platform.CoreKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ChatListNavLinkContent implements Function2 {
    public final int kind;
    public final Album chatItem;
    public final boolean isMuted;
    public final boolean isSelected;
    public final Function0 onClick;
    public final State titleState;

    public ChatListNavLinkContent(Album album, boolean z, boolean z2, Function0 callback, State booleanState, int i) {
        this.kind = i;
        this.chatItem = album;
        this.isSelected = z;
        this.isMuted = z2;
        this.onClick = callback;
        this.titleState = booleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CoreKt.getSettings().getClass();
                    ScreenState screenState = (ScreenState) AppSettings.screenState.getValue();
                    CoreKt.getSettings().getClass();
                    String contentFilter = (String) AppSettings.contentFilter.getValue();
                    CoreKt.getSettings().getClass();
                    User2 currentUser = (User2) AppSettings.currentUser.getValue();
                    UserStatus status;
                    String subtitle;
                    // The subtitle is the current user's status text; it stays null when no user
                    // is set or the user has no status.
                    if (currentUser != null && (status = currentUser.status) != null) {
                        subtitle = status.text;
                    } else {
                        subtitle = null;
                    }
                    // contentFilter fills the title slot, isSelected the outgoing slot and isMuted
                    // the pinned slot; the avatar is null, the layout state comes from titleState,
                    // and the muted and archived slots are false.
                    ComposeWidgets.chatListItem(this.chatItem, this.isSelected, screenState, contentFilter, subtitle, null, this.isMuted, (ChatLayoutState) this.titleState.getValue(), false, false, this.onClick, composer, 906166272, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The link key combines the album id with the literal tag via Clamps.withText;
                    // the inner kind-0 content is recreated on each invocation.
                    AppDispatchers.navLink(Clamps.withText(this.chatItem.info.getId(), "ChatListNavLink"), ComposableSingletons.lambda4, N0.i_2.d(720380143, new ChatListNavLinkContent(this.chatItem, this.isSelected, this.isMuted, this.onClick, this.titleState, 0), composer2), composer2, 432);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return x8.C_2.a;
    }
}
