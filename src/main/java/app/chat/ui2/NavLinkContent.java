/*
 * Composable bodies for list entries in a NavLink, pairing wrapper kinds with item kinds. Kind 1
 * nests kind 0, a ContactRequestItem, and kind 4 nests kind 3, a ChatRoomItem, both under a key
 * tagged ChatListNavLink. Kind 2 builds a NavLink from two fixed lambdas only, and the default
 * draws AlertPresenter.ChatItem for the Album. Each branch skips its group when the low two bits
 * of the mask are 2 and the composer is skipping.
 */
package app.chat.ui2;

import app.alert.AlertPresenter;
import app.model.Album;
import app.model.ChatRoomHolder;
import app.model.ContactRequestHolder;
import app.ui.AppDispatchers;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.ContactRequestListKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NavLinkContent implements Function2 {
    public final int kind;
    /**
     * Its info decides which cast succeeds. Kind 0, and kind 1 through the kind 0 it nests, need a
     * ContactRequestHolder. Kind 3, and kind 4 through it, need a ChatRoomHolder.
     */
    public final Album link;

    public NavLinkContent(Album album, int i) {
        this.kind = i;
        this.link = album;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                // For example, mask 6 with a skipping composer skips the item, while mask 4 always
                // draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ContactRequestListKt.ContactRequestItem(((ContactRequestHolder) this.link.info).request, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 1: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Album album = this.link;
                    AppDispatchers.NavLink(A0.Q_2.i(album.info.getId(), "ChatListNavLink"), ComposableSingletons$ChatListKt.lambda8, N0.i_2.d(-1847442191, new NavLinkContent(album, 0), composer3), composer3, 432);
                } else {
                    composer3.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 2: {
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // This branch reads only the id for the key. The label and content are the
                    // fixed lambda11 and lambda12 rather than a per-item NavLinkContent.
                    AppDispatchers.NavLink(A0.Q_2.i(this.link.info.getId(), "ChatListNavLink"), ComposableSingletons$ChatListKt.lambda11, ComposableSingletons$ChatListKt.lambda12, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ComposeUtilsKt.ChatRoomItem((ChatRoomHolder) this.link.info, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Album album2 = this.link;
                    AppDispatchers.NavLink(A0.Q_2.i(album2.info.getId(), "ChatListNavLink"), ComposableSingletons$ChatListKt.lambda6, N0.i_2.d(-563531024, new NavLinkContent(album2, 3), composer5), composer5, 432);
                } else {
                    composer5.skipToGroupEnd();
                }
                return x8.C_2.a;
            } default: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Values 5 and above, and negative values, land here. The Album is passed
                    // whole with false and flags 48.
                    AlertPresenter.ChatItem(this.link, false, composer6, 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return x8.C_2.a;
            }
        }
    }
}
