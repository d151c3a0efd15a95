/*
 * Opens a ModalCloseableContent for the stored chat id on DialogHost.primary. Kind 0 uses variant
 * 0 with no header and final argument 15, and every other kind uses variant 2 with
 * ModalComposables.header and final argument 7.
 */
package app.chat.ui2;

import app.server.ModalComposables;
import app.ui.DialogHost;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ModalOpener implements Function0 {
    public final int kind;
    public final Long chatId;

    public ModalOpener(int i, Long l) {
        this.kind = i;
        this.chatId = l;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            DialogHost.show(DialogHost.primary, false, null, new ComposableLambdaImpl(-1826216237, true, new ModalCloseableContent(0, this.chatId)), 15);
            return x8.C_2.a;
        }
        DialogHost.show(DialogHost.primary, false, ModalComposables.header, new ComposableLambdaImpl(-1275671322, true, new ModalCloseableContent(2, chatId)), 7);
        return x8.C_2.a;
    }
}
