/*
 * Function0 that completes a CompletableDeferred with a Boolean chosen by $r8$classId: true for 0
 * and false for any other id. Each call first fetches the ApiClient from CoreKt, then completes
 * the deferred and returns Unit.
 */
package app.player;

import app.model.ApiClient;

import com.ixvinia.common.platform.CoreKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;

public final class CoreLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CompletableDeferred $writer;

    public CoreLambda(CompletableDeferred stateWriter, int i) {
        this.$r8$classId = i;
        this.$writer = stateWriter;
    }

    @Override // functions.Callback
    public final Object invoke() {
        ApiClient apiClient = CoreKt.getApiClient();
        switch (this.$r8$classId) {
            case 0:
                // CompletableDeferred.complete takes effect only on the first completion. A later
                // invoke of this or another instance sharing the deferred leaves the first value
                // in place.
                this.$writer.complete(Boolean.TRUE);
                break;
            case 1:
                this.$writer.complete(Boolean.FALSE);
                break;
            default:
                this.$writer.complete(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
