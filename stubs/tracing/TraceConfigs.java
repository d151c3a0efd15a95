// Stands in for androidx.webkit's TracingConfig builder (androidx.webkit is not served): the default
// tracing configuration, built on the framework's TracingConfig.
package tracing;

import android.webkit.TracingConfig;

public final class TraceConfigs {
    private TraceConfigs() {
    }

    /** The framework's default configuration (the default categories, record until full). */
    public static TracingConfig createDefault() {
        return new TracingConfig.Builder().build();
    }
}
