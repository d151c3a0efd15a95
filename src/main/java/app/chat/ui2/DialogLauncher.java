/*
 * Action that holds a handler and a session. Kind 0 opens a SessionModalContent dialog on
 * DialogHost.overlay, while kind 1 wraps the session in a StateActionTask and hands it straight to
 * the handler.
 */
package app.chat.ui2;

import app.callui.StateActionTask;
import app.model.AppSettings;
import app.sync.SessionModalContent;
import app.ui.DialogHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DialogLauncher implements Function0 {
    public final int kind;
    public final Function1 handler;
    public final AppSettings session;

    /**
     * Handler first gives kind 1 and session first gives kind 0, so swapping the arguments changes
     * the behaviour.
     */
    public DialogLauncher(Function1 handler, AppSettings session) {
        this.kind = 1;
        this.handler = handler;
        this.session = session;
    }

    public DialogLauncher(AppSettings session, Function1 handler) {
        this.kind = 0;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            DialogHost.show(DialogHost.overlay, false, null, new ComposableLambdaImpl(-1325252156, true, new SessionModalContent(2, session, handler)), 15);
            return x8.C_2.a;
        }
        StateActionTask actionTask = new StateActionTask(session, 15);
        // This runs synchronously inside invoke, and no dialog is shown.
        handler.invoke(actionTask);
        return x8.C_2.a;
    }
}
