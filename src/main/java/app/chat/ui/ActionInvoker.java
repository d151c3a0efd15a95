/*
 * Runs one of two actions for a chat id and contact when invoked as a no-argument callback.
 * Variant 0 hands both to FileResolver.resolve. Any other variant first removes the last primary
 * dialog entry, then launches a RetryCoroutine with the same pair.
 */
package app.chat.ui;

import app.files.FileResolver;
import app.model.Contact;
import app.ui.AppDispatchers;
import app.ui.DialogController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int variant;
    public final Long id;
    public final Contact contact;

    public ActionInvoker(Long l, Contact contact, int i) {
        this.variant = i;
        this.id = l;
        this.contact = contact;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FileResolver.resolve(this.id, this.contact);
                return Unit.INSTANCE;
            default:
                DialogController.primary.dropLast();
                AppDispatchers.launch(new RetryCoroutine(this.id, this.contact, null));
                return Unit.INSTANCE;
        }
    }
}
