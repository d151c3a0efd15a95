/*
 * Function0 whose behaviour depends on which constructor built it. Kind 0 runs SyncHelper.run on
 * the spot and then sets loading to false. Kind 1 launches DisconnectCoroutine through
 * AppDispatchers and does not touch loading itself.
 */
package app.chat.ui2;

import app.model.Album;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.sync.SyncHelper;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DisconnectAction implements Function0 {
    public final /* synthetic */ int kind;
    public final Album entry;
    public final MutableState loading;
    public final GroupInfo newName;
    public final AppSettings settings;

    /**
     * Both constructors take the same four values in different orders, and the order alone picks
     * the kind, so calling the other signature changes the behaviour.
     */
    public /* synthetic */ DisconnectAction(Album album, GroupInfo groupInfo, AppSettings appSettings, MutableState mutableState) {
        this.kind = 0;
        this.entry = album;
        this.newName = groupInfo;
        this.settings = appSettings;
        this.loading = mutableState;
    }

    public /* synthetic */ DisconnectAction(MutableState mutableState, AppSettings appSettings, Album album, GroupInfo groupInfo) {
        this.kind = 1;
        this.loading = mutableState;
        this.settings = appSettings;
        this.entry = album;
        this.newName = groupInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SyncHelper.run(this.entry, this.newName, this.settings, null);
                Boolean falseValue = Boolean.FALSE;
                // Set only after SyncHelper.run has returned.
                this.loading.setValue(falseValue);
                return x8.C_2.a;
            default:
                AppDispatchers.launch(new DisconnectCoroutine(this.loading, this.settings, this.entry, this.newName, null));
                return x8.C_2.a;
        }
    }
}
