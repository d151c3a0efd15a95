/*
 * Builds four shared ComposableIcon instances once, when the class is first initialised, each from
 * a SettingsSaverRegistry variant, the flag false and a fixed int. Callers only read the static
 * fields.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: AudioKeys.java
public abstract class AudioKeys {

    public static final ComposableIcon playKey;
    public static final ComposableIcon pauseKey;
    public static final ComposableIcon volumeKey;
    public static final ComposableIcon speedKey;

    static {
        // Every static final field must be assigned exactly once in this block or the class won't
        // compile, so a new key needs both a field and an assignment here.
        SettingsSaverRegistry composableFun1 = SettingsSaverRegistry.VARIANT_5;
        playKey = new ComposableIcon(composableFun1, false, 2034492255);

        SettingsSaverRegistry composableFun2 = SettingsSaverRegistry.VARIANT_6;
        pauseKey = new ComposableIcon(composableFun2, false, 75413398);


        SettingsSaverRegistry composableFun3 = SettingsSaverRegistry.VARIANT_4;
        volumeKey = new ComposableIcon(composableFun3, false, 1527766004);


        SettingsSaverRegistry composableFun4 = SettingsSaverRegistry.VARIANT_3;
        speedKey = new ComposableIcon(composableFun4, false, -988845965);
    }
}
