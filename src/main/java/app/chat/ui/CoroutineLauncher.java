/*
 * Starts two child coroutines in the scope it is run in and then completes with Unit without
 * suspending. The first child is a ScopeLauncher given twelve of the captured values, and the
 * second is a BatchCollector given six. The two children receive the same parentScope and the same
 * third, fifth and sixth MutableState objects, so they share that state. create() copies every
 * captured field into a new instance and records the scope, which invokeSuspend then reads;
 * invoke() runs create and then invokeSuspend.
 */
package app.chat.ui;

import app.model.AccountRepository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Action;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import scope.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import utils.ResultUtils;

public final class CoroutineLauncher extends SuspendLambda implements Function2<Object, Object, Object> {


    // The scope this coroutine runs in, set by create().
    public Object scope;
    public final MutableState first;
    public final MutableState second;
    public final CoroutineScope parentScope;
    public final MutableState third;
    public final AccountRepository accountRepository;
    public final MutableState firstHolder;
    public final Action action;
    public final MutableState fourth;
    public final MutableState secondHolder;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState thirdHolder;
    public final MutableState seventh;
    public final MutableState eighth;

    public CoroutineLauncher(MutableState first, MutableState second, CoroutineScope parentScope, MutableState third, AccountRepository accountRepository, MutableState firstHolder, Action action, MutableState fourth, MutableState secondHolder, MutableState fifth, MutableState sixth, MutableState thirdHolder, MutableState seventh, MutableState eighth, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke() receives.
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.parentScope = parentScope;
        this.third = third;
        this.accountRepository = accountRepository;
        this.firstHolder = firstHolder;
        this.action = action;
        this.fourth = fourth;
        this.secondHolder = secondHolder;
        this.fifth = fifth;
        this.sixth = sixth;
        this.thirdHolder = thirdHolder;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so one run's scope field is never overwritten by
        // another run.
        CoroutineLauncher coroutineLauncher = new CoroutineLauncher(this.first, this.second, this.parentScope, this.third, this.accountRepository, this.firstHolder, this.action, this.fourth, this.secondHolder, this.fifth, this.sixth, this.thirdHolder, this.seventh, this.eighth, continuation);
        coroutineLauncher.scope = obj;
        return coroutineLauncher;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure; on a normal start that value is Unit
        // and is otherwise ignored.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both children are launched in the scope handed to create(); parentScope is only passed
        // to them as data.
        CoroutineBuilders.launch(coroutineScope, null, null, new ScopeLauncher(this.first, this.second, this.parentScope, this.third, this.accountRepository, this.firstHolder, this.action, this.fourth, this.secondHolder, this.fifth, this.sixth, this.thirdHolder, null), 3);
        // Because third, fifth and sixth are the same MutableState objects the first child holds,
        // a write by either child is visible to the other.
        CoroutineBuilders.launch(coroutineScope, null, null, new BatchCollector(this.seventh, this.eighth, this.parentScope, this.fifth, this.third, this.sixth, null), 3);
        return Unit.INSTANCE;
    }
}
