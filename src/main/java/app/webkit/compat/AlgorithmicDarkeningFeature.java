/*
 * Feature flag for algorithmic darkening. Device support needs API 33 or later. isEnabled first
 * requires the base flag. On platforms below API 29 it also reads the WebView package's version
 * name and accepts it only when the leading number is 105 or higher.
 */
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webcompat.CompatWebView;

public final class AlgorithmicDarkeningFeature extends FeatureFlag
{
    /**
     * Matches the digits at the very start of the input, so "104.0.1" yields 104, and a name
     * starting with a letter yields no match.
     */
    public final Pattern versionPattern =
            Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature()
    {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupportedOnDevice()
    {
        int version = Build.VERSION.SDK_INT;
        if( version >= 33 )
            return true;
        return false;
    }

    @Override
    public final boolean isEnabled()
    {
        boolean flagResult = super.isEnabled();

        if( flagResult)
        {
            int version = Build.VERSION.SDK_INT;

            // Older platforms need a WebView package whose major version is at least 105
            if( version < 29)

            {
                int compatFlags = CompatWebView.flags;
                PackageInfo packageInfo = WebViewPackageInfo.getPackageInfo();
                // No installed WebView package means the feature is treated as off.
                if( packageInfo == null)

                {
                    return false;
                }
                String versionName = packageInfo.versionName;
                Matcher matcher = this.versionPattern.matcher(versionName);
                boolean findResult = matcher.find();
                if( findResult)

                {
                    // With versionName "105.0.5195" the match spans 0 to 3 and parses to 105,
                    // which passes.
                    String versionSubstring = packageInfo.versionName.substring( matcher.start(), matcher.end());
                    int parsedVersion = Integer.parseInt(versionSubstring);
                    if( parsedVersion >= 105)

                    {
                        return true;
                    }
                    return false;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return flagResult;
            }
        }
        else
        {
            return flagResult;
        }
    }
}
