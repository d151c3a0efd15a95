/*
 * Coroutine that shows an AlertPresenter alert whose title and message depend on the laMode
 * preference. invoke creates a fresh instance and runs the body once, and the scope argument is
 * not kept.
 */
package app.flow;

import app.constants2.ConstantRegistry;
import app.dialogs.AlertPresenter;
import app.model.ApiClient;
import app.model.AppSettings;
import app.player.ResourceResolver;
import app.settings.ui.ScreenLambdaFactory;
import app.ui.sections.PasscodeMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public StartupCheckCoroutine(Continuation continuation) {
        super(2, continuation);
        AppSettings appSettings = AppSettings.instance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppSettings appSettings = AppSettings.instance;
        return new StartupCheckCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCheckCoroutine startupCheckCoroutine = (StartupCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = x8.C_2.a;
        startupCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        AppSettings appSettings = AppSettings.instance;
        Object mode = ApiClient.getPrefs().laMode.get.invoke();
        PasscodeMode system = PasscodeMode.SYSTEM;
        resource.StringResource systemTitle = ConstantRegistry.asset265;
        // When laMode is SYSTEM the title is asset265 and the message asset266; for any other mode
        // the title is asset255 and the message asset265. laMode is read once for each text, so a
        // change between the two reads mixes the branches, e.g. asset255 as the title with
        // asset266 as the message.
        AlertPresenter.show(mode == system ? ResourceResolver.getString(systemTitle) : ResourceResolver.getString(ConstantRegistry.asset255),
                ApiClient.getPrefs().laMode.get.invoke() == system ? ResourceResolver.getString(ConstantRegistry.asset266) : ResourceResolver.getString(systemTitle),
                true, null, false, new ScreenLambdaFactory(20), 8);
        return x8.C_2.a;
    }
}
