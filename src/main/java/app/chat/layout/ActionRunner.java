/*
 * Runs one of six chat-layout actions, chosen by the mode set at construction. The shared flag,
 * value, extra, state and callback fields hold different kinds of object in each mode and are cast
 * back inside invoke. Mode 0 toggles which message is selected, 1 passes a URI to the link
 * handlers, 2 clears a text field, 3 starts a loading job at most once per loading cycle, and 4
 * launches a pending-request clear in a new coroutine scope. Any other mode shows a modal dialog.
 */
package app.chat.layout;

import androidx.compose.ui.text.input.TextFieldValue;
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
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch taken in invoke; every value other than 0 to 4 falls to the modal-dialog
     * branch.
     */
    public final int mode;

    public ActionRunner(int mode, MutableState state, Object value, Object extra, Object callback, boolean flag) {
        this.mode = mode;
        this.flag = flag;
        this.state = state;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Always builds a mode 4 runner. value and extra must be MutableState and callback a
     * Function0, matching the casts in that branch.
     */
    public ActionRunner(boolean flag, MutableState state, MutableState value, Function0 callback, MutableState extra) {
        this.mode = 4;
        this.flag = flag;
        this.state = state;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the first constructor, with callback typed as a Kotlin Function;
     * invoke casts it to Function0 or Function1 depending on mode.
     */
    public ActionRunner(boolean flag, Object value, Object extra, Object state, Function callback, int mode) {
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
        if (mode == 0) {
            // In mode 0 a true flag makes the whole call a no-op, including the callback.
            if (!flag) {
                toggle: {
                    // Selection only changes while the app is in the foreground, but the callback
                    // below still runs when it is not.
                    if (ActivityTracker.INSTANCE.isForeground()) {
                        boolean expanded = (Boolean) ((State) this.value).getValue();
                        MessageItem message = (MessageItem) this.extra;
                        Long cleared = null;
                        // A collapsed message can be selected only when its action has a label;
                        // otherwise the labelled break skips straight to the callback.
                        if (!expanded) {
                            MessageAction action = message.itemInfo.action;
                            if ((action != null ? action.getLabel() : null) == null) {
                                break toggle;
                            }
                        }
                        MutableState selectedId = (MutableState) this.state;
                        Long current = (Long) selectedId.getValue();
                        // With id 7 selected, clicking message 7 sets null and clicking message 9
                        // sets 9; with nothing selected, any click selects.
                        long id = message.itemInfo.id;
                        // selecting the already selected message clears the selection
                        selectedId.setValue(current == null || current.longValue() != id ? Long.valueOf(message.itemInfo.id) : cleared);
                    }
                }
                ((Function0) this.callback).invoke();
            }
        } else if (mode == 1) {
            URI uri = (URI) this.extra;
            MutableState linkState = (MutableState) this.callback;
            MutableState dialogState = (MutableState) this.value;
            UriLauncher launcher = new UriLauncher(uri, linkState, dialogState, null);
            // The handler receives the same dialog state the launcher was built with, so both work
            // on one dialog state object.
            UriHandlers.handleUri(this.flag, (MutableState) this.state, dialogState, launcher);
        } else if (mode == 2) {
            // Keyboard hiding and focus clearing happen only when flag is set; the field is
            // emptied and the callback receives "" either way.
            if (flag) {
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.value;
                // A null keyboard controller is tolerated, but extra must be a non-null
                // FocusManager or clearFocus fails.
                if (controller != null) {
                    ((SoftwareKeyboardController) controller).hide();
                }
                ((FocusManager) this.extra).clearFocus(false);
            }
            TextFieldValue emptyValue = G1.TextFieldValues.x_2(0L, "", 6);
            ((MutableState) this.state).setValue(emptyValue);
            ((Function1) this.callback).invoke("");
        } else if (mode == 3) {
            if (!flag) {
                MutableState loading = (MutableState) this.state;
                // The loading state acts as a guard: while it is true, further clicks do nothing.
                // It is set true before the job is launched, so a second invoke cannot start a
                // second job.
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    ChatRequest request = (ChatRequest) this.value;
                    // A null request leaves loading false and does nothing.
                    if (request != null) {
                        loading.setValue(Boolean.TRUE);
                        Long requestId = (Long) this.extra;
                        Function0 onDone = (Function0) this.callback;
                        AppDispatchers.launchLoading(new LoadingJob(requestId, request, onDone, loading, null));
                    }
                }
            }
        } else if (mode == 4) {
            kotlinx.coroutines.CoroutineScope scope = X8.D_2.c(X8.M_2.a);
            Function0 onDone = (Function0) this.callback;
            MutableState pending = (MutableState) this.extra;
            // The request-clear coroutine receives flag, both constructor states, the pending
            // state and the callback.
            X8.D_2.x(scope, null, null, new ClearPendingRequest(this.flag, (MutableState) this.state, (MutableState) this.value, onDone, pending, null), 3);
        } else {
            // The modal's two composable parts are built from flag and from value, extra, state
            // and callback. Here state must be a Function1 and callback a Function0.
            DialogHost.show$default(DialogHost.INSTANCE, false, new ComposableLambdaImpl(846332924, true, new ModalContentLambda1(this.flag, 26)), new ComposableLambdaImpl(-1751432242, true, new ModalContentLambda2((String) this.value, (CryptoAsset) this.extra, (Function1) this.state, (Function0) this.callback)), 7);
        }

        return x8.C_2.a;
    }
}
