package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspended function (the Kotlin library's ContinuationImpl) under the name its
 * callers use: it holds the function's state between resumptions and resumes [completion] when the
 * function returns.
 */
public abstract class ContinuationFrame extends ContinuationImpl
{
    public ContinuationFrame(Continuation<Object> completion)
    {
        super(completion);
    }
}
