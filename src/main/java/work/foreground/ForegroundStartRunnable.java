/*
 * Runnable that moves a SystemForegroundService into the foreground with the captured
 * notification, choosing the call by Android version.
 */
package work.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService service;
    /**
     * Passed to startForeground as the notification id.
     */
    public final int startId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStartRunnable(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    // Passes the service type on API 29+; API 31+ also guards against start restrictions.
    @Override
    public final void run() {
        SystemForegroundService service = this.service;
        int startId = this.startId;
        Notification notification = this.notification;
        int type = this.foregroundServiceType;

        // On API 31 and later, start refusals are caught and logged, so run returns normally even
        // when the service did not go foreground.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundStartHelper.startForegroundSafely(service, startId, notification, type);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundStartCompat.startForeground(service, startId, notification, type);
        } else {
            // Below API 29 the service type is dropped, since the two-argument overload takes
            // none.
            service.startForeground(startId, notification);
        }
    }
}
