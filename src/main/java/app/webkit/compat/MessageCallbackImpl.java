/*
 * Platform message-port callback whose kind records which bridge method created it: 0 from
 * setMessageCallback, 1 from setMessageCallbackWithHandler. Both branches convert the incoming
 * message with WebViewCompatBridge.fromWebMessage.
 */
package app.webkit.compat;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class MessageCallbackImpl extends WebMessagePort.WebMessageCallback
{
    public final int kind;

    public MessageCallbackImpl( int kind)

    {
        this.kind = kind;
    }

    @Override
    public final void onMessage( final WebMessagePort receivePort, final WebMessage message)
    {
        switch( this.kind)
        {
            case 0:
                WebViewCompatBridge.fromWebMessage( message);
                throw null;
            default:
                WebViewCompatBridge.fromWebMessage( message);
                throw null;
        }
    }
}
