/*
 * Holds the suspended state of FlagsHolder.save: eleven object slots from L$0 to L$10, one boolean
 * Z$0, the resumed result and the label. The slot types show what stays live across a suspension:
 * app settings, an album, a set, the account repository, a listener holder and several
 * MutableStates. When resumed it stores the result, sets the top bit of label and calls save again
 * with this object, passing null or false for every other argument.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import listeners.ListenerHolder;
import androidx.compose.runtime.MutableState;

import java.util.Set;

public final class SaveStateContinuation extends ContinuationImpl {
    public AppSettings L$0;
    public Album L$1;
    public MutableState L$2;
    public Set L$3;
    public AccountRepository L$4;
    public MutableState L$5;
    public MutableState L$6;
    public ListenerHolder L$7;
    public MutableState L$8;
    public MutableState L$9;
    public MutableState L$10;
    public boolean Z$0;
    public Object result;
    public int label;

    public SaveStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlagsHolder.save(null, this, null, null, null, null, null, null, null, null, null, null, false);
    }
}
