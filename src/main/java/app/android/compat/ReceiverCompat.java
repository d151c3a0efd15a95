/*
 * Wraps receiver registration and foreground-service start for a Context; registerReceiverCompat
 * takes one of two paths, chosen by the flags.
 */
package app.android.compat;

import app.compose.Clamps;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import app.callbacks.SectionRowRenderer;

public abstract class ReceiverCompat
{
    public static Intent registerReceiverCompat(
        Context context,
        BroadcastReceiver receiver,
        IntentFilter filter,
        String broadcastPermission,
        Handler scheduler,
        int flags)
    {
        // Flag 4 without a permission falls back to the app's own receiver permission
        if( ( flags & 4 ) != 0 && broadcastPermission == null )
        {
            // The required permission is named after the package, so package x.y needs
            // x.y.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION; registration fails with a
            // RuntimeException if it is not granted.
            String packageName = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if( SectionRowRenderer.checkPermission( context, packageName) != PackageManager.PERMISSION_GRANTED)
            {
                throw new RuntimeException(Clamps.concat( "Permission ", packageName, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            // This path uses the four-argument overload, so no flags reach the platform.
            return context.registerReceiver( receiver, filter, packageName, scheduler);
        }
        // Only bit 1 of flags is forwarded; with flags 5 and a non-null permission, 5 & 1 passes
        // 1.
        Intent intent = context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
        return intent;
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent)
    {
        ComponentName componentName = context.startForegroundService(intent);
        return componentName;
    }
}
