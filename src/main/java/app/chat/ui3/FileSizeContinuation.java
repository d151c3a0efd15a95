/*
 * Saved state for a suspended AppHelpers.openTempChatStore call, holding a File and a Long length
 * across the suspension.
 */
package app.chat.ui3;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AppHelpers.openTempChatStore.
 */
public final class FileSizeContinuation extends ContinuationImpl {

    public File file;
    public Long length;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label marks a resume; openTempChatStore is re-entered with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        value = AppHelpers.openTempChatStore(null, null, this);
        return value;
    }

    public FileSizeContinuation(Continuation completion) {
        super(completion);
    }
}
