/*
 * Platform visual-state callback; onComplete receives the posted request id.
 */
package app.webkit.compat;

import android.webkit.WebView;

public final class VisualStateCallbackImpl extends WebView.VisualStateCallback
{
    @Override
    public final void onComplete( final long requestId)
    {
        throw null;
    }
}
