package app.chat.ui2;

import app.chat.ui3.UriCoroutine;
import app.ui.AppDispatchers;

/**
 * Kind 0 runs the callback and then stores the string; kind 1 launches a URI coroutine for a URI
 * that is not null.
 */
public final class UriSetter implements M8.c_2 {
    public final /* synthetic */ M8.a_2 kind;
    public final /* synthetic */ int kindCode;
    public final /* synthetic */ F0.Z_2 state;

    public /* synthetic */ UriSetter(M8.a_2 callback, F0.Z_2 mutableState) {
        this.kindCode = 0;
        this.kind = callback;
        this.state = mutableState;
    }

    public /* synthetic */ UriSetter(F0.Z_2 mutableState, M8.a_2 callback) {
        this.kindCode = 1;
        this.state = mutableState;
        this.kind = callback;
    }

    @Override
    public final Object invoke(Object val) {
        switch (this.kindCode) {
            case 0:
                String str = (String) val;
                // The callback runs before the state changes, so it sees the previous value.
                this.kind.invoke();
                this.state.setValue(str);
                return x8.C_2.a;
            default:
                java.net.URI uri = (java.net.URI) val;
                // A null URI is ignored and nothing is launched.
                if (uri != null) {
                    AppDispatchers.launchDelayed(Long.MAX_VALUE, new UriCoroutine(uri, this.state, this.kind, null));
                }
                return x8.C_2.a;
        }
    }
}
