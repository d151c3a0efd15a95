/*
 * A FloatFunction3 that ignores its three arguments and always returns 0.0f.
 */
package app.chat.ui;

import scrolling.FloatFunction3;

public final class ZeroFloatFunction implements FloatFunction3 {
    @Override
    public final float apply(float f, float f2, float f3) {
        return 0.0f;
    }
}
