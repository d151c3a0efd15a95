/*
 * Coroutine body that calls FileUtils.updateView with false on its captured View, once per start.
 * It has no suspension point, so it completes within the same call.
 */
package app.ui.sections;

import android.view.View;
import app.player.FileUtils;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// File: ViewVisibilityJob.java
public final class ViewVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public ViewVisibilityJob(View view, Continuation cont) {
        super(2, cont);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // Each start builds a new job holding the same View reference.
        return new ViewVisibilityJob(this.view, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        ViewVisibilityJob job = (ViewVisibilityJob) create((CoroutineScope) scope, (Continuation) cont);
        // invoke runs the body directly and returns Unit, which is also what invokeSuspend
        // returns.
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is passed to ResultUtils.throwOnFailure before the View is touched.
        ResultUtils.throwOnFailure(obj);


        View v = this.view;
        FileUtils.updateView(v, false);


        return Unit.INSTANCE;
    }
}
