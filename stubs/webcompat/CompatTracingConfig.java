// Stands in for androidx.webkit's TracingConfig (androidx.webkit is not served), as the code passes it on.
package webcompat;

public final class CompatTracingConfig {
}
