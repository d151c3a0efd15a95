// Stands in for androidx.startup's StartupException (the androidx.startup AAR is not served): the
// failure of creating a component at start-up.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }
}
