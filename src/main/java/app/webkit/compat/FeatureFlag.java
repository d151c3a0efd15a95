/*
 * Base for named WebView feature flags. Each constructor call adds the new flag to the shared
 * ALL_FLAGS set. isEnabled reports a flag on when FeatureSupportSet lists its flagName, and
 * subclasses supply device support.
 */
package app.webkit.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureCheck
{
    public static final HashSet ALL_FLAGS;
    public final String name;
    public final String flagName;

    static
    {
        ALL_FLAGS = new HashSet();
    }

    public FeatureFlag(String name, String flagName)
    {
        this.name = name;
        this.flagName = flagName;
        // Runs for every subclass instance, so the set grows by one per construction and nothing
        // here removes entries.
        ALL_FLAGS.add(this);
    }

    public abstract boolean isSupportedOnDevice();

    public boolean isEnabled()
    {
        HashSet supportedFeatures = FeatureSupportSet.supportedFeatures;
        boolean supported = supportedFeatures.contains(this.flagName);

        if( supported)
            return true;
        // Debug builds also accept the ":dev" variant of a feature
        String buildType = Build.TYPE;
        if( ( "eng".equals(buildType) || "userdebug".equals(buildType) ) && supportedFeatures.contains(this.flagName + ":dev"))
            return true;
        return false;
    }
}
