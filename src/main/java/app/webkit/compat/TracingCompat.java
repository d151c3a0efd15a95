/*
 * Static pass-throughs to TracingController and WebView statics for tracing state, the class
 * loader, the looper and the data directory.
 */
package app.webkit.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import tracing.TraceConfigs;

import webcompat.CompatTracingConfig;

public abstract class TracingCompat

{
    public static TracingController getTracingController()


    {
        TracingController instance = TracingController.getInstance();
        return instance;
    }

    public static ClassLoader getWebViewClassLoader()


    {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView)


    {
        // The looper of the thread that created webView, which is the thread its methods must be
        // called on.
        Looper webViewLooper = webView.getWebViewLooper();
        return webViewLooper;
    }

    public static boolean isTracing(TracingController controller)


    {
        return controller.isTracing();
    }

    public static void setDataDirectorySuffix(String suffix)


    {
        // The platform accepts this only before the first WebView in the process is created; later
        // calls throw IllegalStateException.
        WebView.setDataDirectorySuffix(suffix);
    }

    public static void startTracing(TracingController controller, CompatTracingConfig config)


    {
        TraceConfigs.createDefault();
        throw null;
    }

    public static boolean stopTracing(TracingController controller, OutputStream output, Executor executor)


    {
        // Returns false when the controller was not tracing; otherwise trace data is written to
        // output on executor.
        return controller.stop(output, executor);
    }
}
