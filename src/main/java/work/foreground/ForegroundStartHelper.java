/*
 * Starts a service in the foreground with a service type. It catches start-restriction and
 * security refusals and logs them as warnings instead of throwing.
 */
package work.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.work.Logger;

public abstract class ForegroundStartHelper {
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        try {
            // ForegroundServiceStartNotAllowedException exists only from API 31, so callers must
            // check the version first.
            service.startForeground(notificationId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException ex) {
            Logger logger = Logger.get();
            String tag = SystemForegroundService.X;
            // Level 5 matches android.util.Log.WARN, so the warning is logged only when the
            // configured level is WARN or lower.
            if (logger.level <= 5) {
                Log.w(tag, "Unable to start foreground service", ex);
            }
        } catch (SecurityException ex) {
            Logger logger = Logger.get();
            String tag = SystemForegroundService.X;
            if (logger.level <= 5) {
                Log.w(tag, "Unable to start foreground service", ex);
            }
        }
    }
}
