/*
 * Packs twenty-nine numbered state operations plus a default into one Function0: the constructor
 * fixes which operation runs, and each invoke reads, replaces or derives a value from the single
 * MutableState it was given. Write cases return Unit and read cases return the value they
 * computed, so a caller has to know which kind of id it built. Each case casts the stored value to
 * its own type, so the state passed in has to hold the type that id expects, or the cast throws.
 */
package app.chat.ui;

import app.model.Account;
import app.model.ContactFeaturesAllowed;
import app.model.SettingsFlag;
import collections.ListHelpers;
import content.ContentHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text.SettingsHelper;

import java.util.List;

// Each actionId selects one small action on the shared state.
public final class ActionHandler implements Function0 {
    /**
     * Fixed at construction; 0 to 28 pick a numbered case, and any other value, including a
     * negative one, falls to the default text-parsing case.
     */
    public final int actionId;
    /**
     * Shared with whoever built this handler, so a write here replaces the value every other
     * reader of the same MutableState sees.
     */
    public final MutableState state;

    public ActionHandler(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Case 18 makes the same write; case 19 is its opposite and stores false.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 are identical: the stored Boolean is returned as is, so a stored
                // null comes back as null rather than false.
                return (Boolean) this.state.getValue();
            case 2:
                return (Boolean) this.state.getValue();
            case 3:
                return ((ContentHolder) this.state.getValue()).current().items;
            case 4: {
                State contentState = this.state;
                // Start and end are read from the same holder and paired in that order, e.g. start
                // 3 and end 7 yield Pair(3, 7).
                Integer num = ((ContentHolder) contentState.getValue()).range.start.value();
                Integer num2 = ((ContentHolder) contentState.getValue()).range.end.value();
                return new Pair(num, num2);
            }
            case 5:
                return ListHelpers.firstOrNull((List) ((ContentHolder) this.state.getValue()).current().items);
            case 6:
                return (String) this.state.getValue();
            case 7:
                return ((ContentHolder) this.state.getValue()).range.start.value();
            case 8:
                return ((ContentHolder) this.state.getValue()).current().selected;
            case 9:
                // Cases 9, 10 and 12 build the same copy from the same arguments, so they behave
                // the same.
                this.state.setValue(SettingsState.copy((SettingsState) this.state.getValue(), null, null, null, null, SerializableObject.INSTANCE, false, false, null, 495));
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(SettingsState.copy((SettingsState) this.state.getValue(), null, null, null, null, SerializableObject.INSTANCE, false, false, null, 495));
                return Unit.INSTANCE;
            case 11:
                // Flips the stored flag, e.g. true becomes false; a stored null fails on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(SettingsState.copy((SettingsState) this.state.getValue(), null, null, null, null, SerializableObject.INSTANCE, false, false, null, 495));
                return Unit.INSTANCE;
            case 13:
                return (Payload) this.state.getValue();
            case 14:
                // Accepts any Number and narrows it to an int, so a stored Long of 5 comes back as
                // Integer 5, while a value outside the int range keeps only its low 32 bits.
                return Integer.valueOf(((Number) this.state.getValue()).intValue());
            case 15:
                return ComposeUtil.describe((ContactFeaturesAllowed) this.state.getValue());
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                // Unlike cases 9, 10 and 12, this copy puts a fresh AutoScrollTracker in the
                // second argument and leaves the fifth null.
                this.state.setValue(SettingsState.copy((SettingsState) this.state.getValue(), new AutoScrollTracker(), null, null, null, null, false, false, null, 510));
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                return ((SettingsFlag) this.state.getValue()).isEnabled(true);
            case 21:
                // Returns the negated flag without storing it, unlike case 11.
                return Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue());
            case 22:
                // Cases 16, 22, 23, 24, 25 and 28 all clear the state to null; case 26 reports
                // whether it is null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                return Boolean.valueOf(this.state.getValue() == null);
            case 27:
                return ComposeUtil.describe((Account) this.state.getValue());
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            // Reached for ids above 28 or below 0: the current text is parsed, and SettingsHelper
            // writes the parsed result back into the same state.
            default: {
                MutableState textState = this.state;
                SettingsHelper.setParsed(textState, SettingsHelper.parse((String) textState.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
