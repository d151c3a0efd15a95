/*
 * Coroutine body that starts a RefreshStateCollector for an account repository and three
 * MutableStates inside the scope it receives. It then finishes at once, without waiting for the
 * collector. Instances are built through create, which copies the repository and states and keeps
 * the scope. Invoke calls create and runs the body in one step.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LaunchedObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend must run on the instance that create returns; on an
     * instance built directly it stays null.
     */
    public Object scope;
    public final AccountRepository repository;
    public final MutableState flag;
    public final MutableState other;
    public final MutableState secondary;

    public LaunchedObserverJob(AccountRepository accountRepository, MutableState flag, MutableState other, MutableState secondary, Continuation continuation) {
        super(2, continuation);
        this.repository = accountRepository;
        this.flag = flag;
        this.other = other;
        this.secondary = secondary;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState other = this.other;
        MutableState secondary = this.secondary;
        LaunchedObserverJob job = new LaunchedObserverJob(this.repository, this.flag, other, secondary, continuation);
        job.scope = obj;
        return job;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LaunchedObserverJob job = (LaunchedObserverJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultUtils.throwOnFailure before anything else runs.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The collector gets a null continuation and the same repository and states. The scope and
        // collector go to X8.D_2.x together with two nulls and 3.
        X8.D_2.x(coroutineScope, null, null, new RefreshStateCollector(this.repository, this.flag, this.other, this.secondary, null), 3);
        return Unit.INSTANCE;
    }
}
