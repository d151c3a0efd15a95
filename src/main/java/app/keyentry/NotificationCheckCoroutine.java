/*
 * Coroutine that reconciles the notifications setting with the permission state. When the state is
 * a ConnectedStatus, it asks for the permission if the permission isn't granted and the setting is
 * on. Otherwise in that state, it turns an enabled setting off and may log a warning. For any
 * other state it forces the setting on and runs the file-utility and startup calls.
 */
package app.keyentry;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import common.ResultUtils;

import app.model.ApiClient;

import app.player.FileUtils;
import app.model.LogLevel;

import app.ui.common.ComposeUtilsKt;

import permission.ConnectedStatus;
import permission.ConnectionStatus;

import startup.Startup;

import android.util.Log;

import kotlin.Unit;

public final class NotificationCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConnectionStatus permissionState;

    public NotificationCheckCoroutine(ConnectionStatus permissionState, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationCheckCoroutine(permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationCheckCoroutine notificationCheckCoroutine = (NotificationCheckCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body right away and returns Unit, whatever invokeSuspend returns.
        notificationCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        // The setting is read once here, and every branch below uses this value, even after the
        // setting has been changed.
        boolean booleanValue =
                ((Boolean) ApiClient.getSettings().notifications.get.invoke()).booleanValue();
        if(permissionState.getState() instanceof ConnectedStatus) {
            // The permission request is launched only when the permission isn't granted and the
            // setting is still on.
            if(!ComposeUtilsKt.isGranted(permissionState.getState()) && booleanValue) {
                permissionState.launch();
            }
            else {
                if(booleanValue) {
                    ApiClient.getSettings().notifications.set.invoke(Boolean.FALSE);
                }
                // Logs when the log level is WARNING or earlier in enum order, or when warnings
                // are turned off.
                if(((LogLevel) ApiClient.getSettings().logLevel.get.invoke()).compareTo(LogLevel.WARNING) <= 0
                        || !((Boolean)ApiClient.getSettings().warnings.get.invoke()).booleanValue()) {
                    Log.w("CHAT_APP", "Notifications are disabled and nobody will ask to enable them");
                }
            }
        }
        else {
            // Outside a ConnectedStatus, the setting is switched on before the startup calls.
            if(!booleanValue) {
                ApiClient.getSettings().notifications.set.invoke(Boolean.TRUE);
            }
            FileUtils.initialize();
            Startup.start();
        }
        return Unit.INSTANCE;
    }
}
