/*
 * Composable content that draws an album's avatar via AlertPresenter.presentAvatar, passing the
 * expanded flag and 0 as changed bits.
 */
package app.chat.ui2;

import app.alerts.AlertPresenter;

import app.model.Album;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatAvatarContent implements Function2 {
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
                Composer composer = (Composer) obj;
                // Compose skip check: when the low two bits of the changed argument equal 2 and
                // the composer reports it may skip, the body is skipped with skipToGroupEnd;
                // otherwise the avatar is presented.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean z = this.isExpanded;
                    AlertPresenter.presentAvatar(this.chat, z, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Every kind other than 0 takes the same path as kind 0.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    boolean z2 = this.isExpanded;
                    AlertPresenter.presentAvatar(this.chat, z2, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return x8.C_2.a;
    }
}
