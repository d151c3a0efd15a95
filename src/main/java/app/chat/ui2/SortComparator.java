/*
 * Comparator whose kind picks what is compared: whether ContactRecord has details, a value derived
 * from ChatModel.previewText, local-folder membership on Album, rank on ChatEntry, or the profile
 * timestamp or hidden flag on UserInfo, each passed to ia.g_2.K.
 */
package app.chat.ui2;

import app.model.Album;
import app.model.ChatEntry;
import app.model.ChatModel;
import app.model.ContactRecord;
import app.model.LocalNoteFolderData;
import app.model.UserInfo;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Passes details == null for each record, in argument order.
                return ia.g_2.K(!(((ContactRecord) obj).details != null), !(((ContactRecord) obj2).details != null));
            }
            case 1: {
                return ia.g_2.K(B9.a_2.e0(((ChatModel) obj).previewText), B9.a_2.e0(((ChatModel) obj2).previewText));
            }
            case 2: {
                // Cases 2 and 4 and the default pass the second object first, which reverses the
                // order compared with the other cases.
                return ia.g_2.K(((Album) obj2).info instanceof LocalNoteFolderData, ((Album) obj).info instanceof LocalNoteFolderData);
            }
            case 3: {
                return ia.g_2.K(((ChatEntry) obj).rank, ((ChatEntry) obj2).rank);
            }
            case 4: {
                return ia.g_2.K(((UserInfo) obj2).profile.timestamp, ((UserInfo) obj).profile.timestamp);
            }
            case 5: {
                // Same comparison as case 3.
                return ia.g_2.K(((ChatEntry) obj).rank, ((ChatEntry) obj2).rank);
            }
            default: {
                return ia.g_2.K(((UserInfo) obj2).profile.hidden, ((UserInfo) obj).profile.hidden);
            }
        }
    }
}
