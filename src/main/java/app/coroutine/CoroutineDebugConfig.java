/*
 * A static initializer runs once when the class loads: it builds a marker stack frame, then looks
 * up two canonical class names, each with a fixed string as fallback.
 */
package app.coroutine;

import boundary.ButtonHelper;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import result.Outcome;

import util.ResultUtils;

// Resolves the class names used when recovering coroutine stack traces.
public abstract class CoroutineDebugConfig
{
    public static final int debugMode = 0;

    static
    {
        String s;
        Object recoveryName,baseName;
        Throwable throwable = new Exception();
        String throwableClass = ButtonHelper.class.getSimpleName();
        // Index 0 is the frame of this initializer, so the marker takes its file name and line.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[ 0];
        new StackTraceElement
            (
                "_COROUTINE.".concat( throwableClass ),
                "_",
                stackTraceElement.getFileName(),
                stackTraceElement.getLineNumber()
            );

        // Any Throwable from the lookup becomes a failure value, and the exceptionOrNull check
        // below replaces it with the hard-coded name, so the cast gets a String.
        try
        {
            baseName = BaseContinuationImpl.class.getCanonicalName();
        }
        catch( Throwable e )
        {
            baseName = ResultUtils.createFailure( e );
        }

        if( Outcome.exceptionOrNull(baseName) != null )
        {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }

        s = (String) baseName;

        try
        {
            recoveryName = CoroutineDebugConfig.class.getCanonicalName();
        }
        catch( Throwable e )
        {
            recoveryName = ResultUtils.createFailure( e );
        }

        if( Outcome.exceptionOrNull(recoveryName) != null )
        {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }

        s = (String) recoveryName;
    }
}
