// Stands in for androidx.webkit's ApiFeature with a minimum API level (androidx.webkit is not
// served): the framework has the feature from [level] on.
package app.webkit.compat;

import android.os.Build;

public class VersionedFeature extends FeatureFlag {
    public final int level;

    public VersionedFeature(String name, int level, String flagName) {
        super(name, flagName);
        this.level = level;
    }

    @Override
    public boolean isSupportedOnDevice() {
        return Build.VERSION.SDK_INT >= level;
    }
}
