/*
 * Coroutine body that opens the FileUtils dialog when the onboarding welcome flag reads false;
 * invoke makes a fresh instance and runs it once, since it never suspends.
 */
package app.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.model.AppSettings;
import app.model.AppSettingsOnboardingKt;

import app.player.FileUtils;

public final class ConditionalShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public ConditionalShowAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConditionalShowAction(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalShowAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the flag is read, so no dialog opens for
        // it.
        ResultKt.throwOnFailure($result);
        // The flag is read once per run, so each run started before it turns true opens the dialog
        // again; showDialog gets null for both arguments.
        if (!((Boolean) AppSettingsOnboardingKt.getWelcomeShown(AppSettings.Companion).getValue()).booleanValue()) {
            FileUtils.INSTANCE.showDialog(null, null);
        }
        return Unit.INSTANCE;
    }
}
