/*
 * Static helper that returns the Context's array of external media directories unchanged.
 */
package app.android.compat;

import android.content.Context;

import java.io.File;

public abstract class ExternalMediaDirsCompat

{
    public static File[] externalMediaDirs(Context context)


    {
        return context.getExternalMediaDirs();
    }
}
