/*
 * Applies a switch choice made in a dialog. invoke drops the last entry from
 * DialogController.primary and asks the SwitchBase held in stateHolder to create a SwitchOption.
 * It then passes that option, with the album, settings and callback, to
 * SessionHelpers.syncAccount. classId 0 creates the switch with false and any other value with
 * true; the branches are otherwise the same. If the state holds a PrimaryVariant after the sync
 * call and the ApiClient feature flag evaluates to true, the contact is also notified.
 */
package app.chat.ui;

import android.support.v4.media.session.SessionHelpers;
import app.model.Album;
import app.model.ApiClient;
import app.model.AppSettings;
import app.model.Contact;
import app.model.SwitchOption;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SettingsSyncAction implements Function0 {


    // Selects whether the switch is created with true or false.
    public final int classId;
    public final Album account;
    public final AppSettings sync;
    public final Function0 onDone;
    public final MutableState stateHolder;
    public final Contact notifier;

    public SettingsSyncAction(Album album, AppSettings appSettings, Function0 callback, MutableState intState, Contact contact, int i) {
        this.classId = i;
        this.account = album;
        this.sync = appSettings;
        this.onDone = callback;
        this.stateHolder = intState;
        this.notifier = contact;
    }

    @Override // functions.Callback
    public final Object invoke() {
        SwitchOption switchOption;
        switch (this.classId) {
            case 0:
                // The dialog entry is removed before the sync starts, so it is gone even if
                // createSwitch or syncAccount throws.
                DialogController.primary.dropLast();
                MutableState intState = this.stateHolder;
                AppSettings appSettings = this.sync;
                Function0 callback = this.onDone;
                Album album = this.account;
                // stateHolder must hold a SwitchBase here or the cast throws ClassCastException.
                switchOption = ((SwitchBase) intState.getValue()).createSwitch(false);
                SessionHelpers.syncAccount(album, appSettings, callback, switchOption);
                // The state is read again after syncAccount, so a change made during that call
                // decides whether to notify. The flag is a function evaluated anew on each invoke.
                if ((intState.getValue() instanceof PrimaryVariant) && ((Boolean) ApiClient.getInstance().featureFlag.value.invoke()).booleanValue()) {
                    SessionHelpers.notifyContact(this.notifier);
                }
                return Unit.INSTANCE;
            default:
                DialogController.primary.dropLast();
                MutableState intState2 = this.stateHolder;
                AppSettings appSettings2 = this.sync;
                Function0 callback2 = this.onDone;
                Album album2 = this.account;
                // Same as the classId 0 branch except for the true argument.
                switchOption = ((SwitchBase) intState2.getValue()).createSwitch(true);
                SessionHelpers.syncAccount(album2, appSettings2, callback2, switchOption);
                if ((intState2.getValue() instanceof PrimaryVariant) && ((Boolean) ApiClient.getInstance().featureFlag.value.invoke()).booleanValue()) {
                    SessionHelpers.notifyContact(this.notifier);
                }
                return Unit.INSTANCE;
        }
    }
}
