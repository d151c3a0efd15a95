/*
 * Click handler that opens a dialog when no album is given and otherwise starts a connection for
 * the album. In the album path it first sets settingsReset to true. It then launches
 * ConnectCoroutine through AppDispatchers with a ConnectionTask built from settingsReset and
 * onDone.
 */
package app.chat.ui2;

import app.chat.ui.ConnectionTask;
import app.model.Album;
import app.model.ConnectConfig;
import app.sync.SyncTask;
import app.ui.AppDispatchers;
import app.ui.DialogHost;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

public final class ConnectAction implements Function0 {
    public final boolean autoStart;
    public final ConnectConfig composerInput;
    public final Album model;
    public final Function0 onDone;
    public final MutableState settingsReset;
    public final Long timeout;

    public ConnectAction(Album model, MutableState settingsReset, Long timeout, boolean autoStart, ConnectConfig composerInput, Function0 onDone) {
        this.model = model;
        this.settingsReset = settingsReset;
        this.timeout = timeout;
        this.autoStart = autoStart;
        this.composerInput = composerInput;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        Long autoStart = null;
        Long timeout = this.timeout;
        ConnectConfig composerInput = this.composerInput;
        Album model = this.model;
        // With no album, only the default dialog is shown, built from composerInput and timeout;
        // settingsReset and onDone are left untouched.
        if (model == null) {
            DialogHost.show$default(DialogHost.defaultDialog, false, null, new ComposableLambdaImpl(940194887, true, new SyncTask(composerInput, timeout, 3)), 15);
        } else {
            MutableState settingsReset = this.settingsReset;
            settingsReset.setValue(true);
            // When autoStart is true the delay stays null; otherwise composerInput.delayMillis
            // becomes the first argument to ConnectCoroutine.
            if (!this.autoStart) {
                autoStart = composerInput.delayMillis;
            }
            Long timeout2 = autoStart;
            ConnectionTask task = new ConnectionTask(1, settingsReset, this.onDone);
            AppDispatchers.launch(new ConnectCoroutine(timeout2, timeout, model, task, null));
        }
        return x8.C_2.a;
    }
}
