/*
 * Composable content that calls ComposeWidgets.chatListItem again with eleven captured header
 * values plus two flag words. The Integer argument is only unboxed; the changed bits are ORed with
 * 1 and the default bits passed through F0.b_2.C before the call.
 */
package app.chat.ui2;

import app.model.Album;

import app.model.ChatLayoutState;

import app.model.SecurityItem;

import app.chat.ui.ScreenState;

import app.server.ComposeWidgets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatInfoHeaderContent implements Function2 {
    public final Album chat;
    public final int changedBits;
    public final int defaultBits;
    public final SecurityItem avatar;
    public final Function0 onClick;
    public final boolean isMuted;
    public final boolean isArchived;
    public final boolean isOutgoing;
    public final boolean isPinned;
    public final ChatLayoutState status;
    public final ScreenState profile;
    public final String subtitle;
    public final String title;

    /**
     * Parameters arrive in a different order from the field declarations: z maps to isOutgoing, z2
     * to isPinned, z3 to isMuted and z4 to isArchived, and the last two ints become changedBits
     * and defaultBits.
     */
    public ChatInfoHeaderContent(Album album, boolean z, ScreenState screenState, String str, String str2, SecurityItem securityItem, boolean z2, ChatLayoutState chatLayoutState, boolean z3, boolean z4, Function0 callback, int i, int i2) {
        this.chat = album;
        this.isOutgoing = z;
        this.profile = screenState;
        this.title = str;
        this.subtitle = str2;
        this.avatar = securityItem;
        this.isPinned = z2;
        this.status = chatLayoutState;
        this.isMuted = z3;
        this.isArchived = z4;
        this.onClick = callback;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int C2 = F0.b_2.C(this.changedBits | 1);
        // Unlike changedBits, defaultBits is not ORed with 1.
        int C3 = F0.b_2.C(this.defaultBits);
        ComposeWidgets.chatListItem(this.chat, this.isOutgoing, this.profile, this.title, this.subtitle, this.avatar, this.isPinned, this.status, this.isMuted, this.isArchived, this.onClick, composer, C2, C3);
        return x8.C_2.a;
    }
}
