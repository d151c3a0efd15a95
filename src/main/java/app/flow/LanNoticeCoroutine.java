/*
 * Coroutine body that either calls AppRestarter.restart() or shows a notice once. When
 * ActivityTracker reports it is not active, the primary dialog is dismissed before the restart.
 * Otherwise the body writes a debug log line if that is enabled and, while the laNoticeShown
 * preference is false, shows an action alert. invoke builds a fresh instance and runs the body
 * once, with no suspension point of its own.
 */
package app.flow;

import android.util.Log;


import app.constants2.ConstantRegistry;
import app.model.ApiClient;
import app.player.ActivityTracker;
import app.model.LogLevel;
import app.player.ResourceResolver;
import app.settings.ui.ReadCallback;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LanNoticeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LanNoticeCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver is not kept, so create needs only the continuation; arity 2 is passed on to
        // SuspendLambda.
        return new LanNoticeCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanNoticeCoroutine lanNoticeCoroutine = (LanNoticeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = x8.C_2.a;
        lanNoticeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean zBooleanValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        zBooleanValue = true;
        if (!ActivityTracker.instance.isActive()) {
            DialogController.primary.dismiss();
            AppRestarter appRestarter = AppRestarter.instance;
            AppRestarter.restart();
        } else {
            AppRestarter appRestarter2 = AppRestarter.instance;
            ApiClient apiClient = ApiClient.instance;
            // The flag stays true only when the logLevel preference is DEBUG or lower in enum
            // order and the debugLogs preference is true; either condition failing clears it.
            if (((LogLevel) ApiClient.getPrefs().logLevel.get.invoke()).compareTo(LogLevel.DEBUG) > 0 || !((Boolean) ApiClient.getPrefs().debugLogs.get.invoke()).booleanValue()) {
                zBooleanValue = false;
            }
            if (zBooleanValue) {
                Log.d("SIMPLEX", "showLANotice");
            }
            // This coroutine only reads laNoticeShown. ToggleActionLambda kind 6 sets it to TRUE
            // through the same ApiClient.getPrefs() accessor, after which this alert is skipped.
            if (!((Boolean) ApiClient.getPrefs().laNoticeShown.get.invoke()).booleanValue()) {
                resource.StringResource stringResource = ConstantRegistry.asset249;
                kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;
                String strB = ResourceResolver.getString(stringResource);
                String strB2 = ResourceResolver.getString(ConstantRegistry.asset251);
                // The alert on DialogController.primary uses the asset249 title, the asset251
                // text, the asset250 string, and ReadCallback kinds 21 and 22 as its two actions.
                DialogController.showActionAlert(DialogController.primary, strB, null, strB2, new ReadCallback(21), ResourceResolver.getString(ConstantRegistry.asset250), new ReadCallback(22), 192);
            }
        }
        return x8.C_2.a;
    }
}
