/*
 * Click action for a contact. When showAlert is set, it only shows a titled dialog built from
 * three fixed resource strings. Otherwise it passes the contact's id as a Long to one of two
 * callbacks: secondAction when useSecond is true and firstAction when it is not.
 */
package app.sync;

import app.common.ResourceStrings;
import app.model.Contact;
import app.constants2.ConstantRegistry;
import app.ui.DialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {

    public final boolean showAlert;
    public final boolean useSecond;
    public final Function1 firstAction;
    public final Contact contact;
    public final Function1 secondAction;

    public ToggleAction(boolean showAlert, boolean useSecond, Function1 firstAction, Contact contact, Function1 secondAction) {
        this.showAlert = showAlert;
        this.useSecond = useSecond;
        this.firstAction = firstAction;
        this.contact = contact;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // showAlert takes precedence, so while it is true neither callback runs and the contact id
        // is not read.
        if (showAlert) {
            DialogController.showTitledDialog$default(DialogController.INSTANCE, ResourceStrings.get(ConstantRegistry.alertTitle), ResourceStrings.get(ConstantRegistry.alertText), ResourceStrings.get(ConstantRegistry.alertConfirm), null, null, null, 56);
        } else {
            long contactId = this.contact.getId();
            if (!this.useSecond) {
                this.firstAction.invoke(Long.valueOf(contactId));
            } else {
                this.secondAction.invoke(Long.valueOf(contactId));
            }
        }
        return Unit.INSTANCE;
    }
}
