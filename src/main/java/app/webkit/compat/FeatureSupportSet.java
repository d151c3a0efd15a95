/*
 * Loads ColorCodec.provider's feature names once, at class load, into a set for membership checks.
 */
package app.webkit.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureSupportSet
{
    public static final HashSet supportedFeatures;

    static
    {
        String[] arrayOfString = ColorCodec.provider.getFeatures();
        supportedFeatures = new HashSet(Arrays.asList(arrayOfString));
    }
}
