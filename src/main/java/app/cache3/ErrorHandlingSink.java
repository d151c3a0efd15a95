/*
 * Wraps a Sink so that an IOException from write, flush or close goes to the onError callback
 * instead of being thrown, and sets failed.
 */
package app.cache3;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorHandlingSink extends ForwardingSink {
    public final Function1<IOException, Unit> onError;
    public boolean failed;

    public ErrorHandlingSink(Sink sink, Function1<IOException, Unit> errorHandler) {
        super(sink);
        this.onError = errorHandler;
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        // After a failure, writes still consume the requested bytes from the source buffer, but
        // nothing reaches the delegate.
        if (this.failed) {
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // close and flush don't check failed, so they still reach the delegate after an earlier
        // error.
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
