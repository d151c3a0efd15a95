// Stand-in for androidx.work:work-runtime (androidx.work.Logger), an AndroidX AAR that is not served.
// Only what the program calls: the process's logger (get) and its level, the lowest
// android.util.Log priority that WorkManager logs (its default logcat logger's, INFO).
package androidx.work;

import android.util.Log;

public class Logger {
    private static Logger instance;

    /** The lowest android.util.Log priority that is logged. */
    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    /** The logger of the process; logs from INFO up until another is set. */
    public static synchronized Logger get() {
        if (instance == null) {
            instance = new Logger(Log.INFO);
        }
        return instance;
    }
}
