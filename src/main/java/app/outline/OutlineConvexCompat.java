/*
 * Static wrapper that passes a path to Outline.setConvexPath on the given outline.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexCompat {

    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
