package app.chat.ui2;

import app.alerts.AlertPresenter;

import app.model.Album;

/**
 * Both kinds present the avatar in the same way.
 */
public final class ChatAvatarContent implements M8.e_2 {
    public final int kind;
    public final Album chat;
    public final boolean isExpanded;

    public ChatAvatarContent(Album album, boolean z, int i) {
        this.kind = i;
        this.chat = album;
        this.isExpanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F0.o_2 composer = (F0.o_2) obj;
                // Drawing is skipped only when no inputs changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    boolean z = this.isExpanded;
                    AlertPresenter.presentAvatar(this.chat, z, composer, 0);
                    break;
                } else {
                    composer.S();
                    break;
                }
            default:
                F0.o_2 composer2 = (F0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    boolean z2 = this.isExpanded;
                    AlertPresenter.presentAvatar(this.chat, z2, composer2, 0);
                    break;
                } else {
                    composer2.S();
                    break;
                }
        }
        return x8.C_2.a;
    }
}
