/*
 * Static helpers that read a WebResourceRequest's Uri and whether it targets the main frame rather
 * than a subframe.
 */
package app.webkit.compat;

import android.net.Uri;
import android.webkit.WebResourceRequest;

public abstract class WebResourceRequestCompat

{
    public static Uri getRequestUri(WebResourceRequest request)


    {
        Uri url = request.getUrl();
        return url;
    }

    public static boolean isMainFrame(WebResourceRequest request)


    {
        boolean result = request.isForMainFrame();
        return result;
    }
}
