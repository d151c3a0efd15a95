/*
 * Coroutine body that consumes the one-shot AppSettings.resetFlag: when it is true it runs
 * SettingsHelper.reset and then clears the flag, so later runs do nothing until the flag is set
 * again.
 */
package app.flow;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.model.AppSettings;

import app.settings.SettingsHelper;

public final class FlagResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlagResetAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FlagResetAction(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagResetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState resetFlag = AppSettings.resetFlag;
        if (((Boolean) resetFlag.getValue()).booleanValue()) {
            // Reset runs before the flag is cleared; if reset throws, the flag stays true and the
            // next run tries again.
            SettingsHelper.reset();
            resetFlag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
