/*
 * Holds the suspended state of AlertHelper.waitFor: an AppSettings slot, three long slots, the
 * last resume value and a label.
 */
package app.player;

import app.model.AppSettings;
import app.alert.AlertHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitSuspendCall extends ContinuationImpl {
    public AppSettings L$0;
    public long J$0;
    public long J$1;
    public long J$2;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ AlertHelper this$0;

    public WaitSuspendCall(AlertHelper alertHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = alertHelper;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The sign bit of label marks this continuation as resumed. waitFor is re-entered with
        // placeholder arguments, so its real inputs come from the fields saved here.
        return this.this$0.waitFor(null, 0L, this);
    }
}
