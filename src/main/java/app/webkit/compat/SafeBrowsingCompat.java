/*
 * Static pass-throughs to the platform Safe Browsing API: response actions for a flagged page, the
 * privacy policy Uri, the allowlist setter and startup.
 */
package app.webkit.compat;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

public abstract class SafeBrowsingCompat

{
    public static void navigateBackToSafety(SafeBrowsingResponse response, boolean report)

    {
        // Setting report to true asks the platform to send a threat report; proceed reads its flag
        // the same way.
        response.backToSafety(report);
    }

    public static Uri getPrivacyPolicyUrl()

    {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    public static void proceedPastWarning(SafeBrowsingResponse response, boolean report)

    {
        response.proceed(report);
    }

    public static void setWhitelist(List<String> hosts, ValueCallback<Boolean> callback)


    {
        WebView.setSafeBrowsingWhitelist( hosts, callback);
    }

    public static void showInterstitialWarning(SafeBrowsingResponse response, boolean report)


    {
        // Here the flag lets the interstitial offer the user a reporting option.
        response.showInterstitial(report);
    }

    public static void startSafeBrowsing(Context context, ValueCallback<Boolean> callback)


    {
        WebView.startSafeBrowsing( context, callback);
    }
}
