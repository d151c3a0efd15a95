/*
 * Holds the suspended state of CoreKt.resolveUser. The L$0, owner, result and session fields carry
 * values across suspension, and resuming re-enters resolveUser with this object as continuation.
 */
package app.player;

import app.model.User2;

import com.ixvinia.common.platform.CoreKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class SuspendCoreCall extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object owner;
    public MutableState result;
    public User2 session;

    public SuspendCoreCall(ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept in owner, not result, because result here holds a MutableState.
        // Setting the sign bit of label marks the continuation as resumed.
        this.owner = obj;
        this.label |= 0x80000000;
        return CoreKt.resolveUser(null, null, null, this);
    }
}
