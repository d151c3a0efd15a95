/*
 * Wraps one GroupProfile text field in a new state through stateOf, chosen by mode: 0 is the
 * display name, 1 the full name, 2 the description, and any other value the short description.
 */
package app.sync;

import static runtime.ComposeRuntime.stateOf;

import kotlin.jvm.functions.Function0;
import app.model.GroupProfile;

public final class FieldValueSupplier implements Function0 {
    public final int mode;
    public final GroupProfile update;

    public FieldValueSupplier(int mode, GroupProfile update) {
        this.mode = mode;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return stateOf(this.update.getDisplayName());
            case 1:
                return stateOf(this.update.getFullName());
            case 2:
                String description = this.update.getDescription();
                // Only the description has a fallback: null becomes "", so this mode never wraps
                // null. The other fields are wrapped as returned.
                if (description == null) {
                    description = "";
                }
                return stateOf(description);
            default:
                return stateOf(this.update.getShortDescr());
        }
    }
}
