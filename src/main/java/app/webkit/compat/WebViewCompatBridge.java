/*
 * Converts between the compat message type and platform WebMessage objects, and forwards port,
 * message, settings and error calls to the platform. toWebMessage and fromWebMessage keep each
 * platform WebMessagePort in a ValueHolder, so the two directions meet at the holder's value
 * field. Message callbacks are installed as MessageCallbackImpl, with a kind that records which
 * setter made them.
 */
package app.webkit.compat;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import holder.ValueHolder;

import webcompat.CompatMessageCallback;
import webcompat.CompatVisualStateCallback;
import webcompat.CompatWebMessage;

public abstract class WebViewCompatBridge

{
    public static void closePort(WebMessagePort port)

    {
        port.close();
    }

    public static WebMessage toWebMessage(CompatWebMessage message)

    {
        String data = message.data;
        ValueHolder[] ports = message.ports;
        // A null port array stays null in the result, so messages that carry only data have no
        // ports.
        WebMessagePort[] messagePorts = null;
        if( ports != null)

        {
            int count = ports.length;
            messagePorts = new WebMessagePort[count];
            // A holder whose value is already set is used as is; one filled here is written back
            // into the holder, so a later conversion reuses the same port object.
            for( int i = 0; i < count; i++)
            {
                ValueHolder port = ports[i];
                // Ports without a framework object are converted through the support library boundary
                if( (WebMessagePort) port.value == null)
                {
                    CompatConverter converter = ConverterHolder.converter;
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler(null);
                    port.value = (WebMessagePort) ( (WebkitToCompatConverterBoundaryInterface) converter.boundary).convertWebMessagePort(invocationHandler);
                }
                messagePorts[i] = (WebMessagePort) port.value;
            }
        }
        WebMessage webMessage = new WebMessage(data, messagePorts);
        return webMessage;
    }

    public static WebMessagePort[] createWebMessageChannel(WebView webView)
    {
        return webView.createWebMessageChannel();
    }

    public static CompatWebMessage fromWebMessage(WebMessage message)


    {
        ValueHolder[] holders;
        String data = message.getData();
        WebMessagePort[] ports = message.getPorts();
        // Null ports give null holders, and an empty array gives an empty one; the data string
        // passes through unchanged.
        if( ports == null)
        {
            holders = null;
        }
        else
        {
            ValueHolder[] compatPorts = new ValueHolder[ports.length];
            for( int i = 0; i < ports.length; i++)
            {
                WebMessagePort port = ports[i];
                // Each platform port gets a fresh holder, so two conversions of one message give
                // distinct holders for the same port.
                ValueHolder compatPort = new ValueHolder(29, false);
                compatPort.value = port;
                compatPorts[i] = compatPort;
            }
            holders = compatPorts;
        }
        return new CompatWebMessage( data, holders);
    }

    public static CharSequence getErrorDescription(WebResourceError error)
    {
        return error.getDescription();
    }

    public static int getErrorCode(WebResourceError error)
    {
        return error.getErrorCode();
    }

    public static boolean getOffscreenPreRaster(WebSettings settings)
    {
        return settings.getOffscreenPreRaster();
    }

    public static void postMessage(WebMessagePort port, WebMessage message)
    {
        port.postMessage(message);
    }

    public static void postVisualStateCallback(WebView webView, long requestId, CompatVisualStateCallback callback)


    {
        // The platform receives a new VisualStateCallbackImpl, and requestId goes to the platform,
        // which hands it back on completion.
        webView.postVisualStateCallback(requestId, new VisualStateCallbackImpl());
    }

    public static void postWebMessage( WebView webView, WebMessage message, Uri targetOrigin)

    {
        webView.postWebMessage(message, targetOrigin);
    }

    public static void setOffscreenPreRaster(WebSettings settings, boolean enabled)

    {
        settings.setOffscreenPreRaster(enabled);
    }

    public static void setMessageCallback(WebMessagePort port, CompatMessageCallback callback)

    {
        // Kind 0 marks the variant without a handler, whose callbacks the platform delivers on the
        // main thread.
        port.setWebMessageCallback(new MessageCallbackImpl(0));
    }

    public static void setMessageCallbackWithHandler(WebMessagePort port, CompatMessageCallback callback, Handler handler)
    {
        // Kind 1 marks this variant; the platform delivers its callbacks on handler's thread.
        port.setWebMessageCallback(new MessageCallbackImpl(1), handler);
    }
}
