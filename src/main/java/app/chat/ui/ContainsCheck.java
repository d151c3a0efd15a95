/*
 * Answers one of two queries as a no-argument callback. With classId 0 it reports whether the Set
 * held in a MutableState contains key. Otherwise it finds the album for key through AppSettings
 * and returns the Contact of its direct chat, or null.
 */
package app.chat.ui;

import app.model.Album;
import app.model.AppSettings;
import app.model.ChatInfo;
import app.model.DirectChat;
import app.model.Contact;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.util.Set;

public final class ContainsCheck implements Function0 {

    // 0 checks set membership; otherwise looks up the contact of an album.
    public final int classId;
    public final Object holder;
    public final long key;

    public ContainsCheck(Object obj, long j, int i) {
        this.classId = i;
        this.holder = obj;
        this.key = j;
    }

    @Override // functions.Callback
    public final Object invoke() {
        Contact contact;
        ChatInfo info;
        switch (this.classId) {
            case 0:
                Set set = (Set) ((MutableState) this.holder).getValue();
                // A null set counts as not containing the key, so this returns false instead of
                // throwing; key is boxed to a Long for contains.
                return Boolean.valueOf(set != null && set.contains(this.key));
            default:
                AppSettings appSettings = (AppSettings) this.holder;
                // getClass() only makes a null holder throw NullPointerException here; the album
                // lookup itself is static and does not use the instance.
                appSettings.getClass();
                Album findAlbum = AppSettings.findAlbum(this.key);
                if (findAlbum == null) {
                    info = null;
                } else {
                    info = findAlbum.info;
                }
                // Returns null when there is no album or its info is not a direct chat (DirectChat).
                DirectChat chatItemHolder = info instanceof DirectChat ? (DirectChat) info : null;
                if (chatItemHolder == null) {
                    return null;
                }
                contact = chatItemHolder.getContact();
                return contact;
        }
    }
}
