/*
 * Builds a switch model from the concrete variant of this object, holding the given boolean.
 * SecondaryVariant gives a SecondarySwitch and PrimaryVariant a PrimarySwitch, and any other
 * subclass throws NoWhenBranchMatchedException.
 */
package app.chat.ui;

import app.model.PrimarySwitch;
import app.model.SecondarySwitch;
import app.model.Switch;

public abstract class SwitchBase {
    public final Switch createSwitch(boolean z) {
        // SecondaryVariant is checked first. An object that matched both checks would produce a
        // SecondarySwitch.
        if (this instanceof SecondaryVariant) {
            return new SecondarySwitch(z);
        }
        if (this instanceof PrimaryVariant) {
            return new PrimarySwitch(z);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
