package work.foreground;

import android.app.Notification;
import android.app.Service;

/**
 * The foreground start of API 29 and 30, which takes the foreground service type.
 */
public abstract class ForegroundStartCompat {
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
