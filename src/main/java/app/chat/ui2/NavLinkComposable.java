/*
 * Composable bodies for chat-list and contact-list entries, where some kinds wrap others. Kinds 1
 * and 3 and the default build an AppDispatchers.NavLink whose content is a new NavLinkComposable
 * of kind 0, 2 or 4 for the same Album and state. Kinds 0 and 4 draw RetryScheduler.ChatMenu and
 * kind 2 draws RetryScheduler.RequestMenu, all using settings from CoreKt. Every branch first
 * checks the change mask and skips the group when the composer allows it.
 */
package app.chat.ui2;

import app.chat.ui.UiEventLambda;
import app.contacts.ContactListComposables;
import app.model.Album;
import app.model.AppSettings;
import app.model.ChatRoomHolder;
import app.model.ContactRequestHolder;
import app.ui.AppDispatchers;
import com.ixvinia.common.platform.CoreKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class NavLinkComposable implements Function2 {
    /**
     * Values 0 to 4 pick their own branch, and 5 or any other value falls to the default
     * contact-list dropdown.
     */
    public final int kind;
    public final Album link;
    public final MutableState state;

    public NavLinkComposable(Album album, MutableState state, int i) {
        this.kind = i;
        this.link = album;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) obj;
                // The body runs unless the low two bits of the mask equal 2 and the composer is
                // skipping. Mask 2 or 6 can skip, while mask 0 or 1 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Album album = this.link;
                    // album.info must be a ChatRoomHolder or the cast throws ClassCastException.
                    // The menu gets a null callback here.
                    RetryScheduler.ChatMenu(album.id, ((ChatRoomHolder) album.info).room.id, CoreKt.getAppSettings(), this.state, null, composer2, 3072, 16);
                } else {
                    composer2.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 1: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Album album2 = this.link;
                    // The NavLink key comes from A0.Q_2.i with the item id and the dropdown tag,
                    // and its content is this class with kind 0.
                    AppDispatchers.NavLink(A0.Q_2.i(album2.info.getId(), "ChatListNavLinkDropdown"), ComposableSingletons$ChatListKt.lambda9, N0.i_2.d(-177668622, new NavLinkComposable(album2, this.state, 0), composer3), composer3, 432);
                } else {
                    composer3.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 2: {
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Album album3 = this.link;
                    // album.info must be a ContactRequestHolder here.
                    RetryScheduler.RequestMenu(album3.id, (ContactRequestHolder) album3.info, CoreKt.getAppSettings(), this.state, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    Album album4 = this.link;
                    // Kind 3 nests kind 2, the request menu.
                    AppDispatchers.NavLink(A0.Q_2.i(album4.info.getId(), "ChatListNavLinkDropdown"), ComposableSingletons$ChatListKt.lambda10, N0.i_2.d(-1461579789, new NavLinkComposable(album4, this.state, 2), composer4), composer4, 432);
                } else {
                    composer4.skipToGroupEnd();
                }
                return x8.C_2.a;
            } case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    Album album5 = this.link;
                    long myIdentifier = ((ChatRoomHolder) album5.info).room.id;
                    AppSettings p = CoreKt.getAppSettings();
                    composer5.startReplaceGroup(1849434622);
                    Object symbol = composer5.rememberedValue();
                    // A UiEventLambda(27) is created only when the slot holds F0.k_2.a and is then
                    // stored, so later recompositions pass the same instance to ChatMenu.
                    if (symbol == F0.k_2.a) {
                        symbol = new UiEventLambda(27);
                        composer5.updateRememberedValue(symbol);
                    }
                    Function1 function1 = (Function1) symbol;
                    composer5.endReplaceGroup();
                    MutableState stateHolder = this.state;
                    RetryScheduler.ChatMenu(album5.id, myIdentifier, p, stateHolder, function1, composer5, 27648, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return x8.C_2.a;
            } default: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Album album6 = this.link;
                    // The default kind tags its key ContactListNavLinkDropdown and nests kind 4,
                    // the ChatMenu variant with the remembered callback.
                    AppDispatchers.NavLink(A0.Q_2.i(album6.info.getId(), "ContactListNavLinkDropdown"), ContactListComposables.navLinkLabel, N0.i_2.d(-1898135375, new NavLinkComposable(album6, this.state, 4), composer6), composer6, 432);
                } else {
                    composer6.skipToGroupEnd();
                }
                return x8.C_2.a;
            }
        }
    }
}
