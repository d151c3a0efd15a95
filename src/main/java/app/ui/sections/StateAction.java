/*
 * Runs one of four actions, chosen by caseIndex, over three MutableState holders and an
 * AppSettings store. Case 0 resets the holders and invokes the clear function of ApiClient's
 * repository. Cases 1 and 2 set a holder to true and launch StoreLoadJob or StoreApplyJob through
 * AppDispatchers. Any other index shows a confirmation dialog built from string resources.
 */
package app.ui.sections;

import androidx.compose.runtime.MutableState;
import app.constants2.ConstantRegistry;
import app.model.ApiClient;
import app.model.AppSettings;
import app.player.ResourceResolver;
import resource.StringResource;
import app.state.LoadState;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// File: StateAction.java
public final class StateAction implements Function0 {
    public final MutableState flagRef;
    public final AppSettings store;
    public final MutableState enabledRef;
    public final MutableState stateRef;
    public final int caseIndex;

    /**
     * The two constructors differ only in whether flagRef or store comes second. Java picks one by
     * that argument's static type, MutableState or AppSettings.
     */
    public StateAction(MutableState stateRef, MutableState flagRef, AppSettings store, MutableState enabledRef, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateRef = stateRef;
        this.flagRef = flagRef;
        this.store = store;
        this.enabledRef = enabledRef;
    }

    public StateAction(MutableState stateRef, AppSettings store, MutableState flagRef, MutableState enabledRef, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateRef = stateRef;
        this.store = store;
        this.flagRef = flagRef;
        this.enabledRef = enabledRef;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MutableState flagRef = this.flagRef;
                LoadState newState = LoadState.IDLE;
                Boolean b1 = Boolean.FALSE;
                // flagRef is written false before the clear call and again after it, so it is
                // false when this case returns even if the clear changed it.
                flagRef.setValue(b1);

                this.enabledRef.setValue(newState);

                // Calling getClass on store and on AppSettings.defaults throws
                // NullPointerException if either is null. That stops the case after the first two
                // resets but before the clear.
                this.store.getClass();
                AppSettings.defaults.getClass();
                app.model.AppPreferences apiClient = ApiClient.getInstance();
                apiClient.repository.clear.invoke(null);

                flagRef.setValue(b1);
                this.stateRef.setValue("");

                return Unit.INSTANCE;
            case 1:
                MutableState enabledRef = this.enabledRef;
                Boolean b2 = Boolean.TRUE;

                MutableState flagRef2 = this.flagRef;
                // flagRef becomes true before the job is handed to AppDispatchers.launch; stateRef
                // becomes true only after launch returns.
                flagRef2.setValue(b2);

                AppDispatchers.launch(new StoreLoadJob(this.store, enabledRef, true, flagRef2, null));

                this.stateRef.setValue(b2);

                return Unit.INSTANCE;
            case 2:
                Boolean b3 = Boolean.TRUE;
                MutableState stateRef = this.stateRef;
                stateRef.setValue(b3);

                // stateRef is already true when StoreApplyJob is built, and the job receives that
                // same holder along with flagRef, enabledRef and store.
                StoreApplyJob job = new StoreApplyJob(null, this.flagRef, this.enabledRef, stateRef, this.store);

                AppDispatchers.launch(job);
                return Unit.INSTANCE;
            default:
                // Asks for confirmation first; confirming runs case 2.
                DialogController controller = DialogController.primary;
                StringResource titleRes = ConstantRegistry.toggleDialogTitle;

                kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;

                String titleText = ResourceResolver.resolve(titleRes);

                MutableState toggleState = this.stateRef;

                String messageText;
                // The message is picked once, as the dialog is built: true selects
                // toggleDialogMessageOn and false selects toggleDialogMessageOff. stateRef must
                // hold a non-null Boolean here, or the cast or unboxing throws.
                if (((Boolean) toggleState.getValue()).booleanValue()) {
                    messageText = ResourceResolver.resolve(ConstantRegistry.toggleDialogMessageOn);
                } else {
                    messageText = ResourceResolver.resolve(ConstantRegistry.toggleDialogMessageOff);
                }

                StringResource confirmRes = ConstantRegistry.confirmLabel;

                Function0 action = new StateAction(this.flagRef, this.store, this.enabledRef, this.stateRef, 2);

                DialogController.showConfirmation(
                        controller,
                        titleText,
                        messageText,
                        ResourceResolver.resolve(confirmRes),
                        action,
                        null, null, null, true, null, 368
                );
                return Unit.INSTANCE;
        }
    }
}
