/*
 * Runs as a coroutine body that decides whether to restart the app through AppRestarter, from the
 * activity ActivityTracker currently holds and the stored passcode mode; invoke builds a fresh
 * instance and runs it once, since nothing in it suspends.
 */
package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.model.AppPreferences;

import com.ixvinia.app.MainActivity;

import app.player.ActivityTracker;

import app.ui.sections.PasscodeMode;

public final class ActivityFinishAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ActivityFinishAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ActivityFinishAction(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityFinishAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // No tracked activity, or one not finishing, restarts; a finishing activity restarts only
        // when the passcode mode is not SYSTEM, so finishing under SYSTEM is the one case that
        // returns without a restart.
        MainActivity mainActivity = (MainActivity) ActivityTracker.currentActivity.get();
        if (mainActivity == null || !mainActivity.isFinishing()) {
            AppRestarter.restart();
        } else if (AppPreferences.current().loadScope.read.invoke() != PasscodeMode.SYSTEM) {
            AppRestarter.restart();
        }
        return Unit.INSTANCE;
    }
}
