package app.chat.layout;

import app.balance.CryptoAsset;
import app.callbacks.UriHandlers;
import app.callbacks.UriLauncher;
import app.chat.ui.ModalContentLambda1;
import app.chat.ui.ModalContentLambda2;
import app.model.ChatRequest;
import app.model.MessageAction;
import app.model.MessageItem;
import app.player.ActivityTracker;
import app.server.ClearPendingRequest;
import app.settings.ui2.LoadingJob;
import app.ui.AppDispatchers;
import app.ui.DialogHost;
import java.net.URI;

/**
 * The meaning of value, extra, state and callback depends on mode; each branch casts them to its
 * own types, so a constructor call with the wrong mode fails with a ClassCastException on invoke.
 */
public final class ActionRunner implements M8.a_2 {
    public final int mode;

    public ActionRunner(int mode, F0.Z_2 state, Object value, Object extra, Object callback, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.state = state;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    public ActionRunner(boolean flag, F0.Z_2 state, F0.Z_2 value, M8.a_2 callback, F0.Z_2 extra) {
        // This constructor always selects mode 4, the pending-request clear.
        this.mode = 4;
        this.flag = flag;
        this.state = state;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
    }

    public ActionRunner(boolean flag, Object value, Object extra, Object state, x8.f_2 callback, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    public final boolean flag;
    public final Object value;
    public final Object extra;
    public final Object state;
    public final Object callback;

    @Override
    public final Object invoke() {
        // Mode 0 toggles the selected message, and only while the app is in the foreground. A
        // collapsed message without an action label is skipped, but the callback still runs
        // whenever flag is false.
        if (mode == 0) {
            if (!flag) {
                toggle: {
                    if (ActivityTracker.INSTANCE.isForeground()) {
                        boolean expanded = (Boolean) ((F0.W0_2) this.value).getValue();
                        MessageItem message = (MessageItem) this.extra;
                        Long cleared = null;
                        if (!expanded) {
                            MessageAction action = message.info.action;
                            if ((action != null ? action.getLabel() : null) == null) {
                                break toggle;
                            }
                        }
                        F0.Z_2 selectedId = (F0.Z_2) this.state;
                        Long current = (Long) selectedId.getValue();
                        long id = message.info.id;
                        // selecting the already selected message clears the selection
                        selectedId.setValue(current == null || current.longValue() != id ? Long.valueOf(message.info.id) : cleared);
                    }
                }
                ((M8.a_2) this.callback).invoke();
            }
        } else if (mode == 1) {
            URI uri = (URI) this.extra;
            F0.Z_2 linkState = (F0.Z_2) this.callback;
            F0.Z_2 dialogState = (F0.Z_2) this.value;
            UriLauncher launcher = new UriLauncher(uri, linkState, dialogState, null);
            UriHandlers.handleUri(this.flag, (F0.Z_2) this.state, dialogState, launcher);
        } else if (mode == 2) {
            // When flag is set, the controller is dismissed when present, then W0.i_2.a runs on
            // extra; in every case the text state resets to an empty value and the callback
            // receives an empty string.
            if (flag) {
                r1.O0_2 controller = (r1.O0_2) this.value;
                if (controller != null) {
                    ((r1.j0_2) controller).a();
                }
                W0.i_2.a((W0.i_2) this.extra);
            }
            G1.x_2 emptyValue = new G1.x_2(0L, "", 6);
            ((F0.Z_2) this.state).setValue(emptyValue);
            ((M8.c_2) this.callback).invoke("");
        } else if (mode == 3) {
            if (!flag) {
                F0.Z_2 loading = (F0.Z_2) this.state;
                // The loading flag is set before the job starts, so repeat taps while loading are
                // ignored; a null request leaves it unset.
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    ChatRequest request = (ChatRequest) this.value;
                    if (request != null) {
                        loading.setValue(Boolean.TRUE);
                        Long requestId = (Long) this.extra;
                        M8.a_2 onDone = (M8.a_2) this.callback;
                        AppDispatchers.launchLoading(new LoadingJob(requestId, request, onDone, loading, null));
                    }
                }
            }
        } else if (mode == 4) {
            // Mode 4 starts ClearPendingRequest in a new scope built for each call, so the job is
            // not tied to the caller's lifetime.
            c9.c_2 scope = X8.D_2.c(X8.M_2.a);
            M8.a_2 onDone = (M8.a_2) this.callback;
            F0.Z_2 pending = (F0.Z_2) this.extra;
            X8.D_2.x(scope, null, null, new ClearPendingRequest(this.flag, (F0.Z_2) this.state, (F0.Z_2) this.value, onDone, pending, null), 3);
        } else {
            DialogHost.show$default(DialogHost.INSTANCE, false, new N0.d_2(new ModalContentLambda1(this.flag, 26), true, 846332924), new N0.d_2(new ModalContentLambda2((String) this.value, (CryptoAsset) this.extra, (M8.c_2) this.state, (M8.a_2) this.callback), true, -1751432242), 7);
        }

        return x8.C_2.a;
    }
}
