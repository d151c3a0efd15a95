package app.chat.ui2;

import app.server.ModalComposables;
import app.ui.DialogHost;

public final class ModalOpener implements M8.a_2 {
    public final int kind;
    public final Long chatId;

    public ModalOpener(int i, Long l) {
        this.kind = i;
        this.chatId = l;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // kind 0 opens ModalCloseableContent(0) with no header and passes 15. Any other kind uses
        // ModalCloseableContent(2), the header and 7.
        if (kind == 0) {
            DialogHost.show(DialogHost.primary, false, null, new N0.d_2(new ModalCloseableContent(0, this.chatId), true, -1826216237), 15);
            return x8.C_2.a;
        }
        DialogHost.show(DialogHost.primary, false, ModalComposables.header, new N0.d_2(new ModalCloseableContent(2, chatId), true, -1275671322), 7);
        return x8.C_2.a;
    }
}
