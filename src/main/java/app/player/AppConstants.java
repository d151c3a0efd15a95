/*
 * Holds two values set once at class load: the database type string and VERSION, a Kotlin Pair of
 * version name and number.
 */
package app.player;

import kotlin.Pair;

public abstract class AppConstants {
    public static final String DATABASE_TYPE;
    public static final Pair VERSION;

    static {
        Pair pair2;
        // Both branches build the same Pair, so VERSION is ("1.0.0", 1) on Android and on every
        // other platform kind.
        if (DeviceKind.kind == PlatformKind.ANDROID) {
            pair2 = new Pair("1.0.0", 1);
        } else {
            pair2 = new Pair("1.0.0", 1);
        }
        VERSION = pair2;
        DATABASE_TYPE = "sqlite";
    }
}
