/*
 * Wraps one MutableState in a no-argument action whose behaviour is chosen by kind. Some kinds
 * read the value back with a cast; others write a fixed value, toggle it, or derive a new one
 * through SettingsHelper. Each cast assumes the state holds that type, and any other type fails
 * with ClassCastException. Write branches return the Unit value and read branches return what they
 * read.
 */
package app.flow;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.MutableState;

import app.call.messages.FlagToggleContinuation;
import app.chat.ui.ScreenState;
import app.model.SettingsFlag;
import app.settings.SettingsHelper;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;

public final class Controller implements Function0 {

    /**
     * Selects the branch in invoke; values above 28 fall to the default branch, which writes TRUE.
     */
    public final int kind;
    public final MutableState state;

    public Controller(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                // Kinds 0 and 8 return the held String, 2 and 3 the held Boolean, 12 a
                // TextFieldValue and 23 a Long.
                return (String) mutableState.getValue();
            case 1:
                // Kinds 1 and 10 write FALSE; kinds 13 to 16, 18, 22 and the default write TRUE;
                // kinds 19, 21 and 26 to 28 clear the value to null.
                mutableState.setValue(Boolean.FALSE);
                return x8.C_2.a;
            case 2:
                Object value = mutableState.getValue();
                return (Boolean) value;
            case 3:
                Object value2 = mutableState.getValue();
                return (Boolean) value2;
            case 4:
                // Kinds 4 and 6 replace the value with a fresh SettingsHelper.newValue(). Kinds 5
                // and 7 pass the current String through SettingsHelper.transform and hand the
                // result, together with the state, to SettingsHelper.update.
                String str = SettingsHelper.newValue();
                mutableState.setValue(str);
                return x8.C_2.a;
            case 5:
                SettingsHelper.update(mutableState, SettingsHelper.transform((String) mutableState.getValue()));
                return x8.C_2.a;
            case 6:
                String str2 = SettingsHelper.newValue();
                mutableState.setValue(str2);
                return x8.C_2.a;
            case 7:
                SettingsHelper.update(mutableState, SettingsHelper.transform((String) mutableState.getValue()));
                return x8.C_2.a;
            case 8:
                return (String) mutableState.getValue();
            case 9:
                // Starts a FlagToggleContinuation on this state through
                // AppDispatchers.launchDelayed, with Long.MAX_VALUE as the first argument; invoke
                // returns Unit right after the call.
                AppDispatchers.launchDelayed(Long.MAX_VALUE, new FlagToggleContinuation(mutableState, null));
                return x8.C_2.a;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return x8.C_2.a;
            case 11:
                // Kinds 11, 17, 20, 24 and 25 dereference or unbox the held value, so a null state
                // throws NullPointerException.
                return ((SettingsFlag) mutableState.getValue()).resolve(false);
            case 12:
                return (TextFieldValue) mutableState.getValue();
            case 13:
                mutableState.setValue(bool);
                return x8.C_2.a;
            case 14:
                mutableState.setValue(bool);
                return x8.C_2.a;
            case 15:
                mutableState.setValue(bool);
                return x8.C_2.a;
            case 16:
                mutableState.setValue(bool);
                return x8.C_2.a;
            case 17:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return x8.C_2.a;
            case 18:
                mutableState.setValue(bool);
                return x8.C_2.a;
            case 19:
                mutableState.setValue(null);
                return x8.C_2.a;
            case 20:
                return ((ScreenState) mutableState.getValue()).current();
            case 21:
                mutableState.setValue(null);
                return x8.C_2.a;
            case 22:
                mutableState.setValue(bool);
                return x8.C_2.a;
            case 23:
                return (Long) mutableState.getValue();
            case 24:
                // Kinds 24 and 25 return the first visible item index of the held LazyListState,
                // boxed as an Integer.
                return ((LazyListState) mutableState.getValue()).getFirstVisibleItemIndex();
            case 25:
                return ((LazyListState) mutableState.getValue()).getFirstVisibleItemIndex();
            case 26:
                mutableState.setValue(null);
                return x8.C_2.a;
            case 27:
                mutableState.setValue(null);
                return x8.C_2.a;
            case 28:
                mutableState.setValue(null);
                return x8.C_2.a;
            default:
                mutableState.setValue(bool);
                return x8.C_2.a;
        }
    }
}
