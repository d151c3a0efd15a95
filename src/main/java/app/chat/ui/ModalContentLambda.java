/*
 * Supplies the content of a closeable modal. It is invoked with the modal receiver (a StateCache),
 * a close callback, the Composer and a flags number. The receiver and close are passed with their
 * names to Strings.requireArgs, which yields the integer flags. kind then picks the screen to
 * render for the stored chat id and group: 0 and 2 render CardScreen, 1 GroupLinkComposables, 3
 * DialogComposables, and any other value ContentRenderer. Each branch fetches AppSettings afresh
 * and hands close to the screen.
 */
package app.chat.ui;

import app.desktop.ContentRenderer;
import app.dialogs.DialogComposables;
import app.flow.Strings;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.registry.CardScreen;
import app.sync.GroupLinkComposables;
import app.ui.StateCache;
import com.ixvinia.common.platform.CoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ModalContentLambda implements Function4 {
    public final int kind;
    public final Long chatId;
    public final GroupInfo conversation;

    public ModalContentLambda(Long l, GroupInfo groupInfo, int i) {
        this.kind = i;
        this.chatId = l;
        this.conversation = groupInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                StateCache showModalCloseable = (StateCache) obj;
                Function0 close = (Function0) obj2;
                Composer composer = (Composer) obj3;
                // The flags are shifted and masked before reaching CardScreen, and both CardScreen
                // branches add a fixed false and 384. For example, 48 gives (48 << 9) & 57344 =
                // 24576, then | 384 = 24960.
                int intValue = Strings.requireArgs((Number) obj4, showModalCloseable, "$this$showModalCloseable", close, "close");
                AppSettings p = CoreKt.getAppSettings();
                CardScreen.render(this.chatId, this.conversation, false, p, close, composer, ((intValue << 9) & 57344) | 384);
                return Unit.INSTANCE;
            case 1:
                StateCache showCustomModal = (StateCache) obj;
                Function0 close2 = (Function0) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = Strings.requireArgs((Number) obj4, showCustomModal, "$this$showCustomModal", close2, "close");
                AppSettings p2 = CoreKt.getAppSettings();
                // The link screen receives the group id as text, while the chat id stays a Long.
                String id = String.valueOf(this.conversation.getId());
                // The custom-modal branches use a shift of 6 with mask 7168. For example, 48 gives
                // 3072.
                GroupLinkComposables.render(p2, this.chatId, id, close2, composer2, (intValue2 << 6) & 7168);
                return Unit.INSTANCE;
            case 2:
                StateCache showModalCloseable2 = (StateCache) obj;
                Function0 close3 = (Function0) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = Strings.requireArgs((Number) obj4, showModalCloseable2, "$this$showModalCloseable", close3, "close");
                AppSettings p3 = CoreKt.getAppSettings();
                CardScreen.render(this.chatId, this.conversation, false, p3, close3, composer3, ((intValue3 << 9) & 57344) | 384);
                return Unit.INSTANCE;
            case 3:
                StateCache showCustomModal2 = (StateCache) obj;
                Function0 close4 = (Function0) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = Strings.requireArgs((Number) obj4, showCustomModal2, "$this$showCustomModal", close4, "close");
                AppSettings p4 = CoreKt.getAppSettings();
                Long l4 = this.chatId;
                // DialogComposables and ContentRenderer take their arguments as flags, composer,
                // close, settings, group, chat id. That is the reverse of GroupLinkComposables'
                // order.
                DialogComposables.render((intValue4 << 6) & 7168, composer4, close4, p4, this.conversation, l4);
                return Unit.INSTANCE;
            default:
                StateCache showCustomModal3 = (StateCache) obj;
                Function0 close5 = (Function0) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue5 = Strings.requireArgs((Number) obj4, showCustomModal3, "$this$showCustomModal", close5, "close");
                AppSettings p5 = CoreKt.getAppSettings();
                Long l5 = this.chatId;
                ContentRenderer.render((intValue5 << 6) & 7168, composer5, close5, p5, this.conversation, l5);
                return Unit.INSTANCE;
        }
    }
}
