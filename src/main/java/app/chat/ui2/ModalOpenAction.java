/*
 * Action that opens a custom modal: it wraps a ModalContent of the same kind around the captured
 * renderer and settings in a ComposableLambdaImpl and hands it to DialogHost.showCustomModal. The
 * two kinds differ only in the lambda key and the kind given to ModalContent.
 */
package app.chat.ui2;

import app.model.AppSettings;

import app.ui.DialogHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ModalOpenAction implements Function0 {
    public final int kind;
    public final AppSettings settings;
    public final Function5 modalState;

    public ModalOpenAction(Function5 modalRenderer, AppSettings appSettings, int kind) {
        this.kind = kind;
        this.modalState = modalRenderer;
        this.settings = appSettings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogHost instance = DialogHost.instance;
                ModalContent content = new ModalContent(this.modalState, this.settings, 0);
                // A new ModalContent and lambda are built on every call; the false, null and 7
                // arguments are passed as is.
                DialogHost.showCustomModal(instance, false, null, new ComposableLambdaImpl(2030977188, true, content), 7);
                return x8.C_2.a;
            default:
                DialogHost instance2 = DialogHost.instance;
                ModalContent content2 = new ModalContent(this.modalState, this.settings, 1);
                DialogHost.showCustomModal(instance2, false, null, new ComposableLambdaImpl(-620117554, true, content2), 7);
                return x8.C_2.a;
        }
    }
}
