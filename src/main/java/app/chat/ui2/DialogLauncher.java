package app.chat.ui2;

import app.callui.StateActionTask;
import app.model.AppSettings;
import app.sync.SessionModalContent;
import app.ui.DialogHost;

/**
 * The constructor used sets kind: (handler, session) gives 1 and (session, handler) gives 0.
 * Swapping the argument order changes the behaviour.
 */
public final class DialogLauncher implements M8.a_2 {
    public final int kind;
    public final M8.c_2 handler;
    public final AppSettings session;

    public DialogLauncher(M8.c_2 handler, AppSettings session) {
        this.kind = 1;
        this.handler = handler;
        this.session = session;
    }

    public DialogLauncher(AppSettings session, M8.c_2 handler) {
        this.kind = 0;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            DialogHost.show(DialogHost.overlay, false, null, new N0.d_2(new SessionModalContent(2, session, handler), true, -1325252156), 15);
            return x8.C_2.a;
        }
        // kind 1 shows no dialog; it hands handler a new StateActionTask synchronously.
        StateActionTask actionTask = new StateActionTask(session, 15);
        handler.invoke(actionTask);
        return x8.C_2.a;
    }
}
