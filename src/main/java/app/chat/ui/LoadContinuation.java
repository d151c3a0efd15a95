/*
 * Keeps the suspended state of ListStateUtils.loadState from one suspension to the next. Its
 * fields carry values that must survive a suspension. invokeSuspend stores the value the coroutine
 * resumed with and calls loadState again, passing this object as the continuation.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import listeners.ListenerHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import java.util.Set;

public final class LoadContinuation extends ContinuationImpl {

    /**
     * None of these twelve fields is set in this class, so each stays null or false until the code
     * using this continuation assigns it.
     */
    public ListenerHolder state;
    public AccountRepository model;
    public Album source;
    public AppSettings mode;
    public boolean flag;
    public Set items;
    public MutableState headerSlot;
    public MutableState bodySlot;
    public MutableState footerSlot;
    public MutableState leadingSlot;
    public MutableState trailingSlot;
    public MutableState extraSlot;

    public Object result;
    public int bits;

    public LoadContinuation(Continuation continuation) { super(continuation); }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // High bit marks a resumption, so loadState continues from the saved stage.
        bits |= Integer.MIN_VALUE;
        return ListStateUtils.loadState(null, this, null, null, null, null, null, null, null, null, null, null, false);
    }
}
