/*
 * Supplies a modal body as a four-argument function taking a scope, a close callback, a Composer
 * and change flags. Kind 1 shows SettingsHelper.Modal for the stored id and album. Any other kind
 * shows MemberUi.Content with the app settings and a key that AccountRepository derives from the
 * album's info.
 */
package app.sync;

import androidx.compose.runtime.Composer;
import app.model.Album;
import app.model.AppSettings;
import app.settings.SettingsHelper;
import app.ui.StateCache;
import com.ixvinia.common.platform.CoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ModalCall implements Function4 {

    public final int kind;
    public final Long id;
    public final Album album;

    public ModalCall(Long id, Album album, int kind) {
        this.kind = kind;
        this.id = id;
        this.album = album;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 1: {
                StateCache scope = (StateCache) p1;
                Function0 close = (Function0) p2;
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // The flags keep bits 1 to 3 of changed in place and move bits 4 to 6 up to bits
                // 19 to 21. For example, changed = 0x70 gives 0x380000, while changed = 0x6 stays
                // 0x6.
                SettingsHelper.Modal(scope, id, album, null, null, null, close, composer, (changed & 0xe) | ((changed << 15) & 0x380000), 28);
                return Unit.INSTANCE;
            }
            default: {
                Function0 close = (Function0) p2;
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                AppSettings settings = CoreKt.getAppSettings();
                String albumId = app.model.AccountRepository.INSTANCE.chatKey(album.info);
                // Bits 4 to 6 of changed move to bits 10 to 12 and all other bits are dropped, so
                // changed = 0x70 becomes 0x1c00 and changed = 0x6 becomes 0.
                MemberUi.Content(settings, id, albumId, close, composer, (changed << 6) & 0x1c00);
                return Unit.INSTANCE;
            }
        }
    }
}
