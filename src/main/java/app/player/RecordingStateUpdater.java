/*
 * Suspend lambda of three arguments that writes to $callActive whether the app is in the
 * foreground and recording is going on. Each invoke builds a fresh instance with the captured
 * values and the continuation given as its third argument, then runs it at once. It never
 * suspends.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;

public final class RecordingStateUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final /* synthetic */ MutableState $callActive;
    public final /* synthetic */ boolean $isInForeground;
    public final /* synthetic */ State $isRecording;

    public RecordingStateUpdater(MutableState mutableState, boolean z, State state, Continuation continuation) {
        super(3, continuation);
        this.$callActive = mutableState;
        this.$isInForeground = z;
        this.$isRecording = state;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored. Only the continuation is taken from the call, so
        // the captured values stay those given at construction.
        RecordingStateUpdater recordingStateUpdater = new RecordingStateUpdater(this.$callActive, this.$isInForeground, this.$isRecording, (Continuation) obj3);
        Unit unit = Unit.INSTANCE;
        recordingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is written.
        ResultUtils.throwOnFailure(obj);
        // True only when in the foreground and the recording count is above zero. For example,
        // foreground with count 2 gives true, and count 0 or background gives false. $isRecording
        // must hold a Number.
        this.$callActive.setValue(Boolean.valueOf(this.$isInForeground && ((Number) this.$isRecording.getValue()).intValue() > 0));
        return Unit.INSTANCE;
    }
}
