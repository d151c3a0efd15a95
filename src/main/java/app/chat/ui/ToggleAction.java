/*
 * Runs one of two confirm flows over a query state, a message state, a validator and a confirm
 * callback, chosen by which constructor built it. Id 0 reads query as a Boolean and either
 * confirms or passes the current message to the validator. Id 1 checks the query text with the
 * validator and then clears the input, confirming on success or storing an invalid-value message
 * on failure.
 */
package app.chat.ui;

import app.constants2.ConstantRegistry;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import resource.StringResource;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function0 {
    public final int actionId;
    public final MutableState $query;
    public final Function0 $onConfirm;
    public final Function1 $validate;
    public final MutableState $message;

    /**
     * actionId 0: the query state has to hold a Boolean here.
     */
    public ToggleAction(MutableState query, Function0 onConfirm, Function1 validate, MutableState message) {
        this.actionId = 0;
        this.$query = query;
        this.$onConfirm = onConfirm;
        this.$validate = validate;
        this.$message = message;
    }

    /**
     * actionId 1: query holds the text to check, and validate has to return a Boolean.
     */
    public ToggleAction(Function1 validate, MutableState query, Function0 onConfirm, MutableState message) {
        this.actionId = 1;
        this.$validate = validate;
        this.$query = query;
        this.$onConfirm = onConfirm;
        this.$message = message;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 onConfirm = this.$onConfirm;
        MutableState message = this.$message;
        Function1 validate = this.$validate;
        MutableState query = this.$query;
        switch (this.actionId) {
            case 0:
                if (((Boolean) query.getValue()).booleanValue()) {
                    onConfirm.invoke();
                } else {
                    // When the flag is false, the validator gets the current message instead of a
                    // confirmation, and what it returns is ignored.
                    validate.invoke(message.getValue());
                }
                return unit;
            default:
                // Any actionId other than 0 lands here.
                if (((Boolean) validate.invoke(query.getValue())).booleanValue()) {
                    // On success the message is cleared and the query emptied before onConfirm
                    // runs, so the callback sees the reset state.
                    message.setValue(null);
                    query.setValue("");
                    onConfirm.invoke();
                } else {
                    StringResource stringResource = ConstantRegistry.invalidValue;
                    kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;
                    // On failure the resolved invalid-value text becomes the message and the query
                    // is emptied too, so the input is cleared in both outcomes.
                    message.setValue(ResourceResolver.resolve(stringResource));
                    query.setValue("");
                }
                return unit;
        }
    }
}
