/*
 * Function1 whose behaviour is chosen by the constructor's argument order. Kind 0 takes a String,
 * runs the callback first and then stores the string in state. Kind 1 takes a java.net.URI and,
 * when it is not null, launches UriCoroutine with the uri, the state and the callback through
 * AppDispatchers.launchDelayed.
 */
package app.chat.ui2;

import app.chat.ui3.UriCoroutine;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class UriSetter implements Function1 {
    public final /* synthetic */ Function0 kind;
    public final /* synthetic */ int kindCode;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ UriSetter(Function0 callback, MutableState mutableState) {
        this.kindCode = 0;
        this.kind = callback;
        this.state = mutableState;
    }

    public /* synthetic */ UriSetter(MutableState mutableState, Function0 callback) {
        this.kindCode = 1;
        this.state = mutableState;
        this.kind = callback;
    }

    @Override
    public final Object invoke(Object val) {
        switch (this.kindCode) {
            case 0:
                String str = (String) val;
                // The callback runs before the new string is stored in state.
                this.kind.invoke();
                this.state.setValue(str);
                return x8.C_2.a;
            default:
                java.net.URI uri = (java.net.URI) val;
                // A null URI does nothing at all; the callback is not run and state is left
                // unchanged.
                if (uri != null) {
                    AppDispatchers.launchDelayed(Long.MAX_VALUE, new UriCoroutine(uri, this.state, this.kind, null));
                }
                return x8.C_2.a;
        }
    }
}
