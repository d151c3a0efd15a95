/*
 * Returns the Context's main-thread executor through a static helper, with no extra logic.
 */
package app.android.compat;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class ContextExecutorCompat

{
    public static Executor mainExecutor(Context context)


    {
        Executor executor = context.getMainExecutor();
        return executor;
    }
}
