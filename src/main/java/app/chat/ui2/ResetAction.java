/*
 * Function0 whose behaviour is fixed by which constructor built it; both kinds end by setting
 * loading to false. Kind 0 passes the settings, the shared id and the handle's request to
 * RetryScheduler.schedule, together with an InputHandler over the settings and the handle. Kind 1
 * dismisses the main and secondary dialogs, then shows a new dialog whose content is a
 * ModalContentLambda3 over the same values.
 */
package app.chat.ui2;

import app.chat.ui.ModalContentLambda3;
import app.model.AppSettings;
import app.model.ChatHandle;
import app.model.ChatRequest;
import app.player.ActivityTracker;
import app.sync.InputHandler;
import app.ui.DialogHost;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

public final class ResetAction implements Function0 {
    public final /* synthetic */ int kind;
    public final ChatHandle handle;
    public final MutableState loading;
    public final Long shared;
    public final AppSettings settings;

    public /* synthetic */ ResetAction(Long l, ChatHandle chatHandle, AppSettings appSettings, MutableState mutableState) {
        this.kind = 0;
        this.shared = l;
        this.handle = chatHandle;
        this.settings = appSettings;
        this.loading = mutableState;
    }

    /**
     * Takes the same four values as the other constructor in a different order; the order alone
     * decides the kind.
     */
    public /* synthetic */ ResetAction(MutableState mutableState, AppSettings appSettings, Long l, ChatHandle chatHandle) {
        this.kind = 1;
        this.loading = mutableState;
        this.settings = appSettings;
        this.shared = l;
        this.handle = chatHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatRequest request = this.handle.request;
                AppSettings settings = this.settings;
                InputHandler inputHandler = new InputHandler(7, settings, this.handle);
                RetryScheduler.schedule(settings, this.shared, request, inputHandler);
                Boolean falseValue = Boolean.FALSE;
                this.loading.setValue(falseValue);
                return x8.C_2.a;
            }
            default: {
                // Both dismissals come before show$default fills DialogHost.INSTANCE with new
                // content, and ActivityTracker's isActive result is passed as the first flag.
                DialogHost.INSTANCE.dismiss();
                DialogHost.secondaryDialog.dismiss();
                DialogHost.show$default(DialogHost.INSTANCE, ActivityTracker.INSTANCE.isActive(), null, new ComposableLambdaImpl(-2118491746, true, new ModalContentLambda3(this.settings, this.shared, this.handle, 3)), 12);
                Boolean falseValue = Boolean.FALSE;
                this.loading.setValue(falseValue);
                return x8.C_2.a;
            }
        }
    }
}
